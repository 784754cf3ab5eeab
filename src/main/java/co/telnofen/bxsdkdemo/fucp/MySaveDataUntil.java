/*
 * Keeps two lists, one of ImageBean and one of DsYcMod, as strings in one private
 * SharedPreferences file. Each setter turns its list into a string with
 * SaveDataToLocalUntil.SceneList2String and writes it under its own key. Each getter reads that
 * key and turns the string back into a list with String2SceneList. getInstance hands out one
 * lazily created shared instance.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

/**
 * 单例模式保存数据
 * 
 */
public class MySaveDataUntil {

	private SharedPreferences preference;
	/**
	 * Created on the first getInstance call; the Context passed then decides which
	 * SharedPreferences object every later caller uses.
	 */
	private static MySaveDataUntil instance;

	/**
	 * Name of the preferences file both lists share. Changing it, or either key below, makes data
	 * saved under the old name unreachable.
	 */
	private final String xmlFile = "fyfzsdf";

	public final String MYXHDCP_DATA = "myxhdcpData";

	public final String MYXHDDS_DATA = "myxhddsData";

	/**
	 * Public, so callers can also build instances outside getInstance; every such instance opens
	 * the same file.
	 */
	public MySaveDataUntil(Context context) {
		preference = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
	}

	/**
	 * The context argument matters only on the first call. Later calls return the existing
	 * instance and ignore it.
	 */
	public static MySaveDataUntil getInstance(Context context) {
		if (instance == null) {
			instance = new MySaveDataUntil(context);
		}
		return instance;
	}


	/**
	 * commit writes synchronously before returning. If serialization throws IOException, the stack
	 * trace is printed and nothing is written, so the previous stored value stays.
	 */
	public void setCpListData(ArrayList<ImageBean> myhistore) {
		SharedPreferences.Editor edit = preference.edit();
		String liststr = null;
		try {
			liststr = SaveDataToLocalUntil
					.SceneList2String(myhistore);
			edit.putString(MYXHDCP_DATA, liststr);
			edit.commit();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns null when deserialization throws any of the three caught exceptions, so callers must
	 * check for null. Because the cast is unchecked, a stored list of another element type is only
	 * detected when its elements are used.
	 */
	@SuppressWarnings("unchecked")
	public  ArrayList<ImageBean> getCpListData() {
		ArrayList<ImageBean> mylist = null;
		String liststr = preference.getString(MYXHDCP_DATA, "");
		try {
			mylist = (ArrayList<ImageBean>) SaveDataToLocalUntil
					.String2SceneList(liststr);
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return mylist;
	}

	/**
	 * Same write path as setCpListData but under MYXHDDS_DATA, so the two lists never overwrite
	 * each other.
	 */
	public void setDsListData(ArrayList<DsYcMod> myhistore) {
		SharedPreferences.Editor edit = preference.edit();
		String liststr = null;
		try {
			liststr = SaveDataToLocalUntil
					.SceneList2String(myhistore);
			edit.putString(MYXHDDS_DATA, liststr);
			edit.commit();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Mirror of getCpListData for the MYXHDDS_DATA key; it also returns null on any caught
	 * failure.
	 */
	@SuppressWarnings("unchecked")
	public  ArrayList<DsYcMod> getDsListData() {
		ArrayList<DsYcMod> mylist = null;
		String liststr = preference.getString(MYXHDDS_DATA, "");
		try {
			mylist = (ArrayList<DsYcMod>) SaveDataToLocalUntil
					.String2SceneList(liststr);
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return mylist;
	}

}

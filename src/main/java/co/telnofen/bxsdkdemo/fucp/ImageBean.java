/*
 * Holds one lottery entry as a Serializable data bean, so an instance can be passed as an Intent
 * or Bundle extra. Each getter returns and each setter stores its field unchanged, with no checks.
 * Fields never set stay null, or 0 for the int fields. HomeyMainfragment sets image, text,
 * caipiaoid, imgID, cpsl, type and url on every entry and sets gjurl and jhUrl only on some. It
 * never sets time, zsturl, wfurl, others, kjsj, cptype or the ZstSelectMod list.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageBean implements Serializable {
  String image;
  String text;
  String url;
  String caipiaoid;
  String time;
  /**
   * A drawable resource id such as R.mipmap.fcsdicon, not an image URL; image holds the URL form.
   */
  int imgID;
	String jhUrl;
	String cpsl;
	String gjurl;
	int type;
	ArrayList<ZstSelectMod> zstSelectModArrayList;

	public ArrayList<ZstSelectMod> getZstSelectModArrayList() {
		return zstSelectModArrayList;
	}

	public void setZstSelectModArrayList(ArrayList<ZstSelectMod> zstSelectModArrayList) {
		this.zstSelectModArrayList = zstSelectModArrayList;
	}

	String zsturl;
	String wfurl;
	String others;
	String kjsj;
	String cptype;

	public String getCptype() {
		return cptype;
	}

	public void setCptype(String cptype) {
		this.cptype = cptype;
	}

	public String getKjsj() {
		return kjsj;
	}

	public void setKjsj(String kjsj) {
		this.kjsj = kjsj;
	}

	public String getOthers() {
		return others;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	public String getWfurl() {
		return wfurl;
	}

	public void setWfurl(String wfurl) {
		this.wfurl = wfurl;
	}

	public String getZsturl() {
		return zsturl;
	}

	public void setZsturl(String zsturl) {
		this.zsturl = zsturl;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getGjurl() {
		return gjurl;
	}

	public void setGjurl(String gjurl) {
		this.gjurl = gjurl;
	}

	public String getCpsl() {
		return cpsl;
	}

	public void setCpsl(String cpsl) {
		this.cpsl = cpsl;
	}

	public String getJhUrl() {
		return jhUrl;
	}

	public void setJhUrl(String jhUrl) {
		this.jhUrl = jhUrl;
	}

	public int getImgID() {
		return imgID;
	}

	public void setImgID(int imgID) {
		this.imgID = imgID;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCaipiaoid() {
		return caipiaoid;
	}

	public void setCaipiaoid(String caipiaoid) {
		this.caipiaoid = caipiaoid;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}

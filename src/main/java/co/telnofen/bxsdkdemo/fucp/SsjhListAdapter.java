/*
 * Binds each KjListMod to an item_ssjh_list row: the issue number goes to the title, the first
 * five codes to hm01–hm05 with lhp in hm06, and the five zjtjhm strings to jh01–jh05 with zhlhp in
 * jh06. Each item needs at least five codes and five zjtjhm entries, or get() throws
 * IndexOutOfBoundsException. Case 4 of SsjhFragment supplies exactly five of each.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SsjhListAdapter extends BaseQuickAdapter<KjListMod, BaseViewHolder> {
    Context context;
    KjListMod item;

    public SsjhListAdapter(Context context, int layoutResId, List<KjListMod> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, KjListMod item) {
        // Holds the row bound most recently, which is not necessarily a row still on screen.
        this.item = item;
        helper.setText(R.id.tv_title_item, item.getIssueno());
        ArrayList<String> codeList = item.getCodelist();
        helper.setText(R.id.hm01, codeList.get(0));
        helper.setText(R.id.hm02, codeList.get(1));
        helper.setText(R.id.hm03, codeList.get(2));
        helper.setText(R.id.hm04, codeList.get(3));
        helper.setText(R.id.hm05, codeList.get(4));
        helper.setText(R.id.hm06, item.getLhp());

        helper.setText(R.id.jh01, item.getZjtjhm().get(0));
        helper.setText(R.id.jh02, item.getZjtjhm().get(1));
        helper.setText(R.id.jh03, item.getZjtjhm().get(2));
        helper.setText(R.id.jh04, item.getZjtjhm().get(3));
        helper.setText(R.id.jh05, item.getZjtjhm().get(4));
        helper.setText(R.id.jh06, item.getZhlhp());

    }

    /**
     * Splits on single spaces, so "01 02 03" gives [01, 02, 03], while two spaces in a row add an
     * empty entry.
     */
    private ArrayList<String> setupOpenDatas(String openResult) {
        String[] splitString = openResult.split(" ");
        ArrayList<String> numberList = new ArrayList<String>();
        for (int i = 0; i < splitString.length; i++) {
            numberList.add(splitString[i]);
        }
        return numberList;
    }
}

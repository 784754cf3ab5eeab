/*
 * Shows each CodeMod's code as text on a background colour picked at random from a fixed palette.
 * LrfxFragment uses it to fill its three code grids.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Random;

public class LrCodeAdapter extends  BaseQuickAdapter<CodeMod,BaseViewHolderBase>{

    public LrCodeAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<CodeMod> data) {
        super(layoutResId, data);
    }
    /**
     * Holds nine colour resource ids. convert indexes this array with nextInt(9), so that bound
     * must change if entries are added or removed.
     */
    private int[] ranColor = {R.color.appcolor,R.color.comment_name_text,R.color.approve_ing,R.color.color_type_info,R.color.color_type_help,R.color.color_type_success,R.color.blue_color_ff7f7f,R.color.statusBarColor,R.color.checkworkattendance_item_bg_color};

    @Override
    protected void convert(BaseViewHolderBase helper, CodeMod item) {
        // A new Random is made on every bind, so a cell that is recycled or rebound can show a
        // different colour each time it appears.
        Random r = new Random();
     int i =r.nextInt(9);  // random background color for each number
     helper.setBackgroundRes(R.id.number, ranColor[i]);
        helper.setText(R.id.number,item.getCode());


    }
}

/*
 * Binds each drawn number to a ball view: the text is the code, and the background marks the
 * number's type, so the two kinds of numbers in a draw look different.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Random;

public class KjCodeAdapter extends BaseQuickAdapter<CodeMod, BaseViewHolderBase> {
    private int[] ranColor = {R.color.appcolor, R.color.comment_name_text, R.color.approve_ing, R.color.color_type_info, R.color.color_type_help, R.color.color_type_success, R.color.blue_color_ff7f7f, R.color.statusBarColor, R.color.checkworkattendance_item_bg_color};

    public KjCodeAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<CodeMod> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, CodeMod item) {
        Random random = new Random();
        int randomint = random.nextInt(9);
        // A codetype of "1" selects xingzero, and any other value selects xingone. getCodetype()
        // must not be null, because equals is called on it.
        if (item.getCodetype().equals("1"))
        {
            helper.setBackgroundRes(R.id.number, R.mipmap.xingzero);
        } else {
            helper.setBackgroundRes(R.id.number, R.mipmap.xingone);
        }
        helper.setText(R.id.number, item.getCode());
    }
}

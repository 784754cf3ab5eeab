/*
 * Binds plain number strings into the number view of each item, with no type check and no
 * background choice.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Random;

public class KjCodeAdapter2 extends BaseQuickAdapter<String, BaseViewHolderBase> {
    private int[] ranColor = {R.color.appcolor, R.color.comment_name_text, R.color.approve_ing, R.color.color_type_info, R.color.color_type_help, R.color.color_type_success, R.color.blue_color_ff7f7f, R.color.statusBarColor, R.color.checkworkattendance_item_bg_color};

    public KjCodeAdapter2(@LayoutRes int layoutResId, @Nullable ArrayList<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, String item) {
        Random random = new Random();
        int randomint = random.nextInt(9);
        // The string is shown as it is. No background is set here, so the item layout's own
        // background applies.
        helper.setText(R.id.number, item);
    }
}

/*
 * Binds each QpPhbMod to a ranking row, setting a name text, an rdz text and a progress bar whose
 * value comes from the jdz string.
 */
package co.telnofen.bxsdkdemo.qp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.fucp.BaseViewHolderBase;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class QpphbAdapter extends BaseQuickAdapter<QpPhbMod,BaseViewHolderBase> {
    private int[] ranColor = new int[]{R.color.appcolor, R.color.comment_name_text,R.color.approve_ing, R.color.color_type_info,R.color.color_type_help, R.color.color_type_success, R.color.blue_color_ff7f7f, R.color.statusBarColor, R.color.checkworkattendance_item_bg_color};
    public QpphbAdapter(@LayoutRes int layoutResId, @Nullable List<QpPhbMod> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, QpPhbMod item) {
        helper.setText(R.id.yxname,item.getName());
        helper.setText(R.id.rdz,item.getRdz());
        // Integer.valueOf throws NumberFormatException when jdz is null or not a whole-number
        // string, so each item needs a numeric jdz.
        helper.setProgress(R.id.update_progress, Integer.valueOf(item.getJdz()));
    }
}

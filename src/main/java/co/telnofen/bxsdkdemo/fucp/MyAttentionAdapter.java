package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Random;

/**
 * Binds ImageBean items to cells: an image background, a name, the kjsj text, and a background
 * colour for rightll that is picked at random each time a cell is bound.
 */
public class MyAttentionAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolderBase> {

    /**
     * Holds nine colour resource ids, so valid indexes are 0 to 8, which is exactly the range
     * nextInt(9) returns.
     */
    private int[] ranColor = new int[]{R.color.appcolor, R.color.comment_name_text, R.color.approve_ing
            , R.color.color_type_info, R.color.color_type_help, R.color.color_type_success,
            R.color.blue_color_ff7f7f, R.color.statusBarColor, R.color.checkworkattendance_item_bg_color};


    public MyAttentionAdapter(@LayoutRes int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, ImageBean item) {
        helper.setBackgroundRes(R.id.image, item.getImgID());
        helper.setText(R.id.name, item.getText());
        helper.setText(R.id.kjsj, item.getKjsj());
        // A new Random is drawn on every bind, so a cell's colour can change whenever it is
        // rebound, for example while scrolling or after setNewData.
        int i = new Random().nextInt(9);
        helper.setBackgroundRes(R.id.rightll, ranColor[i]);
    }
}

/*
 * Binds each ImageBean to a card that shows its drawable, name, draw time, extra text and type,
 * and gives the right-hand panel a colour chosen at random on every bind.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Random;

public class GridAdapter4 extends BaseQuickAdapter<ImageBean, BaseViewHolderBase> {
    public GridAdapter4(@LayoutRes int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }
    /**
     * Background colours that can be chosen for rightll.
     */
    private int[] ranColor= {R.color.appcolor,
            R.color.comment_name_text,
            R.color.approve_ing,
            R.color.color_type_info,
            R.color.color_type_help,
            R.color.color_type_success,
            R.color.blue_color_ff7f7f,
            R.color.statusBarColor,
            R.color.checkworkattendance_item_bg_color
    };
    @Override
    protected void convert(BaseViewHolderBase helper, ImageBean item) {
        helper.setBackgroundRes(R.id.image, item.getImgID());
        helper.setText(R.id.name,item.getText());
        helper.setText(R.id.kjsj,item.getKjsj());
        helper.setText(R.id.others,item.getOthers());
        helper.setText(R.id.cptype,item.getCptype());
        Random r = new Random();
        // nextInt(9) returns 0 to 8, one index for each of the nine entries in ranColor; because a
        // new colour is picked on each bind, a row's colour can change when it is recycled or
        // bound again.
        int i = r.nextInt(9);
        helper.setBackgroundRes(R.id.rightll,ranColor[i]);
    }

}

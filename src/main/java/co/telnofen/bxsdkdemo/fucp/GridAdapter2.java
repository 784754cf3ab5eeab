/*
 * Binds each ImageBean to an item view, using its drawable id as the background of R.id.image
 * instead of loading a URL, and its text for R.id.name.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GridAdapter2 extends BaseQuickAdapter<ImageBean, BaseViewHolderBase> {
    public GridAdapter2(@LayoutRes int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolderBase helper, ImageBean item) {
        helper.setBackgroundRes(R.id.image, item.getImgID());
        helper.setText(R.id.name,item.getText());
    }

}

/*
 * Binds each ImageBean to an item view: the view holder's Fresco loader loads the bean's image
 * into R.id.image, and the bean's text goes into R.id.name.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GridAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolderBase> {
    public GridAdapter(@LayoutRes int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolderBase helper, ImageBean item) {
        helper.setFrescoLoader(R.id.image,item.getImage(),mContext);
        helper.setText(R.id.name,item.getText());
    }
}

/*
 * Binds each CpTypeMod row: the name goes into tv_title and the item's image value becomes the
 * background of head.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CategaryAdapter extends BaseQuickAdapter<CpTypeMod, BaseViewHolderBase> {
    public CategaryAdapter(@LayoutRes int layoutResId, @Nullable List<CpTypeMod> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, CpTypeMod item) {
        helper.setText(R.id.tv_title, item.getName());
        // setBackgroundRes takes a drawable resource id, so getImgUri must return one rather than
        // a URI string.
        helper.setBackgroundRes(R.id.head, item.getImgUri());
    }
}

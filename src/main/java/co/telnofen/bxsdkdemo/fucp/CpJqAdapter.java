/*
 * Binds each JqGlMod row: the image id becomes the background of image, and the name and title
 * fill their text views.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CpJqAdapter extends BaseQuickAdapter<JqGlMod, BaseViewHolderBase> {
    public CpJqAdapter(@LayoutRes int layoutResId, @Nullable List<JqGlMod> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, JqGlMod item) {
        // getImgid must return a drawable resource id, since it is passed straight to
        // setBackgroundRes.
        helper.setBackgroundRes(R.id.image, item.getImgid());
        helper.setText(R.id.name, item.getCpname());
        helper.setText(R.id.titme, item.getTitle());
    }
}

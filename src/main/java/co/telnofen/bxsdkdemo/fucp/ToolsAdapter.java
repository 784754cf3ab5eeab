/*
 * Binds each ToolsMod to a row through BaseViewHolderBase: getImgid becomes the background
 * resource of the image view, and getName and getRqz fill the two text views. The context argument
 * is accepted but not kept.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ToolsAdapter extends BaseQuickAdapter<ToolsMod, BaseViewHolderBase> {

    public ToolsAdapter(Context context, @LayoutRes int layoutResId, @Nullable ArrayList<ToolsMod> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, ToolsMod item) {

        helper.setBackgroundRes(R.id.image, item.getImgid());

        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.des, item.getRqz());
    }
}

/*
 * Fills each item_ssbd_list cell for an SsMod by putting its title in titletv and using its image
 * id as the background resource of iconiv, so every entry needs a valid drawable id.
 */
package co.telnofen.bxsdkdemo.sm;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.SsMod;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SsAdapter extends BaseQuickAdapter<SsMod, BaseViewHolder> {
    SsMod item;
    Context context;
    public SsAdapter(Context context, int layoutResId, List<SsMod> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SsMod item) {
        this.item=item;
        helper.setText(R.id.titletv,item.getTitle());
        helper.setBackgroundRes(R.id.iconiv,item.getImgId());
    }
}

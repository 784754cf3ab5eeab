/*
 * Binds each SsMod to a list row: its title goes into R.id.titletv and its image resource becomes
 * the background of R.id.iconiv.
 */
package co.telnofen.bxsdkdemo;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SsAdapter extends BaseQuickAdapter<SsMod, BaseViewHolder> {
    Context context;

    public SsAdapter(Context context, int layoutResId, List<SsMod> data) {
        super(layoutResId, data);
        this.context = context;

    }

    /**
     * Each convert call overwrites this, so it holds whichever item was bound last, not any
     * particular row.
     */
    SsMod item;

    @Override
    protected void convert(BaseViewHolder helper, SsMod item) {
        this.item = item;
        helper.setText(R.id.titletv, item.getTitle());
        helper.setBackgroundRes(R.id.iconiv, item.getImgId());

    }

}

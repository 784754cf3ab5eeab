/*
 * Binds each SsMod to a grid cell by setting the cell text to its title and the cell background to
 * its stored colour resource.
 */
package co.telnofen.bxsdkdemo.yl;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.SsMod;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<SsMod, BaseViewHolder> {
    Context context;
    /**
     * Overwritten on every bind, so it only holds the most recently bound entry.
     */
    SsMod item;

    public MoreAdapter(Context context, int layoutResId, List<SsMod> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SsMod item) {
        this.item = item;
        helper.setText(R.id.titletv, item.getTitle());
        // getImgId holds a colour resource id, which is applied as the background resource.
        helper.setBackgroundRes(R.id.titletv, item.getImgId());
    }
}

/*
 * Fills each item_sm_list row for an SsMod: BaseQuickAdapter calls convert per bound row, which
 * puts the title in titletv and the description text in othertv.
 */
package co.telnofen.bxsdkdemo.sm;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.SsMod;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmAdapter extends BaseQuickAdapter<SsMod, BaseViewHolder> {
    SsMod item;
    Context context;
    public SmAdapter(Context context, int layoutResId, List<SsMod> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SsMod item) {
        // Holds only the most recently bound entry and is replaced on every bind.
        this.item=item;
        helper.setText(R.id.titletv,item.getTitle());
        helper.setText(R.id.othertv,item.getOther());
    }

}

/*
 * Binds each KjListMod to a shorter draw row with only the issue number, opening date and drawn
 * numbers. Unlike KjListAdapter, it passes both getNumber and getRefernumber to the holder's
 * setKjCodeAdapter.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class KjListAdapter2 extends BaseQuickAdapter<KjListMod, BaseViewHolderBase> {
    KjListMod item;
    Context context;

    public KjListAdapter2(Context context, int layoutResId, List<KjListMod> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolderBase helper, KjListMod item) {
        // Overwritten on every bind, so it refers to the last row bound.
        this.item = item;
        helper.setText(R.id.tv_title_item, "开奖期号： " + item.getIssueno());
        helper.setKjCodeAdapter(R.id.rvOpenResult, item.getNumber(),item.getRefernumber(), context);
        helper.setText(R.id.tv_time_item, "开奖时间:  " + item.getOpendate());
    }

}

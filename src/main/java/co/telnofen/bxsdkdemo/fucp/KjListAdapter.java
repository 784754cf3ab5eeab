/*
 * Fills each draw row of a BaseQuickAdapter list from a KjListMod: sales count, sales total, issue
 * number and opening date as labelled text. The drawn numbers are handed to the holder's
 * setKjCodeAdapter22 together with the stored context.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class KjListAdapter extends BaseQuickAdapter<KjListMod, BaseViewHolderBase> {
    KjListMod item;
    Context context;

    public KjListAdapter(Context context, int layoutResId, List<KjListMod> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolderBase helper, KjListMod item) {
        // Overwritten on every bind, so it holds the most recently bound row, not the row at any
        // given position.
        this.item = item;
        helper.setText(R.id.tv_salenum, "销售总量：" + item.getSaleamount());
        helper.setText(R.id.recyclerre, "销售总额：" + item.getTotalmoney());
        helper.setText(R.id.tv_title_item, "期号：" + item.getIssueno());
        helper.setKjCodeAdapter22(R.id.rvOpenResult, item.getCodelist(), context);
        helper.setText(R.id.tv_time_item, "开奖时间:" + item.getOpendate());
    }
}

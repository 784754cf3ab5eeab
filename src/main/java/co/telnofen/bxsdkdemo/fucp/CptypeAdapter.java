/*
 * Binds each CpTypeMod in the list to a row of the given layout by putting its name in
 * tv_title_item; convert runs for every row BaseQuickAdapter binds and overwrites item each time.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CptypeAdapter extends BaseQuickAdapter<CpTypeMod, BaseViewHolderBase> {
    public CptypeAdapter(Context context, int layoutResId, List<CpTypeMod> data) {
        super(layoutResId, data);
        this.context = context;
    }
    CpTypeMod item;
    Context  context;
    @Override
    protected void convert(final BaseViewHolderBase helper, final CpTypeMod item) {
        this.item = item;
        helper.setText(R.id.tv_title_item, item.getName());
    }


}

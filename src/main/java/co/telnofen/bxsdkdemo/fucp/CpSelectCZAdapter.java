/*
 * Binds each CpTypeMod row by writing its name into tv_title_item, using the row layout passed to
 * the constructor.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CpSelectCZAdapter extends BaseQuickAdapter<CpTypeMod, BaseViewHolderBase> {

    Context context;
    /**
     * Overwritten on every convert call, so it holds the last item bound, not a clicked or visible
     * one.
     */
    CpTypeMod item;

    public CpSelectCZAdapter(Context context, int layoutResId, List<CpTypeMod> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolderBase helper, CpTypeMod item) {
        this.item = item;
        helper.setText(R.id.tv_title_item, item.getName());
    }

}

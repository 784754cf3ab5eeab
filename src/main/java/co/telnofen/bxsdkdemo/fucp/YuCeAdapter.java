/*
 * Binds each YuCeMod row: the category name goes into R.id.name and the period text into
 * R.id.time, and the row's number strings and the adapter's context are passed to the holder's
 * setistAdapter for R.id.list.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class YuCeAdapter extends BaseQuickAdapter<YuCeMod, BaseViewHolderBase> {
    public YuCeAdapter(@LayoutRes int layoutResId, @Nullable List<YuCeMod> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, YuCeMod item) {
        helper.setText(R.id.name,item.getCateName());
        helper.setText(R.id.time,item.getTime());
        helper.setistAdapter(R.id.list,item.getStringList(),mContext);
    }
}

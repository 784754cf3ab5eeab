/*
 * Binds each CpAllTypeMod to a section with a title, an icon drawable and a nested list of its
 * CpTypeMod entries, which the view holder's setCpList places into R.id.homesyxw_rv.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class Home2FAdapter extends BaseQuickAdapter<CpAllTypeMod, BaseViewHolderBase> {
    ArrayList<CpAllTypeMod>   List;
    private Context context;
    public Home2FAdapter(@LayoutRes int layoutResId, @Nullable List<CpAllTypeMod> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolderBase helper, CpAllTypeMod item) {
         helper.setText(R.id.titletv,item.getTitles());
        helper.setBackgroundRes(R.id.imgicon,item.getImgId());
        // Each bind hands the item's whole category list, together with the adapter's context, to
        // the nested list view.
        helper.setCpList(R.id.homesyxw_rv,item.getCpTypeModArrayList(),mContext);
    }
}

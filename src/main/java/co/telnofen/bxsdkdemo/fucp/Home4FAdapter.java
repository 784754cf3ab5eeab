/*
 * Binds each CpTypeMod of a BaseQuickAdapter list to the row layout given at construction: it
 * shows the item's name with 走势图 appended and uses its image id as the icon background.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class Home4FAdapter extends BaseQuickAdapter<CpTypeMod,BaseViewHolderBase> {
    ArrayList<CpAllTypeMod> List;
    private Context context;

    public Home4FAdapter(@LayoutRes int layoutResId, @Nullable List<CpTypeMod> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolderBase viewHolder, final CpTypeMod cpTypeMod) {
        // For example, a name of 双色球 is shown as 双色球走势图.
        viewHolder.setText(R.id.titletv,cpTypeMod.getName()+"走势图");
        viewHolder.setBackgroundRes(R.id.imgicon,cpTypeMod.getImgId());




    }
}

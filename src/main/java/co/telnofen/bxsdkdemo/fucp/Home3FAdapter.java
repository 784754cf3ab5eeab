/*
 * Binds each CpTypeMod into one cell of the layout passed to the constructor. The entry's name
 * goes into titletv, and its image resource id becomes the background of imgicon, so every entry
 * needs a valid id before binding.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class Home3FAdapter extends BaseQuickAdapter<CpTypeMod, BaseViewHolderBase> {

    private Context context;
    public Home3FAdapter(@LayoutRes int layoutResId, @Nullable List<CpTypeMod> data) {
        super(layoutResId, data);

    }
    ArrayList<CpAllTypeMod> List;

    @Override
    protected void convert(BaseViewHolderBase helper, CpTypeMod item) {

        helper.setText(R.id.titletv,item.getName());

        helper.setBackgroundRes(R.id.imgicon,item.getImgId());

    }

}

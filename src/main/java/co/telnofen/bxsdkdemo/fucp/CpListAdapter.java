/*
 * Binds each CpMod to one list row, setting the icon background from its image id and the title
 * text from its name.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CpListAdapter extends BaseQuickAdapter<CpMod, BaseViewHolderBase> {
    Context context;

    public CpListAdapter(Context context, int layoutResId, List<CpMod> data) {
        super(layoutResId, data);
        this.context = context;
    }

    CpMod item;
    @Override
    protected void convert(BaseViewHolderBase helper, CpMod item) {
        // Holds whichever item was bound most recently, which changes as rows scroll.
        this.item=item;
        //查找一定要在所在的当前传入的布局查找，即不能使用activity来查找
        helper.setBackgroundRes(R.id.image_head_item,item.getImgId());
        helper.setText(R.id.tv_title_item,item.getName());
    }
}

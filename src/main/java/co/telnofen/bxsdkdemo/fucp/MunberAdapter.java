/*
 * Binds a list of strings into a BaseQuickAdapter by writing each string, unchanged, into the
 * number view of the item layout given to the constructor.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MunberAdapter extends BaseQuickAdapter<String, BaseViewHolderBase> {

    ArrayList<String> List;
    private Context context;
    public MunberAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolderBase helper, String item) {
        helper.setText(R.id.number,item);
    }
}

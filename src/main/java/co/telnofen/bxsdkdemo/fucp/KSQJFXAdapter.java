/*
 * Binds each Rule to a row that shows the rule's name and a background icon taken from a fixed
 * table by the rule's place in the list.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class KSQJFXAdapter extends BaseQuickAdapter<Rule, BaseViewHolderBase> {

    /**
     * 24 icons, some of them repeated. The table is indexed by list position, so it covers lists
     * of up to 24 rules.
     */
    private int[] mIconUnselectIds = new int[]{
            R.mipmap.ks_eww, R.mipmap.ks_fds, R.mipmap.ks_fdsf,
            R.mipmap.ks_hd, R.mipmap.ks_hilf, R.mipmap.ks_liu,
            R.mipmap.ks_onr, R.mipmap.ks_rer, R.mipmap.ks_tew,
            R.mipmap.ks_uio, R.mipmap.ks_uyt, R.mipmap.ks_rer,
            R.mipmap.ks_hd, R.mipmap.ks_fds, R.mipmap.ks_onr,
            R.mipmap.ks_hd, R.mipmap.ks_eww, R.mipmap.ks_fds,
            R.mipmap.ks_fdsf, R.mipmap.ks_hd, R.mipmap.ks_hilf,
            R.mipmap.ks_liu, R.mipmap.ks_onr, R.mipmap.ks_rer
    };
    List<Rule> datas;

    public KSQJFXAdapter(@LayoutRes int layoutResId, @Nullable List<Rule> data) {
        super(layoutResId, data);
        datas = data;
    }

    @Override
    protected void convert(BaseViewHolderBase helper, Rule item) {
        helper.setText(R.id.tv_title, item.getName());//标题
        // indexOf searches datas using equals, so a Rule equal to an earlier one gets the earlier
        // rule's icon. The search is linear in the list size for every bound row.
        int index = datas.indexOf(item);
        helper.setBackgroundRes(R.id.head, mIconUnselectIds[index]);
    }
}

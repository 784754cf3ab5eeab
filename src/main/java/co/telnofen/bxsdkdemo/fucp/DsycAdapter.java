/*
 * Binds each DsYcMod to a row: it fills the text fields, a rate derived from cdqs and ycqs, and
 * the avatar image from its resource id.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DsycAdapter extends BaseQuickAdapter<DsYcMod, BaseViewHolder> {
    public DsycAdapter(Context context, int layoutResId, List<DsYcMod> data) {
        super(layoutResId, data);
        this.context = context;
    }
    DsYcMod item;
    Context  context;
    @Override
    protected void convert(final BaseViewHolder helper, final DsYcMod item) {
        this.item = item;
        helper.setText(R.id.tv_username, item.getName());
        helper.setText(R.id.tv_jibie, item.getJb());
        // Shows the count of predictions, then the count guessed right; 20 and 18 give "20中18".
        helper.setText(R.id.tv_zds, item.getYcqs() + "中" + item.getCdqs());
        // Passes cdqs / ycqs to Arith.div and the quotient with 100.0 to Arith.mul; the double is
        // then shown with a % sign appended.
        double yll= Arith.mul(100.0,Arith.div(Double.valueOf(item.getCdqs()),Double.valueOf(item.getYcqs())));
        helper.setText(R.id.tv_yll, yll+"%");
        helper.setText(R.id.tv_cz, item.getCz());
        helper.setText(R.id.tv_czhm, item.getCzhm());
        helper.setText(R.id.tv_fbqs, item.getFbrq()+" 发布");
        SimpleDraweeView imageview = (SimpleDraweeView) helper.getView(R.id.image_head_item);
        imageview.setImageResource(item.getImgID());
    }
}

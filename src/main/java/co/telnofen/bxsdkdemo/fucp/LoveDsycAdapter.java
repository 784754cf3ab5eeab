/*
 * Binds each DsYcMod row into a list item: name, level text, a pair of counts joined by a
 * separator character, a percentage worked out from those two counts, and a head image taken from
 * a drawable id. The base adapter calls convert once for each row it binds.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LoveDsycAdapter extends BaseQuickAdapter<DsYcMod,BaseViewHolder> {
    Context context;
    public LoveDsycAdapter(Context context,int layoutResId, List<DsYcMod> data) {
        super(layoutResId, data);
        this.context=context;
    }
    /**
     * Holds only the row bound most recently. Every convert call overwrites it, so it does not
     * track any particular position.
     */
    DsYcMod item;
    @Override
    protected void convert(BaseViewHolder helper, DsYcMod item) {
        this.item=item;
        helper.setText(R.id.tv_username,item.getName());
        helper.setText(R.id.tv_jibie,item.getJb());
        helper.setText(R.id.tv_zds,item.getYcqs()+"中"+item.getCdqs());
        // Takes the ratio of getCdqs to getYcqs and scales it by 100 through Arith. For example,
        // with 3 and 5, if Arith.div gives 0.6, the label reads "60.0%", because a double
        // concatenated into a string keeps its decimal part.
        double yll=Arith.mul(100,Arith.div(Double.valueOf(item.getCdqs()), Double.valueOf(item.getYcqs())));
        helper.setText(R.id.tv_yll,yll+"%");
        SimpleDraweeView imageview =  (SimpleDraweeView) helper.getView(R.id.image_head_item);
        imageview.setImageResource(item.getImgID());

    }


}

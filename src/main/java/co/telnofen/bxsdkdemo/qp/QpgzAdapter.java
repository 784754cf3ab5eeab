/*
 * Binds each QpGzMod to a row: its position, title and name go into three text views. The image
 * address is loaded into a SimpleDraweeView through FrescoLoadUntil, using a hierarchy built on
 * each bind.
 */
package co.telnofen.bxsdkdemo.qp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.fucp.FrescoLoadUntil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class QpgzAdapter extends BaseQuickAdapter<QpGzMod,BaseViewHolder> {
    Context context;
    QpGzMod item;
    public QpgzAdapter(Context context,int layoutResId, List<QpGzMod> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QpGzMod item) {
        // With row recycling, this field holds the item most recently bound, not a selected one.
        this.item = item;
        helper.setText(R.id.positiontc,item.getPosition());
        helper.setText(R.id.titletv,item.getTitle());
        helper.setText(R.id.titlecontent,item.getName());


        SimpleDraweeView imageview = helper.getView(R.id.image_head_item);
        // Builds the hierarchy from the base adapter's mContext, not the context field passed to
        // the constructor.
        GenericDraweeHierarchy headHierarchy = FrescoLoadUntil.geBshMmainOptions(mContext);
        FrescoLoadUntil.displayImage(imageview, item.getImgurl(), headHierarchy);
        FrescoLoadUntil.geBshMmainOptions(context);
    }
}

/*
 * Binds each scraped QpZxMod from QpTestFragment to an item_article_list row. The title, ydl and
 * fbri texts fill three views, and the image address is loaded through FrescoLoadUntil.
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

public class QpzxAdapter extends BaseQuickAdapter<QpZxMod,BaseViewHolder> {
    Context context;
    QpZxMod item;

    public QpzxAdapter(Context context,int layoutResId, List<QpZxMod> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QpZxMod item) {
        // With row recycling, this field holds the item most recently bound, not a selected one.
        this.item = item;
        helper.setText(R.id.tv_title_item,item.getTitle());
        helper.setText(R.id.tv_content_item,item.getYdl());
        helper.setText(R.id.tv_time_item,item.getFbri());


        SimpleDraweeView imageview = helper.getView(R.id.image_head_item);
        // A new hierarchy is built from the stored context on every bind, before the image is
        // displayed.
        GenericDraweeHierarchy headHierarchy = FrescoLoadUntil.geBshMmainOptions(context);
        FrescoLoadUntil.displayImage(imageview, item.getImgurl(), headHierarchy);
        FrescoLoadUntil.geBshMmainOptions(context);
    }

}

/*
 * Binds one ArticleMod per list row through BaseQuickAdapter. convert copies the title, summary
 * and publish date into text views. It then loads the article's logo URL into the row's drawee,
 * using a hierarchy built from the context held since construction.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleMod, BaseViewHolder> {
    /**
     * Holds whichever item was bound last and is overwritten on every convert, so it does not
     * follow any particular row.
     */
    ArticleMod item;
    Context context;
    public ArticleListAdapter(Context context,int layoutResId, List<ArticleMod> data) {
        super(layoutResId, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMod item) {
        this.item=item;
        helper
                .setText(R.id.tv_title_item, item.getTitle());
        helper.setText(R.id.tv_content_item, item.getSummary());
        helper.setText(R.id.tv_time_item, item.getPublishDate());
        SimpleDraweeView imageview=(SimpleDraweeView)helper.getView(R.id.image_head_item);
        // A new hierarchy is built for every bind, so a recycled row never keeps the styling of
        // the item it showed before.
        GenericDraweeHierarchy headHierarchy= FrescoLoadUntil.geBshMmainOptions(context);
        FrescoLoadUntil.displayImage(imageview,item.getLogoFile(),headHierarchy);

        FrescoLoadUntil.geBshMmainOptions(context);
    }


}

/*
 * Creates one SsMod per title in onCreate, taking the icon and URL at the same index, then passes
 * the list to SsAdapter. The adapter uses a two-column GridLayoutManager with thin horizontal and
 * vertical dividers. The click listener looks up the tapped position in that same list, so the
 * displayed order and ssModArrayList must stay in step.
 */
package co.telnofen.bxsdkdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;

/**
 * Shows a two-column grid of titled icons. Tapping one opens WebviewActivity2 with that
 * item's URL.
 */
public class ThreeActivity extends Activity {


    private RecyclerView mRv_container;

    SsAdapter ssAdapter;

    private String[] mTitles = {"英超", "西甲", "德甲", "欧冠", "意甲", "中超", "亚冠"};
    /**
     * Holds eight icons against seven titles. Only the first seven are read, because the loop in
     * onCreate is bounded by mTitles.length.
     */
    private int[] mIconSelectIds = {
            R.mipmap.yingchao, R.mipmap.xijia, R.mipmap.dejia,
            R.mipmap.ouguan, R.mipmap.sjbe, R.mipmap.zhongchao, R.mipmap.yaguan,R.mipmap.yaguan
    };
    /**
     * Read in step with mTitles, so the eighth URL is never placed in an item.
     */
    private String[] murls = {
            "http://m.tiqiu.com/gjzq/yingchao",
            "http://m.tiqiu.com/gjzq/xijia",
            "http://m.tiqiu.com/gjzq/dejia",
            "http://m.tiqiu.com/gjzq/ouzhanfenghuo",
            "http://m.tiqiu.com/gjzq/yijia",
            "http://m.tiqiu.com/gnzq/zhongchao",
            "http://m.tiqiu.com/gnzq/yaguan",
            "http://m.jc258.cn/europe/home/cupmatch/192",


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ose);
        mRv_container = (RecyclerView) findViewById(R.id.rv_container);

        // Example: for i = 3 the item gets the fourth title, R.mipmap.ouguan and the fourth URL.
        for (int i = 0; i < mTitles.length; i++) {
            SsMod ssMod = new SsMod();
            ssMod.setImgId(mIconSelectIds[i]);
            ssMod.setTitle(mTitles[i]);
            ssMod.setUrl(murls[i]);
            ssModArrayList.add(ssMod);

        }

        initAdapter();

    }

    /**
     * The click listener reads URLs from this list by adapter position, so the items must be in
     * display order.
     */
    ArrayList<SsMod> ssModArrayList = new ArrayList<>();

    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        // Two spans per row, so the seven items fill three full rows plus one half row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRv_container.setLayoutManager(gridLayoutManager);
        ssAdapter = new SsAdapter(this, R.layout.item_ss02_list, ssModArrayList);
        ssAdapter.openLoadAnimation();
        // Both dividers use the same color and size, so the lines between rows and between columns
        // match.
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorHomeNavBg)
                .sizeResId(R.dimen.dp_05)
                .build());
        mRv_container.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorHomeNavBg)
                .sizeResId(R.dimen.dp_05)
                .build());
        // Inflated against the RecyclerView's parent without being attached, so its layout params
        // fit that parent.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);

        ssAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(ssAdapter);
        ssAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(ThreeActivity.this, WebviewActivity2.class);
                // position is the tapped item's index in the adapter, and that item's URL goes to
                // WebviewActivity2 under the key "url".
                i.putExtra("url", ssModArrayList.get(position).getUrl());
                startActivity(i);
            }
        });

    }

}

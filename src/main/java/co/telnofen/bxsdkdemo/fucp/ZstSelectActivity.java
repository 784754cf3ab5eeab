/*
 * Lists one lottery's trend charts and opens the tapped one as a web page. onCreate reads the
 * title and the chart list from the starting Intent and shows each chart's name in a divided
 * RecyclerView. On a tap, it looks up the chart by position in the same list the adapter shows and
 * passes the chart's address on as "url".
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * 走势图 of one lottery: started with "ZstSelectMod" (its ArrayList of charts) and "caipiaoname"
 * (the title). A chart opens its page in WebviewActivity2.
 */
public class ZstSelectActivity extends Activity {
    RelativeLayout tv_back;
    TextView title_tv;
    RecyclerView rv_recycler;
    /**
     * Kept as a field so the click listener can map an adapter position back to its chart.
     */
    ArrayList<ZstSelectMod> zstSelectModArrayList;

    /**
     * The cast from Serializable to ArrayList<ZstSelectMod> cannot be checked at run time, hence
     * the suppression. The sender must put exactly that list type under "ZstSelectMod".
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zstselect);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If the "caipiaoname" extra is missing, the title is null and the TextView shows nothing.
        title_tv.setText(getIntent().getStringExtra("caipiaoname"));
        zstSelectModArrayList = (ArrayList<ZstSelectMod>) getIntent().getSerializableExtra("ZstSelectMod");

        rv_recycler = (RecyclerView) findViewById(R.id.rv_recycler);
        rv_recycler.setLayoutManager(new LinearLayoutManager(this));
        rv_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.main_hint_color)
                .sizeResId(R.dimen.dp_05)
                .build());
        // The adapter wraps zstSelectModArrayList itself, without copying it. A position in the
        // click handler therefore indexes the same list that is drawn, as long as that list is not
        // changed after this point.
        BaseQuickAdapter<ZstSelectMod, BaseViewHolder> adapter = new BaseQuickAdapter<ZstSelectMod, BaseViewHolder>(R.layout.item_cpselectcz_list, zstSelectModArrayList) {
            @Override
            protected void convert(BaseViewHolder helper, ZstSelectMod item) {
                // Each row shows only the chart name; the address is read only when the row is
                // tapped.
                helper.setText(R.id.tv_title_item, item.getName());
            }
        };
        rv_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ZstSelectActivity.this, WebviewActivity2.class);
                intent.putExtra("url", zstSelectModArrayList.get(position).getUrl());
                startActivity(intent);
            }
        });
    }
}

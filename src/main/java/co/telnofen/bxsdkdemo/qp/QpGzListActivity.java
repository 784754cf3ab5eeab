/*
 * Shows a one-column list of rule entries built from string-array resources, under a
 * pull-to-refresh header that reloads it. onCreate reads the "title" and "index" extras, sets up
 * the header and adapter, then posts autoRefresh. The first load therefore runs through the same
 * onRefreshBegin path as a user pull: onRefreshBegin posts getData, which calls read(position).
 * read builds a new list from the three arrays that position picks, ends the refresh and hands the
 * list to the adapter.
 */
package co.telnofen.bxsdkdemo.qp;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QpGzListActivity extends Activity implements HttpCallBack {
    HttpTask ht;
    Gson mGson;
    private RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    private QpgzAdapter qpgzAdapter;

    TextView title;
    RelativeLayout tv_back;
    int pageIndex = 1;

    private ArrayList<QpGzMod> qpGzModArrayList=new ArrayList<>();

    /**
     * Chooses the resource set in read: 0, 1 and 2 each map to one triple of arrays, and any other
     * value yields an empty list.
     */
    int position = 0;
    String names = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kjslistactivity);
        // getExtras() is null when the intent carries no extras, so the activity must be started
        // with them, as QpHomeFragment does; a missing "index" reads as 0.
        names = getIntent().getExtras().getString("title");
        position = getIntent().getExtras().getInt("index");
        mGson = new Gson();
        ht = new HttpTask(this, this);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title_tv);
        mRv_container = (RecyclerView) findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) findViewById(R.id.ptr_header);
        title.setText(names);
        initPtrHeader();
        initAdapter();
        // Posting defers the refresh until the view is attached and laid out so the header can
        // animate; autoRefresh then triggers onRefreshBegin.
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_header.autoRefresh(true);
            }
        }, 0);
    }

    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRv_container.setLayoutManager(gridLayoutManager);
        qpgzAdapter = new QpgzAdapter(this, R.layout.item_qpgz_list, qpGzModArrayList);
        qpgzAdapter.openLoadAnimation();
        // The parent is passed only for layout params and the view is not attached here; the
        // adapter shows it whenever the data list is empty, as when position is outside 0 to 2.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        qpgzAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(qpgzAdapter);
        qpgzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, this);
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptr_header.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        getData();
                    }
                }, 0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list cannot scroll further up, so a downward
                // drag in the middle of the list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adds 15dp of padding above and below, converted with dip2px for the screen density.
        header.setPadding(0, dip2px(context, 15), 0, dip2px(context, 15));
        // The header stays visible for at least 1000 ms even though read completes synchronously,
        // then closes over 500 ms.
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        // The content stays in place while the header slides over it.
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        // Registering the header as a UI handler lets it follow pull progress and refresh state;
        // setHeaderView alone only places it.
        commentPtrFrame.addPtrUIHandler(header);

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 15dp gives 22.5
     * + 0.5 = 23.0, so 23; at density 2.0 it gives 30.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {

    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // Ends the header animation when an HttpTask request fails. The null check covers a
        // callback that arrives before onCreate has found the view, since ht is created first.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }

    private void getData() {
       read(position);
    }

    public void read(int index) {
        // A fresh list on each call replaces the old rows instead of appending to them, so
        // repeated refreshes never duplicate entries.
        qpGzModArrayList=new ArrayList<>();

        TypedArray ruleTitles = null;
        TypedArray ruleContent = null;
        TypedArray ruleUrls = null;
     // Each index picks three parallel arrays: titles, content strings and image urls.
     if(index==0){
         ruleTitles = getResources().obtainTypedArray(R.array.xqt_name);
         ruleContent = getResources().obtainTypedArray(R.array.xqc_name);
         ruleUrls = getResources().obtainTypedArray(R.array.xqurl_name);
     }else if(index==1){
         ruleTitles = getResources().obtainTypedArray(R.array.wqt_name);
         ruleContent = getResources().obtainTypedArray(R.array.wqc_name);
         ruleUrls = getResources().obtainTypedArray(R.array.wqurl_name);
     }else if(index==2){
         ruleTitles = getResources().obtainTypedArray(R.array.gjxqt_name);
         ruleContent = getResources().obtainTypedArray(R.array.gjxqc_name);
         ruleUrls = getResources().obtainTypedArray(R.array.gjxqurl_name);
     }

        if (ruleTitles != null) {
            // The loop length comes from the titles array, and the content and url arrays are read
            // at the same index, so both must have at least as many entries. Each entry must
            // reference a string resource; otherwise getResourceId returns the default 0, which
            // getString cannot resolve.
            for (int i = 0; i < ruleTitles.length(); i++) {
                String title = getResources().getString(ruleTitles.getResourceId(i, 0));
                String name = getResources().getString(ruleContent.getResourceId(i, 0));
                String imgurl = getResources().getString(ruleUrls.getResourceId(i, 0));
                QpGzMod rule = new QpGzMod();
                // Position is stored as 1-based text, so the first entry (i = 0) gets "1".
                rule.setPosition((i + 1) + "");
                rule.setTitle(title);
                rule.setName(name);
                rule.setImgurl(imgurl);
                qpGzModArrayList.add(rule);
            }
            // Recycling returns the TypedArrays to the system pool, so they must not be read after
            // this.
            ruleTitles.recycle();
            ruleContent.recycle();
            ruleUrls.recycle();
        }
        // Ends the pull-to-refresh, subject to the 1000 ms minimum loading time set in
        // initFrameHeader.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        qpgzAdapter.setNewData(qpGzModArrayList);
    }

}

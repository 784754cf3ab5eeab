/*
 * Shows a one-column, pull-to-refresh list of DsYcMod entries built in memory from the parallel
 * arrays below. onCreateView sets up the header and the adapter, then starts a refresh.
 * onRefreshBegin calls getData, which rebuilds the list and hands it to the adapter without any
 * network request. Tapping a row opens YcListActivity for that entry.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class DsycFragment extends Fragment implements HttpCallBack {
    Gson mGson;
    HttpTask ht;
    private RecyclerView mRv_container;
    private DsycAdapter articleListAdapter;
    private PtrFrameLayout ptr_header;
    int pageIndex = 1;
    private ArrayList<DsYcMod> articleModArrayList = new ArrayList<>();
    /**
     * Parallel arrays read by index in getData: entry i takes namel[i], jb[i], cz[i], fbrq[i],
     * czhm[i], ycqs[i], cdqs[i] and mIconSelectIds[i]. Each array must have at least as many
     * elements as namel, whose length sets the row count of seven.
     */
    private String[] namel = {"清明大神", "小叶落", "急速哥", "一叶彩神", "残花伴月", "飞飞虎", "范德萨"};
    private String[] jb = {"高级专家", "中级专家", "中级专家", "初级专家", "初级专家", "高级专家", "中级专家"};
    private int[] mIconSelectIds = {
            R.mipmap.tx01, R.mipmap.tx02,R.mipmap.tx03, R.mipmap.tx04,
            R.mipmap.tx05, R.mipmap.tx06,R.mipmap.tx07, R.mipmap.tx08};
    private String[] cz = {"双色球", "福彩3D", "七乐彩", "大乐透", "七星彩", "排列三", "排列五"};
    private String[] fbrq = {"2018-05-11 10:30", "2018-05-10 15:10", "2018-05-11 12:30", "2018-05-09 10:35",
            "2018-05-10 08:30", "2018-05-11 09:56", "2018-05-11 10:30"};
    private String[] czhm = {"01 04 10 11 14 27 06", "9 0 6",
            "02 03 08 09 18 25 26", "11 16 21 23 25 02 12 ", "3 7 7 8 0 6 8",
            "8 3 0", "8 3 0 4 3"};
    private int[] ycqs = {20, 18, 25, 10, 16, 24, 20};
    private int[] cdqs = {18, 13, 20, 3, 8, 22, 18};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.dsyc_fragment, container, false);
        mGson = new Gson();
        ht = new HttpTask(getActivity(), this);
        mRv_container = (RecyclerView) view.findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) view.findViewById(R.id.ptr_header);
        initPtrHeader();
        initAdapter();
        // Posting defers autoRefresh until after the view has been returned; the refresh then
        // drives the first getData.
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_header.autoRefresh(true);
            }
        }, 0);
        return view;
    }

    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        // A span count of 1 lays the grid out as a single column, like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRv_container.setLayoutManager(gridLayoutManager);
        articleListAdapter = new DsycAdapter(getActivity(), R.layout.item_dsyc_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();

        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes articleModArrayList, which getData points at the same list
                // it passes to setNewData, so the entry sent matches the tapped row.
                YcListActivity.startActivity(getActivity(), articleModArrayList.get(position));
            }
        });
    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, getActivity());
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
                // Pull-to-refresh starts only when the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * Same header setup as in the selection activity: colours from R.array.color_black, 15 dp of
     * vertical padding, a spinner held at least 1000 ms and closed over 500 ms, and the content
     * pinned while the header moves.
     */
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15), 0, dip2px(context, 15));
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel; at density 3.0, 15 dp gives 45 + 0.5 =
     * 45.5, which is cut to 45.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        // Each call builds a fresh list, so repeated refreshes give seven rows rather than
        // appending to the old ones; the adapter is switched to this list below.
        articleModArrayList = new ArrayList<>();
        for (int i = 0; i < namel.length; i++) {
            DsYcMod dsYcMod = new DsYcMod();
            dsYcMod.setName(namel[i]);
            dsYcMod.setJb(jb[i]);
            dsYcMod.setCz(cz[i]);
            dsYcMod.setFbrq(fbrq[i]);
            // The addition runs before the string join, so i = 3 yields the uid "1003", not
            // "10003".
            dsYcMod.setUid(1000 + i + "");
            dsYcMod.setCdqs(cdqs[i]);
            dsYcMod.setYcqs(ycqs[i]);
            dsYcMod.setCzhm(czhm[i]);
            dsYcMod.setImgID(mIconSelectIds[i]);
            articleModArrayList.add(dsYcMod);
        }
        // The header is closed first; setNewData then swaps the adapter over to the rebuilt rows.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        articleListAdapter.setNewData(articleModArrayList);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // Only the spinner is stopped; the list keeps its current rows.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }
}

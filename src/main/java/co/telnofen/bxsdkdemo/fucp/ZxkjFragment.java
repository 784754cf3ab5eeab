/*
 * Shows one row per lottery with a sample draw result, built from the parallel arrays below,
 * inside a pull-to-refresh frame. onCreateView fills kjListModArrayList, sets up the pull header
 * and the RecyclerView adapter, then queues an automatic refresh. Each refresh, whether pulled or
 * automatic, runs getData, which ends the header's refresh and hands a rebuilt list to the
 * adapter. Tapping a row opens KJsListActivity with that row's lottery name and id.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;

public class ZxkjFragment extends Fragment {

    private PtrFrameLayout ptr_header;
    private RecyclerView mRv_container;
    /**
     * Created in initAdapter; getData calls setNewData on it without a null check, which holds
     * because refreshes only start after onCreateView has run initAdapter.
     */
    private ZxklListAdapter articleListAdapter;
    /**
     * mIconSelectIds, cz, cpids and czhm are parallel arrays read by the same index. All must have
     * cz's length (7), or initData throws ArrayIndexOutOfBoundsException.
     */
    private int[] mIconSelectIds = {R.mipmap.ssqicon,R.mipmap.fcsdicon,R.mipmap.qlcicon,R.mipmap.dlticon,R.mipmap.qxcicon,R.mipmap.plsicon,R.mipmap.plwicon,};
    private String[] cz=new String[]{"双色球","福彩3D","七乐彩","大乐透","七星彩","排列三","排列五"};
    private String[] cpids=new String[]{"11","12","13","14","15","16","17"};
    private String[] czhm=new String[]{"01 04 10 11 14 27 06","9 0 6","02 03 08 09 18 25 26","11 16 21 23 25 02 12 ","3 7 7 8 0 6 8","8 3 0","8 3 0 4 3"};
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.zxkjfragment,container,false);
        // initData must run before initAdapter, which hands kjListModArrayList to the adapter.
        initData();
        mRv_container =(RecyclerView)view.findViewById(R.id.rv_container);
        ptr_header=(PtrFrameLayout)view.findViewById(R.id.ptr_header);
        // 下拉刷新
        initPtrHeader();
        initAdapter();
        // Posting with a zero delay queues autoRefresh behind the current message, so it runs
        // after onCreateView has returned; the refresh then reaches onRefreshBegin and getData.
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_header.autoRefresh(true);
            }
        }, 0);
        return view;
    }

    /**
     * Fills the list with one item per lottery, all with the same sample date and issue number. A
     * second call, when the view is built again, replaces the rows.
     */
    private void initData() {
        kjListModArrayList.clear();
        for (int i=0;i<cz.length;i++){
            KjListMod item=new KjListMod();
            item.setName(cz[i]);
            item.setCpid(cpids[i]);
            item.setImgId(mIconSelectIds[i]);
            item.setOpendate("2019-09-09");
            item.setIssueno("20190900009");
            item.setNumber(czhm[i]);
            kjListModArrayList.add(item);
        }
    }

    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        mRv_container.setLayoutManager(lm);

        articleListAdapter = new ZxklListAdapter(getActivity(),R.layout.item_homebaner_list,kjListModArrayList);
        articleListAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());
        // Inflated against the RecyclerView's parent without attaching, so its layout params fit
        // that parent; the adapter shows it when the list has no rows.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent=new Intent();
                intent.setClass(getActivity(),KJsListActivity.class);
                // getData hands its new list to setNewData, so the adapter and kjListModArrayList
                // stay the same list and position indexes the tapped row.
                intent.putExtra("caipiaoname",kjListModArrayList.get(position).getName());
                intent.putExtra("caipiaoid",kjListModArrayList.get(position).getCpid());
                startActivity(intent);
            }
        });

    }
    private void initPtrHeader() {
        initFrameHeader(ptr_header, getActivity());
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // getData is posted instead of called directly, so it runs after the library's
                // onRefreshBegin callback has returned.
                ptr_header.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        getData();
                    }
                }, 0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the content cannot scroll further up, so pulling
                // mid-list scrolls the list instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }
    /**
     * Builds a MaterialHeader colored from the color_black array with 15dp padding above and
     * below, and registers it as both header view and UI handler so it follows pull and refresh
     * progress. The frame keeps the loading state at least 1000 ms, closes the header over 500 ms,
     * and with setPinContent(true) leaves the content still while the header moves.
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
     * Scales dp by screen density and adds 0.5 before the int cast to round to nearest: 15dp at
     * density 1.5 gives 22.5 + 0.5 = 23 px, at 2.75 it gives 41.75, cast to 41 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 假数据
     */
    ArrayList<KjListMod> kjListModArrayList = new ArrayList<KjListMod>();

    private void getData() {
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }

        // A fresh list is made first, so initData's clear does nothing and it fills the new list;
        // setNewData then gives that same list to the adapter.
        kjListModArrayList=new ArrayList<KjListMod>();
        initData();
        articleListAdapter.setNewData(kjListModArrayList);


    }
}

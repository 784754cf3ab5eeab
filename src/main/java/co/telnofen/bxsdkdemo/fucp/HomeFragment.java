/*
 * Displays a pull-to-refresh list of ArticleMod items whose feed is chosen by the integer "type"
 * argument, and opens a tapped item's URL in WebviewActivity2. onCreateView wires the header and
 * adapter, then posts an automatic refresh. onRefreshBegin posts getData, which sends one GET
 * through HttpTask, and the response arrives in successCallback or errorCallback on this fragment.
 * Each successful response replaces articleModArrayList with a freshly parsed list and hands that
 * same list to the adapter.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements HttpCallBack {
    private RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    int pageIndex=1;
    private ArticleListAdapter articleListAdapter;
    /**
     * Holds the list currently given to the adapter; the click handler indexes into it, so it must
     * always be the adapter's current data.
     */
    private ArrayList<ArticleMod> articleModArrayList=new ArrayList<>();
    Gson mGson;
    HttpTask ht;
    int type=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.home_fragment, container, false);
        // Bundle.getInt returns 0 when the key is absent, which selects the first feed;
        // getArguments() itself must not be null.
        type = getArguments().getInt("type");
        mGson= new Gson();
        ht = new HttpTask(getActivity(), this);
        mRv_container=(RecyclerView)view.findViewById(R.id.rv_container);
        ptr_header=(PtrFrameLayout)view.findViewById(R.id.ptr_header);
        initPtrHeader();
        initAdapter();
        // A zero-delay post runs autoRefresh after the view is attached, starting the same refresh
        // path as a manual pull.
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_header.autoRefresh(true);
            }
        }, 0);
        return view;
    }
    private void initAdapter(){
        // 图片宽固定可以设置setHasFixedSize(true)优化
        mRv_container.setHasFixedSize(false);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        mRv_container.setLayoutManager(lm);
        // The adapter starts on the empty initial list, so the empty view below shows until the
        // first successful response.
        articleListAdapter = new ArticleListAdapter(getActivity(), R.layout.item_article_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();
        // 设置分割线
        mRv_container.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .colorResId(R.color.topic_back_gray)
                        .sizeResId(R.dimen.dp_1)
                        .build());
        View emptyView=getActivity().getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup) mRv_container.getParent(),false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent=new Intent();
                intent.setClass(getActivity(), WebviewActivity2.class);
                // position is looked up in articleModArrayList, which matches adapter positions
                // because successCallback passes that same list to setNewData.
                intent.putExtra("url", articleModArrayList.get(position).getUrl());
                startActivity(intent);
            }
        });
    }
    private void initPtrHeader() {
        initFrameHeader(ptr_header, getActivity());
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The pageIndex reset and the fetch run on a later message-loop turn rather than
                // inside the header's callback.
                ptr_header.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex=1;
                        getData();
                    }
                }, 0);
            }
        });
    }
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        // header
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15.0F), 0, dip2px(context, 15.0F));
        // The spinner shows for at least 1000 ms and the header closes over 500 ms; with pinned
        // content, only the header moves during a pull.
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Rounds dp to the nearest pixel: 15 dp at density 3.0 is 15*3+0.5 = 45.5, truncated to 45.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }
    /**
     * Types 0 to 5 each select one address that differs only in its busiCode query value. Any
     * other type sends nothing, so neither callback runs and refreshComplete is not called for
     * that refresh.
     */
    private void getData(){
        HashMap<String, String> hm = new HashMap<>();
        if(type==0) {
            ht.getrequest("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300203&src=0000100001%7C6000003060", hm, getActivity(), false);
        }else if(type==1) {
            ht.getrequest("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300205&src=0000100001%7C6000003060", hm, getActivity(), false);
        }else if(type==2) {
            ht.getrequest("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300207&src=0000100001%7C6000003060", hm, getActivity(), false);
        }else if(type==3) {
            ht.getrequest("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300209&src=0000100001%7C6000003060", hm, getActivity(), false);
        }else if(type==4) {
            ht.getrequest("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300210&src=0000100001%7C6000003060", hm, getActivity(), false);
        }else if(type==5) {
            ht.getrequest("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300211&src=0000100001%7C6000003060", hm, getActivity(), false);
        }
    }
    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS", result.toString());
        // Parsing happens before the header closes, so a parse failure still ends the refresh and
        // only yields fewer rows or none.
        ArrayList<ArticleMod> analysisdata=analysisData(result);
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        articleModArrayList=new ArrayList<>();
        articleModArrayList=analysisdata;
        // setNewData swaps in the new list and redraws; an empty result brings back the empty
        // view.
        articleListAdapter.setNewData(articleModArrayList);

    }
    /**
     * Builds a new list from the response's dataList array, one Gson-converted ArticleMod per
     * element, in order. On JSONException, for example when dataList is missing, it stops and
     * returns the items converted so far, possibly none.
     */
    private ArrayList<ArticleMod> analysisData(JSONObject job) {
        ArrayList<ArticleMod> analysisData=new ArrayList<>();
        try {
            JSONArray ja=job.getJSONArray("dataList");
            for (int i=0;i<ja.length();i++){
                ArticleMod articleMod = mGson.fromJson(ja.get(i).toString(),ArticleMod.class);
                analysisData.add(articleMod);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return analysisData;
    }
    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // A failure only closes the header; the previous list and its rows stay as they were.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }

    }


}

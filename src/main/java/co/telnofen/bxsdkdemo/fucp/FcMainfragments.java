/*
 * Shows a pull-to-refresh list of lottery categories fetched over HTTP and opens a detail screen
 * for the tapped one. Creating the view sets up the refresh header and the adapter, then posts an
 * automatic refresh. Each refresh start calls getData, which sends a GET through HttpTask with
 * this fragment as the callback. successCallback parses the reply's result array, keeps only
 * entries whose parentid is "1", ends the refresh animation and hands the list to the adapter;
 * errorCallback only ends the animation. Clicks read rows by position from articleModArrayList, so
 * that field is pointed at each new list given to the adapter.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class FcMainfragments extends Fragment implements HttpCallBack {

    /**
     * Created in onCreateView with this fragment as the callback, so replies arrive in
     * successCallback or errorCallback.
     */
    HttpTask ht;
    Gson mGson;
    int pageIndex = 1;
    private RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    private CpSelectCZAdapter articleListAdapter;
    /**
     * Starts empty, so the adapter shows its empty view until the first reply arrives; it is
     * replaced whole on each successful load.
     */
    private ArrayList<CpTypeMod> articleModArrayList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fcmainfragments, container, false);
        ht = new HttpTask(getActivity(), this);
        mGson = new Gson();
        mRv_container = (RecyclerView) view.findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) view.findViewById(R.id.ptr_header);
        // The header and adapter are set up before the refresh is posted, because autoRefresh runs
        // the handler set in initPtrHeader, and the reply to that request fills the adapter.
        initPtrHeader();
        initAdapter();
        // Posting with zero delay defers autoRefresh until after this method has returned the
        // view, instead of starting it during inflation.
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
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        mRv_container.setLayoutManager(lm);
        articleListAdapter = new CpSelectCZAdapter(getActivity(), R.layout.item_cpselectcz_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());

        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it while its list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);

        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes articleModArrayList, which holds the same rows the adapter
                // shows; the name and caipiaoid extras are what KJsListActivity receives.
                Intent intent = new Intent();
                intent.setClass(getActivity(), KJsListActivity.class);
                intent.putExtra("caipiaoname", articleModArrayList.get(position).getName());
                intent.putExtra("caipiaoid", articleModArrayList.get(position).getCaipiaoid());
                startActivity(intent);
            }
        });
    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, getActivity());
        ptr_header.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is scrolled to its top, so pulling
                // down in the middle of the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The request starts in a posted task after this header callback returns, and
                // pageIndex is reset to 1 before each reload.
                ptr_header.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        getData();
                    }
                }, 0);
            }
        });

    }

    /**
     * Builds a material spinner header coloured from the color_black array and padded 15dp above
     * and below. It is registered both as the header view and as a UI handler, so it animates with
     * pull progress. The frame keeps the spinner up for at least 1000 ms, closes it in 500 ms and
     * pins the content so the list stays in place while the header shows.
     */
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15.0f), 0, dip2px(context, 15.0f));
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel: at density 2.0, 15dp gives
     * (int)(30 + 0.5) = 30; at density 1.5 it gives (int)(22.5 + 0.5) = 23.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        // Sends the category request with caipiaoid 1111 in the parameter map; the answer comes
        // back through successCallback or errorCallback.
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("caipiaoid", "1111");
        ht.getrequest("http://api.jisuapi.com/caipiao/class?appkey=YOUR_APP_KEY", hm, getActivity(), false);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS", result.toString());
        ArrayList<CpTypeMod> analysisdata = analysisData(result);
        Log.e("analysisdata", analysisdata.size() + "==");
        if (ptr_header != null) {
            // Ends the header animation that was started by autoRefresh or by a pull.
            ptr_header.refreshComplete();
        }
        articleModArrayList = new ArrayList<>();
        // Pointing the field at the parsed list keeps click positions in step with the rows just
        // handed to setNewData.
        articleModArrayList = analysisdata;
        articleListAdapter.setNewData(articleModArrayList);
    }

    /**
     * 解析赋值
     */
    private ArrayList<CpTypeMod> analysisData(JSONObject job) {
        // Turns each element of result into a CpTypeMod with Gson and keeps only those whose
        // parentid equals "1"; for example, entries with parentid 1, 2, 1 yield two items. A
        // missing or malformed result array is logged, and the method returns whatever items were
        // parsed up to that point, which may be none.
        ArrayList<CpTypeMod> analysisData = new ArrayList<>();
        try {
            JSONArray ja = job.getJSONArray("result");
            Log.e("ja.seieee", ja.length() + "==");
            for (int i = 0; i < ja.length(); i++) {
                // Each element is turned back into JSON text so that Gson can map it onto
                // CpTypeMod.
                CpTypeMod cpTypeMod = mGson.fromJson(ja.get(i).toString(), CpTypeMod.class);
                if (cpTypeMod.getParentid().equals("1")) {
                    analysisData.add(cpTypeMod);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return analysisData;
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // A failure only stops the refresh animation, and the list keeps its previous rows.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }
}

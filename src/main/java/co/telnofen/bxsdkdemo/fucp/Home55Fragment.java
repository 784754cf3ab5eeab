/*
 * Shows a pull-to-refresh, single-column list of CpTypeMod entries fetched over HTTP and filtered
 * by the "id" and "title" fragment arguments, and opens a trend-chart page for a tapped row.
 * onCreateView wires the header and adapter, then posts an automatic refresh. The refresh handler
 * calls getData, and HttpTask reports back through successCallback or errorCallback on this
 * fragment. ksData is the one list shared by the adapter and the click handler, so it is cleared
 * and refilled in place rather than replaced.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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

public class Home55Fragment extends Fragment implements HttpCallBack {
    private RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    int pageIndex=1;
    private Home4FAdapter home4FAdapter;
    Gson mGson;
    HttpTask ht;
    String ids,titles;
    ArrayList<CpTypeMod> ksData=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.home2_fragment, container, false);
        // getArguments() must be non-null, and both "id" and "title" must be present, since
        // analysiscpData calls equals on ids and passes titles to contains.
        ids = getArguments().getString("id");
        titles = getArguments().getString("title");
        mGson= new Gson();
        ht = new HttpTask(getActivity(), this);
        mRv_container=(RecyclerView)view.findViewById(R.id.rv_container);
        ptr_header=(PtrFrameLayout)view.findViewById(R.id.ptr_header);
        initPtrHeader();
        initAdapter();
        // A zero-delay post runs autoRefresh after the view is attached and laid out, which
        // triggers onRefreshBegin just as a user pull would.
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
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),1);
        mRv_container.setLayoutManager(gridLayoutManager);
        // The adapter is handed ksData itself, so what it displays is whatever that list holds
        // after each in-place change.
        home4FAdapter = new Home4FAdapter(R.layout.home3kj_item, ksData);
        home4FAdapter.openLoadAnimation();
        // 设置分割线
        mRv_container.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .colorResId(R.color.main_hint_color)
                        .sizeResId(R.dimen.dp_05)
                        .build());
        // The adapter shows this view whenever ksData is empty, for example before the first
        // response or when no entry passes the filter.
        View emptyView=getActivity().getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup) mRv_container.getParent(),false);
        home4FAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(home4FAdapter);
        home4FAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent=new Intent();
                    intent.setClass(getActivity(), OtherWebViewActivity.class);

                    // Rows whose name contains 快3 open one chart page and every other row opens a
                    // second page; the screen title is the name plus 走势图.
                    if (ksData.get(position).getName().contains("快3")){
                        intent.putExtra("webviewUrl", "http://m.78500.cn/zs/p3/");
                    }else {
                        intent.putExtra("webviewUrl", "http://m.78500.cn/zs/ssq/");
                    }
                    intent.putExtra("title", ksData.get(position).getName()+"走势图");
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
                // Posting defers the reset and the request to a later message-loop turn instead of
                // sending it from inside the header's callback.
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
        // The spinner stays visible for at least 1000 ms and the header closes over 500 ms; pinned
        // content stays still while the header is pulled.
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 15 dp at density 2.0 gives 15*2+0.5 =
     * 30.5, truncated to 30; at density 1.5 it gives 23.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }
    private void getData() {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("caipiaoid", "1111");
            ht.getrequest("http://api.jisuapi.com/caipiao/class?appkey=YOUR_APP_KEY", hm, getActivity(),false);



    }
    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS444", result.toString());
        // a refresh reloads everything, so drop the previous results first
        ksData.clear();
        analysiscpData(result);
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        CpAllTypeMod cpAllTypeMod=new CpAllTypeMod();
        cpAllTypeMod.setCpTypeModArrayList(ksData);
        // setNewData receives the same list the adapter already holds and redraws it, so ksData
        // indexes and adapter positions stay identical for the click handler.
        home4FAdapter.setNewData(ksData);

    }
    /**
     * Converts each element of the response's result array with Gson, assigns an icon, and adds
     * the entry to ksData only if it passes the parent filter. A JSONException, such as a missing
     * result array, stops parsing and keeps whatever was added so far.
     */
    private void analysiscpData(JSONObject job) {
        try {
            JSONArray ja=job.getJSONArray("result");
            Log.e("ja.seieee",ja.length()+"==");
            for (int i=0;i<ja.length();i++){
                CpTypeMod cpTypeMod = mGson.fromJson(ja.get(i).toString(),CpTypeMod.class);
                // The first matching branch wins when a name contains several of these substrings,
                // and a name matching none gets the logo icon.
                if (cpTypeMod.getName().contains("快3")){
                    cpTypeMod.setImgId(R.mipmap.ks_fdsf);
                }else if (cpTypeMod.getName().contains("11选5")){
                    cpTypeMod.setImgId(R.mipmap.syxwicon);
                }else if (cpTypeMod.getName().contains("时时彩")){
                    cpTypeMod.setImgId(R.mipmap.index_ssc);
                }else if (cpTypeMod.getName().contains("双色球")){
                    cpTypeMod.setImgId(R.mipmap.ssqicon);
                }else if (cpTypeMod.getName().contains("大乐透")){
                    cpTypeMod.setImgId(R.mipmap.dlticon);
                }else if (cpTypeMod.getName().contains("七星彩")){
                    cpTypeMod.setImgId(R.mipmap.qxcicon);
                }else if (cpTypeMod.getName().contains("七乐彩")){
                    cpTypeMod.setImgId(R.mipmap.qlcicon);
                }else if (cpTypeMod.getName().contains("3D")){
                    cpTypeMod.setImgId(R.mipmap.fcsdicon);
                }else  {
                    cpTypeMod.setImgId(R.mipmap.logo);

                }
                // Entries whose parent id is 0, 3 or 4 are always dropped. Otherwise, when ids is
                // not -1, an entry whose parent id equals ids is kept. Any other entry is still
                // kept when its name contains titles. For example, ids 5 with titles X keeps
                // parent-5 rows and also parent-7 rows whose names contain X.
                if(!cpTypeMod.parentid.equals("0")&&!cpTypeMod.getParentid().equals("3")&&!cpTypeMod.getParentid().equals("4")) {
                    if (!ids.equals("-1") && cpTypeMod.getParentid().equals(ids)) {
                        ksData.add(cpTypeMod);
                    } else if (cpTypeMod.getName().contains(titles)) {
                        ksData.add(cpTypeMod);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // A failure only closes the header; ksData is left unchanged, so the previous rows stay on
        // screen.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }

    }


}

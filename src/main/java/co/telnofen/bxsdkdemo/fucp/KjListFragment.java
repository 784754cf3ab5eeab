/*
 * Shows a one-column list of draw result rows inside a pull-to-refresh frame, with the row format
 * chosen by the "caipiaoid" argument. onCreateView wires the header and adapter, then posts an
 * auto refresh. The refresh handler resets pageIndex and calls getData, which rebuilds the list
 * locally through indata. The HttpCallBack methods parse a "result.list" JSON array into KjListMod
 * rows instead. Every load path swaps in a new articleModArrayList, hands it to the adapter with
 * setNewData and ends the refresh on ptr_header.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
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

import com.google.gson.Gson;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KjListFragment extends Fragment implements HttpCallBack {

    private RecyclerView mRv_container;
    private KjListAdapter articleListAdapter;
    Gson mGson;
    HttpTask ht;
    private PtrFrameLayout ptr_header;
    /**
     * Set back to 1 at the start of every refresh.
     */
    int pageIndex = 1;
    /**
     * Starts empty so the adapter can be built before any data exists; each load replaces it with
     * a new list rather than adding to this one.
     */
    private ArrayList<KjListMod> articleModArrayList = new ArrayList();
    /**
     * Row format selector read from the fragment arguments and passed to indata; 0 until
     * onCreateView runs.
     */
    int caipiaoid = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kjlist_fragment, container, false);
        mGson = new Gson();
        ht = new HttpTask(getActivity(), this);
        mRv_container = (RecyclerView) view.findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) view.findViewById(R.id.ptr_header);
        // The fragment must be created with an arguments Bundle; a missing key yields 0, which
        // indata treats like a 3-number row format.
        caipiaoid = getArguments().getInt("caipiaoid");
        // The header and adapter are both set up before the posted refresh runs, because indata
        // calls refreshComplete and setNewData on them.
        initPtrHeader();
        initAdapter();
        // Posting with a zero delay queues autoRefresh until after onCreateView returns and the
        // view is attached, rather than firing it during inflation.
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
        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRv_container.setLayoutManager(gridLayoutManager);
        // The adapter starts with the empty field list; later loads reach it only through
        // setNewData.
        articleListAdapter = new KjListAdapter(getActivity(),R.layout.item_kj_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();

        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.main_hint_color)
                .sizeResId(R.dimen.dp_05)
                .build());

        // Inflated with the RecyclerView's parent for layout params but not attached, so only the
        // adapter decides when it shows, namely while the data list is empty.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, getActivity());
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptr_header.postDelayed(new Runnable() {  //这边的作用是延迟加载
                    @Override
                    public void run() {
                        // Runs on the main thread after onRefreshBegin returns, so every refresh
                        // reloads from the first page.
                        pageIndex = 1;
                        getData();

                    }
                }, 0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content cannot scroll further up, so normal
                // scrolling is not taken over by the header.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * The header is full width and as tall as its spinner plus 15dp above and below. The header
     * must also be registered as a UI handler so it receives pull and refresh progress to animate.
     */
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15), 0, dip2px(context, 15));

        // Keeps the loading state visible for at least 1000 ms even though indata finishes at
        // once, then closes the header over 500 ms.
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        // The content stays in place while the header is pulled down over it.
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating,
     * which rounds to nearest: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px, and at density 2.0
     * gives 30.5, truncated to 30 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Called from the refresh handler; it passes the stored caipiaoid to indata.
     */
    private  void  getData(){
        indata(caipiaoid);
    }


    /**
     * Builds 20 rows locally from type; no request is made. Codes per row: 0 and 3 give 3 numbers
     * in 0–9, 4 gives 5, 1 and 5 give 7, 6 gives 8, and 2 gives 7 numbers in 0–29. Any other value
     * leaves the list empty, so the empty view shows.
     */
    private void  indata(int type){
        // A fresh list each time, so the list the adapter already holds is never changed in place.
        articleModArrayList = new ArrayList<>();
        // Seconds since the epoch; every one of the 20 rows gets this same value as its issue
        // number and the same formatted date.
        Long timestamp =System.currentTimeMillis()/1000;
        String time =TimeUntils.formatData("yyyy-MM-dd",timestamp);

        // All seven branches build rows the same way and differ only in how many numbers each row
        // gets and their upper bound.
        switch (type){
            case  0:
                for (int i = 0; i <20 ; i++) {
                    KjListMod  kjListMod= new KjListMod();
                    kjListMod.setIssueno(timestamp+"");
                    kjListMod.setOpendate(time);
                    Random  xszlrandom  = new Random();
                    Random  zerandom  = new Random();
                    // Two independent amounts, each in 0 to 999,999,999, stored as decimal
                    // strings.
                    int  zenumber =  zerandom.nextInt(1000000000);
                    int  zlnumber= xszlrandom.nextInt(1000000000);
                    kjListMod.setSaleamount(zlnumber+"");
                    kjListMod.setTotalmoney(zenumber+"");
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    // Three single digits as strings, for example ["4", "0", "7"].
                    for (int j = 0; j <3 ; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case  1:
                for (int i = 0; i <20 ; i++) {
                    KjListMod  kjListMod= new KjListMod();
                    kjListMod.setIssueno(timestamp+"");
                    kjListMod.setOpendate(time);
                    Random  xszlrandom  = new Random();
                    Random  zerandom  = new Random();
                    int  zenumber =  zerandom.nextInt(1000000000);
                    int  zlnumber= xszlrandom.nextInt(1000000000);
                    kjListMod.setSaleamount(zlnumber+"");
                    kjListMod.setTotalmoney(zenumber+"");
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j <7 ; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case  2:
                for (int i = 0; i <20 ; i++) {
                    KjListMod  kjListMod= new KjListMod();
                    kjListMod.setIssueno(timestamp+"");
                    kjListMod.setOpendate(time);
                    Random  xszlrandom  = new Random();
                    Random  zerandom  = new Random();
                    int  zenumber =  zerandom.nextInt(1000000000);
                    int  zlnumber= xszlrandom.nextInt(1000000000);
                    kjListMod.setSaleamount(zlnumber+"");
                    kjListMod.setTotalmoney(zenumber+"");
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j <7 ; j++) {
                        // The only branch with a wider range: each of the 7 numbers is in 0 to 29
                        // rather than 0 to 9.
                        int number = random.nextInt(30);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case  3:
                for (int i = 0; i <20 ; i++) {
                    KjListMod  kjListMod= new KjListMod();
                    kjListMod.setIssueno(timestamp+"");
                    kjListMod.setOpendate(time);
                    Random  xszlrandom  = new Random();
                    Random  zerandom  = new Random();
                    int  zenumber =  zerandom.nextInt(1000000000);
                    int  zlnumber= xszlrandom.nextInt(1000000000);
                    kjListMod.setSaleamount(zlnumber+"");
                    kjListMod.setTotalmoney(zenumber+"");
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j <3 ; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case  4:
                for (int i = 0; i <20 ; i++) {
                    KjListMod  kjListMod= new KjListMod();
                    kjListMod.setIssueno(timestamp+"");
                    kjListMod.setOpendate(time);
                    Random  xszlrandom  = new Random();
                    Random  zerandom  = new Random();
                    int  zenumber =  zerandom.nextInt(1000000000);
                    int  zlnumber= xszlrandom.nextInt(1000000000);
                    kjListMod.setSaleamount(zlnumber+"");
                    kjListMod.setTotalmoney(zenumber+"");
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j <5 ; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case  5:
                for (int i = 0; i <20 ; i++) {
                    KjListMod  kjListMod= new KjListMod();
                    kjListMod.setIssueno(timestamp+"");
                    kjListMod.setOpendate(time);
                    Random  xszlrandom  = new Random();
                    Random  zerandom  = new Random();
                    int  zenumber =  zerandom.nextInt(1000000000);
                    int  zlnumber= xszlrandom.nextInt(1000000000);
                    kjListMod.setSaleamount(zlnumber+"");
                    kjListMod.setTotalmoney(zenumber+"");
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j <7 ; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case  6:
                for (int i = 0; i <20 ; i++) {
                    KjListMod  kjListMod= new KjListMod();
                    kjListMod.setIssueno(timestamp+"");
                    kjListMod.setOpendate(time);
                    Random  xszlrandom  = new Random();
                    Random  zerandom  = new Random();
                    int  zenumber =  zerandom.nextInt(1000000000);
                    int  zlnumber= xszlrandom.nextInt(1000000000);
                    kjListMod.setSaleamount(zlnumber+"");
                    kjListMod.setTotalmoney(zenumber+"");
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j <8 ; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
        }
        // Ends the refresh animation; with the 1000 ms minimum set in initFrameHeader the header
        // still waits out that time.
        if(ptr_header!=null){

            ptr_header.refreshComplete();
        }
        // Hands over the new list; for an unknown type it is empty and the adapter shows the empty
        // view.
        articleListAdapter.setNewData(articleModArrayList);
    }
    /**
     * http请求成功的回调
     */
    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS444",result.toString());
        ArrayList<KjListMod> analysisdata = analysisData(result);
        // The refresh ends even when parsing produced no rows, so the header never stays spinning
        // on a malformed response.
        if(ptr_header!=null){

            ptr_header.refreshComplete();
        }

        articleModArrayList = new ArrayList<>();
        // The field ends up referring to the parsed list, so it matches what the adapter shows.
        articleModArrayList = analysisdata;
        articleListAdapter.setNewData(articleModArrayList);

    }
    /**
     * Expects {"result": {"list": [...]}} and maps each array element through Gson into a
     * KjListMod. If either key is missing or has the wrong type, the JSONException is caught
     * before the loop and an empty list comes back.
     */
    private ArrayList<KjListMod> analysisData(JSONObject job) {
        ArrayList<KjListMod> analysisData = new ArrayList<>();
        try {
            JSONObject  jobresult = job.getJSONObject("result");
            JSONArray  ja= jobresult.getJSONArray("list");
            Log.e("ja.seieee",ja.length()+"==");

            for (int i = 0; i <ja.length() ; i++) {
                KjListMod kjListMod = mGson.fromJson(ja.get(i).toString(),KjListMod.class);
                analysisData.add(kjListMod);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return analysisData;
    }
    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // Only ends the refresh; the rows already shown stay as they were.
        if(ptr_header!=null){
            ptr_header.refreshComplete();
        }
    }
}

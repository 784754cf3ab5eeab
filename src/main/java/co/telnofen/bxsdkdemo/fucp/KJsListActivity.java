/*
 * Shows the recent draw results for one lottery, fetched from a remote history service and fetched
 * again on each pull-to-refresh. The caller passes the lottery id and display name as intent
 * extras. onCreate builds the pull header and the adapter, then triggers an automatic refresh.
 * Each refresh runs getData, and the HttpTask reply arrives either at successCallback or at
 * errorCallback. successCallback uses analysisData to turn the JSON into KjListMod rows with their
 * prize lists, then swaps in the adapter's data. errorCallback only stops the spinner.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class KJsListActivity extends Activity implements HttpCallBack {
    RelativeLayout tv_back;
    TextView title;
    private RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;

    private KjListAdapter articleListAdapter;

    HttpTask ht;
    /**
     * Reset to 1 at each refresh. getData does not send it, so every request asks for the latest
     * 20 results.
     */
    int pageIndex = 1;
    Gson mGson;
    /**
     * Holds the rows on screen. successCallback replaces this reference with the newly parsed list
     * rather than filling the old one.
     */
    private ArrayList<KjListMod> articleModArrayList = new ArrayList<>();
    String caipiaoid = "";
    String caipiaoname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kjslistactivity);
        // getExtras() must return a Bundle, so callers have to start this activity with both
        // extras set. A missing caipiaoname makes the title start with "null", because string
        // concatenation renders null that way.
        caipiaoid = getIntent().getExtras().getString("caipiaoid");
        caipiaoname = getIntent().getExtras().getString("caipiaoname");
        mGson = new Gson();
        ht = new HttpTask(this, this);
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title = findViewById(R.id.title_tv);
        mRv_container = findViewById(R.id.rv_container);
        ptr_header = findViewById(R.id.ptr_header);

        title.setText(caipiaoname + "开奖");
        initPtrHeader();
        initAdapter();
        // Posting with zero delay defers autoRefresh until after onCreate returns. autoRefresh
        // then calls onRefreshBegin, which performs the first load.
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_header.autoRefresh(true);
            }
        }, 0);
    }

    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        mRv_container.setLayoutManager(lm);
        articleListAdapter = new KjListAdapter(this, R.layout.item_kj_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());
        // Inflated against the list's parent so it gets layout params, but not attached to it. The
        // adapter shows it while there are no rows, for example before the first reply or after an
        // empty parse.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void initPtrHeader() {
        this.initFrameHeader(ptr_header, this);
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                ptr_header.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets to the first page, then sends the request. The reply arrives in
                        // successCallback or errorCallback, and both of them end this refresh.
                        pageIndex = 1;
                        getData();
                    }
                }, 0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Lets a pull start only when the list is scrolled to its top, so pulling in the
                // middle of the list scrolls it instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }
        });
    }

    /**
     * Configures the pull header. The spinner shows for at least 1000 ms even when the reply is
     * fast, and closes in 500 ms. The content stays pinned while the header slides over it.
     * Registering the header as a UI handler lets it follow the pull and refresh states.
     */
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        final MaterialHeader header = new MaterialHeader(context);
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
     * Converts dp to pixels, rounding half up. At density 2.0, 15 dp gives 30.5, which truncates
     * to 30. At density 1.5 it gives 22.5 + 0.5 = 23.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        // Sends the chosen lottery id and asks for 20 results. The reply is routed to this
        // activity's callbacks, because this activity is passed as the listener.
        HashMap<String, String> hm = new HashMap<>();
        hm.put("caipiaoid", caipiaoid);
        hm.put("num", "20");
        ht.getrequest("http://api.jisuapi.com/caipiao/history?appkey=YOUR_APPKEY", hm, this, false);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS", result.toString());
        ArrayList<KjListMod> analysisdata = analysisData(result);
        Log.e("analysisdata", analysisdata.size() + "==");
        // Stops the header spinner before the data is swapped, so the pull state ends even when
        // the list comes back empty.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        articleModArrayList = new ArrayList<KjListMod>();
        articleModArrayList = analysisdata;
        // setNewData hands the whole new list to the adapter, so rows from earlier refreshes are
        // dropped, not merged.
        articleListAdapter.setNewData(articleModArrayList);
    }

    /**
     * Expects result.list to be an array of draws. Gson maps each element as a whole into
     * KjListMod, then the element's prize array is mapped item by item into PrizeMod and attached.
     * A JSONException stops parsing and returns the draws read so far; for example, a bad prize
     * array in the third element yields two rows.
     */
    private ArrayList<KjListMod> analysisData(JSONObject job) {
        ArrayList<KjListMod> analysisData = new ArrayList<KjListMod>();
        KjListMod kjListMod;
        PrizeMod prizeMod;
        JSONArray ja = null;
        try {
            ja = job.getJSONObject("result").getJSONArray("list");
            Log.e("ja.seieee", ja.length() + "==");
            for (int i = 0; i < ja.length(); i++) {
                kjListMod = mGson.fromJson(ja.get(i).toString(), KjListMod.class);
                ArrayList<PrizeMod> prizeModArrayList = new ArrayList<>();
                // has() guards against a missing key, and the emptiness check guards against an
                // empty string value, before the value is read as an array. Either case leaves the
                // draw with an empty prize list.
                if (ja.getJSONObject(i).has("prize") && !StringUtils.isEmpty(ja.getJSONObject(i).getString("prize"))) {
                    JSONArray prizeja = ja.getJSONObject(i).getJSONArray("prize");
                    for (int k = 0; k < prizeja.length(); k++) {
                        prizeMod = mGson.fromJson(prizeja.get(k).toString(), PrizeMod.class);
                        prizeModArrayList.add(prizeMod);
                    }
                }
                kjListMod.setPrizeModArrayList(prizeModArrayList);
                analysisData.add(kjListMod);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return analysisData;
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // A failure only ends the refresh, so rows from the previous load stay on screen.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }

}

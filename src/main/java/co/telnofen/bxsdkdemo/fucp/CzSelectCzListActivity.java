/*
 * Lets the user pick one CpTypeMod from a list fetched over HTTP and returns it to the caller.
 * onCreate sets up the pull-to-refresh header and the adapter, then triggers a refresh. The
 * refresh handler calls getData, and the response reaches successCallback, where analysisData
 * filters it and the result replaces the shown list. Tapping a row puts that CpTypeMod into the
 * result Intent and finishes.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class CzSelectCzListActivity extends Activity implements HttpCallBack {
    TextView title;
    RelativeLayout tv_back;
    private RecyclerView mRv_container;
    Gson mGson;
    HttpTask ht;
    private CpSelectCZAdapter articleListAdapter;
    private PtrFrameLayout ptr_header;
    int pageIndex = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kjslistactivity);
        mGson=new Gson();
        ht=new HttpTask(this,this);
        tv_back = (RelativeLayout)findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }

        });
        title = (TextView)findViewById(R.id.title_tv);
        mRv_container = (RecyclerView) findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) findViewById(R.id.ptr_header);
        title.setText("选择彩种");
        initPtrHeader();
        initAdapter();
        // Posting, even with no delay, runs autoRefresh after onCreate has returned rather than
        // during it; the refresh then calls onRefreshBegin, which starts the first load.
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_header.autoRefresh(true);
            }
        }, 0);
    }


    /**
     * Starts empty, so the empty view is shown until the first response arrives.
     */
    private ArrayList<CpTypeMod> articleModArrayList = new ArrayList<>();
    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        mRv_container.setLayoutManager(lm);
        articleListAdapter = new CpSelectCZAdapter(this, R.layout.item_cpselectcz_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());
        // The empty view takes its layout params from the RecyclerView's parent but is not
        // attached to it (false); the adapter shows it whenever the list has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent itn=new Intent();
                // The position indexes articleModArrayList, which successCallback points at the
                // same list it hands to setNewData, so rows and entries line up. CpTypeMod is
                // Serializable, so it travels in the Intent.
                itn.putExtra("CpTypeMod", articleModArrayList.get(position));
                // The caller receives result code 99 with the chosen entry under the key
                // "CpTypeMod". Leaving through tv_back calls finish without setResult, so the
                // caller gets the default cancelled result.
                CzSelectCzListActivity.this.setResult(99, itn);
                finish();
            }
        });
    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, this);
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Posting moves getData out of the header's refresh handling and onto a later turn
                // of the main thread.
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
                // A refresh starts only when the list is scrolled to its top, so pulling down
                // mid-list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }
    /**
     * Builds a MaterialHeader coloured from R.array.color_black, with 15 dp of padding above and
     * below. It also tunes the frame: the spinner stays at least 1000 ms, the header closes over
     * 500 ms, and the list stays still while the header slides over it.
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
     * Converts dp to pixels, rounding to the nearest pixel. At density 2.0, 15 dp gives 15 × 2 +
     * 0.5 = 30.5, which is cut to 30; at density 1.5 it gives 22.5 + 0.5 = 23.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("caipiaoid", "1111");
        // The reply comes back through successCallback or errorCallback on this activity, which is
        // passed here as the callback.
        ht.getrequest("http://api.jisuapi.com/caipiao/class?appkey=YOUR_APPKEY", hm, this, false);
    }
    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS", result.toString());
        ArrayList<CpTypeMod> analysisdata = analysisData(result);
        Log.e("analysisdata", analysisdata.size() + "==");
        // The header is closed before the adapter gets new data, so the spinner stops whether or
        // not any rows were parsed.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        // An empty parse result still replaces the old rows, which makes the empty view appear.
        articleModArrayList = new ArrayList<>();
        articleModArrayList = analysisdata;
        articleListAdapter.setNewData(articleModArrayList);
    }
    //数据解析
    private ArrayList<CpTypeMod> analysisData(JSONObject job) {
        ArrayList<CpTypeMod> analysisData = new ArrayList<>();
        try {
            // If "result" is missing or is not an array, this throws; the catch then returns the
            // list collected so far, which is empty in that case.
            JSONArray ja = job.getJSONArray("result");
            Log.e("ja.seieee", ja.length()+"==");
            for (int i = 0; i < ja.length(); i++) {
                CpTypeMod item = new CpTypeMod();
                // Each array element is turned back into JSON text and mapped by Gson onto a
                // CpTypeMod.
                CpTypeMod cpTypeMod = mGson.fromJson(ja.get(i).toString(), CpTypeMod.class);
                // Only entries whose parentid is "1" or "2" are kept, so the list can be shorter
                // than the array, for example 3 kept out of 10.
                if(cpTypeMod.getParentid().equals("1")||cpTypeMod.getParentid().equals("2")){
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
        // On failure only the spinner is stopped; the rows from the last successful load stay on
        // screen.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }
}

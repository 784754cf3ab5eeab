/*
 * Shows the draw history for one lottery, chosen by the id and name passed in the launching
 * Intent. onCreate wires the views, then posts an automatic pull-to-refresh; the refresh handler
 * calls getData, which sends the lottery id and a count of 20 through HttpTask with this activity
 * as the callback. successCallback parses the reply with analysisData into KjListMod rows, each
 * carrying its own PrizeMod list, and hands them to the adapter; errorCallback only closes the
 * refresh header. Tapping a row opens MyKjDetailActivity with that row and the lottery name.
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

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyKjListActivity extends Activity implements HttpCallBack {

    private RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    private KjListAdapter2 articleListAdapter;
    HttpTask ht;
    Gson mGson;
    RelativeLayout tv_back;
    TextView title_tv;
    int pageIndex = 1;
    private ArrayList<KjListMod> articleModArrayList = new ArrayList<>();

    String caipiaoid = "";
    String caipiaoname = "";

    DsYcMod lovemod = null;
    ArrayList<DsYcMod> dsYcModArrayList = new ArrayList<>();

    /**
     * Static launcher; onCreate reads both extras it puts without any check, so any other way of
     * opening this screen must supply the same two keys.
     */
    public static void startActivity(Context mContext, String caipiaoname, String caipiaoid) {
        Intent intent = new Intent(mContext, MyKjListActivity.class);
        intent.putExtra("caipiaoname", caipiaoname);
        intent.putExtra("caipiaoid", caipiaoid);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylovelist);

        tv_back = findViewById(R.id.tv_back);
        title_tv = findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getExtras() must be non-null here, which holds when the Intent was built by
        // startActivity above.
        caipiaoid = getIntent().getExtras().getString("caipiaoid");
        caipiaoname = getIntent().getExtras().getString("caipiaoname");
        // The title is the lottery name followed by a fixed suffix.
        title_tv.setText(caipiaoname + "开奖");

        mGson = new Gson();
        ht = new HttpTask(this, this);
        mRv_container = (RecyclerView) findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) findViewById(R.id.ptr_header);
        initPtrHeader();
        initAdapter();
        // Posting with a zero delay runs autoRefresh after onCreate returns; autoRefresh(true)
        // opens the header and leads to onRefreshBegin, which loads the first page of data.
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

        // The adapter starts on articleModArrayList, which is empty at this point; successCallback
        // later swaps the data in with setNewData.
        articleListAdapter = new KjListAdapter2(MyKjListActivity.this, R.layout.item_kj_list2, articleModArrayList);
        articleListAdapter.openLoadAnimation();
        // The empty view is inflated against the RecyclerView's parent only to get layout params
        // (attach is false); the adapter shows it whenever its data is empty, such as before the
        // first reply or when parsing yields nothing.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(MyKjListActivity.this, MyKjDetailActivity.class);
                // position indexes articleModArrayList, which always holds the list last passed to
                // setNewData. KjListMod is Serializable, so it travels in the Intent.
                intent.putExtra("KjListMod", articleModArrayList.get(position));
                intent.putExtra("caipiaoname", caipiaoname);
                startActivity(intent);
            }
        });
    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, this);
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The load is posted rather than run inline, so onRefreshBegin returns to the
                // refresh layout first.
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
                // A pull is allowed only while the list is scrolled to its top, so downward drags
                // elsewhere scroll the list instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * 初始化ptrlayout
     *
     * @param commentPtrFrame
     * @param context
     */
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        // Builds a MaterialHeader tinted with the color_black array and padded 15 dp above and
        // below, then registers it both as the header view and as a UI handler so it animates with
        // the pull.
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15), 0, dip2px(context, 15));
        // The header stays open at least 1000 ms even when the reply is instant, then takes 500 ms
        // to close; pinned content stays still while the header shows over it.
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 15 dp at density 2.0 is 30.5, giving
        // 30; at density 1.5 it is 23.0, giving 23.
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("caipiaoid", caipiaoid);
        // num asks for 20 entries; caipiaoid is the one taken from the launching Intent.
        hm.put("num", "20");
        // This activity is passed as the callback, so the reply is handled by successCallback or
        // errorCallback below.
        ht.getrequest("http://api.jisuapi.com/caipiao/history?appkey=YOUR_APP_KEY", hm, this, false);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS", result.toString());
        ArrayList<KjListMod> analysisdata = analysisData(result);
        Log.e("analysisdata", analysisdata.size() + "==");
        // The header is closed before the list is replaced, so the spinner stops even when the
        // parsed list is empty.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        /**
         * 通知适配器数据更新
         */
        articleModArrayList = new ArrayList<>();
        articleModArrayList = analysisdata;
        // setNewData replaces whatever the adapter held, so a refresh never appends; an empty
        // parse brings up the empty view.
        articleListAdapter.setNewData(articleModArrayList);
    }

    /**
     * 解析返回的开奖数据
     *
     * @param job
     */
    private ArrayList<KjListMod> analysisData(JSONObject job) {
        ArrayList<KjListMod> analysisData = new ArrayList<>();
        try {
            // Expects result.list in the reply; if either key is missing, a JSONException jumps to
            // the catch and an empty list is returned.
            JSONArray ja = job.getJSONObject("result").getJSONArray("list");
            Log.e("ja.seieee", ja.length() + "==");
            for (int i = 0; i < ja.length(); i++) {
                // Gson fills each entry's own fields, and prize is then parsed on its own; for an
                // entry whose prize array has 3 elements, the KjListMod gets 3 PrizeMod objects.
                KjListMod kjListMod = mGson.fromJson(ja.get(i).toString(), KjListMod.class);
                ArrayList<PrizeMod> prizeModArrayList = new ArrayList<>();
                // A prize that is missing or not an array (null, "") is skipped; "[]" loops zero
                // times.
                if (ja.getJSONObject(i).optJSONArray("prize") != null) {
                    JSONArray prizeja = ja.getJSONObject(i).getJSONArray("prize");
                    for (int k = 0; k < prizeja.length(); k++) {
                        PrizeMod prizeMod = mGson.fromJson(prizeja.get(k).toString(), PrizeMod.class);
                        prizeModArrayList.add(prizeMod);
                    }
                }
                // Every row gets a non-null prize list, which is empty when prize was skipped.
                kjListMod.setPrizeModArrayList(prizeModArrayList);
                analysisData.add(kjListMod);
            }

        } catch (JSONException e) {
            // A failure on entry i stops the loop but keeps entries 0 to i-1, so the screen may
            // show a partial list.
            e.printStackTrace();
        }
        return analysisData;
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // On failure the previously shown list stays as it was; only the header is closed.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }
}

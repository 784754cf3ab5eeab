/*
 * Shows a pull-to-refresh list of entries that belong to the HomeMod passed in by the launching
 * Intent, and opens KJsListActivity for a tapped entry. onCreate finds the views, sets up the
 * refresh header and the adapter, then posts an automatic refresh. The refresh handler calls
 * getData. The HttpTask reply comes back through successCallback or errorCallback, and both end
 * the refresh animation. analysisData turns the JSON "result" array into CpMod objects, keeps only
 * those that match the HomeMod and gives each one the HomeMod's image. The adapter and the click
 * listener share articleModArrayList, so a click position indexes the rows being shown.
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

/**
 * 列表页*/
public class CpListActivity extends Activity implements HttpCallBack {

    RelativeLayout tv_back;

    TextView title;
    int pageIndex = 1;
    /**
     * Category chosen on the previous screen. Its id or its name filters the response, and its
     * image id is copied onto every entry that is kept.
     */
    HomeMod homeMod;

    private CpListAdapter articleListAdapter;
    /**
     * Backing list handed to the adapter. successCallback replaces both this field and the
     * adapter's data with the same new list object, which keeps click positions in line with the
     * visible rows.
     */
    private ArrayList<CpMod> articleModArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kjslistactivity);
        // The launching Intent must carry a Serializable HomeMod under the key "HomeMod". An
        // Intent with no extras makes getExtras return null, and onCreate fails here.
        homeMod = (HomeMod) getIntent().getExtras().getSerializable("HomeMod");
        // mGson and ht must exist before the first refresh, which the posted autoRefresh below
        // triggers.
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
        title.setText(homeMod.getName());

        // The header must be configured before autoRefresh runs. The adapter must exist before any
        // reply arrives, because successCallback calls setNewData on it.
        initPtrHeader();
        initAdapter();
        // Even with zero delay, posting runs autoRefresh on a later turn of the main thread's
        // loop, after onCreate has returned. autoRefresh(true) then fires onRefreshBegin, which
        // starts the first load.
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
        articleListAdapter = new CpListAdapter(this, R.layout.item_cp_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.
                Builder(this).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());
        // The empty view is inflated against the RecyclerView's parent only to get matching layout
        // params (attachToRoot is false). The adapter shows it while the list is empty, for
        // example before the first reply or when no entry matches.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes articleModArrayList, the same list the adapter displays. The
                // entry's name and caipiaoid are passed under the keys "caipiaoname" and
                // "caipiaoid".
                Intent intent = new Intent();
                intent.setClass(CpListActivity.this, KJsListActivity.class);
                intent.putExtra("caipiaoname", articleModArrayList.get(position).getName());
                intent.putExtra("caipiaoid", articleModArrayList.get(position).getCaipiaoid());
                startActivity(intent);

            }
        });
    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, this);
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // pageIndex goes back to 1 because each refresh reloads the whole list rather than
                // appending to it.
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
                // A refresh may start only when the list is scrolled to its top. A downward drag
                // anywhere else scrolls the list instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }


    /**
     * Installs a MaterialHeader as the frame's header and registers it as a UI handler so it
     * receives pull and refresh progress. The spinner stays for at least 1000 ms, the header
     * closes over 500 ms, and pinContent keeps the list still while the header shows over it.
     */
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets 15 dp of padding above and below, converted to pixels with dip2px.
        header.setPadding(0, dip2px(context, 15), 0, dip2px(context, 15));
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }


    /**
     * Scales dp by the screen density and adds 0.5 before the int cast, which rounds positive
     * values to the nearest pixel. For example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px, and
     * at density 2.0 gives 30.5, which is cut to 30.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        HashMap<String, String> hm = new HashMap<String, String>();
        // The request sends one parameter, num set to "20". Because this activity is passed as the
        // callback, the reply arrives in successCallback or errorCallback.
        hm.put("num", "20");
        ht.getrequest("http://api.jisuapi.com/caipiao/class?appkey=YOUR_APPKEY", hm, CpListActivity.this, false);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS", result.toString());
        ArrayList<CpMod> analysisdata = analysisData(result);
        Log.e("analysisdata", analysisdata.size() + "==");

        // Ends the pull animation whether or not any entry matched.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        // The list is rebuilt on every reply, so a refresh replaces the old rows rather than
        // adding to them.
        articleModArrayList = new ArrayList<>();
        articleModArrayList = analysisdata;
        articleListAdapter.setNewData(articleModArrayList);


    }

    Gson mGson;
    HttpTask ht;

    /**
     * Reads the "result" array and converts each element with Gson. If StringUtils.isEmpty reports
     * homeMod's id as not empty, an entry is kept only when its parentid equals that id. Otherwise
     * an entry is kept when its name contains homeMod's name; for example, with an empty id and
     * the name "ABC", an entry named "ABC 3D" is kept.
     */
    private ArrayList<CpMod> analysisData(JSONObject job) {
        ArrayList<CpMod> analysisData = new ArrayList<>();
        try {
            JSONArray ja = job.getJSONArray("result");
            Log.e("ja.seieee", ja.length() + "==");
            for (int i = 0; i < ja.length(); i++) {
                CpMod cpMod = mGson.fromJson(ja.get(i).toString(), CpMod.class);
                if (!StringUtils.isEmpty(homeMod.getId())) {
                    if (cpMod.getParentid().equals(homeMod.getId())) {
                        cpMod.setImgId(homeMod.getImgId());
                        analysisData.add(cpMod);
                    }
                } else {
                    if (cpMod.getName().contains(homeMod.getName())) {
                        cpMod.setImgId(homeMod.getImgId());
                        analysisData.add(cpMod);
                    }
                }

            }

        } catch (JSONException e) {
            // If "result" is missing or is not an array, the stack trace is printed and the
            // entries collected so far are returned, possibly none, which leaves the empty view
            // showing.
            e.printStackTrace();
        }
        return analysisData;
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // On failure only the refresh animation is stopped, and the list keeps its previous rows.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }

    private RecyclerView mRv_container;

    private PtrFrameLayout ptr_header;
}

/*
 * Lists lottery categories fetched over HTTP in a pull-to-refresh list, and opens KJsListActivity
 * for the tapped category. onCreate sets the title and back button, wires the header and adapter,
 * then posts an auto refresh. The refresh handler calls getData, which sends a GET through
 * HttpTask with this activity as callback. successCallback keeps only entries whose parentid is
 * "1" or "2" and replaces the adapter data. errorCallback just ends the refresh.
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

public class KjSelectCzListActivity extends Activity implements HttpCallBack {
    RelativeLayout tv_back;
    TextView title;
    private RecyclerView mRv_container;
    private CpSelectCZAdapter articleListAdapter;
    Gson mGson;
    HttpTask ht;
    private PtrFrameLayout ptr_header;
    int pageIndex = 1;
    private ArrayList<CpTypeMod> articleModArrayList = new ArrayList();
    /**
     * Starts this screen from any Context without extras.
     */
    public  static  void  startActivity(Context mContext){
        Intent  intent = new Intent(mContext,KjSelectCzListActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kjslistactivity);
        mGson = new Gson();
        ht = new HttpTask(this, this);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title= (TextView) findViewById(R.id.title_tv);
        mRv_container = (RecyclerView) findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) findViewById(R.id.ptr_header);
        title.setText("开奖公告");
        // The header must be set up before the posted autoRefresh below triggers getData, and the
        // adapter must exist before successCallback calls setNewData.
        initPtrHeader();
        initAdapter();
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {

                ptr_header.autoRefresh(true);
            }
        }, 0);
    }
    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        LinearLayoutManager   lm = new LinearLayoutManager(KjSelectCzListActivity.this);
        mRv_container.setLayoutManager(lm);
        articleListAdapter = new CpSelectCZAdapter(KjSelectCzListActivity.this,R.layout.item_cpselectcz_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();

        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(KjSelectCzListActivity.this)
                .colorResId(R.color.topic_back_gray)
                .sizeResId(R.dimen.dp_1)
                .build());

        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        // The position indexes articleModArrayList, which lines up with the rows because
        // successCallback passes that same list to setNewData.
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                intent.setClass(KjSelectCzListActivity.this,KJsListActivity.class);
                intent.putExtra("caipiaoname",articleModArrayList.get(position).getName());
                intent.putExtra("caipiaoid",articleModArrayList.get(position).getCaipiaoid());
                startActivity(intent);

            }
        });
    }
    private void initPtrHeader() {
        initFrameHeader(ptr_header, this);
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The load runs on the main thread after onRefreshBegin returns and always
                // restarts from page 1.
                ptr_header.postDelayed(new Runnable() {  //这边的作用是延迟加载
                    @Override
                    public void run() {
                        pageIndex = 1;
                        getData();
                    }
                }, 0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * Builds the same material header as the list fragment: 15 dp padding above and below, at
     * least 1000 ms of loading state, 500 ms to close, content pinned.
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

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sends the request with a one-entry parameter map; the reply arrives later through
     * successCallback or errorCallback, since this activity is passed as the callback.
     */
    private  void  getData(){
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("caipiaoid", "1111");
        ht.getrequest("http://api.jisuapi.com/caipiao/class?appkey=YOUR_APPKEY", hm, this, false);
    }

    /**
     * http请求成功的回调
     */
    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS",result.toString());
        ArrayList<CpTypeMod> analysisdata = analysisData(result);
        Log.e("analysisdata",analysisdata.size()+"==");
        if(ptr_header!=null){

            // Ends the refresh before the data swap, even when the filtered list is empty.
            ptr_header.refreshComplete();
        }
        articleModArrayList = new ArrayList<>();
        articleModArrayList = analysisdata;
        // The field and the adapter now share the parsed list, which the item click handler relies
        // on for positions.
        articleListAdapter.setNewData(articleModArrayList);

    }

    /**
     * Expects {"result": [...]}; each element is read by Gson into a CpTypeMod and kept only if
     * its parentid equals the string "1" or "2", so other categories never reach the list. A
     * missing or non-array "result" leaves the list empty.
     */
    private ArrayList<CpTypeMod> analysisData(JSONObject job) {
        ArrayList<CpTypeMod> analysisData = new ArrayList<>();
        try {
            JSONArray  ja= job.getJSONArray("result");
            Log.e("ja.seieee",ja.length()+"==");

            for (int i = 0; i <ja.length() ; i++) {
                CpTypeMod cpTypeMod = mGson.fromJson(ja.get(i).toString(),CpTypeMod.class);
                if(cpTypeMod.getParentid().equals("1")|| cpTypeMod.getParentid().equals("2")){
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
        // Only stops the refresh animation; the previous list remains.
        if(ptr_header!=null){
            ptr_header.refreshComplete();
        }
    }
}

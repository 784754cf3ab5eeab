/*
 * Shows the locally stored followed lotteries in a two-column grid with pull-to-refresh. onCreate
 * sets up the refresh header and the adapter, then starts an automatic refresh. Each refresh
 * reloads the whole list from MySaveDataUntil, closes the refresh header and replaces the
 * adapter's data; getData makes no HTTP request. Tapping a cell opens MyCpDetailActivity for that
 * item. Of the HttpCallBack methods, only errorCallback acts, and it ends the refresh.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import org.json.JSONException;
import org.json.JSONObject;

public class MyAttentionListActivity extends Activity implements HttpCallBack {
    /**
     * 返回控件及左侧中间文字显示
     */
    RelativeLayout tv_back;
    TextView title_tv;

    /**
     * 列表
     */
    private RecyclerView mRv_container;
    private MyAttentionAdapter articleListAdapter;
    private PtrFrameLayout ptr_header;

    /**
     * Reset to 1 at the start of every pull-to-refresh.
     */
    int pageIndex = 1;
    /**
     * This list is both the adapter's data and the source the click handler indexes into. getData
     * reassigns it and passes the same object to setNewData, which keeps the two in step.
     */
    ArrayList<ImageBean> attentionlist = new ArrayList<ImageBean>();
    DsYcMod lovemod = null;
    ArrayList<DsYcMod> dsYcModArrayList = new ArrayList<DsYcMod>();

    /**
     * 网络请求方式
     */
    Gson mGson;
    HttpTask ht;


    /**
     * Starts the activity without extra flags. Android requires FLAG_ACTIVITY_NEW_TASK when the
     * context is not an Activity.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyAttentionListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylovelist);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAttentionListActivity.this.finish();
            }
        });
        title_tv.setText("我的关注");
        mGson = new Gson();
        ht = new HttpTask(this, this);
        mRv_container = (RecyclerView) findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) findViewById(R.id.ptr_header);
        // The header and adapter must exist before autoRefresh fires, because the refresh path
        // calls articleListAdapter.setNewData.
        initPtrHeader();
        initAdapter();
        // Posting with a zero delay moves autoRefresh to a later message-loop turn, after onCreate
        // has returned.
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_header.autoRefresh(true);
            }
        }, 0);
    }

    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        // Two decorations are stacked: a grid divider sized for the two columns, and the
        // horizontal divider added below.
        mRv_container.addItemDecoration(new GridDividerItemDecoration(2,
                getResources().getColor(R.color.colorGrayLine)));
        GridLayoutManager mLayoutManager = new GridLayoutManager(this,
                2, GridLayoutManager.VERTICAL, false);
        mRv_container.setLayoutManager(mLayoutManager);
        articleListAdapter = new MyAttentionAdapter(R.layout.myattentionadapter, attentionlist);
        articleListAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .colorResId(R.color.topic_back_gray)
                        .sizeResId(R.dimen.dp_1)
                        .build());
        // The empty view is inflated against the RecyclerView's parent only to get layout params.
        // attachToRoot is false because the adapter places the view itself.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view,
                (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes attentionlist, which matches the adapter's rows because
                // getData hands the same list to setNewData.
                MyCpDetailActivity.startActivity(MyAttentionListActivity.this, attentionlist.get(position));
            }
        });
    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, this);
        //下拉刷新时重新加载数据
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // getData is posted instead of called inline, so refreshComplete runs after
                // onRefreshBegin has returned to the refresh frame.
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
                // A pull starts a refresh only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    public void initFrameHeader(final PtrFrameLayout commentPtrFrame, Context context) {
        // Sets 15 dp of padding above and below the header. The spinner shows for at least 1000 ms
        // and closes in 500 ms. setPinContent keeps the list still while the header is pulled.
        // addPtrUIHandler lets the header follow the pull progress.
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
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 15 dp at density 2.625 gives 39.375 + 0.5 = 39.875, which becomes 39 px; at
        // density 3.0 it gives 45 px.
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        // The stored list replaces the current one rather than being appended, so pageIndex has no
        // effect on what is shown.
        attentionlist = new ArrayList<ImageBean>();
        attentionlist = MySaveDataUntil.getInstance(this).getCpListData();
        if (null != ptr_header) {
            // The header is closed before the new data is set, so the spinner stops even if
            // setting the data is slow.
            ptr_header.refreshComplete();
        }
        articleListAdapter.setNewData(attentionlist);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {

    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // Ends the refresh on a failed request so the header does not stay open.
        if (null != ptr_header) {
            ptr_header.refreshComplete();
        }
    }
}

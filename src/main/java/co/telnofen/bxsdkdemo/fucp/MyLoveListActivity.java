/*
 * Lists the lottery entries the user has followed, read from local storage through MySaveDataUntil
 * rather than from the network. It uses the same pull-to-refresh setup as the draw-history screen:
 * onCreate posts an automatic refresh, onRefreshBegin calls getData, and getData reloads the
 * stored DsYcMod list into the adapter and closes the header in the same call. Tapping an entry
 * opens YcListActivity for that entry. HttpTask is created, but getData makes no request through
 * it, so the HttpCallBack methods are not reached from the refresh path.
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

public class MyLoveListActivity extends Activity implements HttpCallBack {

    private RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    private LoveDsycAdapter articleListAdapter;
    HttpTask ht;
    Gson mGson;
    RelativeLayout tv_back;
    TextView title_tv;
    int pageIndex = 1;
    /**
     * attentionlist is both the list the adapter shows and the one onItemClick indexes; getData
     * points it at each fresh load.
     */
    ArrayList<DsYcMod> attentionlist = new ArrayList<DsYcMod>();

    DsYcMod lovemod = null;
    ArrayList<DsYcMod> dsYcModArrayList = new ArrayList<>();

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyLoveListActivity.class);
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
        // The title is a fixed string, because this screen is opened without extras.
        title_tv.setText("我的关注");

        mGson = new Gson();
        ht = new HttpTask(this, this);
        mRv_container = (RecyclerView) findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) findViewById(R.id.ptr_header);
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
        mRv_container.addItemDecoration(new GridDividerItemDecoration(1, getResources().getColor(R.color.colorGrayLine)));
        GridLayoutManager mLayoutManager;
        // A grid of one span lays the entries out as a single vertical list.
        mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        mRv_container.setLayoutManager(mLayoutManager);

        articleListAdapter = new LoveDsycAdapter(MyLoveListActivity.this, R.layout.item_lovedsyc_list, attentionlist);
        articleListAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(MyLoveListActivity.this)
                        .colorResId(R.color.topic_back_gray)
                        .sizeResId(R.dimen.dp_1)
                        .build());
        // The empty view appears whenever the stored list has no entries.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position matches attentionlist because getData passes that same list object to
                // setNewData.
                YcListActivity.startActivity(MyLoveListActivity.this, attentionlist.get(position));
            }
        });
    }

    private void initPtrHeader() {
        initFrameHeader(ptr_header, this);
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // getData returns at once, so the 1000 ms minimum loading time set in
                // initFrameHeader is what keeps the spinner visible briefly after each pull.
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
        // Rounds to nearest: 15 dp at density 3.0 is 45.5 before the cast, giving 45.
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        // Each refresh reads the whole saved list again, so entries followed or unfollowed on
        // other screens show up after a pull.
        attentionlist = new ArrayList<>();
        attentionlist = MySaveDataUntil.getInstance(this).getDsListData();
        if (ptr_header != null) {
            // No reply is awaited, so the header is closed right here, before the new data is set.
            ptr_header.refreshComplete();
        }
        // setNewData replaces the adapter's data rather than appending to it.
        articleListAdapter.setNewData(attentionlist);
    }


    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
    }


    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }
}

/*
 * Shows lottery categories as three fixed groups in a one-column list with pull-to-refresh.
 * onCreateView sets up the refresh header and the adapter, then starts an automatic refresh. The
 * refresh handler calls getData, and the response comes back to successCallback or errorCallback
 * on this fragment. successCallback empties the three bucket lists and the group list, and
 * analysiscpData sorts the parsed entries into the buckets by name. Each bucket is then wrapped in
 * a CpAllTypeMod, and the group list goes to the adapter, which received the same list instance at
 * construction.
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

public class Home2Fragment extends Fragment implements HttpCallBack {


    private  RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    /**
     * Reset to 1 at the start of every refresh.
     */
    int pageIndex = 1;
    private  Home2FAdapter home2FAdapter;
    HttpTask ht;
    /**
     * Rows shown by the adapter; rebuilt with exactly three groups on each successful response.
     */
    private ArrayList<CpAllTypeMod> cpAllTypeModArrayList = new ArrayList<>();
    Gson mGson;
    /**
     * Buckets filled by analysiscpData, one per name keyword; each becomes the child list of one
     * group.
     */
    ArrayList<CpTypeMod> ksData = new ArrayList<>();
    ArrayList<CpTypeMod> sscData = new ArrayList<>();
    ArrayList<CpTypeMod> syxwData = new ArrayList<>();
    public Home2Fragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home2_fragment, container, false);
        mGson = new Gson();
        // HttpTask receives this fragment, which implements HttpCallBack, so request results come
        // back to successCallback or errorCallback.
        ht = new HttpTask(this.getActivity(),this);
        mRv_container = view.findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) view.findViewById(R.id.ptr_header);
        initPtrHeader();
        initAdapter();

        // Posting with zero delay runs autoRefresh on a later main-thread pass, after onCreateView
        // has returned the view. The first load therefore starts without a user pull.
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
        // One column, so each group takes a full row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRv_container.setLayoutManager(gridLayoutManager);
        home2FAdapter = new Home2FAdapter(R.layout.home2kj_item, cpAllTypeModArrayList);
        home2FAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.main_hint_color)
                .sizeResId(R.dimen.dp_05)
                .build());
        // The list's parent is passed only so layout params can be built; the view is not attached
        // here. The adapter shows it while its data list is empty, as before the first response.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        home2FAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(home2FAdapter);
        // Taps on a group row do nothing.
        home2FAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void initPtrHeader() {

        initFrameHeader(ptr_header, getActivity());
        ptr_header.setPtrHandler(new PtrHandler() {
            public void onRefreshBegin(PtrFrameLayout frame) {

                // The load runs from a posted task rather than inside onRefreshBegin itself.
                ptr_header.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Every refresh starts again from the first page.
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
     * Configures a MaterialHeader as the pull-to-refresh header. Its spinner colours come from the
     * color_black array, and it gets 15 dp of padding above and below.
     */
    public void initFrameHeader(final PtrFrameLayout commentPtrFrame, Context context) {
        final MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15.0F), 0, dip2px(context, 15.0F));
        // Keeps the spinner visible for at least 1000 ms even when the response arrives sooner,
        // then closes the header over 500 ms.
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        // Pinned content stays in place while the header slides over it.
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        // Registered as a UI handler so the header follows pull distance and refresh state.
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Converts dp to pixels by the screen density, adding 0.5 before the int cast to round to
     * nearest. For 15 dp, density 1.5 gives 22.5 + 0.5 = 23 px, and density 2.0 gives 30.5, cast
     * to 30.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }

    private void getData(){

        // Same fixed parameter on every call; each request reloads the whole category list.
        HashMap<String, String> hm = new HashMap<>();
        hm.put("caipiaoid", "1111");
        ht.getrequest("http://api.jisuapi.com/caipiao/class?appkey=YOUR_APPKEY",hm,this.getActivity(),false);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {

        Log.e("GETNEWS444",result.toString());
        // a refresh reloads everything, so drop the previous results first
        ksData.clear();
        sscData.clear();
        syxwData.clear();
        cpAllTypeModArrayList.clear();
        // Parsing runs after the clears, so the buckets hold only this response. If parsing fails,
        // the three groups are still built, just with empty child lists.
        analysiscpData(result);
        // Ends the refresh spinner before the list is rebuilt.
        if (this.ptr_header != null) {
            this.ptr_header.refreshComplete();
        }
        CpAllTypeMod cpAllTypeMod = new CpAllTypeMod();
        cpAllTypeMod.setCpTypeModArrayList(ksData);
        cpAllTypeMod.setTitles("快三");
        cpAllTypeMod.setImgId(R.mipmap.ks_fdsf);

        CpAllTypeMod cpAllTypeMod2 = new CpAllTypeMod();
        cpAllTypeMod2.setCpTypeModArrayList(sscData);
        cpAllTypeMod2.setTitles("时时彩");
        cpAllTypeMod2.setImgId(R.mipmap.ssciop);

        CpAllTypeMod cpAllTypeMod3 = new CpAllTypeMod();
        cpAllTypeMod3.setCpTypeModArrayList(syxwData);
        cpAllTypeMod3.setTitles("11选5");
        cpAllTypeMod3.setImgId(R.mipmap.syxwicon);
        // Added in a fixed order (ks, ssc, syxw buckets), so the rows keep that order whatever
        // order the response uses.
        cpAllTypeModArrayList.add(cpAllTypeMod);
        cpAllTypeModArrayList.add(cpAllTypeMod2);
        cpAllTypeModArrayList.add(cpAllTypeMod3);
        // Receives the same list instance the adapter was built with, now holding the three new
        // groups.
        home2FAdapter.setNewData(cpAllTypeModArrayList);
    }
    private void analysiscpData(JSONObject job) {

        try {
            // A missing or non-array "result" throws here. The catch below logs it, and every
            // bucket stays empty.
            JSONArray ja = job.getJSONArray("result");
            Log.e("ja.seieee",""+ja.length()+"==");
            for (int i = 0; i < ja.length(); i++) {
                // Each element is turned back into a string so Gson can map it onto CpTypeMod.
                CpTypeMod cpTypeMod = mGson.fromJson(ja.get(i).toString(), CpTypeMod.class);

                // Tests run in order and the first matching keyword wins. A name with none of the
                // three keywords is dropped, so the buckets together can hold fewer entries than
                // the array.
                if(cpTypeMod.getName().contains("快3")){

                    ksData.add(cpTypeMod);
                }else  if(cpTypeMod.getName().contains("时时彩")){

                    sscData.add(cpTypeMod);
                }else  if(cpTypeMod.getName().contains("11选5")){

                    syxwData.add(cpTypeMod);
                }



            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {

        // On failure only the spinner stops; the list keeps whatever it showed before.
        if (this.ptr_header != null) {
            this.ptr_header.refreshComplete();
        }
    }
}

/*
 * Shows lottery entries in a two-column grid with pull-to-refresh, and a tap on a cell opens
 * MyKjListActivity for that entry. An automatic refresh on creation calls getData, and the
 * response arrives at successCallback. successCallback empties ksData, lets analysiscpData fill it
 * with icon-tagged entries, and hands it to the adapter. ksData is both the adapter's data and the
 * list the click handler reads, so a tapped position maps straight to the entry on screen.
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

public class Home3Fragment extends Fragment implements HttpCallBack {


    private  RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    int pageIndex = 1;
    private  Home3FAdapter home3FAdapter;
    HttpTask ht;

    Gson mGson;
    /**
     * Filtered entries shared by the adapter and the click handler; cleared and refilled on each
     * successful response.
     */
    ArrayList<CpTypeMod> ksData = new ArrayList<>();

    public Home3Fragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the home2_fragment layout, which supplies the rv_container and ptr_header ids
        // looked up below.
        View view = inflater.inflate(R.layout.home2_fragment, container, false);
        mGson = new Gson();
        ht = new HttpTask(this.getActivity(),this);
        mRv_container = view.findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) view.findViewById(R.id.ptr_header);
        initPtrHeader();
        initAdapter();

        // Zero-delay post: the automatic refresh starts after onCreateView returns, with no user
        // pull.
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
        // Two columns, so entries fill the grid row by row in response order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRv_container.setLayoutManager(gridLayoutManager);
        home3FAdapter = new Home3FAdapter(R.layout.home3kj_item, ksData);
        home3FAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.main_hint_color)
                .sizeResId(R.dimen.dp_05)
                .build());
        // Shown by the adapter while ksData is empty, including after a failed parse.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        home3FAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(home3FAdapter);
        home3FAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // ksData is the adapter's list, so position picks the tapped entry. Its name and
                // caipiaoid are passed as extras to the next screen.
                Intent intent = new Intent(getActivity(), MyKjListActivity.class);
                intent.putExtra("caipiaoname",ksData.get(position).getName());
                intent.putExtra("caipiaoid",ksData.get(position).getCaipiaoid());
                startActivity(intent);
            }
        });

    }

    private void initPtrHeader() {

        initFrameHeader(ptr_header, getActivity());
        ptr_header.setPtrHandler(new PtrHandler() {
            public void onRefreshBegin(PtrFrameLayout frame) {

                // The load runs from a posted task, and pageIndex is reset first.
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
                // Refresh is only possible when the grid is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * The header shows its spinner for at least 1000 ms, closes over 500 ms, and leaves the pinned
     * content still while it slides.
     */
    public void initFrameHeader(final PtrFrameLayout commentPtrFrame, Context context) {
        final MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15.0F), 0, dip2px(context, 15.0F));
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Rounds to the nearest pixel: 15 dp at density 3.0 gives 45.5, which the int cast turns into
     * 45.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }

    private void getData(){

        // Each call requests the full category list with the same fixed parameter.
        HashMap<String, String> hm = new HashMap<>();
        hm.put("caipiaoid", "1111");
        ht.getrequest("http://api.jisuapi.com/caipiao/class?appkey=YOUR_APPKEY",hm,this.getActivity(),false);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {

        Log.e("GETNEWS444",result.toString());
        // a refresh reloads everything, so drop the previous results first
        ksData.clear();
        // Fills ksData from scratch, since it was just cleared.
        analysiscpData(result);
        if (this.ptr_header != null) {
            this.ptr_header.refreshComplete();
        }
        CpAllTypeMod cpAllTypeMod = new CpAllTypeMod();
        cpAllTypeMod.setCpTypeModArrayList(ksData);
        // Passes ksData itself, the same list the adapter started with.
        home3FAdapter.setNewData(ksData);
    }
    private void analysiscpData(JSONObject job) {

        try {
            JSONArray ja = job.getJSONArray("result");
            Log.e("ja.seieee",""+ja.length()+"==");
            for (int i = 0; i < ja.length(); i++) {
                CpTypeMod cpTypeMod = mGson.fromJson(ja.get(i).toString(), CpTypeMod.class);


                // The first matching keyword picks the icon. A name containing both "11选5" and
                // "时时彩" gets the 11选5 icon because that test comes first, and a name with no
                // keyword gets the logo.
                if(cpTypeMod.getName().contains("快三")){

                    cpTypeMod.setImgId(R.mipmap.ks_fdsf);

                }else  if(cpTypeMod.getName().contains("11选5")){
                    cpTypeMod.setImgId(R.mipmap.syxwicon);

                }else  if(cpTypeMod.getName().contains("时时彩")){

                    cpTypeMod.setImgId(R.mipmap.ssciop);
                }  else  if(cpTypeMod.getName().contains("双色球")){

                    cpTypeMod.setImgId(R.mipmap.ssqicon);
                }else  if(cpTypeMod.getName().contains("大乐透")){

                    cpTypeMod.setImgId(R.mipmap.dlticon);
                } else  if(cpTypeMod.getName().contains("七星彩")){

                    cpTypeMod.setImgId(R.mipmap.qxcicon);
                }else  if(cpTypeMod.getName().contains("七乐彩")){

                    cpTypeMod.setImgId(R.mipmap.qlcicon);
                }else  if(cpTypeMod.getName().contains("3D")){

                    cpTypeMod.setImgId(R.mipmap.fcsdicon);
                }else {
                    cpTypeMod.setImgId(R.mipmap.logo);
                }

                // Entries whose parentid is "0", "3" or "4" get an icon but are not added, so they
                // never show. All others are kept in response order.
                if(!cpTypeMod.parentid.equals("0")&&!cpTypeMod.getParentid().equals("3")&&!cpTypeMod.getParentid().equals("4")){
                    ksData.add(cpTypeMod);
                }


            }


        } catch (JSONException e) {
            // After a parse error ksData stays empty, so the adapter shows the empty view.
            e.printStackTrace();
        }
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {

        // On failure only the spinner stops; ksData and the grid keep their previous contents.
        if (this.ptr_header != null) {
            this.ptr_header.refreshComplete();
        }
    }
}

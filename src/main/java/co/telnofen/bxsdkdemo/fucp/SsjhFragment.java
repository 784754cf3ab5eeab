/*
 * Shows a pull-to-refresh list of draw records whose content is generated locally at random.
 * onCreateView builds the refresh header and the adapter, then queues an automatic refresh. Each
 * refresh resets pageIndex and calls getData, which runs indata(4). indata builds twenty records,
 * ends the refresh animation and hands the list to SsjhListAdapter. The HttpCallBack methods
 * follow the same path for a server reply: successCallback parses it through analysisData, which
 * adds the same random extras before the list is swapped in, and errorCallback only closes the
 * header.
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
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SsjhFragment extends Fragment implements HttpCallBack {
    HttpTask ht;
    /**
     * Set back to 1 at the start of every pull-to-refresh, before getData runs.
     */
    int pageIndex = 1;
    Gson mGson;
    private RecyclerView mRv_container;
    private PtrFrameLayout ptr_header;
    private SsjhListAdapter articleListAdapter;
    /**
     * Replaced by a new list on each load rather than cleared in place, and the new list is passed
     * to the adapter through setNewData.
     */
    private ArrayList<KjListMod> articleModArrayList = new ArrayList<>();
    private String[] lhpNames = {"龙", "虎", "平", "龙"};
    /**
     * dx and ds are indexed with nextInt(2), so each combination string takes an entry from index
     * 0 or 1.
     */
    private String[] dx = {"大", "小", "大"};
    private String[] ds = {"单", "双", "单"};

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ssjh_fragment, container, false);
        mGson = new Gson();
        ht = new HttpTask(getActivity(), this);
        mRv_container = (RecyclerView) view.findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout) view.findViewById(R.id.ptr_header);
        initPtrHeader();
        initAdapter();
        // A zero delay still defers autoRefresh to a later pass of the main thread's queue, after
        // onCreateView has returned the view. The refresh it starts reaches onRefreshBegin, which
        // loads the first data.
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
        // A span count of 1 lays the rows out one per line, like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRv_container.setLayoutManager(gridLayoutManager);
        articleListAdapter = new SsjhListAdapter(getActivity(), R.layout.item_ssjh_list, articleModArrayList);
        articleListAdapter.openLoadAnimation(); //默认为渐显效果
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.main_hint_color).sizeResId(R.dimen.dp_05).build());
        // The empty view is inflated against the RecyclerView's parent without attaching it, and
        // the adapter shows it whenever its data list is empty, for example after a type with no
        // matching case.
        View emptyView = getActivity().getLayoutInflater().inflate(
                R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        /**
         * 点击item事件
         */
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void initPtrHeader() {

        initFrameHeader(ptr_header, getActivity());

        ptr_header.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptr_header.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset and the load run from a posted Runnable rather than directly
                        // inside the refresh callback.
                        pageIndex = 1;
                        getData();
                    }
                }, 0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the content cannot scroll further up, so
                // pulling mid-list scrolls the list instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * Builds a MaterialHeader with colours from R.array.color_black and 15dp of padding above and
     * below, then installs it on the given frame.
     */
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        final MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15), 0, dip2px(context, 15));

        // The header stays visible for at least 1000 ms even when data is ready sooner, then takes
        // 500 ms to close, and pinned content stays still while the header slides over it.
        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        // Registering the header as a UI handler passes pull and refresh progress to it, which
        // drives its animation.
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel: 15dp at density 1.5 gives 22.5 + 0.5 = 23, and at density 2.0 gives 30.5, truncated
     * to 30.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        // Case 4 is the only case that fills lhp, zhlhp and zjtjhm, all of which SsjhListAdapter
        // reads for every row.
        indata(4);
    }

    /**
     * Builds twenty records for the given type, then ends the refresh and replaces the adapter's
     * data. A type outside 0–6 falls to default and leaves the new list empty.
     */
    private void indata(int type) {
        articleModArrayList = new ArrayList<>();
        // 转换时间戳
        Long timestamp = System.currentTimeMillis() / 1000;
        String time = TimeUntils.formatData("yyyy-MM-dd", timestamp);

        KjListMod kjListMod;
        // The cases differ only in the codes they draw: 0 and 3 draw three digits from 0–9, 1 and
        // 5 draw seven, 2 draws seven numbers from 0–29, 4 draws five and 6 draws eight.
        switch (type) {
            case 0:
                for (int i = 0; i < 20; i++) {
                    kjListMod = new KjListMod();
                    kjListMod.setIssueno(timestamp + "");
                    kjListMod.setOpendate(time);
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j < 3; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case 1:
                for (int i = 0; i < 20; i++) {
                    kjListMod = new KjListMod();
                    kjListMod.setIssueno(timestamp + "");
                    kjListMod.setOpendate(time);
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j < 7; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case 2:
                for (int i = 0; i < 20; i++) {
                    kjListMod = new KjListMod();
                    kjListMod.setIssueno(timestamp + "");
                    kjListMod.setOpendate(time);
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j < 7; j++) {
                        int number = random.nextInt(30);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case 3:
                for (int i = 0; i < 20; i++) {
                    kjListMod = new KjListMod();
                    kjListMod.setIssueno(timestamp + "");
                    kjListMod.setOpendate(time);
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j < 3; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case 4:
                for (int i = 0; i < 20; i++) {
                    kjListMod = new KjListMod();
                    kjListMod.setIssueno(timestamp + "");
                    kjListMod.setOpendate(time);
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    // Exactly five codes are drawn because the adapter reads codelist indices 0 to
                    // 4.
                    for (int j = 0; j < 5; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    // 随机生成龙虎单双

                    Random rand = new Random();
                    // nextInt(3) yields 0 to 2, so this indexes lhpNames within bounds.
                    int lhp = rand.nextInt(3);
                    kjListMod.setLhp(lhpNames[lhp]);

                    Random rand2 = new Random();
                    // A second, independent draw, so zhlhp may differ from lhp.
                    int zjlhp = rand2.nextInt(3);
                    kjListMod.setZhlhp(lhpNames[zjlhp]);

                    // 随机组合中奖号码
                    ArrayList<String> zhhmlist = new ArrayList<>();
                    // Five strings are built because the adapter reads zjtjhm indices 0 to 4.
                    for (int p = 0; p < 5; p++) {
                        Random rand4 = new Random();
                        int dxhm = rand4.nextInt(2);
                        Random rand5 = new Random();
                        int dshm = rand5.nextInt(2);
                        String zjhm = "";
                        Random rand6 = new Random();
                        for (int j = 0; j < 5; j++) {
                            // nextInt(9) gives 0–8. Digits 3,0,8,1,5 build "3,0,8,1,5,", and dx[0]
                            // with ds[1] then gives "3,0,8,1,5, 大 双", keeping the trailing comma.
                            int number = rand6.nextInt(9);
                            zjhm += number + ",";
                        }
                        zjhm += " " + dx[dxhm] + " " + ds[dshm];
                        zhhmlist.add(zjhm);
                    }
                    kjListMod.setZjtjhm(zhhmlist);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case 5:
                for (int i = 0; i < 20; i++) {
                    kjListMod = new KjListMod();
                    kjListMod.setIssueno(timestamp + "");
                    kjListMod.setOpendate(time);
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j < 7; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            case 6:
                for (int i = 0; i < 20; i++) {
                    kjListMod = new KjListMod();
                    kjListMod.setIssueno(timestamp + "");
                    kjListMod.setOpendate(time);
                    ArrayList<String> s = new ArrayList<>();
                    Random random = new Random();
                    for (int j = 0; j < 8; j++) {
                        int number = random.nextInt(10);
                        s.add(String.valueOf(number));
                    }
                    kjListMod.setCodelist(s);
                    articleModArrayList.add(kjListMod);
                }
                break;
            default:
                break;
        }

        // The header is closed before the data is swapped, and the null check skips it when the
        // view was not set up.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        // setNewData replaces the adapter's list with the freshly built one and redraws the rows.
        articleListAdapter.setNewData(articleModArrayList);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS444", result.toString());
        ArrayList<KjListMod> analysisdata = analysisData(result);
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
        articleModArrayList = new ArrayList<>();
        articleModArrayList = analysisdata;
        articleListAdapter.setNewData(articleModArrayList);
    }

    /**
     * Reads result.list and maps each element to KjListMod with Gson, then adds random lhp, zhlhp
     * and five combination strings built the same way as case 4. On a JSONException it returns the
     * records parsed so far, which is none when "result" or "list" is missing.
     */
    private ArrayList<KjListMod> analysisData(JSONObject job) {
        ArrayList<KjListMod> analysisData = new ArrayList<>();
        JSONArray ja ;
        try {
            ja = job.getJSONObject("result").getJSONArray("list");
            Log.e("ja.seieee", ja.length() + "==");
            KjListMod kjListMod;
            for (int i = 0; i < ja.length(); i++) {
                kjListMod = mGson.fromJson(ja.get(i).toString(), KjListMod.class);
                // 随机生成龙虎单双
                Random rand = new Random();
                int lhp = rand.nextInt(3);
                kjListMod.setLhp(lhpNames[lhp]);

                Random rand2 = new Random();
                int zjlhp = rand2.nextInt(3);
                kjListMod.setZhlhp(lhpNames[zjlhp]);

                // 随机组合中奖号码
                ArrayList<String> zhhmlist = new ArrayList<>();
                for (int p = 0; p < 5; p++) {
                    Random rand4 = new Random();
                    int dxhm = rand4.nextInt(2);
                    Random rand5 = new Random();
                    int dshm = rand5.nextInt(2);
                    String zjhm = "";
                    Random rand6 = new Random();
                    for (int j = 0; j < 5; j++) {
                        int number = rand6.nextInt(9);
                        zjhm += number + ",";
                    }
                    zjhm += " " + dx[dxhm] + " " + ds[dshm];
                    zhhmlist.add(zjhm);
                }
                kjListMod.setZjtjhm(zhhmlist);
                analysisData.add(kjListMod);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return analysisData;
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }

}

/*
 * Shows a per-province table of sales and prize counts for one chosen issue. onCreate wires the
 * back button, the issue selector and the list, picks the first entry of qs, then calls querydata,
 * which shows a progress dialog and sends a GET request. successCallback turns the dataList array
 * into SSQxlMod records, then into Data rows of a name plus nine values. It wraps a TabAdapter in
 * a HeaderWrapper whose header holds nine column titles in the same order. Picking another issue
 * from the dialog repeats the request and rebuilds the whole adapter.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.frview.Data;
import co.telnofen.bxsdkdemo.frview.DividerItemDecoration;
import co.telnofen.bxsdkdemo.frview.FreeRecyclerView;
import co.telnofen.bxsdkdemo.frview.HeaderWrapper;
import co.telnofen.bxsdkdemo.frview.TabAdapter;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SsqXlListActivity extends Activity implements HttpCallBack {
    RelativeLayout tv_back;
    HttpTask ht;
    Gson mGson;
    TextView title;
    private CustomProgressDialog dialog;
    int pageIndex = 1;
    TextView qstv;
    LinearLayout selectqs_ll;
    FreeRecyclerView rv;
    private List<Data> objects;
    private ArrayList<SSQxlMod> articleModArrayList = new ArrayList<>();
    /**
     * The fixed issue numbers offered in the selection dialog; the first one is loaded when the
     * screen opens.
     */
    String[] qs = {"2018040", "2018039", "2018038", "2018037", "2018036", "2018035","2018034", "2018033", "2018032", "2018031"};
    /**
     * getData reads this when building the request, so it must be set before querydata runs.
     */
    String currentqs = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssqxllistactivity);
        mGson = new Gson();
        ht = new HttpTask(SsqXlListActivity.this, SsqXlListActivity.this);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        selectqs_ll = (LinearLayout) findViewById(R.id.selectqs_ll);
        qstv = (TextView) findViewById(R.id.qstv);
        selectqs_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showxzqsDialog(qs);
            }
        });
        currentqs = qs[0];
        qstv.setText("第" + currentqs + "期");
        rv = (FreeRecyclerView) findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new DividerItemDecoration(this, 0));
        title.setText("双色球销售及中奖情况");
        querydata();
    }

    private void querydata() {
        showDialog();
        getData();
    }

    /**
     * which is the index of the tapped entry in items. The label is updated before the reload so
     * it matches the request being sent.
     */
    private void showxzqsDialog(final String[] items) {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(SsqXlListActivity.this);
        listDialog.setTitle("请选择你要查询的期数!");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                currentqs = items[which];
                qstv.setText("第" + currentqs + "期");
                querydata();
            }
        });
        listDialog.show();
    }

    /**
     * Scales by the display density and adds 0.5 so the cast rounds rather than truncates: 10dp at
     * density 1.5 gives 15.5, which becomes 15.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        HashMap<String, String> hm = new HashMap<>();
        // The selected issue goes in as the kjissue query parameter, and every parameter is in the
        // URL, so hm stays empty.
        String urls = "http://m.zhcw.com/clienth5.do?lottery=FC_SSQ&kjissue=" + currentqs + "&transactionType=300302&src=0000100001%7C6000003060";
        // The reply comes back through successCallback or errorCallback on this activity.
        ht.getrequest(urls, hm, SsqXlListActivity.this, false);
    }

    /**
     * Expects a "dataList" array. If a JSONException occurs, the rows parsed so far (none when
     * dataList is missing) are shown, because the table is rebuilt after the catch.
     */
    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        stopDialog();
        try {
            articleModArrayList = new ArrayList<>();
            JSONArray jsonArray = result.getJSONArray("dataList");
            for (int i = 0; i < jsonArray.length(); i++) {
                SSQxlMod qgkjMod = mGson.fromJson(jsonArray.get(i).toString(), SSQxlMod.class);
                articleModArrayList.add(qgkjMod);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // objects must be filled before TabAdapter is created. The title row gets its nine columns
        // before it becomes the header, so each reply rebuilds the whole table.
        initContent();
        TabAdapter adapter = new TabAdapter(objects, rv);
        HeaderWrapper headerWrapper = new HeaderWrapper<>(rv, adapter);
        View titleView = getTitleView();
        addTitle(titleView);
        headerWrapper.addHeaderView(titleView);
        rv.setAdapter(headerWrapper);

    }

    /**
     * Adds one wide_table cell per column title. The nine titles follow the same order as the
     * values initContent stores: sales, then onez through eightz.
     */
    private void addTitle(View view) {
        LinearLayout tab_root = (LinearLayout) view.findViewById(R.id.tab_root);
        String[] strs = {"销售额(元)", "一等奖", "二等奖", "三等奖","四等奖", "五等奖", "六等奖","一等奖复式投注", "六等奖复式投注"};
        for (int i = 0; i < 9; i++) {
            View v = View.inflate(this, R.layout.wide_table, null);
            TextView textView = (TextView) v.findViewById(R.id.wide_content);
            textView.setText(strs[i]);
            tab_root.addView(v);
        }
    }

    /**
     * Builds one Data row per parsed record, with getDqname as the row name and nine values in
     * header order. An empty reply gives a table with only the header.
     */
    private void initContent() {
        objects = new ArrayList<>();
        for (int i = 0; i < articleModArrayList.size(); i++) {
            Data data = new Data();
            SSQxlMod ssQxlMod = articleModArrayList.get(i);
            data.setName(ssQxlMod.getDqname());
            String[] strs = {ssQxlMod.getTzmoney(),ssQxlMod.getOnez(),ssQxlMod.getTwoz(),ssQxlMod.getThreez(),ssQxlMod.getFourz(),ssQxlMod.getFivez(),ssQxlMod.getSixz(),ssQxlMod.getSevenz(),ssQxlMod.getEightz()};
            data.setArray(strs);
            objects.add(data);
        }
    }

    /**
     * Builds the header row with 省份 in the corner cell above the province names. Its tab_root is
     * left empty for addTitle to fill.
     */
    private View getTitleView() {
        View view = View.inflate(this, R.layout.wide_item, null);
        view.setBackgroundColor(getResources().getColor(R.color.colorGary_1));
        TextView textView = (TextView) view.findViewById(R.id.tv);
        textView.setText("省份");
        textView.setBackgroundColor(getResources().getColor(R.color.colorGary_1));
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.tab_root);
        return view;
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // Only the dialog is dismissed, and the table from the previous issue stays on screen.
        stopDialog();
    }

    /**
     * One dialog is created lazily and reused. A null or empty msg leaves its earlier message in
     * place.
     */
    public void showDialog(String msg, boolean cancelable) {
        if (dialog == null) {
            dialog = CustomProgressDialog.createDialog(this);
        }
        if (msg != null && !msg.equals("")) {
            dialog.setMessage(msg);
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void showDialog(String msg) {
        showDialog(msg, true);
    }

    public void showDialog() {
        showDialog("正在加载中...", true);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void stopDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

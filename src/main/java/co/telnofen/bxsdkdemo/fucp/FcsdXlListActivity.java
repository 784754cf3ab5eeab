/*
 * Shows a table of sales and prize figures for each province for one draw issue, picked from a
 * fixed list of issues. onCreate sets up the back button, the issue picker and a vertical
 * FreeRecyclerView, sets the title and runs querydata. querydata shows a progress dialog and
 * requests the current issue through HttpTask. successCallback hides the dialog, parses dataList
 * into SSQxlMod rows, turns them into Data rows of six values each, and installs a new TabAdapter2
 * inside a HeaderWrapper. That header holds the province label plus six column titles. Picking an
 * issue stores it in currentqs and runs the query again.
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
import co.telnofen.bxsdkdemo.frview.TabAdapter2;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FcsdXlListActivity extends Activity implements HttpCallBack {
    HttpTask ht;
    Gson mGson;
    TextView title, qstv;

    LinearLayout selectqs_ll;
    RelativeLayout tv_back;
    FreeRecyclerView rv;
    /**
     * initContent rebuilds this from articleModArrayList on each reply; each Data holds a province
     * name and six column strings in the same order as the header titles.
     */
    private List<Data> objects;
    private ArrayList<SSQxlMod> articleModArrayList = new ArrayList<>();

    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssqxllistactivity);
        mGson = new Gson();
        ht = new HttpTask(this, this);

        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        selectqs_ll = (LinearLayout) findViewById(R.id.selectqs_ll);
        qstv = (TextView) findViewById(R.id.qstv);
        rv = (FreeRecyclerView) findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL));
        selectqs_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers the fixed issue numbers in qs, which is already filled when this runs
                // because field initialisers run during construction.
                showxzqsDialog(qs);
            }
        });
        title.setText("福彩3D销售及中奖情况");
        // The first load runs while currentqs is still empty, so the issue parameter stays blank
        // until the user picks one.
        querydata();
    }

    private void querydata() {
        // The dialog is shown before the request so that both successCallback and errorCallback
        // can close it.
        showDialog();
        getData();
    }

    /**
     * Issue numbers shown in the picker, newest first; the chosen one is copied into currentqs.
     */
    String[] qs = {"2018094", "2018093", "2018092", "2018091", "2018090", "2018089", "2018088", "2018087", "2018086", "2018085",};
    /**
     * Sent as kjissue in getData; stays empty until an issue is picked.
     */
    String currentqs = "";

    private void showxzqsDialog(final String[] items) {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("请选择你要查询的期数!");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row in items, so the label and the next request
                // use the same issue.
                currentqs = items[which];
                qstv.setText("第" + currentqs + "期");
                querydata();
            }
        });
        listDialog.show();
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getData() {
        HashMap<String, String> hm = new HashMap<String, String>();
        // The chosen issue is appended as kjissue; all other query values are fixed.
        String urls = "http://m.zhcw.com/clienth5.do?lottery=FC_3D&kjissue=" + currentqs + "&transactionType=300302&src=0000100001%7C6000003060";
        ht.getrequest(urls, hm, this, false);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        // The dialog is closed first, so it comes down whatever the parsing yields.
        stopDialog();
        try {
            // The new list is created before the lookup, so a reply without dataList shows an
            // empty table rather than the earlier issue's rows.
            articleModArrayList = new ArrayList<>();
            JSONArray jsonArray = result.getJSONArray("dataList");
            for (int i = 0; i < jsonArray.length(); i++) {
                SSQxlMod qgkjMod = mGson.fromJson(jsonArray.get(i).toString(), SSQxlMod.class);
                articleModArrayList.add(qgkjMod);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter and header wrapper are rebuilt on every reply instead of being updated, so
        // each load starts from a new table with one new title header.
        initContent();
        TabAdapter2 adapter = new TabAdapter2(objects, rv);
        HeaderWrapper headerWrapper = new HeaderWrapper<>(rv, adapter);
        View titleView = getTitleView();
        // The title row gets its column headings before it is added as the header.
        addTitle(titleView);
        headerWrapper.addHeaderView(titleView);
        rv.setAdapter(headerWrapper);

    }

    /**
     * Appends one wide_table cell per heading to the title row's tab_root; the six headings must
     * match the six values each Data row carries, in the same order.
     */
    private void addTitle(View titleView) {
        LinearLayout tab_root = (LinearLayout) titleView.findViewById(R.id.tab_root);
        String[] strs = {"单选(注)", "组选3(注)", "组选6(注)", "销售总额(元)", "中奖金额(元)", "返奖比例"};
        for (int i = 0; i < 6; i++) {
            View v = View.inflate(this, R.layout.wide_table, null);
            TextView textView = (TextView) v.findViewById(R.id.wide_content);
            textView.setText(strs[i]);
            tab_root.addView(v);
        }
    }

    /**
     * Turns each SSQxlMod into a Data row: the province name becomes the row label, and onez,
     * twoz, threez, tzmoney, zjmoney and fjBl become the six cells. An empty articleModArrayList
     * gives a table with only the header.
     */
    private void initContent() {
        objects = new ArrayList<>();
        for (int i = 0; i < articleModArrayList.size(); i++) {
            Data data = new Data();
            SSQxlMod ssQxlMod = articleModArrayList.get(i);
            data.setName(ssQxlMod.getDqname());
            String[] strs = {ssQxlMod.getOnez(), ssQxlMod.getTwoz(), ssQxlMod.getThreez(), ssQxlMod.getTzmoney(), ssQxlMod.getZjmoney(), ssQxlMod.getFjBl()};
            data.setArray(strs);
            objects.add(data);
        }
    }

    private View getTitleView() {
        // Built from wide_item, whose tv cell holds the province column label; the grey background
        // is applied to both the row and that label.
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
        // Only closes the dialog, so the table keeps whatever it showed last.
        stopDialog();
    }

    /**
     * Creates the dialog once and reuses it afterwards; a null or empty msg keeps the previous
     * message.
     */
    public void showDialog(String msg, boolean cancelable) {
        if (this.dialog == null) {
            this.dialog = CustomProgressDialog.createDialog(this);
        }
        if (msg != null && !msg.equals("")) {
            this.dialog.setMessage(msg);
        }
        this.dialog.setCancelable(cancelable);
        this.dialog.show();
    }

    public void showDialog(String msg) {
        this.showDialog(msg, true);
    }

    public void showDialog() {
        this.showDialog("正在加载中...", true);
    }

    /**
     * Dismisses only when the dialog is showing, so calling this before any dialog exists, or
     * twice, does nothing.
     */
    public void stopDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}

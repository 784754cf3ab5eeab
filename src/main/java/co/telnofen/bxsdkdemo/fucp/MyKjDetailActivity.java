/*
 * Shows one draw's details: a serializable KjListMod and the lottery name arrive as extras. The
 * issue number, draw time and sales total fill text views, and the prize list goes into a
 * MyListView through KjDetailListAdapter. setupOpenDatas splits the drawn numbers into CodeMod
 * items that KjCodeAdapter lays out seven per row.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;

public class MyKjDetailActivity extends Activity {
    KjListMod kjListMod;
    String titles;
    MyListView mylistview;
    TextView title_tv, issueno, kjtime, kjnumber, saleamount;
    RecyclerView rvOpenResult;
    RelativeLayout tv_back;
    KjDetailListAdapter kjDetailListAdapter;
    KjCodeAdapter openCodeAdapter;

    /**
     * KjListMod travels as a Serializable extra, and the lottery name travels under caipiaoname.
     */
    public static void startActivity(Context mContext, KjListMod kjListMod, String caipiaoname) {
        Intent intent = new Intent(mContext, MyKjDetailActivity.class);
        intent.putExtra("KjListMod", kjListMod);
        intent.putExtra("caipiaoname", caipiaoname);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mykjdetail);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyKjDetailActivity.this.finish();
            }
        });
        // Read without checks, so a launch without the KjListMod extra fails here.
        kjListMod = (KjListMod) (this.getIntent().getExtras()).getSerializable("KjListMod");
        titles = getIntent().getStringExtra("caipiaoname");
        title_tv.setText(titles + "第" + kjListMod.getIssueno() + "开奖详情");
        mylistview = (MyListView) findViewById(R.id.mylistview);
        issueno = (TextView) findViewById(R.id.tv_title_item);
        kjtime = (TextView) findViewById(R.id.tv_time_item);
        rvOpenResult = (RecyclerView) findViewById(R.id.rvOpenResult);
        saleamount = (TextView) findViewById(R.id.saleamount);
        issueno.setText("期号: " + kjListMod.getIssueno());
        kjtime.setText("开奖时间: " + kjListMod.getOpendate());
        saleamount.setText("销售总量: " + kjListMod.getSaleamount());
        kjDetailListAdapter = new KjDetailListAdapter(this, kjListMod.getPrizeModArrayList());
        mylistview.setAdapter(kjDetailListAdapter);
        openCodeAdapter = new KjCodeAdapter(R.layout.listitem_code
                , setupOpenDatas(kjListMod.getNumber(), kjListMod.getRefernumber())
        );
        // With seven columns, the eighth code starts a new row.
        rvOpenResult.setLayoutManager(new GridLayoutManager(this, 7));
        rvOpenResult.setAdapter(openCodeAdapter);
    }

    /**
     * 解析开奖号码
     */
    private ArrayList<CodeMod> setupOpenDatas(String openResult, String refernumber) {
        // Main numbers are split on single spaces and tagged codetype "1", and reference numbers
        // are tagged "2". For example, "01 02 03" with a reference of "16" gives four items typed
        // 1, 1, 1, 2. Two spaces in a row produce an empty code, and a null openResult throws.
        String[] splitString = openResult.split(" ");
        ArrayList<CodeMod> numberList = new ArrayList<CodeMod>();
        int i;
        for (i = 0; i < splitString.length; i++) {
            CodeMod codeMod = new CodeMod();
            codeMod.setCode(splitString[i]);
            codeMod.setCodetype("1");
            numberList.add(codeMod);
        }
        // The reference numbers are added only when StringUtils.isEmpty reports them non-empty, so
        // a draw without them yields only type "1" items.
        if (!StringUtils.isEmpty(refernumber)) {
            splitString = refernumber.split(" ");
            for (i = 0; i < splitString.length; i++) {
                CodeMod codeMod = new CodeMod();
                codeMod.setCode(splitString[i]);
                codeMod.setCodetype("2");
                numberList.add(codeMod);
            }
        }
        return numberList;
    }
}

/*
 * Builds a home screen whose tiles each open another screen, some with fixed extras, and fills an
 * article list from one HTTP request. onCreate creates the Gson and HttpTask, sets up the adapter,
 * sends the request and then wires the tiles. The response comes back through successCallback,
 * since this activity is the HttpCallBack. successCallback parses it with analysisData and gives
 * the list to the adapter. articleModArrayList is the list the adapter shows and also the one the
 * item click handler reads by position. A static helper turns the app's first signing certificate
 * into a colon-separated uppercase hex SHA-1 fingerprint.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMainActivity4 extends Activity implements HttpCallBack {
    /**
     * Built in onCreate with this activity as both the context and the callback, so responses
     * arrive in successCallback and errorCallback below.
     */
    HttpTask ht;
    Gson mGson;
    private RecyclerView mRv_container;
    int pageIndex = 1;
    TextView more_arctic_list;
    LinearLayout ll_lsjg,ll_mnxh,ll_zpxh,ll_yyy,ll_fjcz;
    LinearLayout ks_kjll,ll_hmzs,more_kjll,ll_jgyc,ssc_kjll,ssq_kjll;
    private ArticleListAdapter articleListAdapter;
    /**
     * Starts empty so the adapter has a non-null list before any response; each successful
     * response replaces it with a new list.
     */
    private ArrayList<ArticleMod> articleModArrayList = new ArrayList<ArticleMod>();
    ImageView setup;
    int type = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymain2);
        // Gson and HttpTask must exist before getData runs, because getData sends through ht and
        // the parsing in analysisData uses mGson.
        mGson = new Gson();
        ht = new HttpTask(this, this);
        more_arctic_list = (TextView) findViewById(R.id.more_arctic_list);
        mRv_container = (RecyclerView) findViewById(R.id.rv_container);
        // initAdapter runs before getData so articleListAdapter is already set when
        // successCallback calls setNewData on it.
        initAdapter();
        getData();

        setup=(ImageView)findViewById(R.id.setup);
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           startActivity(new Intent(MyMainActivity4.this,SettingActivity.class));
            }
        });

        ll_lsjg =(LinearLayout)findViewById(R.id.ll_lsjg);
        ll_lsjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent();
                intent.setClass(MyMainActivity4.this, ZSFXActivity.class);
                // The three ZSFXActivity tiles differ only in their title and index extras, which
                // are 0, 1 and 2.
                intent.putExtra("title","幸运28历史结果");
                intent.putExtra("index",0);
                startActivity(intent);
            }
        });
        ll_hmzs =(LinearLayout)findViewById(R.id.ll_hmzs);
        ll_hmzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent();
                intent.setClass(MyMainActivity4.this, ZSFXActivity.class);
                intent.putExtra("title","幸运28号码走势");
                intent.putExtra("index",1);
                startActivity(intent);
            }
        });
        ll_jgyc =(LinearLayout)findViewById(R.id.ll_jgyc);
        ll_jgyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent();
                intent.setClass(MyMainActivity4.this, ZSFXActivity.class);
                intent.putExtra("title","幸运28预测结果");
                intent.putExtra("index",2);
                startActivity(intent);
            }
        });


        more_arctic_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MyMainActivity4.this, ArticleListActivity.class));
            }
        });


        ssc_kjll= (LinearLayout) findViewById(R.id.ssc_kjll);
        ssc_kjll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(MyMainActivity4.this, KJsListActivity.class);
                intent.putExtra("caipiaoname","排列三");
                // caipiaoid is passed as a String ("16", "136", "11" in the three tiles), not as
                // an int extra.
                intent.putExtra("caipiaoid","16");
                startActivity(intent);
            }
        });
        ks_kjll= (LinearLayout) findViewById(R.id.ks_kjll);
        ks_kjll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(MyMainActivity4.this, KJsListActivity.class);
                intent.putExtra("caipiaoname","快三");
                intent.putExtra("caipiaoid","136");
                startActivity(intent);
            }
        });
        ssq_kjll= (LinearLayout) findViewById(R.id.ssq_kjll);
        ssq_kjll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(MyMainActivity4.this, KJsListActivity.class);
                intent.putExtra("caipiaoname","双色球");
                intent.putExtra("caipiaoid","11");
                startActivity(intent);
            }
        });

        more_kjll=(LinearLayout)findViewById(R.id.more_kjll);
        more_kjll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyMainActivity4.this, KjSelectCzListActivity.class));
            }
        });

        ll_yyy=(LinearLayout)findViewById(R.id.ll_yyy);
        ll_yyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MyMainActivity4.this, KjqueryActivity.class));
            }
        });

        // This tile and ll_zpxh both start MntzActivity with no extras, so the two open the same
        // screen.
        ll_mnxh=(LinearLayout)findViewById(R.id.ll_mnxh);
        ll_mnxh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MyMainActivity4.this, MntzActivity.class));
            }
        });

        ll_zpxh=(LinearLayout)findViewById(R.id.ll_zpxh);
        ll_zpxh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MyMainActivity4.this, MntzActivity.class));
            }
        });

        ll_fjcz=(LinearLayout)findViewById(R.id.ll_fjcz);
        // GONE hides the tile and also removes its space from the layout.
        ll_fjcz.setVisibility(View.GONE);
        ll_fjcz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
    /**
     * Sets up a vertical list that shows an empty-view placeholder until setNewData gives it
     * entries, with a one-dp gray divider between rows.
     */
    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        final LinearLayoutManager lm = new LinearLayoutManager(this);
        mRv_container.setLayoutManager(lm);
        // With nested scrolling off, the list does not scroll on its own and moves with the
        // surrounding scroll container instead.
        mRv_container.setNestedScrollingEnabled(false);
        articleListAdapter = new ArticleListAdapter(this, R.layout.item_article_list, articleModArrayList);
        articleListAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.topic_back_gray)
                .sizeResId(R.dimen.dp_1).build());
        // The parent is passed only so the view gets layout params; attachToRoot is false because
        // the adapter places the empty view itself.
        View emptyView=getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup) mRv_container.getParent(),false);
        articleListAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                intent.setClass(MyMainActivity4.this, WebviewActivity2.class);
                // position indexes articleModArrayList, which successCallback makes the same list
                // the adapter shows, so the tapped row and the URL stay in step.
                intent.putExtra("url",articleModArrayList.get(position).getUrl());
                startActivity(intent);
            }
        });
    }
    /**
     * Sends one fixed GET with an empty parameter map; the query asks for page 1 with 20 entries,
     * and analysisData keeps at most 5 of them.
     */
    private void getData() {

        HashMap<String,String> hm=new HashMap<>();
        ht.getrequest("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300203&src=0000100001%7C6000003060",hm,this,false);
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS",result.toString());
        ArrayList<ArticleMod> analysisdata = analysisData(result);
        articleModArrayList = new ArrayList<ArticleMod>();
        // After this line the field and the adapter refer to the same list, which the item click
        // listener relies on.
        articleModArrayList = analysisdata;
        articleListAdapter.setNewData(articleModArrayList);

    }

    /**
     * Reads the "dataList" array, turns each element back into a JSON string and lets Gson map it
     * to an ArticleMod. For example, 20 entries give 5 articles and 3 entries give 3.
     */
    private ArrayList<ArticleMod> analysisData(JSONObject job) {
        ArrayList<ArticleMod> analysisData = new ArrayList<>();
        try {
            JSONArray ja = job.getJSONArray("dataList");

            // only the first five articles are shown
            for (int i = 0; i < ja.length(); i++) {
                if(i < 5) {
                    ArticleMod articleMod = mGson.fromJson(ja.get(i).toString(), ArticleMod.class);
                    analysisData.add(articleMod);
                }
            }
        } catch (JSONException e) {
            // If "dataList" is missing or is not an array, the exception is printed and the list
            // collected so far is returned, which may be empty; an empty list shows the adapter's
            // empty view.
            e.printStackTrace();
        }
        return analysisData;
    }




    @Override
    public void errorCallback(int flag, String taskKey, String arg) {

    }

    /**
     * Takes the SHA-1 digest of the first signature and writes each byte as two uppercase hex
     * digits followed by a colon, then drops the last colon. A 20-byte digest gives 59 characters.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF keeps each byte in 0..255. Without it, byte -1 would
                // sign-extend to "ffffffff" instead of "FF".
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Pads single-digit values, so byte 10 becomes "A" and then "0A".
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String res = hexString.toString();
            return res.substring(0, res.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup or the SHA1 algorithm fails, so callers get null,
        // not a string.
        return null;
    }
}

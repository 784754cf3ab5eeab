/*
 * Builds a home screen that downloads an article list over HTTP when created, shows its first five
 * entries in a RecyclerView, and wires a set of tiles to other screens. Data flows from onCreate
 * through initAdapter and getData to HttpTask, which calls back into successCallback.
 * successCallback passes the JSON to analysisData and hands the resulting list to the adapter.
 * articleModArrayList is shared by the adapter and the item-click listener, which opens the tapped
 * article's url in WebviewActivity2. A static helper formats the SHA-1 digest of the app's first
 * signing certificate as colon-separated uppercase hex.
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

/**
 * Implementing HttpCallBack lets getData pass this activity as the callback, so HttpTask delivers
 * the response to successCallback or errorCallback here.
 */
public class MyMainActivity2 extends Activity implements HttpCallBack {
	HttpTask ht;
	private RecyclerView mRv_container;
	private ArticleListAdapter articleListAdapter;
	Gson mGson;
	ImageView setup;
	TextView more_arctic_list;
	LinearLayout ll_lsjg;
	LinearLayout ll_hmzs;
	LinearLayout ll_jgyc;
	LinearLayout ll_yyy;
	LinearLayout ll_mnxh;
	LinearLayout ll_zpxh;
	LinearLayout ll_fjcz;
	LinearLayout ssc_kjll;
	LinearLayout ks_kjll;
	LinearLayout ssq_kjll;
	LinearLayout more_kjll;

	int pageIndex = 1;//列表页码
	/**
	 * The adapter reads this list and the item-click listener indexes it by position, so it must
	 * always be the same list the adapter currently holds.
	 */
	private ArrayList<ArticleMod> articleModArrayList = new ArrayList<ArticleMod>();
	int type = 0;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mymain2);
		mGson = new Gson();
		ht = new HttpTask(this, this);
		more_arctic_list = (TextView) findViewById(R.id.more_arctic_list);
		mRv_container = (RecyclerView) findViewById(R.id.rv_container);
		// initAdapter must run before getData, because successCallback hands the parsed list to
		// articleListAdapter and needs it to exist.
		initAdapter();
		getData();
		setup = (ImageView) findViewById(R.id.setup);
		setup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity2.this, SettingActivity.class));
			}
		});
		ll_lsjg = (LinearLayout) findViewById(R.id.ll_lsjg);
		ll_lsjg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(MyMainActivity2.this, ZSFXActivity.class);
				// The three tiles ll_lsjg, ll_hmzs and ll_jgyc open the same ZSFXActivity,
				// differing only in the title extra and the index extra (0, 1 and 2).
				intent.putExtra("title", "时时彩历史结果");
				intent.putExtra("index", 0);
				startActivity(intent);
			}
		});
		ll_hmzs = (LinearLayout) findViewById(R.id.ll_hmzs);
		ll_hmzs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(MyMainActivity2.this, ZSFXActivity.class);
				intent.putExtra("title", "时时彩号码走势");
				intent.putExtra("index", 1);
				startActivity(intent);
			}
		});
		ll_jgyc = (LinearLayout) findViewById(R.id.ll_jgyc);
		ll_jgyc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(MyMainActivity2.this, ZSFXActivity.class);
				intent.putExtra("title", "时时彩预测结果");
				intent.putExtra("index", 2);
				startActivity(intent);
			}
		});
		more_arctic_list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity2.this, ArticleListActivity.class));
			}
		});

		ssc_kjll = (LinearLayout) findViewById(R.id.ssc_kjll);
		ssc_kjll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(MyMainActivity2.this, KJsListActivity.class);
				// Each results tile opens KJsListActivity with a display name and an id, both
				// passed as strings.
				intent.putExtra("caipiaoname", "排列三");
				intent.putExtra("caipiaoid", "16");
				startActivity(intent);
			}
		});

		ks_kjll = (LinearLayout) findViewById(R.id.ks_kjll);
		ks_kjll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(MyMainActivity2.this, KJsListActivity.class);
				intent.putExtra("caipiaoname", "快三");
				intent.putExtra("caipiaoid", "136");
				startActivity(intent);
			}
		});

		ssq_kjll = (LinearLayout) findViewById(R.id.ssq_kjll);
		ssq_kjll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(MyMainActivity2.this, KJsListActivity.class);
				intent.putExtra("caipiaoname", "双色球");
				intent.putExtra("caipiaoid", "11");
				startActivity(intent);
			}
		});

		more_kjll = (LinearLayout) findViewById(R.id.more_kjll);
		more_kjll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity2.this, KjSelectCzListActivity.class));
			}
		});

		ll_yyy = (LinearLayout) findViewById(R.id.ll_yyy);
		ll_yyy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity2.this, KjqueryActivity.class));
			}
		});

		ll_mnxh = (LinearLayout) findViewById(R.id.ll_mnxh);
		ll_mnxh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// ll_mnxh and ll_zpxh both start MntzActivity with no extras, so they lead to the
				// same screen.
				startActivity(new Intent(MyMainActivity2.this, MntzActivity.class));
			}
		});

		ll_zpxh = (LinearLayout) findViewById(R.id.ll_zpxh);
		ll_zpxh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity2.this, MntzActivity.class));
			}
		});

		ll_fjcz = (LinearLayout) findViewById(R.id.ll_fjcz);
		ll_fjcz.setVisibility(View.GONE);
		ll_fjcz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});

	}

	private void initAdapter() {
		mRv_container.setHasFixedSize(false);
		LinearLayoutManager lm = new LinearLayoutManager(this);
		mRv_container.setLayoutManager(lm);
		// Nested scrolling is turned off on the RecyclerView here.
		mRv_container.setNestedScrollingEnabled(false);
		articleListAdapter = new ArticleListAdapter(this, R.layout.item_article_list, articleModArrayList);
		articleListAdapter.openLoadAnimation();
		mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());
		// The empty view is inflated with the RecyclerView's parent only to resolve its layout
		// params; passing false keeps it from being attached there, because the adapter places it
		// instead.
		View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
		// BaseQuickAdapter shows this view while the list is empty, for example before the
		// response arrives or when parsing yields nothing.
		articleListAdapter.setEmptyView(emptyView);
		mRv_container.setAdapter(articleListAdapter);
		articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent();
				intent.setClass(MyMainActivity2.this, WebviewActivity2.class);
				// This lookup by position is correct only because successCallback gives the
				// adapter the same list object that this field refers to.
				intent.putExtra("url", articleModArrayList.get(position).getUrl());
				startActivity(intent);
			}
		});
	}

	private void getData() {
		HashMap<String, String> hm = new HashMap();
		// The query string fixes page 1 and a page size of 20, and analysisData keeps only five of
		// those entries.
		ht.getrequest("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300203&src=0000100001%7C6000003060", hm, this, false);
	}

	@Override
	public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
		// Logs the raw response at error level under the tag GETNEWS.
		Log.e("GETNEWS", result.toString());
		ArrayList<ArticleMod> analysisdata = analysisData(result);
		articleModArrayList = new ArrayList<ArticleMod>();
		// The field is repointed to the parsed list so that it and the adapter's data stay the
		// same object, which keeps the click listener's position lookup in step with what is
		// shown.
		articleModArrayList = analysisdata;
		articleListAdapter.setNewData(articleModArrayList);
	}

	private ArrayList<ArticleMod> analysisData(JSONObject job) {
		ArrayList<ArticleMod> analysisData = new ArrayList<ArticleMod>();
		JSONArray ja;
		try {
			ja = job.getJSONArray("dataList");
			for (int i = 0; i < ja.length(); i++) {
				// Only indices 0 to 4 are converted by Gson. For example, 20 entries give 5
				// articles and 15 are skipped, while 3 entries give all 3.
				if (i < 5) {
					ArticleMod articleMod = mGson.fromJson(ja.get(i).toString(), ArticleMod.class);
					analysisData.add(articleMod);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return analysisData;
	}

	@Override
	public void errorCallback(int flag, String taskKey, String arg) {

	}

	/**
	 * Returns the signing-certificate fingerprint as uppercase hex pairs joined by colons, or null
	 * if the package lookup or the SHA1 algorithm fails.
	 */
	public static String sHA1(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Only the first signature in the array is hashed.
			byte[] cert = info.signatures[0].toByteArray();
			MessageDigest md = MessageDigest.getInstance("SHA1");
			byte[] publicKey = md.digest(cert);
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < publicKey.length; i++) {
				// Masking with 0xFF turns a negative byte into 0 to 255. For example, byte -1
				// gives "FF", and 0x0A gives "A", which the next check pads to "0A".
				String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
				if (appendString.length() == 1) {
					hexString.append("0");
				}
				hexString.append(appendString);
				hexString.append(":");
			}
			String res = hexString.toString();
			// Removes the colon appended after the last pair. A 20-byte SHA-1 digest yields 20
			// pairs and 19 colons, 59 characters in all.
			return res.substring(0, res.length() - 1);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
}

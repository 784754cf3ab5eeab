/*
 * Builds one SsMod for each title, taking the description and page address at the same index from
 * two parallel arrays. It then gives the finished list to an SmAdapter shown in a two-column grid.
 * onCreate must fill the list before initAdapter runs, because the adapter is built from that
 * list. The click handler reads from that same list, so an adapter position is also an index into
 * it.
 */
package co.telnofen.bxsdkdemo.sm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.SsMod;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;

/**
 * Lists the entries as a two-column grid; tapping an entry opens its page in WebviewActivity2.
 */
public class HdxycActivity extends Activity {
	private RecyclerView mRv_container;
	SmAdapter smAdapter;

	/**
	 * Parallel with mTitles2 and murls: entry i of each array belongs to the same grid cell, so
	 * both need at least mTitles.length entries or the loop in onCreate throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] mTitles = {"星座运势", "手机号码预测",
			"周公解梦", "万年历", "塔罗占卜", "心里测试",
			"星座配对", "生肖配对", "骨相大全",
			"十二星座", "手相大全"};
	private String[] mTitles2 = {"关于十二星座的日运、周运、月运、年运等运势分析…",
			"从周易数理、使用者的八字五行和数字的五行来分析手机号…",
			"输入关键词查询周公解梦的解释…",
			"农历、公历、节假日、24节气…",
			"请保持内心平静，从下面牌中凭感觉选出一张，切记不可刻意选择…",
			"心理学测试是非常准确和有意思的，放松心情，大胆尝试…",
			"分析星座的友情配对、爱情配对、婚姻配对、亲情配对指数…",
			"12生肖的配对情况，及生肖的详解…",
			"伏犀骨、日月龙虎骨、辅角插天骨、中峰天柱骨、福堂骨…",
			"关于十二星座的详解及月、年运势分析…",
			"手机图解有关掌纹线、指甲、指纹、手指等各个部位的解释…"};
	private int[] mIconSelectIds = {
			R.mipmap.yingchao, R.mipmap.xijia,
			R.mipmap.dejia, R.mipmap.fajia,
			R.mipmap.yijia, R.mipmap.zhongchao,
			R.mipmap.ouguan, R.mipmap.yaguan
	};
	private String[] murls = {
			"https://m.lnka.cn/app/horoscopes.aspx",
			"https://m.lnka.cn/app/phone.aspx",
			"https://m.lnka.cn/app/dream.aspx",
			"https://m.lnka.cn/app/calendar.aspx",
			"https://m.lnka.cn/app/tarot.aspx",
			"https://m.lnka.cn/app/ptest.aspx",
			"https://m.lnka.cn/app/astropair.aspx",
			"https://m.lnka.cn/app/zodiac.aspx",
			"https://m.lnka.cn/app/bone.aspx",
			"https://m.lnka.cn/app/astro.aspx",
			"https://m.lnka.cn/app/hand.aspx"
	};
	ArrayList<SsMod> ssModArrayList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before findViewById, or rv_container would not be found.
		setContentView(R.layout.activity_ose);
		mRv_container = findViewById(R.id.rv_container);
		// For example, i = 0 yields a cell holding the first title, the first description and the
		// first address, and so on through i = 10 for the eleven titles.
		for (int i = 0; i < mTitles.length; i++) {
			SsMod ssMod = new SsMod();
			ssMod.setTitle(mTitles[i]);
			ssMod.setOther(mTitles2[i]);
			ssMod.setUrl(murls[i]);
			ssModArrayList.add(ssMod);
		}
		initAdapter();
	}

	private void initAdapter() {
		// 不固定大小
		mRv_container.setHasFixedSize(false);
		//创建布局管理
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
		mRv_container.setLayoutManager(gridLayoutManager);

		//创建适配器
		smAdapter = new SmAdapter(this, R.layout.item_sm_list, ssModArrayList);
		smAdapter.openLoadAnimation();
		//RecyclerView 加入分隔线
		mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorHomeNavBg).sizeResId(R.dimen.dp_05).build());
		mRv_container.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).colorResId(R.color.colorHomeNavBg).sizeResId(R.dimen.dp_05).build());

		// 设置数据为空的显示布局
		View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
		smAdapter.setEmptyView(emptyView);
		mRv_container.setAdapter(smAdapter);

		// 初始化事件
		smAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				//打开所选条目的网页
					Intent i=new Intent(HdxycActivity.this, WebviewActivity2.class);
					// The position indexes ssModArrayList directly, because the adapter was built
					// on this list and no header is added.
					i.putExtra("url",ssModArrayList.get(position).getUrl());
					startActivity(i);

			}
		});
	}
}

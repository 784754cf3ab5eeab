/*
 * Builds one SsMod per title with the icon and page address at the same index and shows them
 * through SsAdapter in a three-column grid. A tap opens SsbdWebviewActivity2 with that entry's
 * address and title. The list is filled in onCreate before initAdapter creates the adapter from
 * it. The click handler indexes that same list by adapter position.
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SsbdActivity extends Activity {
	private RecyclerView mRv_container;
	SsAdapter ssAdapter;

	/**
	 * Fourteen titles; mIconSelectIds and murls must hold at least as many entries in the same
	 * order, since onCreate reads all three arrays with one index.
	 */
	private String[] mTitles = {"八字算命", "称骨算命", "指纹算命",
			"诸葛神算", "观音灵签", "关帝灵签",
			"妈祖灵签", "大仙灵签", "吕祖灵签","星座配对","姓名配对","生肖配对","姓名测试","号码吉凶"};
	private int[] mIconSelectIds = {
			R.mipmap.bzsm, R.mipmap.cgsm,
			R.mipmap.wsm, R.mipmap.zgss,
			R.mipmap.gylq, R.mipmap.gdlq,
			R.mipmap.mzlq, R.mipmap.dxlq,
			R.mipmap.lzlq, R.mipmap.xzpd,
			R.mipmap.xmpd, R.mipmap.sxpd, R.mipmap.xmcs,R.mipmap.hmjx
	};
	private String[] murls = {
			"http://www.qimingw.net/suanming/ucmobsite/bzsmindex.asp",
			"http://www.qimingw.net/suanming/ucmobsite/cgsmindex.asp",
			"http://www.qimingw.net/suanming/ucmobsite/zwsm/zhiwensmindex.html",
			"http://www.qimingw.net/suanming/ucmobsite/zgss.asp",
			"http://www.qimingw.net/suanming/ucmobsite/guanyin.asp",
			"http://www.qimingw.net/suanming/ucmobsite/guangong.asp",
			"http://www.qimingw.net/suanming/ucmobsite/mazu.asp",
			"http://www.qimingw.net/suanming/ucmobsite/huangdaxian.asp",
			"http://www.qimingw.net/suanming/ucmobsite/lvzu.asp",
			"http://www.qimingw.net/suanming/ucmobsite/xzpd.asp",
			"http://www.qimingw.net/suanming/ucmobsite/pd_xmwg_index.asp",
			"http://www.qimingw.net/suanming/ucmobsite/sxpd.asp",
			"http://www.qimingw.net/suanming/ucmobsite/xmcsindex.asp",
			"http://www.qimingw.net/suanming/ucmobsite/hmjx.asp"
	};
	ArrayList<SsMod> ssModArrayList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ose);
		mRv_container = findViewById(R.id.rv_container);
		for (int i = 0; i < mTitles.length; i++) {
			SsMod ssMod = new SsMod();
			// Only image id, title and address are set; no description is stored, and SsAdapter
			// never reads one.
			ssMod.setImgId(mIconSelectIds[i]);
			ssMod.setTitle(mTitles[i]);
			ssMod.setUrl(murls[i]);
			ssModArrayList.add(ssMod);
		}
		initAdapter();
	}

	private void initAdapter() {
		// 不固定大小
		mRv_container.setHasFixedSize(false);
		//创建布局管理
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
		mRv_container.setLayoutManager(gridLayoutManager);

		//创建适配器
		ssAdapter = new SsAdapter(this, R.layout.item_ssbd_list, ssModArrayList);
		ssAdapter.openLoadAnimation();

		// 设置数据为空的显示布局
		View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
		ssAdapter.setEmptyView(emptyView);
		mRv_container.setAdapter(ssAdapter);

		// 初始化事件
		ssAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				//打开所选条目的网页并传入标题
					Intent i=new Intent(SsbdActivity.this,SsbdWebviewActivity2.class);
					i.putExtra("url",ssModArrayList.get(position).getUrl());
					// The title comes from the same list entry as the address, so both extras
					// describe the tapped cell.
					i.putExtra("title",ssModArrayList.get(position).getTitle());
					startActivity(i);

			}
		});
	}
}

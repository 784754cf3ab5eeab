/*
 * Shows four fragments under a bottom tab bar inside frame_layout. onCreate fills the fragment
 * list and one tab entry per title before inittablayout hands both lists to setTabData, which
 * pairs them by index. Pressing back twice within 1.5 seconds finishes the activity; a single
 * press only shows a toast.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.yfyd.TabEntity;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CpMainActivity extends FragmentActivity {
	private CommonTabLayout mTabLayout_1;
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	private FragmentManager mManager = getSupportFragmentManager();
	/**
	 * The four titles set the tab count, and both icon arrays are read at the same indexes, so
	 * each needs four entries.
	 */
	private String[] mTitles = {"首页", "计划", "大神预测", "更多"};
	private int[] mIconUnselectIds = {
			R.mipmap.wsy, R.mipmap.wjh, R.mipmap.wyc,
			R.mipmap.wgd};
	private int[] mIconSelectIds = {
			R.mipmap.wsyed, R.mipmap.wjhed, R.mipmap.wyced,
			R.mipmap.wgded};
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ylnewmain);

		mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);
		initFragments();


		for (int i = 0; i < mTitles.length; i++) {
			mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
		}
		inittablayout();
	}
	private void initFragments() {
		Home2Fragment home2Fragment = new Home2Fragment();;
		MyMainfragments ssqFragment22 = new MyMainfragments();
		SsjhFragment ssjhFragment = new SsjhFragment();
		DsycFragment dsycFragment = new DsycFragment();
		MoreFragment fg3 = new MoreFragment();

		// These four adds line up with the four titles by index, from the first title at 0 to the
		// last at 3.
		mFragments.add(home2Fragment);
		mFragments.add(ssjhFragment);
		mFragments.add(dsycFragment);
		mFragments.add(fg3);
	}

	private void inittablayout() {
		mTabLayout_1.setTabData(mTabEntities, this, R.id.frame_layout, mFragments);
		mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
			}

			@Override
			public void onTabReselect(int position) {
			}
		});
		// Selects the first tab when the screen opens.
		mTabLayout_1.setCurrentTab(0);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {

	}


	/**
	 * Stores the millisecond time of the last back press that showed the toast; at 0, the first
	 * press is always treated as a lone press.
	 */
	long firstTime;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() != KeyEvent.ACTION_UP) {
			//  判断两次点击的间隔，如果大于1.5秒，则不退出程序
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				long secondTime = System.currentTimeMillis();
				if (secondTime - firstTime > 1500) {                                         //如果两次按键时间间隔大于1500毫秒，则不退出
					Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
					firstTime = secondTime;//更新firstTime
					// Consuming the down event keeps the activity open until a quick second press.
					return true;
				} else {
					finish();
				}
			}

		}
		return super.dispatchKeyEvent(event);


	}
}

/*
 * Builds a four-tab screen: each tab is a fragment made in initFragments and paired by index with
 * a title and two icons, and CommonTabLayout displays the selected fragment in R.id.frame_layout.
 * The back key goes through dispatchKeyEvent, which shows a toast on the first press and finishes
 * only when the next press falls within 1.5 seconds of the one stored in firstTime.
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

public class CpMain55Activity extends FragmentActivity {

    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private FragmentManager mManager = getSupportFragmentManager();
    private String[] mTitles = {"首页", "技巧", "预测", "更多"};
    /**
     * Four entries each, matching the four titles; adding a tab means adding at the same index
     * here, in mIconSelectIds, in mTitles and in initFragments.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.wsy, R.mipmap.wyc,R.mipmap.wjh,
            R.mipmap.wgd};
    private int[] mIconSelectIds = {
            R.mipmap.wsyed, R.mipmap.wyced, R.mipmap.wjhed,
            R.mipmap.wgded};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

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
        Fragment fg1 = new Home3Fragment();
        JqglFragment2 jqglFragment2 = new JqglFragment2();
        DsycFragment dsycFragment = new DsycFragment();
        mFragments.add(fg1);
        mFragments.add(jqglFragment2);
        Fragment fg3 = new MoreFragment();
        // Although fg3 is created before this line, it is added after, so this fragment takes
        // index 2 and the third title.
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
        // Opens on the first tab, whose fragment is the one at index 0.
        mTabLayout_1.setCurrentTab(0);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //有意不调用super，不保存状态
    }

    /**
     * Zero until the first back press, which therefore always falls outside the 1500 ms window.
     */
    long firstTime;  //声明一个long类型变量：用于存放上一点击“返回键”的时刻

    /**
     * 监听实体按键事件：KeyEvent
     * <p>
     * 此方法继承自Activity的public boolean dispatchKeyEvent(KeyEvent event)
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) { //确保按键事件不会被触发2次
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//监听【返回键】
                long secondTime = System.currentTimeMillis(); //再记录一个当前时刻
                if (secondTime - firstTime > 1500) {   //比较两次按键时刻的差值
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else {
                    // Execution then falls through to super.dispatchKeyEvent with the same event.
                    finish(); //若两次按下【返回键】小于1.5秒，则退出应用
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Builds a three-tab screen: onCreate creates one fragment per tab, turns the parallel title and
 * icon arrays into tab entities, and hands both lists to a CommonTabLayout that shows each tab's
 * fragment inside R.id.frame_layout. Back presses pass through dispatchKeyEvent, which keeps the
 * time of the last accepted press in firstTime and finishes the activity only when a second press
 * follows within 1.5 seconds.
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

public class CpMain3Activity extends FragmentActivity {

    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private FragmentManager mManager = getSupportFragmentManager();
    private String[] mTitles = {"首页", "预测", "我的"};
    /**
     * Index i of this array, of mIconSelectIds and of mTitles together describe one tab; the loop
     * in onCreate runs to mTitles.length, so an icon array shorter than mTitles throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.wsy, R.mipmap.wyc,
            R.mipmap.wgd};
    private int[] mIconSelectIds = {
            R.mipmap.wsyed, R.mipmap.wyced,
            R.mipmap.wgded};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylnewmain);

        mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);
        // Both lists must be filled before inittablayout runs, because setTabData reads them and
        // pairs tab i with fragment i.
        initFragments();

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        inittablayout();

    }

    private void initFragments() {
        Fragment fg1 = new Home2Fragment();
        Fragment ssjhFragment = new SsjhFragment();
        Fragment dsycFragment = new DsycFragment();
        Fragment fg3 = new MoreFragment2();
        mFragments.add(fg1);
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
        mTabLayout_1.setCurrentTab(0);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //有意不调用super，不保存状态
    }

    /**
     * Starts at 0, so the first back press is always more than 1500 ms after it and only shows the
     * toast.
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
                // Example: a press at 10000 ms stores 10000; a press at 11000 gives 1000, not
                // above 1500, so the activity finishes; a press at 12000 instead gives 2000, shows
                // the toast again and restarts the window.
                if (secondTime - firstTime > 1500) {   //比较两次按键时刻的差值
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else {
                    finish(); //若两次按下【返回键】小于1.5秒，则退出应用
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Builds a four-tab screen where the first three tabs each host a Cp19Fragment set up with a url
 * and a title from index-matched arrays, and the last tab hosts a separate fragment;
 * CommonTabLayout shows the chosen one in R.id.frame_layout. onCreate fills the fragment list
 * before building tab entities from the titles and icons, then passes both to the tab layout. Back
 * presses go through dispatchKeyEvent, which finishes the activity only on a second press within
 * 1.5 seconds of the one recorded in firstTime.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.Cp19Fragment;
import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.yfyd.TabEntity;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CpMain66Activity extends FragmentActivity {

    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private FragmentManager mManager = getSupportFragmentManager();
    /**
     * Serves twice: as the tab labels and, for the first three entries, as the title argument of
     * each web fragment, so a tab and its fragment always share the same text.
     */
    private String[] mTitles = {"首页", "工具", "资讯", "更多"};
    /**
     * Only entries 0 to 2 are read, by the loop in initFragments, one per web tab.
     */
    private String[] weburl1 = {"http://3g.henanfucai.com/",
            "http://3g.henanfucai.com/Tools/Index.jsp",
            "http://3g.henanfucai.com/NewsList.do?id=41",
            "http://m.myr9.com/d.aspx?id=11",
            "http://m.myr9.com/d.aspx?id=12",
            "http://m.myr9.com/Soccer/"};

    /**
     * Four entries each, one per title; the entity loop in onCreate indexes these by
     * mTitles.length.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.llsy, R.mipmap.llgj,
            R.mipmap.llzx, R.mipmap.llgd};
    private int[] mIconSelectIds = {
            R.mipmap.llsyed, R.mipmap.llgjed,
            R.mipmap.llzxed, R.mipmap.llgded};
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
        // Each of the first three tabs gets its own Cp19Fragment, with the url and title taken at
        // index i. The bound 3 must not exceed the length of weburl1 or mTitles.
        for (int i = 0; i < 3; i++) {
            Fragment cp19Fragment = new Cp19Fragment();
            // A new Bundle per iteration keeps each fragment's url and title apart from the
            // others'.
            Bundle bundle = new Bundle();
            bundle.putString("url", weburl1[i]);
            bundle.putString("title", mTitles[i]);
            cp19Fragment.setArguments(bundle);
            mFragments.add(cp19Fragment);
        }

        // Added after the loop, so it lands at index 3 and sits under the fourth title.
        Fragment fg3 = new MoreFragment();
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
        // Starts on the first tab, the fragment built with index 0 of weburl1 and mTitles.
        mTabLayout_1.setCurrentTab(0);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //有意不调用super，不保存状态
    }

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
                // Example: with firstTime at 20000, a press at 21400 gives 1400, not above 1500,
                // so finish() runs; a press at 21600 gives 1600, so the toast shows and firstTime
                // becomes 21600.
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

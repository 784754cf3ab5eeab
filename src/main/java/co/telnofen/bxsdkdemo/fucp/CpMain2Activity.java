/*
 * Builds a three-tab bottom navigation screen. onCreate loads the layout, collects the pages in
 * mFragments, turns the parallel title and icon arrays into tab entities, and then gives both to
 * the CommonTabLayout, which shows page i inside frame_layout for tab i. The Back key is
 * intercepted, so the activity finishes only on a second press within 1.5 seconds.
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

public class CpMain2Activity extends FragmentActivity{
    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    /**
     * The tab count is this array's length, and the icon arrays are read at the same index.
     */
    private String[] mTitles = {"首页", "计划", "更多"};
    private int[] mIconUnselectIds = {
            R.mipmap.wsy, R.mipmap.wjh,
            R.mipmap.wgd};
    private int[] mIconSelectIds = {
            R.mipmap.wsyed, R.mipmap.wjhed,
            R.mipmap.wgded};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylnewmain);
        mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);

        // Must run before inittablayout, which reads mFragments.
        initFragments();

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        inittablayout();
    }
    private void initFragments() {
        Home2Fragment fg0 = new Home2Fragment();

        MyMainfragments fg1 = new MyMainfragments();
        SsjhFragment fg5 = new SsjhFragment();
        DsycFragment fg2=new DsycFragment();
        MoreFragment fg3 = new MoreFragment();

        // The order of add calls sets the tabs: Home2 is tab 0, Ssjh is tab 1 and More is tab 2.
        mFragments.add(fg0);
        mFragments.add(fg5);
        mFragments.add(fg3);
    }
    private void inittablayout() {

        // The lengths and order of the two lists must match.
        mTabLayout_1.setTabData(mTabEntities, this, R.id.frame_layout, mFragments);

        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }

        });
        // Starts on tab 0.
        mTabLayout_1.setCurrentTab(0);
    }
    long firstTime;
    // Back must be pressed twice within 1.5 seconds to exit
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if ((event.getAction() != KeyEvent.ACTION_UP) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            long secondTime = System.currentTimeMillis();
            // firstTime is 0 at first, so the first press only shows the toast. A second press 900
            // ms later gives 900, which is not over 1500, so the activity finishes.
            if (secondTime - firstTime > 1500L) {
                Toast.makeText(this.getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            }
            this.finish();
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Does not call super, so nothing is written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}

/*
 * Hosts three fragments behind a bottom tab bar. onCreate creates the fragments, builds a
 * TabEntity per title from parallel title and icon arrays, and then binds both to the tab layout,
 * which shows the selected fragment in frame_layout. Tab i displays index i of mFragments, so the
 * list must match the arrays in length and order. Back must be pressed twice within 1.5 seconds to
 * close.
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

public class CpMain1141Activity extends FragmentActivity {

    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();

    /**
     * Each title shares its index with its selected and unselected icons.
     */
    private String[] mTitles = {"走势图", "开奖", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.wsy, R.mipmap.wjh, R.mipmap.wgd};
    private int[] mIconSelectIds = {
            R.mipmap.wsyed, R.mipmap.wjhed, R.mipmap.wgded};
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
        Home2Fragment home2Fragment = new Home2Fragment();
        HomeFragment45 fg1 = new HomeFragment45();
        SsjhFragment fg2 = new SsjhFragment();
        DsycFragment fg4 = new DsycFragment();
        MoreFragment fg3 = new MoreFragment();
        // The order of the add calls, not the order of creation, fixes the tabs: HomeFragment45
        // first, Home2Fragment second, MoreFragment third.
        mFragments.add(fg1);
        mFragments.add(home2Fragment);
        mFragments.add(fg3);
    }


    private void inittablayout() {

        mTabLayout_1.setTabData(mTabEntities, this, R.id.frame_layout,
                mFragments);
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
    }

    /**
     * Time of the last back press that showed the prompt. It starts at 0, so the first press
     * prompts.
     */
    long firstTime;

    /**
     * 两次返回按钮退出程序
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // A press more than 1500 ms after the last prompt prompts again and consumes the
            // event. A press within that window, for example at 5,400 after a prompt at 5,000,
            // finishes the activity and passes the event on. Key-up events skip this check.
            if (secondTime - firstTime > 1500) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

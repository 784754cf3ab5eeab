/*
 * Hosts three fragments under a bottom tab bar and switches them inside frame_layout. onCreate
 * must create the fragments and the tab entries before inittablayout, because setTabData reads
 * both lists, and tab i shows mFragments at index i. A back press shows a toast, and the activity
 * finishes only on a second press within 1.5 seconds.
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

public class CpMain8Activity extends FragmentActivity {
    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    /**
     * The loop in onCreate runs over mTitles.length, so both icon arrays need at least three
     * entries.
     */
    private String[] mTitles = {"开奖", "攻略", "我的",};
    private int[] mIconUnselectIds = {
            R.mipmap.wsy, R.mipmap.wyc,
            R.mipmap.wgd};
    private int[] mIconSelectIds = {
            R.mipmap.wsyed, R.mipmap.wyced,
            R.mipmap.wgded};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylnewmain);

        mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);
        initFragments();


        for (int i = 0; i < mTitles.length; i++) {
            // TabEntity gets the selected icon before the unselected one, each taken at the same
            // index as its title.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        inittablayout();


    }

    private void initFragments() {
        NewThreeFragment newThreeFragment = new NewThreeFragment();
        JqglFragment jqglFragment = new JqglFragment();
        NewFourFragment fg3 = new NewFourFragment();


        // The order of the adds decides which fragment each title shows: index 0 goes with the
        // first title, 1 with the second and 2 with the third.
        mFragments.add(newThreeFragment);

        mFragments.add(jqglFragment);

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

        // Opens on the first tab, showing the fragment at index 0.
        mTabLayout_1.setCurrentTab(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Time of the last back press that showed the toast, in milliseconds; it is 0 at start, so the
     * first press never exits.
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
                    // Consumes the down event, so the default back handling is skipped for this
                    // press.
                    return true;
                } else {
                    finish();
                }
            }

        }
        return super.dispatchKeyEvent(event);


    }
}

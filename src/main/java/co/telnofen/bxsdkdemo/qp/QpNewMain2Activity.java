/*
 * Hosts three tabs, a QpHomeFragment, a Qp2Fragment and a MoreFragment, in a CommonTabLayout,
 * using the same activity_ylnewmain layout as QpNewMain1Activity. onCreate builds the fragment
 * list, then one TabEntity per title from the parallel title and icon arrays. It passes both lists
 * to setTabData before selecting tab 0. The back key needs two presses within 1500 ms to finish
 * the activity; the first press is consumed and shows a toast.
 */
package co.telnofen.bxsdkdemo.qp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.fucp.MoreFragment;
import co.telnofen.bxsdkdemo.yfyd.TabEntity;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class QpNewMain2Activity extends FragmentActivity {

    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    private String[] mTitles = {"首页", "资讯", "我"};
    /**
     * The icon arrays follow the order of mTitles; TabEntity receives the selected icon first,
     * then the unselected one.
     */
    private int[] mIconUnselectIds = {R.mipmap.sksy, R.mipmap.skxwzx, R.mipmap.sksked};
    private int[] mIconSelectIds = {R.mipmap.sksyed, R.mipmap.skxwzxed, R.mipmap.sksk};

    private String[] weburl1 = new String[]{"http://m.tcy365.com/news/cbrand/",
            "http://m.tcy365.com/news/cstrategy/",
            "http://m.tcy365.com/news/contest/", "http://m.myr9.com/d.aspx?id=11",
            "http://m.myr9.com/d.aspx?id=12",
            "http://m.myr9.com/Soccer/"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylnewmain);

        mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);
        initFragments();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i],
                    mIconUnselectIds[i]));
        }
        inittablayout();
    }

    private void initFragments() {

        QpHomeFragment cp1Fragment = new QpHomeFragment();
        Qp2Fragment cp2Fragment=new Qp2Fragment();
        MoreFragment moreFragment=new MoreFragment();
        QpTestFragment cp20Fragment= new QpTestFragment();
        // The add order decides which tab shows which fragment: the home fragment at 0,
        // Qp2Fragment at 1 and MoreFragment at 2, matching the three titles.
        mFragments.add(cp1Fragment);
        mFragments.add(cp2Fragment);
        mFragments.add(moreFragment);

    }

    private void inittablayout() {
        // setTabData pairs entity i with fragment i inside R.id.frame_layout, so both lists hold
        // three items in the same order.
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
    }

    /**
     * Holds the time of the last back press that showed the toast. It starts at 0, so the first
     * press lands in the toast branch.
     */
    long firstTime;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getAction() != KeyEvent.ACTION_UP)
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {

            long secondTime = System.currentTimeMillis();
            // Example: a press at t stores t and shows the toast. A press at t + 800 is within
            // 1500 ms and finishes the activity, while one at t + 1600 restarts the cycle.
            if (secondTime - firstTime > 1500) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                // After finish, the key event still goes through super.dispatchKeyEvent.
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

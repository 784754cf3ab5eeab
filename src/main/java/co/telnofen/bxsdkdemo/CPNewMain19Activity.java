/*
 * Hosts a three-tab bottom navigation in which each tab shows a Cp19Fragment set up with one URL
 * and title. onCreate builds the fragments first, then builds the tab entities from the same title
 * and icon arrays by index, and only then passes both lists to CommonTabLayout, which places the
 * fragments in R.id.frame_layout. To close the activity, the back key must be pressed twice within
 * 1.5 seconds.
 */
package co.telnofen.bxsdkdemo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.yfyd.TabEntity;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CPNewMain19Activity extends FragmentActivity {
    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    /**
     * The tab count comes from mTitles.length. Both icon arrays and weburl1 are read at the same
     * positions, so each needs at least as many entries as this array.
     */
    private String[] mTitles = {"首页", "走势图", "彩讯"};
    private int[] mIconUnselectIds = {
            R.mipmap.sksy, R.mipmap.sksked, R.mipmap.skxwzx};
    private int[] mIconSelectIds = {
            R.mipmap.sksyed, R.mipmap.sksk, R.mipmap.skxwzxed};

    /**
     * Only the first mTitles.length entries (three) are read, one per tab in order. The later
     * entries are never indexed.
     */
    private String[] weburl1 = {
            "https://m.78500.cn/kaijiang/",
            "https://m.78500.cn/zs/",
            "https://m.78500.cn/jiqiao/",
            "http://m.myr9.com/d.aspx?id=11",
            "http://m.myr9.com/d.aspx?id=12",
            "http://m.myr9.com/Soccer/",
    };

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylnewmain);
        mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);
        // The fragments must exist before inittablayout runs, because setTabData pairs each tab
        // entity with the fragment at the same index.
        initFragments();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        inittablayout();

    }


    private void initFragments() {


        for (int i = 0; i < mTitles.length; i++) {
            Cp19Fragment cp19Fragment = new Cp19Fragment();

            Bundle bundle1 = new Bundle();
            // Each fragment receives the URL and title at its own index, under the keys "url" and
            // "title".
            bundle1.putString("url", weburl1[i]);
            bundle1.putString("title", mTitles[i]);
            cp19Fragment.setArguments(bundle1);

            mFragments.add(cp19Fragment);
        }
    }

    private void inittablayout() {
        // Attaches mFragments to the R.id.frame_layout container in the same order as
        // mTabEntities.
        mTabLayout_1.setTabData(mTabEntities, this, R.id.frame_layout, mFragments);
        // Both callbacks are empty, so selecting or reselecting a tab does nothing beyond the
        // layout's own handling.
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
     * Holds the time in milliseconds of the last back press that showed the prompt. Because it
     * starts at 0, the first press always shows the prompt.
     */
    long firstTime;// 双击退出事件

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only events that are not ACTION_UP are checked, so the key-down drives the logic and the
        // matching key-up goes straight to super.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                long secondTime = System.currentTimeMillis();
                // Example: a press at t=50000 shows the toast and stores 50000. A press at 51000
                // differs by 1000, which is not over 1500, so the activity finishes.
                if (secondTime - firstTime > 1500) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序",
                            Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    // Consumes the press so that the default back handling does not close the
                    // activity.
                    return true;
                } else {
                    // Inside the window the activity finishes, and the event still continues to
                    // super below.
                    finish();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Hosts a four-tab bottom navigation on CommonTabLayout. Positions 0 to 2 get a Cp19Fragment with
 * the URL and title at that index, and position 3 gets a MoreFragment with no arguments. onCreate
 * builds the fragments before the tab entities, then passes both lists to the layout together,
 * which pairs them by index. To close the activity, the back key must be pressed twice within 1.5
 * seconds.
 */
package co.telnofen.bxsdkdemo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.fucp.MoreFragment;
import co.telnofen.bxsdkdemo.yfyd.TabEntity;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Four tabs: three Cp19Fragment pages and a MoreFragment last. mTitles and both icon arrays must
 * stay at four entries, in tab order.
 */
public class CPNewMain23Activity extends FragmentActivity {


    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    private String[] mTitles = {"首页", "走势图", "工具", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.sksy, R.mipmap.sksked, R.mipmap.skxwzx, R.mipmap.sksked};
    private int[] mIconSelectIds = {
            R.mipmap.sksyed, R.mipmap.sksk, R.mipmap.skxwzxed, R.mipmap.sksked};

    /**
     * Only indices 0 to 2 are read, by the fixed loop in initFragments. The remaining entries are
     * never indexed.
     */
    private String[] weburl1 = {

            "https://m.caibow.com/kj/",
            "https://m.caibow.com/zst/",
            "https://m.caibow.com/cbtools/",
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
        initFragments();
        // Runs over all four titles, so the fourth tab entity lines up with the MoreFragment at
        // index 3 of mFragments.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        inittablayout();

    }


    private void initFragments() {


        // The bound is the literal 3 rather than mTitles.length, which leaves the last slot for
        // MoreFragment. Adding a web tab means changing this bound, the arrays and the
        // MoreFragment position together.
        for (int i = 0; i < 3; i++) {
            Cp19Fragment cp19Fragment = new Cp19Fragment();

            Bundle bundle1 = new Bundle();
            // Gives fragment i the URL and title at index i, under the keys "url" and "title".
            bundle1.putString("url", weburl1[i]);
            bundle1.putString("title", mTitles[i]);
            cp19Fragment.setArguments(bundle1);

            mFragments.add(cp19Fragment);
        }
        MoreFragment moreFragment = new MoreFragment();
        // Appended last so that it matches the fourth title and icons.
        mFragments.add(moreFragment);
    }

    private void inittablayout() {
        // Both lists must already be filled and of equal length, since the layout places
        // mFragments in R.id.frame_layout by tab index.
        mTabLayout_1.setTabData(mTabEntities, this, R.id.frame_layout, mFragments);
        // Neither callback does anything, so tab switching relies only on the layout's own
        // handling.
        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Opens on the first tab, a Cp19Fragment.
        mTabLayout_1.setCurrentTab(0);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Holds the time in milliseconds of the last prompting back press. The initial 0 guarantees
     * that the first press prompts.
     */
    long firstTime;// 双击退出事件

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key-up events skip the check and go straight to super.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                long secondTime = System.currentTimeMillis();
                // Example: presses at 20000 and then at 22000 differ by 2000, which is over 1500,
                // so the second press only prompts again and resets the time.
                if (secondTime - firstTime > 1500) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序",
                            Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    // Returning true stops the press from reaching the default back handling.
                    return true;
                } else {
                    // A second press inside 1500 ms finishes the activity, and the event then also
                    // goes to super.
                    finish();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Creates the three tab fragments first, then builds one tab entity per title. Only then does it
 * hand both lists to CommonTabLayout, which needs them to be the same length and in the same
 * order. Tab 0 is selected at the end. dispatchKeyEvent handles the back key: a first press is
 * consumed and shows a toast, and a second press within 1500 ms finishes the activity.
 */
package co.telnofen.bxsdkdemo.qp;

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

/**
 * Three-tab host in which every tab is a QpTestFragment given its own url and title.
 */
public class QpNewMain1Activity extends FragmentActivity {
    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    private String[] mTitles = {"首页", "攻略", "活动"};
    /**
     * The icon arrays are indexed like mTitles, so entry i of each belongs to tab i; TabEntity
     * takes the selected icon before the unselected one.
     */
    private int[] mIconUnselectIds = {R.mipmap.sksy,
            R.mipmap.sksked, R.mipmap.skxwzx};
    private int[] mIconSelectIds = {R.mipmap.sksyed, R.mipmap.sksk,
            R.mipmap.skxwzxed};

    /**
     * initFragments reads only indexes below mTitles.length, so this array must have at least as
     * many entries as there are tabs.
     */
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
        for (int i = 0; i < mTitles.length; i++) {
            QpTestFragment qpTestFragment = new QpTestFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", weburl1[i]);
            bundle1.putString("title", mTitles[i]);
            qpTestFragment.setArguments(bundle1);
            mFragments.add(qpTestFragment);
        }

    }

    private void inittablayout() {
        // Tab i shows mFragments.get(i) inside R.id.frame_layout, so the fragment list and the
        // entity list must line up index by index.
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
        // Matches any back-key event other than the release, so a press counts as soon as the key
        // goes down.
        if ((event.getAction() != KeyEvent.ACTION_UP)
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {

            long secondTime = System.currentTimeMillis();
            // Example: a press at t shows the toast and stores t. Another press at t + 1000 is
            // within 1500 ms and finishes the activity, while one at t + 2000 shows the toast
            // again.
            if (secondTime - firstTime > 1500) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                // After finish, the event still passes on to super.dispatchKeyEvent.
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

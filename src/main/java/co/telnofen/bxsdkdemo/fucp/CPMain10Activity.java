/*
 * Main screen with three bottom tabs. Tab 0 is a native KjHomeFragment. Tabs 1 and 2 are
 * Cp19Fragment pages, each given a URL and a title. onCreate builds the fragments, then the tab
 * entities from the title and icon arrays, then hands both to CommonTabLayout, which swaps
 * fragments inside frame_layout. The back key is intercepted so that only a second press within
 * 1.5 seconds closes the screen.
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

public class CPMain10Activity extends FragmentActivity {
    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    /**
     * The indices of mTitles, mIconSelectIds, mIconUnselectIds and the first entries of weburl1
     * must line up, since all are read by the same tab index.
     */
    private String[] mTitles = new String[]{"开奖", "走势图", "彩讯"};
    private int[] mIconUnselectIds = new int[]{
            R.mipmap.sksy, R.mipmap.sksked,  R.mipmap.skxwzx};
    private int[] mIconSelectIds = new int[]{
            R.mipmap.sksyed, R.mipmap.sksk,  R.mipmap.skxwzxed};
    /**
     * initFragments reads this array at tab indices 1 and 2. Tab 0 uses KjHomeFragment and takes
     * no URL.
     */
    private String[] weburl1 = new String[]{
            "https://m.78500.cn/kaijiang/",
            "https://m.78500.cn/zs/",
            "https://m.78500.cn/jiqiao/",
            "http://m.myr9.com/d.aspx?id=11",
            "http://m.myr9.com/d.aspx?id=12",
            "http://m.myr9.com/Soccer/"
    };


    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylnewmain);
        mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);

        // Fragments and tab entities must both exist before inittablayout, because setTabData
        // receives both lists.
        initFragments();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        inittablayout();
    }

    /**
     * The loop starts at 1 because index 0 is already filled by KjHomeFragment, keeping mFragments
     * aligned with mTitles.
     */
    private void initFragments() {
        KjHomeFragment kjHomeFragment=new KjHomeFragment();
        mFragments.add(kjHomeFragment);
        for (int i = 1; i < mTitles.length; i++) {
            Cp19Fragment cp19Fragment = new Cp19Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", weburl1[i]);
            bundle.putString("title", mTitles[i]);
            cp19Fragment.setArguments(bundle);
            mFragments.add(cp19Fragment);
        }

    }


    private void inittablayout() {
        // CommonTabLayout shows the fragment at the selected index inside frame_layout, so
        // mFragments and mTabEntities need the same length.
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


    /**
     * Time of the last back press that showed the toast, in milliseconds. Starting at 0 makes the
     * first press always fall outside the window.
     */
    long firstTime;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only non-up back events are handled. For example, a press at 10000 ms shows the toast
        // and stores 10000. A press at 11000 ms (gap 1000) finishes the screen. A press at 12000
        // ms instead (gap 2000) shows the toast again.
        if (event.getAction() != KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // a second back press within 1.5 s exits
            if ((secondTime - this.firstTime) > 1500L) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                this.firstTime = secondTime;
                return true;
            }
            finish();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Nothing is written to outState and super is not called, so no view or fragment state is
     * saved and onCreate rebuilds everything on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}

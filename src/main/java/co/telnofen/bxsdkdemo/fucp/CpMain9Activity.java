/*
 * Shows three fragments under a bottom tab bar, with the selected one placed in frame_layout. The
 * fragment list and the tab entries are both filled in onCreate before inittablayout passes them
 * to setTabData, which pairs title i with fragment i. The back key needs two presses no more than
 * 1.5 seconds apart to finish the activity.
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

public class CpMain9Activity extends FragmentActivity {
    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    /**
     * The tab loop runs over these three titles, and each index also reads both icon arrays, which
     * hold three entries each.
     */
    private String[] mTitles = {"首页", "彩讯", "排列三",};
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
            // The selected icon is passed before the unselected one, both taken at the title's
            // index.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        inittablayout();


    }

    private void initFragments() {
        HomeyMainfragment homeyMainfragment = new HomeyMainfragment();
        CxListFrament cxListFrament = new CxListFrament();
        PlsFrament fg3 = new PlsFrament();


        // The add order must follow mTitles, since a tab shows the fragment at its own index.
        mFragments.add(homeyMainfragment);

        mFragments.add(cxListFrament);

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

        // The first tab is selected at start.
        mTabLayout_1.setCurrentTab(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Holds the millisecond time of the last toast-showing back press; starting at 0 makes the
     * first press always show the toast.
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
                    // Returning true stops the default back handling, so this press only updates
                    // the time and shows the toast.
                    return true;
                } else {
                    finish();
                }
            }

        }
        return super.dispatchKeyEvent(event);


    }
}

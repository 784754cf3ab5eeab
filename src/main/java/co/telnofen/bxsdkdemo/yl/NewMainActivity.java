/*
 * Main screen with three bottom tabs, each tab pairing a title with a selected and an unselected
 * icon by index. onCreate builds the fragment list and the tab entries first, then hands both to
 * the CommonTabLayout, which swaps the matching fragment into R.id.frame_layout and starts on tab
 * 0. dispatchKeyEvent makes the back key ask for a second press within 1.5 seconds before
 * finishing.
 */
package co.telnofen.bxsdkdemo.yl;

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

public class NewMainActivity extends FragmentActivity {
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * gets the toast.
     */
    long firstTime;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    private CommonTabLayout mTabLayout_1;
    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are read by the same index, so all three need
     * the same length.
     */
    private String[] mTitles = {"首页", "娱讯", "视频"};
    private int[] mIconUnselectIds = {R.mipmap.dsylsye, R.mipmap.dsylyle, R.mipmap.videoss};
    private int[] mIconSelectIds = {R.mipmap.dsylsyed, R.mipmap.dsylyled, R.mipmap.videossed};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylnewmain);
        mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);
        // Fragments must be in mFragments before inittablayout, because setTabData takes the list
        // as it stands.
        initFragments();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        inittablayout();
    }



    private void initFragments() {
        HomehqFragment homeFragment = new HomehqFragment();
        HomePageFragment homePageFragment = new HomePageFragment();
        HomeSpFragment homeSpFragment = new HomeSpFragment();
        mFragments.add(homeFragment);
        mFragments.add(homePageFragment);
        mFragments.add(homeSpFragment);
    }

    private void inittablayout() {
        // Tab i is bound to mFragments.get(i), so the order in initFragments must match the order
        // of the titles.
        mTabLayout_1.setTabData(mTabEntities, NewMainActivity.this, R.id.frame_layout, mFragments);

        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Opens the first tab, HomehqFragment, at start-up.
        mTabLayout_1.setCurrentTab(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any back event that is not ACTION_UP is handled here; key-up events go straight to
        // super.
        if (event.getAction() != KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10000 ms after one at 0 gives a gap of 10000 > 1500, so the
            // toast shows and firstTime becomes 10000; a press at 10900 gives a gap of 900, so the
            // activity finishes.
            if (secondTime - firstTime > 1500) {// 如果两次按键时间间隔大于1.5秒，则不退出
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();

                firstTime = secondTime;// 更新firstTime
                return true;
            } else {// 两次按键小于1.5秒时，退出应用

                // After finish the event still falls through to super.dispatchKeyEvent.
                finish();

            }

        }
        return super.dispatchKeyEvent(event);
    }
}

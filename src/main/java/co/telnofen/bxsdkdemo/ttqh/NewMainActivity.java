/*
 * Hosts three fragments under a bottom tab bar and asks for a second back press before finishing.
 * onCreate builds the fragment list and the tab entities from the parallel title and icon arrays,
 * then inittablayout hands both to the CommonTabLayout, which swaps fragments inside frame_layout
 * as tabs change. dispatchKeyEvent keeps the time of the last accepted back press in firstTime to
 * detect the double press.
 */
package co.telnofen.bxsdkdemo.ttqh;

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

public class NewMainActivity extends FragmentActivity{

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();
    private CommonTabLayout mTabLayout_1;
    /**
     * Titles, both icon arrays and mFragments are matched by index, so tab i shows fragment i with
     * icons i; all of them must keep the same length.
     */
    private String[] mTitles = { "首页", "指数行情", "百科"};
    private int[] mIconUnselectIds ={R.mipmap.wrsye, R.mipmap.wrhqe, R.mipmap.wrkxe};
    private int[] mIconSelectIds =  {R.mipmap.wrsyed, R.mipmap.wrhqed,R.mipmap.wrkxed};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starts at 0, so the first back press is always far more than 1500 ms later and only shows
     * the toast.
     */
    long firstTime;//在全局变量声明一个初始时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmain);
        mTabLayout_1=(CommonTabLayout) findViewById(R.id.commontablayout);
        // The fragments must exist before inittablayout runs, because setTabData receives this
        // list.
        initFragments();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        inittablayout();
    }


    private void initFragments(){
        HomePageFragment   homeFragment= new HomePageFragment();
        HomeSixFragment homeSixFragment= new HomeSixFragment();
        HomeSevenFragment homeSevenFragment= new HomeSevenFragment();
        mFragments.add(homeFragment);
        mFragments.add(homeSixFragment);
        mFragments.add(homeSevenFragment);


    }
    private void inittablayout()
    {
        mTabLayout_1.setTabData(mTabEntities, this, R.id.frame_layout, mFragments);
        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selects the first tab so the home fragment is shown at start.
        mTabLayout_1.setCurrentTab(0);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用父类方法，不保存实例状态
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key-up events pass straight through, so only the key-down of back is counted and one
        // physical press is not handled twice.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10,000 ms is recorded; a press at 11,000 ms gives 1,000, not
            // over 1500, so finish() runs; a press at 12,000 ms would give 2,000 and restart the
            // wait instead.
            if (secondTime - firstTime > 1500) {//如果两次按键时间间隔大于1.5秒，则不退出
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                return true;
            } else {//两次按键间隔不大于1.5秒时，退出应用
                // After finish() the event still falls through to the superclass below.
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }

}

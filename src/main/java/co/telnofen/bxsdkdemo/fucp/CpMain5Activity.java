/*
 * Shows a three-tab screen whose fragments are created in initFragments and matched by index to
 * tab entities built from the title and icon arrays; CommonTabLayout then switches among them
 * inside R.id.frame_layout. dispatchKeyEvent turns the back key into a two-press exit: the first
 * press shows a toast and records its time in firstTime, and only a press within 1.5 seconds of it
 * finishes the activity.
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

public class CpMain5Activity extends FragmentActivity {

    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private FragmentManager mManager = getSupportFragmentManager();
    /**
     * The length of this array sets how many tab entities are built, and it must equal the number
     * of fragments added in initFragments.
     */
    private String[] mTitles = {"福彩开奖", "福彩计划", "福彩预测"};
    private int[] mIconUnselectIds = {
            R.mipmap.wsy, R.mipmap.wyc,
            R.mipmap.wgd};
    private int[] mIconSelectIds = {
            R.mipmap.wsyed, R.mipmap.wyced,
            R.mipmap.wgded};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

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
        Fragment fg1 = new Home3Fragment();
        Fragment ssjhFragment = new SsjhFragment();
        Fragment dsycFragment = new DsycFragment();
        mFragments.add(fg1);
        mFragments.add(ssjhFragment);
        // Three fragments in this order give one per title; index 1 holds the second fragment.
        mFragments.add(dsycFragment);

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
        // Selects the first tab so the fragment at index 0 is shown once setup ends.
        mTabLayout_1.setCurrentTab(0);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //有意不调用super，不保存状态
    }

    long firstTime;  //声明一个long类型变量：用于存放上一点击“返回键”的时刻

    /**
     * 监听实体按键事件：KeyEvent
     * <p>
     * 此方法继承自Activity的public boolean dispatchKeyEvent(KeyEvent event)
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) { //确保按键事件不会被触发2次
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//监听【返回键】
                long secondTime = System.currentTimeMillis(); //再记录一个当前时刻
                // Example: firstTime 0 and a press at 5000 ms gives 5000, so the toast shows and
                // firstTime becomes 5000; a press at 6200 gives 1200, not above 1500, so the
                // activity finishes.
                if (secondTime - firstTime > 1500) {   //比较两次按键时刻的差值
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else {
                    finish(); //若两次按下【返回键】小于1.5秒，则退出应用
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

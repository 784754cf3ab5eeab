/*
 * Sets up a three-tab screen: initFragments creates the fragments in tab order, onCreate builds
 * tab entities from the parallel title and icon arrays, and CommonTabLayout swaps the matching
 * fragment into R.id.frame_layout. dispatchKeyEvent makes the back key need two presses within 1.5
 * seconds, using firstTime to remember the earlier one, before the activity finishes.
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

public class CpMain6Activity extends FragmentActivity {

    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private FragmentManager mManager = getSupportFragmentManager();
    /**
     * Each title pairs by index with an entry in both icon arrays and a fragment in mFragments;
     * the lengths must stay equal.
     */
    private String[] mTitles = {"首页", "技巧", "我的"};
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
        Fragment fg1 = new HomeyMainfragment();
        Fragment jqglFragment = new JqglFragment();
        Fragment fg3 = new MoreFragment2();
        mFragments.add(fg1);
        mFragments.add(jqglFragment);
        // The order of these adds is the tab order: first, second and third title in turn.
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
        // Makes the fragment at index 0 the one visible after onCreate.
        mTabLayout_1.setCurrentTab(0);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //有意不调用super，不保存状态
    }
    long firstTime;  //声明一个long类型变量：用于存放上一点击“返回键”的时刻

    /**
     * 监听实体按键事件：KeyEvent
     *
     * 此方法继承自Activity的public boolean dispatchKeyEvent(KeyEvent event)
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only non-up events reach the back-key logic; key-up events and every other key go
        // straight to super.dispatchKeyEvent.
        if(event.getAction() != KeyEvent.ACTION_UP){ //确保按键事件不会被触发2次
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){//监听【返回键】
                long secondTime = System.currentTimeMillis(); //再记录一个当前时刻
                if(secondTime - firstTime > 1500){   //比较两次按键时刻的差值
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                }else{
                    // The event still continues to super.dispatchKeyEvent after this call.
                    finish(); //若两次按下【返回键】小于1.5秒（也是防误操作），则退出应用
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

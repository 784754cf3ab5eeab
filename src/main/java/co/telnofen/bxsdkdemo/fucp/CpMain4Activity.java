/*
 * Sets up a three-tab screen in onCreate: fragments are created first, then tab entities are built
 * from the title and icon arrays, and both lists go to a CommonTabLayout that swaps fragments in
 * R.id.frame_layout as tabs change. dispatchKeyEvent intercepts the back key and needs two presses
 * within 1.5 seconds, tracked through firstTime, before it finishes the activity.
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

public class CpMain4Activity extends FragmentActivity {

    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private FragmentManager mManager = getSupportFragmentManager();
    private String[] mTitles = {"开奖", "快捷查询", "走势图"};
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
        Fragment fg1 =  new MyMainfragments();
        Fragment ssjhFragment = new SsjhFragment();
        Fragment kjHistQueryFragment = new KjHistQueryFragment();
        Fragment fg3 = new ZstFragment();
        mFragments.add(fg1);
        // Tab order follows the order of these add calls, so this fragment appears under the
        // second title.
        mFragments.add(kjHistQueryFragment);
        mFragments.add(fg3);

    }

    private void inittablayout() {

        // mTabEntities and mFragments both hold three entries here; they are parallel lists, so a
        // change to one needs a matching change to the other.
        mTabLayout_1.setTabData(mTabEntities,this,R.id.frame_layout,mFragments);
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
     * Since nothing is written to outState, every onCreate builds new fragments and tab entities
     * instead of restoring earlier ones.
     */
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
        if(event.getAction() != KeyEvent.ACTION_UP){ //确保按键事件不会被触发2次
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){//监听【返回键】
                long secondTime = System.currentTimeMillis(); //再记录一个当前时刻
                // The test is strictly greater than 1500, so a second press exactly 1500 ms after
                // the first counts as within the window and finishes the activity.
                if(secondTime - firstTime > 1500){   //比较两次按键时刻的差值
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                }else{
                    finish(); //若两次按下【返回键】小于1.5秒（也是防误操作），则退出应用
                }
            }
        }
        // Reached by key-up events, by keys other than back, and by the closing back press after
        // finish() has been called.
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Hosts two tabbed pages, a detail query and a history query, under a title bar with a back
 * button. onCreate binds a ViewPager to MyPagerAdapter, creates both fragments in a fixed order
 * and hands the pager, titles and fragments to the SlidingTabLayout, which then opens on the first
 * tab. mFragments and mTitles are matched by index, so their order must agree.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class KjqueryActivity extends FragmentActivity {
    RelativeLayout tv_back;
    TextView    title_tv;
    private MyPagerAdapter mAdapter;
    SlidingTabLayout  tabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles by tab position: index 0 pairs with the detail fragment and index 1 with the history
     * fragment, in the order they are added below.
     */
    private final  String[] mTitles = {"详情查询","历史查询"};


    /**
     * Starts the screen from any Context with no extras.
     */
    public  static  void  startActivity(Context mContext){
        Intent  intent = new Intent(mContext,KjqueryActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kjcx);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title_tv.setText("开奖查询");
        tabLayout_1= (SlidingTabLayout) findViewById(R.id.tl_1);
        ViewPager vp= (ViewPager) findViewById(R.id.vp);
        mAdapter =new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        KjDetailQueryFragment  kjDetailQueryFragment =  new KjDetailQueryFragment();
        KjHistQueryFragment  kjHistQueryFragment =  new KjHistQueryFragment();
        // The add order sets the tab order and must match mTitles.
        mFragments.add(kjDetailQueryFragment);
        mFragments.add(kjHistQueryFragment);
        tabLayout_1.setViewPager(vp, mTitles, KjqueryActivity.this, mFragments);
        // Opens on the first tab, the detail query.
        tabLayout_1.setCurrentTab(0);
    }

    /**
     * Reads mFragments at call time, so its count and items follow whatever the list holds;
     * getPageTitle indexes mTitles with the same position, so a position beyond its two entries
     * would throw.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return  mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}

/*
 * Builds a tabbed list of articles. One HomeFragment is created per entry in mTitles, each told
 * its tab index through the "type" argument. The fragments are handed to both the pager adapter
 * and the SlidingTabLayout. mFragments is the state the adapter and the tab strip share, so it
 * must be filled before setViewPager is called. The back row closes the screen, and the setup icon
 * is hidden.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.telnofen.bxsdkdemo.R;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ArticleListActivity extends FragmentActivity {
    RelativeLayout tv_back;
    ImageView setup;


    SlidingTabLayout tabLayout_1;

    /**
     * The number of titles sets the number of fragments and tabs, and each title's index becomes
     * that fragment's "type" value (0, 1, 2).
     */
    private final String[] mTitles = {
            "头条"
            , "彩讯"
            , "公益"
        };



    private MyPagerAdapter mAdapter;


    /**
     * This list is read live by MyPagerAdapter, so fragments added after the adapter was built
     * still count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articlelist);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        setup = (ImageView) findViewById(R.id.setup);
        tabLayout_1 = (SlidingTabLayout) findViewById(R.id.tl_1);
        ViewPager vp = (ViewPager) findViewById(R.id.vp);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /** 五、必须设置，否则ViewPager一片空白 */
        vp.setAdapter(mAdapter);
        // This screen has no settings action, so the shared header's setup icon is hidden.
        setup.setVisibility(View.GONE);

        // Three titles give three fragments, whose "type" arguments are 0, 1 and 2 in tab order.
        for (int i = 0; i < mTitles.length; i++) {
            HomeFragment homeFragment = new HomeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            homeFragment.setArguments(bundle);
            mFragments.add(homeFragment);
        }
        // The tab strip gets the pager, titles and fragments together, so it needs mFragments
        // already filled by the loop above.
        tabLayout_1.setViewPager(vp, mTitles, this, mFragments);
        tabLayout_1.setCurrentTab(0);

    }

    /**
     * Serves pages straight from mFragments and titles from mTitles. The two line up because the
     * loop adds exactly one fragment per title.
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
            // The position is always below the fragment count, which equals mTitles.length, so the
            // index stays in range.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}

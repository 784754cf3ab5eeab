/*
 * Hosts a three-tab pager. onCreateView inflates the layout, attaches a pager adapter backed by
 * the child fragment manager, fills mFragments with one HomeFragment per title, and then hands the
 * pager, titles and pages to the SlidingTabLayout. The adapter reads mFragments and mTitles live,
 * so the two must stay the same length, with tab i showing page i.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class CxListFrament extends Fragment {
    SlidingTabLayout tabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"头条", "彩讯", "公益"};
    private MyPagerAdapter mAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_cx,null);
        tabLayout_1 = (SlidingTabLayout)v.findViewById(R.id.tl_1);
        ViewPager vp=(ViewPager)v.findViewById(R.id.vp);
        mAdapter=new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
        // The fragment instance, and with it this list, can outlive its view, so the list is
        // emptied before it is refilled. Without this, a second onCreateView would append three
        // more pages, getCount would exceed mTitles.length, and getPageTitle would index past its
        // end.
        mFragments.clear();
        for (int i = 0; i < mTitles.length; i++) {
            HomeFragment homeFragment = new HomeFragment();
            Bundle bundle0=new Bundle();
            // Each page learns its tab index through the "type" argument: 0 for the first title, 1
            // for the second and 2 for the third.
            bundle0.putInt("type",i);
            homeFragment.setArguments(bundle0);
            mFragments.add(homeFragment);
        }
        tabLayout_1.setViewPager(vp, mTitles,getActivity(),mFragments);
        tabLayout_1.setCurrentTab(0);
        return v;
    }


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
            return mTitles[position];
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}

/*
 * Builds swipeable league data pages: onCreateView makes one Cp19Fragment per entry of mTitles,
 * gives it the address at the same index of qdsjurls as a "url" argument and collects them in
 * mFragments2. A private FragmentPagerAdapter on the child fragment manager serves those fragments
 * and titles to the ViewPager vp3, and the SlidingTabLayout tl_83 is then bound to that pager with
 * the same titles and fragments.
 */
package co.telnofen.bxsdkdemo.ty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.Cp19Fragment;
import co.telnofen.bxsdkdemo.R;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Shows one Cp19Fragment per league title in a ViewPager under a SlidingTabLayout. Each child
 * gets its page through the "url" argument.
 */
@SuppressLint("ValidFragment")
public class QchQdFragment extends Fragment {
    private String mTitle;
    private ArrayList<Fragment> mFragments2 = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Eleven titles paired by index with the eleven addresses in qdsjurls; the loop reads
     * qdsjurls[i] for every title, so qdsjurls must be at least as long.
     */
    private String[] mTitles={"中超","英超","德甲","西甲","法甲","意甲","欧冠","巴甲","阿甲","美职联","葡超"};
    SlidingTabLayout tabLayout_3;

    private String[] qdsjurls={
            "http://m.jc258.cn/europe/league/datas/208",
            "http://m.jc258.cn/europe/league/datas/8",
            "http://m.jc258.cn/europe/league/datas/22",
            "http://m.jc258.cn/europe/league/datas/23",
            "http://m.jc258.cn/europe/league/datas/24",
            "http://m.jc258.cn/europe/league/datas/21",
            "http://m.jc258.cn/europe/league/datas/5",
            "http://m.jc258.cn/europe/league/datas/363",
            "http://m.jc258.cn/europe/league/datas/724",
            "http://m.jc258.cn/europe/league/datas/98",
            "http://m.jc258.cn/europe/league/datas/99"};

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public QchQdFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.types3_frament, null);
        tabLayout_3=(SlidingTabLayout)v.findViewById(R.id.tl_83);
        // onCreateView can run again on the same instance when the view is rebuilt; without this
        // clear a second run would grow the list from 11 to 22 pages.
        mFragments2.clear();
        for (int i = 0; i < mTitles.length; i++) {
            String weburl=qdsjurls[i];
            Cp19Fragment fg3 = new Cp19Fragment();
            Bundle bundle1 =new Bundle();
            bundle1.putString("url", weburl);
            fg3.setArguments(bundle1);
            mFragments2.add(fg3);

        }
        Log.e("mFragments2",mFragments2.size()+"=="+mTitle);
        ViewPager vp = (ViewPager) v.findViewById(R.id.vp3);
        // The child fragment manager is used because the pages live inside this fragment;
        // FragmentPagerAdapter reuses a page the manager already holds and calls getItem only for
        // a position it lacks.
        mAdapter = new QchQdFragment.MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
        // The tab strip gets the same titles and fragment list, so tab i and page i stay in step.
        tabLayout_3.setViewPager(vp,mTitles,getActivity(),mFragments2);
        return v;
    }

    /**
     * Reads mFragments2 and mTitles directly, so the page count must not exceed mTitles.length or
     * getPageTitle goes out of range; with 11 of each, positions 0 to 10 are valid.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments2.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments2.get(position);
        }
    }
}

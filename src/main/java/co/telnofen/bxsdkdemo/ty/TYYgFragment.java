/*
 * Builds four Cp19Fragment pages, one per entry of mTitles, each given the same-index address from
 * qdsjurls as its "url" argument. onCreateView collects them in mFragments2, serves them through a
 * child-manager FragmentPagerAdapter on the pager, and binds the SlidingTabLayout to that pager
 * with the same titles and list.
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
 * Four Cp19Fragment pages, using types33_frament with its own tl_831 and vp31 ids.
 */
@SuppressLint("ValidFragment")
public class TYYgFragment extends Fragment {
    private String mTitle;
    private ArrayList<Fragment> mFragments2 = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Four titles paired by index with the four addresses in qdsjurls.
     */
    private String[] mTitles={"英超","中超","澳超","其他"};
    SlidingTabLayout tabLayout_3;


    private String[] qdsjurls={
            "https://m.cubegoal.com/epl/cube/",
            "https://m.cubegoal.com/csl/cube/",
            "https://m.cubegoal.com/au/cube/",
            "https://m.cubegoal.com/cube/"
    };

    /**
     * Public no-argument constructor, needed for the framework to recreate the fragment.
     */
    public TYYgFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.types33_frament, null);
        tabLayout_3=(SlidingTabLayout)v.findViewById(R.id.tl_831);
        // Cleared so a rebuilt view on the same instance gives 4 pages rather than 8.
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
        ViewPager vp = (ViewPager) v.findViewById(R.id.vp31);
        // Child fragment manager because the pages are nested here; existing pages are reused and
        // getItem runs only for missing positions.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
        // Tab strip and adapter share titles and fragments, so tab i always maps to page i.
        tabLayout_3.setViewPager(vp,mTitles,getActivity(),mFragments2);
        return v;
    }

    /**
     * Count and titles come from mFragments2 and mTitles, which must match in length: positions 0
     * to 3.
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

/*
 * Hosts three tabbed child fragments over a ViewPager and feeds all of them one list of fifty
 * randomly generated PCddMod records. onCreateView regenerates the records and packs the list into
 * one Bundle under the key "PCddMod". It hands that Bundle to each child, then binds the tab strip
 * to the pager with the three titles and selects the first tab.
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
import java.util.Random;

@SuppressLint("ValidFragment")
public class PlsFrament extends Fragment {
    private String[] mTitlesd = {"历史结果", "结果走势", "结果预测"};
    SlidingTabLayout tabLayout_1;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private MyPagerAdapter mAdapter;
    ArrayList<PCddMod> pCddModArrayList = new ArrayList<PCddMod>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pls, null);
        tabLayout_1 = (SlidingTabLayout) v.findViewById(R.id.tl_3);
        ViewPager vp = (ViewPager) v.findViewById(R.id.vp3);
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);


        initData();


        // Clearing the fragment list first keeps a recreated view from adding a second set of
        // three fragments.
        mFragments.clear();
        Bundle bundle1 = new Bundle();
        // The same Bundle instance is set as the arguments of all three children.
        bundle1.putSerializable("PCddMod", pCddModArrayList);
        LSJGFrament lsjgFrament = new LSJGFrament();
        lsjgFrament.setArguments(bundle1);
        mFragments.add(lsjgFrament);


        JGZSFrament jgzsFrament = new JGZSFrament();
        jgzsFrament.setArguments(bundle1);
        mFragments.add(jgzsFrament);

        JGYCFrament jgycFrament = new JGYCFrament();
        jgycFrament.setArguments(bundle1);
        mFragments.add(jgycFrament);


        tabLayout_1.setViewPager(vp, mTitlesd, getActivity(), mFragments);
        tabLayout_1.setCurrentTab(0);

        return v;
    }

    private void initData() {
        // Period numbers count up from 863587 by one per record, while the timestamp in seconds
        // steps back 300 seconds per record. Record 0 gets 863587 and the current time; record 2
        // gets 863589 and the current time minus 600.
        int startQihao = 863587;
        long time = System.currentTimeMillis() / 1000;
        pCddModArrayList.clear();
        for (int i = 0; i < 50; i++) {
            PCddMod pCddMod = new PCddMod();
            Random rand = new Random();

            // Each drawn number is 0 to 9, so their sum is 0 to 27, and nextInt(28) gives the
            // prediction number the same 0 to 27 range.
            int number1 = rand.nextInt(10);
            int number2 = rand.nextInt(10);
            int number3 = rand.nextInt(10);
            int yucenumber = rand.nextInt(28);

            pCddMod.setNumber1(number1);
            pCddMod.setNumber2(number2);
            pCddMod.setNumber3(number3);
            pCddMod.setYucenumber(yucenumber);
            pCddMod.setQihao((startQihao + i) + "");
            pCddMod.setRiqi((time - 5 * 60 * i) + "");
            pCddModArrayList.add(pCddMod);
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Reads mFragments and mTitlesd at call time, and titles are looked up by page position,
         * so mTitlesd needs one entry for each fragment.
         */
        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesd[position];
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }
    }
}

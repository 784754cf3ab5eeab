/*
 * Shows 50 generated draw records on one or three pages chosen by the "index" extra, with the
 * title taken from the "title" extra. onCreate reads both extras, fills pCddModArrayList in
 * initData, and puts that list in one Bundle that every fragment it creates receives as its
 * arguments. Index 0, 1 or 2 creates only that one fragment and keeps the tab bar hidden; index 3
 * creates all three and shows the tabs; any other value leaves the pager with no pages. The pager
 * then gets MyPagerAdapter over mFragments2 and is linked to the tab layout.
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
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.Random;

public class ZSFXActivity extends FragmentActivity {

    private ArrayList<Fragment> mFragments2 = new ArrayList<>();
    ImageView           img_back;
    private String[]              mTitlesd        = {"历史结果", "结果走势", "结果预测"};
    private String[]              mTitles         = {"历史结果"};
    private ArrayList<CustomTabEntity> mTabEntities    = new ArrayList<>();
    SlidingTabLayout tabLayout_3;
    private TextView       tvTitle;
    ArrayList<PCddMod> pCddModArrayList= new ArrayList<>();
    private String[] weburl1 = new String[]{"https://www.lottery-site.example/mobile.php?s=/index/introduce",
            "https://www.lottery-site.example/mobile.php?s=/index/introduce/type/3", "https://www.lottery-site.example/mobile.php?s=/index/introduce/type/2"};
    private MyPagerAdapter  mAdapter;
    String titles="";
    int index=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxfx);
        img_back = (ImageView) findViewById(R.id.img_back);
        tvTitle = (TextView) findViewById(R.id.title_tv);
        // Both extras are read with no null check, so the launching intent must carry a Bundle. A
        // missing index reads as 0, and a missing title is shown as "null".
        titles = getIntent().getExtras().getString("title");
        index = getIntent().getExtras().getInt("index");
        tvTitle.setText(""+titles);
        tabLayout_3 = (SlidingTabLayout) findViewById(R.id.tl_3);
        tabLayout_3.setVisibility(View.GONE);
        initData();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("PCddMod",pCddModArrayList);
        if(index==0){
            LSJGFrament lsjgFrament=new LSJGFrament();
            lsjgFrament.setArguments(bundle1);
            mFragments2.add(lsjgFrament);
        }else  if(index==1){
            JGZSFrament jgzsFrament=new JGZSFrament();
            jgzsFrament.setArguments(bundle1);
            mFragments2.add(jgzsFrament);
        }else  if(index==2){
            JGYCFrament jgycFrament=new JGYCFrament();
            jgycFrament.setArguments(bundle1);
            mFragments2.add(jgycFrament);
        }
        else  if(index==3){
            tabLayout_3.setVisibility(View.VISIBLE);
            LSJGFrament lsjgFrament=new LSJGFrament();
            lsjgFrament.setArguments(bundle1);
            mFragments2.add(lsjgFrament);
            JGZSFrament jgzsFrament=new JGZSFrament();
            jgzsFrament.setArguments(bundle1);
            mFragments2.add(jgzsFrament);
            JGYCFrament jgycFrament=new JGYCFrament();
            jgycFrament.setArguments(bundle1);
            mFragments2.add(jgycFrament);
        }

        ViewPager vp = (ViewPager) findViewById(R.id.vp);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        tabLayout_3.setViewPager(vp, mTitlesd,ZSFXActivity.this, mFragments2);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   finish();
            }
        });
    }

    private void initData() {
         // Record i gets period number 863587 + i and a timestamp 300 seconds earlier for each
         // step: record 0 is now and record 2 is now − 600, stored as a string of epoch seconds.
         // The three digits run 0–9, and yucenumber runs 0–27, the same range as the sum of three
         // such digits.
         int startQihao = 863587;
        long time = System.currentTimeMillis()/1000;
        for (int i = 0; i <50; i++) {
            PCddMod pCddMod= new PCddMod();
            Random rand = new Random();
            int number1=rand.nextInt(10);
            int number2=rand.nextInt(10);
            int number3=rand.nextInt(10);
            int yucenumber=rand.nextInt(28);
            pCddMod.setNumber1(number1);
            pCddMod.setNumber2(number2);
            pCddMod.setNumber3(number3);
            pCddMod.setYucenumber(yucenumber);
            pCddMod.setQihao(""+(startQihao+i));
            pCddMod.setRiqi(""+(time-i*5*60));
            pCddModArrayList.add(pCddMod);
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * getCount and getItem both read mFragments2, so the page count equals the number of
         * fragments built in onCreate: 1 or 3, or 0 for an unknown index.
         */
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

/*
 * Shows a single lottery that arrives as a serializable ImageBean extra, with a follow button and
 * two tabs. The follow handler reads the stored list, stops if an entry with the same text is
 * already there, and otherwise appends the bean and saves the whole list. The tabs are a
 * KjListFragment and a Cp19Fragment built from the bean's fields and kept in mFragments.
 * MyPagerAdapter and the tab layout both read that list.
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
import android.widget.Toast;

import co.telnofen.bxsdkdemo.Cp19Fragment;
import co.telnofen.bxsdkdemo.R;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyCpDetailActivity extends FragmentActivity {
    /**
     * Read without checks in onCreate, so the activity has to be launched with the ImageBean
     * extra, as startActivity does.
     */
    ImageBean imageBean1;
    String titles;

    /**
     * 返回控件及左侧中间文字显示
     */
    RelativeLayout tv_back;
    TextView title_tv;
    TextView tv_attention;
    SlidingTabLayout tabLayout_1;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The order must match mFragments: index 0 is the draw history list and index 1 is the trend
     * chart page.
     */
    private final String[] mTitles = {"历史开奖", "走势图"};

    ImageBean attentionIb = null;


    /**
     * The bean goes in as a Serializable extra, which is how onCreate reads it back with
     * getSerializable.
     */
    public static void startActivity(Context mContext, ImageBean imageBean1) {
        Intent intent = new Intent(mContext, MyCpDetailActivity.class);
        intent.putExtra("ImageBean", imageBean1);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycpdetail);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCpDetailActivity.this.finish();
            }
        });
        imageBean1 = (ImageBean) (this.getIntent().getExtras()).getSerializable("ImageBean");
        titles = imageBean1.getText();
        title_tv.setText(titles);
        tv_attention = (TextView) findViewById(R.id.tv_attention);
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关注: the shown lottery joins the stored list once (nothing stored reads as null).
                attentionIb = imageBean1;
                ArrayList<ImageBean> attentionlist = MySaveDataUntil.getInstance(MyCpDetailActivity.this).getCpListData();
                if (attentionlist == null) {
                    attentionlist = new ArrayList<ImageBean>();
                }
                for (ImageBean imageBean : attentionlist) {
                    // Duplicates are matched by getText alone, not by getType. Two entries with
                    // the same name count as the same lottery.
                    if (imageBean.getText().equals(attentionIb.getText())) {
                        Toast.makeText(MyCpDetailActivity.this, "已关注过" + titles, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The whole list is saved again, so this write replaces what was stored before.
                attentionlist.add(attentionIb);
                MySaveDataUntil.getInstance(MyCpDetailActivity.this).setCpListData(attentionlist);
                Toast.makeText(MyCpDetailActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
            }
        });

        tabLayout_1 = (SlidingTabLayout) findViewById(R.id.tl_1);
        ViewPager vp = (ViewPager) findViewById(R.id.vp);
        // MyPagerAdapter reads mFragments directly, so the two fragments added below become its
        // pages.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        Bundle bundle2 = new Bundle();
        // KjListFragment reads the lottery type under the key caipiaoid, and the web page tab
        // (Cp19Fragment) reads its page under the key url.
        bundle2.putInt("caipiaoid", imageBean1.getType());
        KjListFragment kjListFragment = new KjListFragment();
        kjListFragment.setArguments(bundle2);
        mFragments.add(kjListFragment);

        Bundle bundle3 = new Bundle();
        bundle3.putString("url", imageBean1.getZsturl());
        Cp19Fragment cp19Fragment = new Cp19Fragment();
        cp19Fragment.setArguments(bundle3);
        mFragments.add(cp19Fragment);

        // Links the tabs to the pager with the same titles and fragments, and selects tab 0, the
        // history list, first.
        tabLayout_1.setViewPager(vp, mTitles, this, mFragments);
        tabLayout_1.setCurrentTab(0);
    }

    /**
     * Serves pre-built fragment instances from mFragments and titles from mTitles at the same
     * position. getPageTitle fails for any position past the end of mTitles, so the two lists must
     * stay the same length.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}

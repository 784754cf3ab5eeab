/*
 * Builds a three-tab bottom navigation screen in which every page is configured only through its
 * arguments Bundle. Tab i receives weburl1[i] and mTitles[i]. onCreate fills mFragments first,
 * then the tab entities, and then hands both to the CommonTabLayout, which shows page i in
 * frame_layout when tab i is selected. The Back key is intercepted so that a second press within
 * 1.5 seconds is needed to finish the activity.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.Cp19Fragment;
import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.yfyd.TabEntity;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Bottom-tab screen with three tabs, each a Cp19Fragment web page.
 */
public class CpMain1143Activity extends FragmentActivity{
    private CommonTabLayout mTabLayout_1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mManager = getSupportFragmentManager();

    /**
     * The tab count comes from the length of this array (three). The icon arrays hold four entries
     * each, so their last entries are never read by the loop in onCreate.
     */
    private String[] mTitles = {"首页", "走势图", "彩票工具"};
    private int[] mIconUnselectIds = {
            R.mipmap.zsy, R.mipmap.zzst,R.mipmap.zgj,R.mipmap.zwd};
    private int[] mIconSelectIds = {
            R.mipmap.zsyed, R.mipmap.zzsted,R.mipmap.zgjed,R.mipmap.zwded};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Indexed in step with mTitles. The loop in initFragments reads only indices 0 to 2, so the
     * later entries never reach a tab.
     */
    private String[] weburl1={"https://m.caibow.com/news/","https://m.caibow.com/zst/", "https://m.caibow.com/cbtools/", "http://m.myr9.com/d.aspx?id=11","http://m.myr9.com/d.aspx?id=12","http://m.myr9.com/Soccer/"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylnewmain);
        mTabLayout_1 = (CommonTabLayout) findViewById(R.id.commontablayout);

        // Must run before inittablayout, which passes mFragments to setTabData.
        initFragments();

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        inittablayout();
    }
    private void initFragments() {
        Home61Fragment fg0 = new Home61Fragment();

        MoreFragment2 fg3 = new MoreFragment2();
        KjHistQueryFragment fg1 = new KjHistQueryFragment();
        //走势图
        ZstFragment fg4 = new ZstFragment();
        // One web page tab per title
        for(int i=0;i<3;i++){
            Cp19Fragment fg=new Cp19Fragment();
            // A new Bundle is created for each page, so the pages do not share arguments. For
            // example, i = 1 pairs weburl1[1] with the second title.
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", weburl1[i]);
            bundle1.putString("title",mTitles[i]);
            fg.setArguments(bundle1);
            // Add order fixes the tab position, so the page at index i belongs to tab i.
            mFragments.add(fg);
        }

    }
    private void inittablayout() {

        // The lists must have the same length and order. The tab layout switches fragments inside
        // frame_layout by index.
        mTabLayout_1.setTabData(mTabEntities, this, R.id.frame_layout, mFragments);

        // Both callbacks are empty. Switching pages is handled by the tab layout from the data
        // given to setTabData.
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
    long firstTime;
    // Back must be pressed twice within 1.5 seconds to exit
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if ((event.getAction() != KeyEvent.ACTION_UP) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            long secondTime = System.currentTimeMillis();
            // firstTime is 0 until the first press, so that press always shows the toast. Example:
            // presses at 5000 ms and 6000 ms differ by 1000, so the second press finishes the
            // activity. A second press at 7000 ms differs by 2000, so it shows the toast again.
            if (secondTime - firstTime > 1500L) {
                Toast.makeText(this.getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            }
            // finish is called, and the event still falls through to super below.
            this.finish();
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Does not call super, so nothing is written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}

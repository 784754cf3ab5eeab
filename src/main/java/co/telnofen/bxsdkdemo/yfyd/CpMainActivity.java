/*
 * Builds the main screen, a bottom tab bar over a fragment container, plus a tappable phbll row
 * that opens a web page in WebviewActivity2. onCreate inflates the layout, colors the tab labels,
 * wires that row, and then calls initViewPager. initViewPager turns each tab title and its
 * matching icon ids into a TabEntity and hands the entries and a fragment list to CommonTabLayout,
 * which shows the fragments inside the fl_change container as tabs are chosen.
 */
package co.telnofen.bxsdkdemo.yfyd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CpMainActivity extends FragmentActivity {

    CommonTabLayout tl_8;
    private String[] tabTitles = {"首页", "书库"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The icons are read by the same index as tabTitles, so each icon array must keep the same
     * order as the titles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.sksy,
           R.mipmap.sksked,
            R.mipmap.phb};
    private int[] mIconSelectIds = {
            R.mipmap.sksyed,
           R.mipmap.sksk,
           R.mipmap.phbed};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpmain);
        tl_8=findViewById(R.id.tl_8);
        tl_8.setTextSelectColor(getResources().getColor(R.color.appcolor));
        tl_8.setTextUnselectColor(getResources().getColor(R.color.color_51));
        LinearLayout phbll=findViewById(R.id.phbll);
        phbll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a new WebviewActivity2 and passes the page under the "url"
                // extra, which that activity reads in onCreate as its START_URL.
                Intent i=new Intent(CpMainActivity.this,WebviewActivity2.class);
                i.putExtra("url","http://m.fensebook.com/index.php/Top");
                startActivity(i);
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Entry i takes title i, selected icon i and unselected icon i, so the first tab gets
            // the first entry of all three arrays.
            mTabEntities.add(new TabEntity(tabTitles[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i]));
        }
        ArrayList<Fragment> fg_list = new ArrayList<>();
        HomePageFragment fg1 = new HomePageFragment();
        HomeThreeFragment homeThreeFragment = new HomeThreeFragment();
        HomeFourFragment homeFourFragment = new HomeFourFragment();
        fg_list.add(fg1);
        fg_list.add(homeThreeFragment);
        fg_list.add(homeFourFragment);

        // This runs after mTabEntities is filled, because the tab bar is built from the entries
        // handed over in this call.
        tl_8.setTabData(mTabEntities, CpMainActivity.this, R.id.fl_change, fg_list);
        tl_8.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selects the first tab explicitly so that its fragment is shown as soon as the screen
        // opens.
        tl_8.setCurrentTab(0);
    }
}

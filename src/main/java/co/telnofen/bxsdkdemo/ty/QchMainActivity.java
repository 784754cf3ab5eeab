/*
 * Sets up a two-tab screen whose tab bar switches between Webview3Frament and QchQdFragment inside
 * fl_change. onCreate styles the tab text colours and wires the zlkll header click, then
 * initViewPager builds one tab entity per title from the icon arrays at the same index and passes
 * the entities and the fragment list to the CommonTabLayout.
 */
package co.telnofen.bxsdkdemo.ty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.yfyd.TabEntity;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Two-tab screen. The zlkll header opens WebviewActivity2 with a fixed "url" extra.
 */
public class QchMainActivity extends FragmentActivity {
    CommonTabLayout tl_8;
    LinearLayout dataLayout;
    private String[] tabTitles = { "首页", "排名"};
    /**
     * Filled in initViewPager with one entity per entry of tabTitles; each takes the title and the
     * selected and unselected icon ids at index i.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //未选中Icon
    private int[] mIconUnselectIds = {
            R.mipmap.qchq, R.mipmap.qche,
            R.mipmap.qchw,R.mipmap.qchr};
    //选中Icon
    private int[] mIconSelectIds = {
            R.mipmap.qchqed, R.mipmap.qcheed,
            R.mipmap.qchwed,R.mipmap.qchred};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qchmain);
        tl_8 = (CommonTabLayout) findViewById(R.id.tl_8);
        // Resources.getColor resolves each colour resource to an ARGB int for the selected and
        // unselected tab text.
        tl_8.setTextSelectColor(getResources().getColor(R.color.appcolor));
        tl_8.setTextUnselectColor(getResources().getColor(R.color.color_51));
        dataLayout=(LinearLayout)findViewById(R.id.zlkll);
        dataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(QchMainActivity.this,WebviewActivity2.class);
                i.putExtra("url","https://m.huanhuba.com/data/");
                startActivity(i);
            }
        });
        // Runs after tl_8 is looked up, because it configures that view.
        initViewPager();
    }
    private void initViewPager() {
        for (int i = 0; i < tabTitles.length; i++) {
            mTabEntities.add(new TabEntity(tabTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }


        ArrayList<Fragment> fg_list = new ArrayList<>();
        Webview3Frament qchSgFragment =new Webview3Frament();
        QchQdFragment qchQdFragment=new QchQdFragment();
        // The order here decides which tab opens which fragment: tab 0 首页 shows Webview3Frament
        // and tab 1 排名 shows QchQdFragment.
        fg_list.add(qchSgFragment);
        fg_list.add(qchQdFragment);

        // Tab entities and fragments are paired by index, and fl_change is the container the tab
        // layout places them in.
        tl_8.setTabData(mTabEntities, this, R.id.fl_change, fg_list);
        tl_8.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selects tab 0 so Webview3Frament is visible as soon as the screen opens.
        tl_8.setCurrentTab(0);

    }

}

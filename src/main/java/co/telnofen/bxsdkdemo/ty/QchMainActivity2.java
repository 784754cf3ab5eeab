/*
 * Shows only QchQdFragment on the same activity_qchmain layout and header click as the two-tab
 * screen, with the tab bar hidden through View.GONE. initViewPager still builds two tab entities
 * from tabTitles and the icon arrays, hands the tab layout a fragment list holding one entry, and
 * setCurrentTab(0) brings that fragment into fl_change.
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

public class QchMainActivity2 extends FragmentActivity {
    CommonTabLayout tl_8;
    LinearLayout dataLayout;
    private String[] tabTitles = { "首页", "排名"};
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
        tl_8.setTextSelectColor(getResources().getColor(R.color.appcolor));
        tl_8.setTextUnselectColor(getResources().getColor(R.color.color_51));
        // With the bar gone the user cannot switch tabs, so the screen stays on what tab 0 shows.
        tl_8.setVisibility(View.GONE);
        dataLayout=(LinearLayout)findViewById(R.id.zlkll);
        // Each tap starts a new WebviewActivity2 carrying the fixed page address in the "url"
        // extra.
        dataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(QchMainActivity2.this,WebviewActivity2.class);
                i.putExtra("url","https://m.huanhuba.com/data/");
                startActivity(i);
            }
        });
        initViewPager();
    }
    private void initViewPager() {
        for (int i = 0; i < tabTitles.length; i++) {
            mTabEntities.add(new TabEntity(tabTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }


        ArrayList<Fragment> fg_list = new ArrayList<>();
        QchQdFragment qchQdFragment=new QchQdFragment();
        // The single fragment sits at index 0, which is the index selected by setCurrentTab(0)
        // below.
        fg_list.add(qchQdFragment);

        tl_8.setTabData(mTabEntities, this, R.id.fl_change, fg_list);
        tl_8.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tl_8.setCurrentTab(0);

    }
}

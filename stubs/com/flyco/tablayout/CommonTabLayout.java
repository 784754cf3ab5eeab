/*
 * Stand-in for FlycoTabLayout 2.x's CommonTabLayout (com.flyco.tablayout), which no registry
 * reached here serves. Only what the app calls: one tab per entity (icon over title; the selected
 * tab shows its selected icon and the select colour), and the fragment of the selected tab shown in
 * the container, each fragment added once and then shown or hidden. Fragments beyond the tabs are
 * never shown.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private int mContainerViewId;
    private int mCurrentTab = -1;
    private int mTextSelectColor = 0xFFE53935;
    private int mTextUnselectColor = 0xFF666666;
    private OnTabSelectListener mListener;

    /**
     * The attributes go only to LinearLayout, so the tl_ attributes FlycoTabLayout reads (colours,
     * indicator, icon sizes) do nothing here and no indicator is drawn. The text colours also
     * start red and grey instead of the library's white.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        mFragmentManager = fa.getSupportFragmentManager();
        mContainerViewId = containerViewId;
        mFragments = fragments;
        mTabEntitys = tabEntitys;
        removeAllViews();
        // An empty entity list makes FlycoTabLayout throw IllegalStateException; here it just
        // leaves the bar with no tabs.
        for (int i = 0; i < mTabEntitys.size(); i++) {
            addView(newTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(mCurrentTab < 0 ? 0 : mCurrentTab);
    }

    private View newTab(final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int icon = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        tab.addView(new ImageView(getContext()), new LayoutParams(icon, icon));
        TextView title = new TextView(getContext());
        title.setText(mTabEntitys.get(position).getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        tab.addView(title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
        if (mFragmentManager == null || currentTab >= mFragments.size()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mTabEntitys.size() && i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == currentTab) {
                // Each fragment is added when its tab is first selected, while FlycoTabLayout adds
                // and hides every fragment as soon as the tab data is set.
                if (!fragment.isAdded()) {
                    ft.add(mContainerViewId, fragment);
                }
                ft.show(fragment);
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntitys.get(i);
            tab.setSelected(selected);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
        }
    }
}

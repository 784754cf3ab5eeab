/*
 * Stand-in for FlycoTabLayout 2.x's SlidingTabLayout (com.flyco.tablayout), which no registry
 * reached here serves. Only what the app calls: one tab per title over a ViewPager with a line
 * under the selected one; a tap selects the page and a page change selects the tab. A pager that
 * already has an adapter keeps it; otherwise the fragments are paged with the activity's fragment
 * manager.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private ViewPager mViewPager;
    private int mCurrentTab;

    /**
     * The attributes go only to HorizontalScrollView, so FlycoTabLayout's tl_ attributes do
     * nothing. Colours are fixed red and grey instead of its white, and the line jumps between
     * tabs instead of following the swipe.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        mIndicatorPaint.setColor(0xFFE53935);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        mViewPager = vp;
        // FlycoTabLayout always installs a new InnerPagerAdapter and throws IllegalStateException
        // for a null pager or empty titles; here an adapter already present stays, and empty
        // titles leave no tabs.
        if (vp.getAdapter() == null) {
            vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        } else {
            vp.getAdapter().notifyDataSetChanged();
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentTab = position;
                updateTabSelection();
            }
        });
        mTabsContainer.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mCurrentTab = vp.getCurrentItem();
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
        updateTabSelection();
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setSelected(i == mCurrentTab);
            tab.setTextColor(i == mCurrentTab ? 0xFFE53935 : 0xFF666666);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    /**
     * FlycoTabLayout's adapter leaves destroyItem empty, but this one keeps
     * FragmentPagerAdapter's, so pages that leave the pager's range are detached.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}

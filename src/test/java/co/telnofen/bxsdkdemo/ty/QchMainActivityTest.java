/*
 * Checks both shells that host QchQdFragment. QchMainActivity first shows a Webview3Frament home
 * page, and its second tab hides that page and shows the ranking. QchMainActivity2 hides the tab
 * layout and holds only the ranking. checkRanking is shared by both and expects the ranking to be
 * shown already, so each test must switch to it before the call.
 */
package co.telnofen.bxsdkdemo.ty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.Cp19Fragment;
import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** QchMainActivity's 首页 page, the 排名 league tabs, the data row; QchMainActivity2's ranking alone. */
@RunWith(RobolectricTestRunner.class)
public class QchMainActivityTest {
    /**
     * League ids in tab order: tab i must load the data page ending in LEAGUES[i], and the array
     * length must equal the eleven tabs asserted below.
     */
    private static final String[] LEAGUES = {"208", "8", "22", "23", "24", "21", "5", "363", "724", "98", "99"};

    /** Taps each league tab of the shown ranking: its page loads its own address. */
    private static void checkRanking(FragmentActivity activity) {
        QchQdFragment ranking = Robo.shown(activity.getSupportFragmentManager(), QchQdFragment.class);
        // The tab titles sit in the first child of tl_83, not in tl_83 itself, so child i of that
        // inner group is tab i.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ranking.getView().findViewById(R.id.tl_83)).getChildAt(0);
        ViewPager pager = ranking.getView().findViewById(R.id.vp3);
        assertEquals(11, titles.getChildCount());
        assertEquals("美职联", ((TextView) titles.getChildAt(9)).getText().toString());
        // Tabs are walked from last to first, so the first click already moves the pager away from
        // its starting page.
        for (int i = LEAGUES.length - 1; i >= 0; i--) {
            titles.getChildAt(i).performClick();
            // 100 ms of main-looper time lets the pager settle on the clicked page before
            // getCurrentItem is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(i, pager.getCurrentItem());
            assertTrue(titles.getChildAt(i).isSelected());
            // The page fragment's root view is cast to WebView, so this fails if a page wraps its
            // WebView in another layout.
            Cp19Fragment page = (Cp19Fragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals("http://m.jc258.cn/europe/league/datas/" + LEAGUES[i],
                    shadowOf((WebView) page.getView()).getLastLoadedUrl());
        }
    }

    @Test
    public void homePageRankingTabsAndDataRow() {
        QchMainActivity activity = Robolectric.buildActivity(QchMainActivity.class).setup().get();
        Cp19Fragment home = Robo.shown(activity.getSupportFragmentManager(), Cp19Fragment.class);
        // Robo.shown is asked for Cp19Fragment, so this checks that the shown home page is the
        // Webview3Frament subclass.
        assertTrue(home instanceof Webview3Frament);
        assertEquals("http://m.jc258.cn/europe/league/index/8", shadowOf((WebView) home.getView()).getLastLoadedUrl());

        ViewGroup tabs = activity.findViewById(R.id.tl_8);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching tabs hides the home fragment rather than removing it.
        assertTrue(home.isHidden());
        checkRanking(activity);

        activity.findViewById(R.id.zlkll).performClick();
        Intent data = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity2.class.getName(), data.getComponent().getClassName());
        assertEquals("https://m.huanhuba.com/data/", data.getStringExtra("url"));
    }

    @Test
    public void secondShellShowsTheRankingAlone() {
        QchMainActivity2 activity = Robolectric.buildActivity(QchMainActivity2.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tl_8).getVisibility());
        // Exactly one fragment: the second shell never adds the home page.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        checkRanking(activity);
    }
}

/*
 * Hosts fragments that no screen opens inside a plain FragmentActivity through Robo.host and
 * drives them as a user would, and builds one activity directly from an intent. gridCellOpens
 * covers grids whose cell tap starts WebviewActivity2. tabsLoad covers tab bars over a ViewPager
 * whose pages are WebViews. Both helpers end by reading the last loaded address through the
 * Robolectric WebView shadow, so they check what was requested, not what was drawn.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.fucp.RuleDetailActivity;
import co.telnofen.bxsdkdemo.ty.TYDsjFragment;
import co.telnofen.bxsdkdemo.ty.TYYgFragment;
import co.telnofen.bxsdkdemo.ty.TyHomeFrament;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;
import co.telnofen.bxsdkdemo.yl.FragmentMore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Parts no screen opens, hosted as a caller would: TyHomeFrament, TYDsjFragment, TYYgFragment, FragmentMore, RuleDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class HostedPartsTest {
    /** Hosts the grid, checks the cell's title, taps it: the started WebviewActivity2 loads the cell's address. */
    private static void gridCellOpens(Fragment grid, int rows, int cell, String title, String url) {
        Activity host = Robo.host(grid);
        // getView is already set here because host commits the fragment with commitNow.
        RecyclerView list = grid.getView().findViewById(R.id.rv_container);
        assertEquals(rows, list.getAdapter().getItemCount());
        Robo.clickRow(list, cell);
        // The title is read after the click because clickRow has laid the row out; before that,
        // the holder could be missing.
        TextView shown = list.findViewHolderForAdapterPosition(cell).itemView.findViewById(R.id.titletv);
        assertEquals(title, shown.getText().toString());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebviewActivity2.class.getName(), started.getComponent().getClassName());
        // The page only runs when built from the captured intent, which carries the extras the tap
        // added.
        Activity page = Robolectric.buildActivity(WebviewActivity2.class, started).setup().get();
        assertEquals(url, shadowOf(Robo.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    /** Hosts the tab fragment: its tabs carry the titles, the first page loads its address, the last tab's page its own. */
    private static void tabsLoad(Fragment tabs, int barId, int pagerId, String titles, String first, String last) {
        Robo.host(tabs);
        // Runs whatever hosting posted to the main looper before the bar and pager are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The bar's first child holds one TextView per tab, so its children are the tab titles in
        // order.
        ViewGroup bar = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(barId)).getChildAt(0);
        ViewPager pager = tabs.getView().findViewById(pagerId);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Joins the titles with single spaces to match the titles argument; for example, four
            // tabs give 英超 中超 澳超 其他.
            names.append(i == 0 ? "" : " ").append(((TextView) bar.getChildAt(i)).getText());
        }
        assertEquals(titles, names.toString());
        // getItem must hand back the page the pager already holds, since its view is cast straight
        // to a WebView.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(first, shadowOf((WebView) pages.getItem(0).getView()).getLastLoadedUrl());
        // end is the last tab index: with 6 titles it is 5.
        int end = bar.getChildCount() - 1;
        bar.getChildAt(end).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Proves that the tab click drives the pager, not just the bar's own highlight.
        assertEquals(end, pager.getCurrentItem());
        // This page is read only after the pager has moved to it and the looper has idled, so its
        // view exists.
        assertEquals(last, shadowOf((WebView) pages.getItem(end).getView()).getLastLoadedUrl());
    }

    @Test
    public void tyHomeClubOpensItsPage() {
        // Cell 3 of the 9 clubs.
        gridCellOpens(new TyHomeFrament(), 9, 3, "曼联", "https://m.cubegoal.com/epl/manutd/");
    }

    @Test
    public void fragmentMoreCategoryOpensItsPage() {
        // 17 is the last of 18 cells, which clickRow must scroll to before tapping.
        gridCellOpens(new FragmentMore(), 18, 17, "官场笑话", "http://www.360wa.com/m/guanchangxiaohua");
    }

    @Test
    public void tyDsjTabsLoadTheirPages() {
        // The bar and pager ids differ between fragments, so each call passes its own.
        tabsLoad(new TYDsjFragment(), R.id.tl_83, R.id.vp3, "战术解析 数据统计 足球图片 趣闻花边 大名单 即时首发",
                "https://m.cubegoal.com/report/tactics/", "https://m.cubegoal.com/news/first/");
    }

    @Test
    public void tyYgTabsLoadTheirPages() {
        tabsLoad(new TYYgFragment(), R.id.tl_831, R.id.vp31, "英超 中超 澳超 其他",
                "https://m.cubegoal.com/epl/cube/", "https://m.cubegoal.com/cube/");
    }

    @Test
    public void ruleDetailShowsContentAndBackCloses() {
        String content = "三颗骰子点数之和为4至17时，猜中和值即中奖。";
        // The description is passed only through the content extra and must come back word for
        // word in tvdes.
        Intent rule = new Intent().putExtra("content", content);
        RuleDetailActivity detail = Robolectric.buildActivity(RuleDetailActivity.class, rule).setup().get();
        assertEquals("快三技巧", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(content, ((TextView) detail.findViewById(R.id.tvdes)).getText().toString());
        detail.findViewById(R.id.tv_back).performClick();
        // isFinishing is true once finish has been called, so this checks that the back view
        // closes the screen.
        assertTrue(detail.isFinishing());
    }
}

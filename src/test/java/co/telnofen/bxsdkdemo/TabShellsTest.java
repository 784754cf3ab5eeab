/*
 * Table driven: each SHELLS row names a shell activity, its space-separated tab titles and, for
 * each tab, what that tab must show. The test builds each shell, checks the first tab, then clicks
 * the tabs from last to first. After each click it checks that only the expected fragment is
 * shown, that web tabs have loaded their address, and that only the current tab's icon is the
 * selected one. It ends by sending Back twice and checking that exactly one toast appears and the
 * shell finishes.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.fucp.*;
import co.telnofen.bxsdkdemo.qp.Qp2Fragment;
import co.telnofen.bxsdkdemo.qp.QpHomeFragment;
import co.telnofen.bxsdkdemo.qp.QpNewMain2Activity;
import co.telnofen.bxsdkdemo.qp.QpNewMain3Activity;
import co.telnofen.bxsdkdemo.ttqh.HomePageFragment;
import co.telnofen.bxsdkdemo.ttqh.HomeSevenFragment;
import co.telnofen.bxsdkdemo.ttqh.HomeSixFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The lottery, qp and ttqh shells: each opens on its first tab; every tab shows its title,
 * its icons and the fragment the shell lists for it (a web tab: Cp19Fragment on its own address);
 * Back twice within 1.5 s quits.
 */
@RunWith(RobolectricTestRunner.class)
public class TabShellsTest {
    /**
     * Shared address prefixes, joined with the tab paths in the rows below.
     */
    private static final String CAIBOW = "https://m.caibow.com/", JIQIAO = CAIBOW + "news/jiqiao/",
            HENAN = "http://3g.henanfucai.com/";

    /** Shell, its tab titles, then per tab the fragment class or (a Cp19Fragment tab) the address it loads. */
    private static final Object[][] SHELLS = {
            {CPNewMain23Activity.class, "首页 走势图 工具 我的", CAIBOW + "kj/", CAIBOW + "zst/", CAIBOW + "cbtools/", MoreFragment.class},
            {CPMain10Activity.class, "开奖 走势图 彩讯", KjHomeFragment.class, "https://m.78500.cn/zs/", "https://m.78500.cn/jiqiao/"},
            {CpMain111Activity.class, "首页 彩票技巧 我的", ZxkjFragment.class, JIQIAO, MoreFragment.class},
            {CpMain112Activity.class, "开奖 号码分析 技巧攻略 更多", Home3Fragment.class, LrfxFragment.class, JqglFragment.class, MoreFragment.class},
            {CpMain113Activity.class, "首页 彩工具 彩票技巧 我的", HomeFragment4.class, ToolsFragment.class, JIQIAO, MoreFragment2.class},
            {CpMain114Activity.class, "开奖 号码分析 技巧攻略 更多", HomeFragment4.class, LrfxFragment.class, JqglFragment.class, MoreFragment.class},
            {CpMain1141Activity.class, "走势图 开奖 我的", HomeFragment45.class, Home2Fragment.class, MoreFragment.class},
            {CpMain1142Activity.class, "模拟投注 号码分析 技巧攻略 更多", MntzFragment.class, LrfxFragment.class, JqglFragment.class, MoreFragment.class},
            {CpMain1143Activity.class, "首页 走势图 彩票工具", CAIBOW + "news/", CAIBOW + "zst/", CAIBOW + "cbtools/"},
            {CpMain1161Activity.class, "首页 攻略 工具 我的", MyMainfragments.class, JqglFragment.class, ToolsFragment.class, MoreFragment.class},
            {CpMain241Activity.class, "首页 技巧 我的", MyMainfragments2.class, JIQIAO, MoreFragment2.class},
            {CpMain2Activity.class, "首页 计划 更多", Home2Fragment.class, SsjhFragment.class, MoreFragment.class},
            {CpMain3Activity.class, "首页 预测 我的", Home2Fragment.class, DsycFragment.class, MoreFragment2.class},
            {CpMain4Activity.class, "开奖 快捷查询 走势图", MyMainfragments.class, KjHistQueryFragment.class, ZstFragment.class},
            {CpMain5Activity.class, "福彩开奖 福彩计划 福彩预测", Home3Fragment.class, SsjhFragment.class, DsycFragment.class},
            {CpMain55Activity.class, "首页 技巧 预测 更多", Home3Fragment.class, JqglFragment2.class, DsycFragment.class, MoreFragment.class},
            {CpMain6Activity.class, "首页 技巧 我的", HomeyMainfragment.class, JqglFragment.class, MoreFragment2.class},
            {CpMain66Activity.class, "首页 工具 资讯 更多", HENAN, HENAN + "Tools/Index.jsp", HENAN + "NewsList.do?id=41", MoreFragment.class},
            {CpMain8Activity.class, "开奖 攻略 我的", NewThreeFragment.class, JqglFragment.class, NewFourFragment.class},
            {CpMain9Activity.class, "首页 彩讯 排列三", HomeyMainfragment.class, CxListFrament.class, PlsFrament.class},
            {CpMainActivity.class, "首页 计划 大神预测 更多", Home2Fragment.class, SsjhFragment.class, DsycFragment.class, MoreFragment.class},
            {QpNewMain2Activity.class, "首页 资讯 我", QpHomeFragment.class, Qp2Fragment.class, MoreFragment.class},
            {QpNewMain3Activity.class, "首页 资讯 我", QpHomeFragment.class, Qp2Fragment.class, MoreFragment.class},
            {co.telnofen.bxsdkdemo.ttqh.NewMainActivity.class, "首页 指数行情 百科", HomePageFragment.class, HomeSixFragment.class, HomeSevenFragment.class},
    };

    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    private static Class<?> type(Object tab) {
        // A String entry stands for a web tab, which is a Cp19Fragment; anything else is already
        // the fragment class.
        return tab instanceof String ? Cp19Fragment.class : (Class<?>) tab;
    }

    private static int[] icons(FragmentActivity shell, String field) throws Exception {
        // Reads a private int array field by name, so every shell must declare mIconSelectIds and
        // mIconUnselectIds.
        java.lang.reflect.Field icons = shell.getClass().getDeclaredField(field);
        icons.setAccessible(true);
        return (int[]) icons.get(shell);
    }

    /** Tab shown is the current one: its fragment alone shown (a web tab on its address), its icon the selected one. */
    private static void assertShows(FragmentActivity shell, Object[] row, int current) throws Exception {
        // A label such as CpMain2Activity tab 1, used in failure messages.
        String name = ((Class<?>) row[0]).getSimpleName() + " tab " + current;
        FragmentManager fm = shell.getSupportFragmentManager();
        ViewGroup tabs = shell.findViewById(R.id.commontablayout);
        // Tab entries start at index 2 of the row, so tab t is row[t + 2] and bar child i - 2
        // matches entry i.
        for (int i = 2; i < row.length; i++) {
            Fragment shown = Robo.shown(fm, type(row[i]).asSubclass(Fragment.class));
            // A tab whose fragment class differs from the current tab's must have nothing of that
            // class shown.
            if (type(row[i]) != type(row[current + 2])) {
                assertNull(name, shown);
            } else if (i == current + 2) {
                // Comparing classes through a null check turns a missing fragment into a readable
                // failure instead of a NullPointerException.
                assertEquals(name, type(row[i]), shown == null ? null : shown.getClass());
                if (row[i] instanceof String) {
                    // For a web tab, the one shown Cp19Fragment must have loaded this tab's own
                    // address.
                    assertEquals(name, row[i], shadowOf((WebView) shown.getView()).getLastLoadedUrl());
                }
            }
            // Each bar child holds the icon as child 0 and the title as child 1.
            ImageView icon = (ImageView) ((ViewGroup) tabs.getChildAt(i - 2)).getChildAt(0);
            int[] expected = icons(shell, i == current + 2 ? "mIconSelectIds" : "mIconUnselectIds");
            // getCreatedFromResId gives the resource the icon was loaded from, compared with the
            // shell's own array at the same tab index.
            assertEquals(name, expected[i - 2], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachTabShowsItsFragmentAndBackTwiceQuits() throws Exception {
        // One ACTION_DOWN event is reused for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        for (Object[] row : SHELLS) {
            FragmentActivity shell = Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(FragmentActivity.class)).setup().get();
            // Runs work posted during setup before the first checks.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup tabs = shell.findViewById(R.id.commontablayout);
            String[] titles = ((String) row[1]).split(" ");
            // The number of titles must equal the number of tab views.
            assertEquals(titles.length, tabs.getChildCount());
            assertShows(shell, row, 0);
            // Clicking from the last tab down makes every click a real switch and ends back on tab
            // 0, which was also checked before any click.
            for (int tab = titles.length - 1; tab >= 0; tab--) {
                assertEquals(titles[tab], ((TextView) ((ViewGroup) tabs.getChildAt(tab)).getChildAt(1)).getText().toString());
                tabs.getChildAt(tab).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertShows(shell, row, tab);
            }

            // ShadowToast counts toasts across every shell in this test, so the count is taken
            // before the first Back.
            int toasts = ShadowToast.shownToastCount();
            shell.dispatchKeyEvent(back);
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            // The first Back only shows the prompt and keeps the shell open.
            assertFalse(shell.isFinishing());
            // The looper clock has not moved since the first press, so this second press falls
            // inside the window.
            shell.dispatchKeyEvent(back);
            // The second press adds no toast of its own.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertTrue(row[0] + " quits", shell.isFinishing());
        }
    }
}

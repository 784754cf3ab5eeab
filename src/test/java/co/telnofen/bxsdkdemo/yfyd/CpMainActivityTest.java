/*
 * Covers CpMainActivity's two tabs and its ranking row, then builds WebviewActivity2 directly and
 * feeds links to its WebViewClient. follow() calls shouldOverrideUrlLoading on the client set on
 * the agent's WebView, so its return value and any started activity or toast match what a tapped
 * link would cause. Each page() call builds a new activity, so finishing one does not affect the
 * next check.
 */
package co.telnofen.bxsdkdemo.yfyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 首页/书库 tabs, the 排行榜 row, and WebviewActivity2's link rules. */
@RunWith(RobolectricTestRunner.class)
public class CpMainActivityTest {
    private static final String TOP = "http://m.fensebook.com/index.php/Top";

    private static String shownTitle(CpMainActivity activity) {
        // Robo.shown is asked for any Fragment, so whichever page is shown first is read, and
        // every page layout must carry a page_title view.
        Fragment page = Robo.shown(activity.getSupportFragmentManager(), Fragment.class);
        return ((TextView) page.getView().findViewById(R.id.page_title)).getText().toString();
    }

    @Test
    public void tabsAndRankingRow() {
        CpMainActivity activity = Robolectric.buildActivity(CpMainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.tl_8);
        assertEquals(2, tabs.getChildCount());
        assertEquals("首页", shownTitle(activity));
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("书库", shownTitle(activity));
        ImageView icon = (ImageView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(0);
        // getCreatedFromResId tells which resource the icon's drawable was loaded from, so this
        // checks that the second tab uses sksk.
        assertEquals(R.mipmap.sksk, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // the third page has no tab: it is never added
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());

        activity.findViewById(R.id.phbll).performClick();
        Intent top = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity2.class.getName(), top.getComponent().getClassName());
        assertEquals(TOP, top.getStringExtra("url"));
    }

    private static WebviewActivity2 page(String url) {
        Intent intent = new Intent().putExtra("url", url);
        return Robolectric.buildActivity(WebviewActivity2.class, intent).setup().get();
    }

    private static boolean follow(WebviewActivity2 page, String link) {
        // mAgentWeb is read straight from the activity, so the test relies on that field staying
        // reachable from this package.
        WebView web = page.mAgentWeb.getWebCreator().getWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        return client.shouldOverrideUrlLoading(web, link);
    }

    @Test
    public void pageLinksOpenNewPagesOrToast() {
        WebviewActivity2 top = page(TOP);
        // The page's own url gives false, so the WebView loads it in place and no activity starts.
        assertFalse(follow(top, TOP));
        assertNull(shadowOf(top).getNextStartedActivity());

        // This read link is caught: true keeps the WebView from loading it, and only a toast is
        // shown.
        assertTrue(follow(top, "http://m.fensebook.com/index.php/Book/Read/id_yuncheng/1"));
        assertEquals("功能开发中，敬请期待!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(top).getNextStartedActivity());
        assertFalse(top.isFinishing());

        String book = "http://m.fensebook.com/index.php/Book/Index/id/12";
        assertTrue(follow(top, book));
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(WebviewActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(book, next.getStringExtra("url"));
        assertTrue("an http: page hands off and closes", top.isFinishing());

        // A separate https page is built so that its isFinishing is not mixed up with the http
        // page finished above.
        WebviewActivity2 secure = page("https://m.huanhuba.com/data/");
        assertTrue(follow(secure, "https://m.huanhuba.com/data/team/1"));
        assertFalse("an https: page stays under the new one", secure.isFinishing());
    }
}

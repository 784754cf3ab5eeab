/*
 * Builds CPNewMain19Activity, clicks its three tabs and checks that the single shown Cp19Fragment
 * has loaded that tab's address with JavaScript enabled. It then hands a link to the page's
 * WebViewClient and checks that the link loads in the same WebView and that no other activity is
 * started.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each web tab of CPNewMain19Activity loads its own page, and links stay in the tab. */
@RunWith(RobolectricTestRunner.class)
public class CPNewMain19ActivityTest {
    @Test
    public void eachTabLoadsItsPageAndKeepsLinks() {
        CPNewMain19Activity activity = Robolectric.buildActivity(CPNewMain19Activity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.commontablayout);
        String[] pages = {"https://m.78500.cn/kaijiang/", "https://m.78500.cn/zs/", "https://m.78500.cn/jiqiao/"};
        // Walking from the last tab to the first makes every click a real switch, tab 0 included,
        // which is checked after the test returns to it.
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            // Runs the fragment transaction the click posted before the shown fragment is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            // Robo.shown fails when two Cp19Fragment instances are shown, so this also proves the
            // other tabs are hidden.
            WebView web = (WebView) Robo.shown(activity.getSupportFragmentManager(), Cp19Fragment.class).getView();
            assertEquals(pages[i], shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
        }

        // After the loop, tab 0 is shown again.
        WebView web = (WebView) Robo.shown(activity.getSupportFragmentManager(), Cp19Fragment.class).getView();
        String link = "https://m.78500.cn/kaijiang/ssq/";
        // True means the client took the link itself; the next assert proves it loaded in this
        // WebView and was not handed to another app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // getNextStartedActivity gives null when nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

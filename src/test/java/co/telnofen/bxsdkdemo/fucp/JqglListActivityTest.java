/*
 * Robolectric tests of the 技巧攻略 tips in JqglListActivity, JqglFragment and JqglFragment2, each of
 * which must list 11 tips. assertOpensTip() checks that a tapped tip opens JqGlDetailActivity
 * titled with that tip and loading its page from the app's assets. It also opens the asset and
 * checks its HTML title, so the row, the extra, the screen title and the page must all agree.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 技巧攻略 — the 11 tips; a tip opens its page under its title. */
@RunWith(RobolectricTestRunner.class)
public class JqglListActivityTest {
    /** Taps the tip row and checks the detail screen it opens: the title and the asset page. */
    private static void assertOpensTip(Activity list, RecyclerView rows, int position) throws Exception {
        // This is checked on every call, so each host must show all 11 tips.
        assertEquals(11, rows.getAdapter().getItemCount());
        Robo.clickRow(rows, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(JqGlDetailActivity.class.getName(), intent.getComponent().getClassName());
        JqGlMod tip = (JqGlMod) intent.getSerializableExtra("JqGlMod");
        // Reuses DsycFragmentTest's scroll-then-read helper. The row's titme text must equal the
        // extra's title.
        assertEquals(DsycFragmentTest.rowText(rows, position, R.id.titme), tip.getTitle());
        Activity detail = Robolectric.buildActivity(JqGlDetailActivity.class, intent).setup().get();
        assertEquals(tip.getTitle(), ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        String url = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(tip.getHtmlurl(), url);
        try (InputStream page = detail.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + tip.getTitle() + "</title>"));
        }
    }

    @Test
    public void listOpensTipPage() throws Exception {
        Activity list = Robolectric.buildActivity(JqglListActivity.class).setup().get();
        assertEquals("技巧攻略", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        // Each step taps one row and takes its intent, so recorded intents never pile up across
        // positions.
        for (int position = 0; position < 11; position++) {
            assertOpensTip(list, rows, position);
        }
    }

    @Test
    public void tabsOpenTipPages() throws Exception {
        // Both fragments are checked on row 4 only, each given a host by Robo.host.
        for (Fragment tab : new Fragment[] {new JqglFragment(), new JqglFragment2()}) {
            Activity host = Robo.host(tab);
            // The list lives in the fragment's own view, so it is found through tab.getView()
            // rather than the host.
            assertOpensTip(host, (RecyclerView) tab.getView().findViewById(R.id.rv_recycler), 4);
        }
    }
}

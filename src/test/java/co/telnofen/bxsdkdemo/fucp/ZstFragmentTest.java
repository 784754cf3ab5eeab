/*
 * Hosts ZstFragment, taps each of its seven chart cards and checks that every started intent
 * carries that card's name and at least five charts. It then builds ZstSelectActivity from the
 * last intent and follows one chart row to its web page. The loop leaves the seventh card's intent
 * in opened, so the second half depends on the order in which the fragment shows its cards:
 * reordering them breaks the title check.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 走势图 cards open their lottery's chart list, and a chart opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ZstFragmentTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void cardsOpenChartListsAndChartOpensItsPage() {
        Activity host = Robo.host(new ZstFragment());
        RecyclerView cards = host.findViewById(R.id.rv_recycler);
        // Seven is both the expected card count and the loop bound below, so a new card needs both
        // changed.
        assertEquals(7, cards.getAdapter().getItemCount());
        Intent opened = null;
        for (int i = 0; i < 7; i++) {
            Robo.clickRow(cards, i);
            // getNextStartedActivity takes the intent off the queue. Each click is read before the
            // next one, so the assertions never see an older card's intent.
            opened = shadowOf(host).getNextStartedActivity();
            assertEquals(ZstSelectActivity.class.getName(), opened.getComponent().getClassName());
            String card = DsycFragmentTest.rowText(cards, i, R.id.name);
            assertEquals(card, opened.getStringExtra("caipiaoname"));
            assertTrue(((ArrayList<ZstSelectMod>) opened.getSerializableExtra("ZstSelectMod")).size() >= 5);
        }

        // the last card, 七乐彩
        ArrayList<ZstSelectMod> charts = (ArrayList<ZstSelectMod>) opened.getSerializableExtra("ZstSelectMod");
        // Passing the captured intent to buildActivity gives the list the same extras the fragment
        // sent, so its title and rows come from the seventh card.
        Activity list = Robolectric.buildActivity(ZstSelectActivity.class, opened).setup().get();
        assertEquals("七乐彩", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        assertEquals(charts.size(), rows.getAdapter().getItemCount());
        // Row 2 is checked for its text and then tapped, so the chart list needs at least three
        // entries. The loop above only proves five or more.
        assertEquals(charts.get(2).getName(), DsycFragmentTest.rowText(rows, 2, R.id.tv_title_item));
        Robo.clickRow(rows, 2);
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebviewActivity2.class.getName(), page.getComponent().getClassName());
        assertEquals(charts.get(2).getUrl(), page.getStringExtra("url"));
    }
}

/*
 * Builds SelfActivity and clicks its seven category tiles. Each must start CpListActivity with a
 * HomeMod whose name matches the tile label and whose id is fixed per tile. It then taps the two
 * sales shortcuts. The second test builds SelfActivity2, 5 and 6 on a fixed 360x640dp screen, taps
 * their three shortcut buttons and checks the extras particular to each screen. It then clicks
 * each of the seven chart cards and checks the ZstSelectActivity intent and its list of charts.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SelfActivity's categories and sales tables; the shortcuts and chart cards of SelfActivity2/5/6. */
@RunWith(RobolectricTestRunner.class)
public class SelfActivityTest {
    @Test
    public void categoriesOpenTheirListsAndSalesTheirTables() {
        Activity self = Robolectric.buildActivity(SelfActivity.class).setup().get();
        int[] tiles = {R.id.tc_ll, R.id.fc_ll, R.id.ssc_ll, R.id.syxw_ll, R.id.ks_ll, R.id.zc_ll, R.id.jc_ll};
        // Each pair is the expected label and HomeMod id for the tile at the same index of tiles.
        String[][] mods = {{"体彩", "2"}, {"福彩", "1"}, {"时时彩", ""}, {"11选5", ""}, {"快3", ""}, {"足球彩票", "3"}, {"更多", "4"}};
        for (int i = 0; i < tiles.length; i++) {
            ViewGroup tile = self.findViewById(tiles[i]);
            tile.performClick();
            Intent started = shadowOf(self).getNextStartedActivity();
            assertEquals(CpListActivity.class.getName(), started.getComponent().getClassName());
            HomeMod mod = (HomeMod) started.getSerializableExtra("HomeMod");
            // The label is read as the tile's second child, so that child must stay a TextView at
            // index 1 of the tile layout.
            assertEquals(mods[i][0], ((TextView) tile.getChildAt(1)).getText().toString());
            assertEquals(mods[i][0], mod.getName());
            assertEquals(mods[i][1], mod.getId());
        }
        // Both sales shortcuts must open the table screens that SalesTableTest covers.
        Robo.tap(self, new int[]{R.id.ssqxl_ll, R.id.fcsdxl_ll}, SsqXlListActivity.class, FcsdXlListActivity.class);
    }

    /** Each card opens ZstSelectActivity titled with the card, listing that lottery's charts; on a 360x640dp screen every card is laid out and the last one can be scrolled to. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void shortcutsAndChartCardsOpenTheirScreens() {
        Class<?>[] screens = {SelfActivity2.class, SelfActivity5.class, SelfActivity6.class};
        // rows[s] lists the screens that look_zx, look_kj and look_bf open on screens[s], in that
        // order.
        Class<?>[][] rows = {{YcListActivity.class, KjSelectCzListActivity.class, MntzActivity.class},
                {ArticleListActivity.class, KjSelectCzListActivity.class, ZSFXActivity.class},
                {ArticleListActivity.class, KjSelectCzListActivity.class, LrfxActivity.class}};
        for (int s = 0; s < screens.length; s++) {
            Activity screen = Robolectric.buildActivity(screens[s].asSubclass(Activity.class)).setup().get();
            // The returned intents follow the order of the ids, so started[0] is look_zx and
            // started[2] is look_bf.
            Intent[] started = Robo.tap(screen, new int[]{R.id.look_zx, R.id.look_kj, R.id.look_bf}, rows[s]);
            if (s == 0) {
                // The first shortcut of SelfActivity2 must pass a DsYcMod; only its presence is
                // checked.
                assertNotNull(started[0].getSerializableExtra("DsYcMod"));
            } else if (s == 1) {
                // The third shortcut of SelfActivity5 opens ZSFXActivity titled PC蛋蛋 with index 3,
                // the three-tab view.
                assertEquals("PC蛋蛋", started[2].getStringExtra("title"));
                assertEquals(3, started[2].getExtras().getInt("index"));
            } else {
                // SelfActivity6 also has four draw tiles; started is reused for their intents, in
                // the order of these ids.
                started = Robo.tap(screen, new int[]{R.id.ssc_kjll, R.id.ks_kjll, R.id.ssq_kjll, R.id.more_kjll},
                        KJsListActivity.class, KJsListActivity.class, KJsListActivity.class, KJsListActivity.class);
                // Each pair is the lottery name and id expected from the draw tile at the same
                // index.
                String[][] draws = {{"排列三", "16"}, {"快三", "136"}, {"双色球", "11"}, {"时时彩", "71"}};
                for (int k = 0; k < draws.length; k++) {
                    assertEquals(draws[k][0], started[k].getStringExtra("caipiaoname"));
                    assertEquals(draws[k][1], started[k].getStringExtra("caipiaoid"));
                }
            }
            RecyclerView cards = screen.findViewById(R.id.rv_recycler);
            // Every screen has seven chart cards.
            assertEquals(7, cards.getAdapter().getItemCount());
            Robo.assertEveryRowReachable(cards);
            for (int i = 0; i < 7; i++) {
                Robo.clickRow(cards, i);
                Intent chart = shadowOf(screen).getNextStartedActivity();
                assertEquals(ZstSelectActivity.class.getName(), chart.getComponent().getClassName());
                String title = chart.getStringExtra("caipiaoname");
                // The name extra must equal the name shown on the clicked card.
                assertEquals(((TextView) cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString(), title);
                @SuppressWarnings("unchecked")
                ArrayList<ZstSelectMod> charts = (ArrayList<ZstSelectMod>) chart.getSerializableExtra("ZstSelectMod");
                // The lottery name comes from the first chart's name with 走势图 removed; e.g.
                // "双色球走势图" gives "双色球".
                String lottery = charts.get(0).getName().replace("走势图", "");
                // The card title must contain that name, so a card cannot open another lottery's
                // charts.
                assertTrue(title, title.contains(lottery));
                for (ZstSelectMod each : charts) {
                    // Every chart must start with the lottery name and use the first chart's URL
                    // as its prefix, so the first entry holds the base URL of the group.
                    assertTrue(each.getName(), each.getName().startsWith(lottery) && each.getUrl().startsWith(charts.get(0).getUrl()));
                }
            }
        }
    }
}

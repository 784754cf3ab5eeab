/*
 * Starts QpNewMain1Activity, clicks each of its three tabs, and checks the visible fragment's list
 * field by field against the news items fetched with Jsoup from the same channel page. Tab i must
 * correspond to CHANNELS[i]. On the second tab the test also checks that tapping a row starts
 * WebviewActivity2 with that item's link.
 */
package co.telnofen.bxsdkdemo.qp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three tabs of QpNewMain1Activity list their channel's news; a row opens the item's page. */
@RunWith(RobolectricTestRunner.class)
public class QpNewMain1ActivityTest {
    /**
     * Order matters: index i is the channel behind child i of the tab layout.
     */
    private static final String[] CHANNELS = {"cbrand", "cstrategy", "contest"};

    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    /**
     * Returns the first visible fragment in the support manager, or null when none is visible.
     * Fragments from earlier tabs that are still added but hidden are skipped.
     */
    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsListTheirChannelAndRowOpensItsPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(QpNewMain1Activity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.commontablayout);
        for (int tab = 0; tab < CHANNELS.length; tab++) {
            tabs.getChildAt(tab).performClick();
            RecyclerView list = shown(activity).getView().findViewById(R.id.rv_container);
            // The page is fetched again with the selector the expected rows are built from, so the
            // expectations follow whatever the served page holds rather than fixed text.
            Elements served = Jsoup.connect("http://m.tcy365.com/news/" + CHANNELS[tab] + "/").get()
                    .select("section.news-cont ul li.border");
            assertTrue(served.size() > 0);
            // Waits until the adapter holds exactly as many rows as the page has items; a list of
            // any other size never satisfies the condition.
            Robo.idleUntil(() -> list.getAdapter().getItemCount() == served.size());
            for (int i = 0; i < served.size(); i++) {
                Element item = served.get(i);
                RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
                list.getAdapter().bindViewHolder(row, i);
                assertEquals(item.select("a").attr("title"), ((TextView) row.itemView.findViewById(R.id.tv_title_item)).getText().toString());
                // The two spans of div.info map in order, the first to the time field and the
                // second to the content field. An item with fewer than two spans throws here.
                assertEquals(item.select("div.info span").get(0).text(), ((TextView) row.itemView.findViewById(R.id.tv_time_item)).getText().toString());
                assertEquals(item.select("div.info span").get(1).text(), ((TextView) row.itemView.findViewById(R.id.tv_content_item)).getText().toString());
            }
            // Only the second tab checks the click, and tapping row 2 needs at least three served
            // items.
            if (tab == 1) {
                Robo.clickRow(list, 2);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(WebviewActivity2.class.getName(), started.getComponent().getClassName());
                assertEquals(served.get(2).select("a").attr("href"), started.getStringExtra("url"));
            }
        }
    }
}

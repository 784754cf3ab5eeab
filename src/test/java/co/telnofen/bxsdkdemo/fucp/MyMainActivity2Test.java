/*
 * Opens the two homes MyMainActivity2 and MyMainActivity4 with the same checks, indexing games by
 * home. For each home, the first five served news items must be listed and open WebviewActivity2
 * with their url. The fixed tiles must start their screens, with titles, index and draw extras
 * that depend on the game, and the ll_fjcz row must be hidden. News is read from the response
 * Robo.served gives for the news address, so the expected titles follow the served order.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The homes MyMainActivity2 (时时彩) and MyMainActivity4 (幸运28): five news items, tiles and draw shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class MyMainActivity2Test {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    /** On a 360x640dp screen every news row is laid out and the last one can be scrolled to. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void homesListFiveNewsAndOpenTheirScreens() throws Exception {
        JSONArray news = Robo.served("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=300203").getJSONArray("dataList");
        // More than five items are served, so the homes' limit of five is what is being checked.
        assertTrue(news.length() > 5);
        Class<?>[] homes = {MyMainActivity2.class, MyMainActivity4.class};
        String[] games = {"时时彩", "幸运28"};
        for (int h = 0; h < homes.length; h++) {
            Activity home = Robolectric.buildActivity(homes[h].asSubclass(Activity.class)).setup().get();
            RecyclerView rows = home.findViewById(R.id.rv_container);
            // The news loads asynchronously; the wait ends only at exactly five rows.
            Robo.idleUntil(() -> rows.getAdapter().getItemCount() == 5);
            Robo.assertEveryRowReachable(rows);
            for (int i = 0; i < 5; i++) {
                // Row i must show served title i and start WebviewActivity2 with served url i, so
                // the homes keep the served order.
                Robo.clickRow(rows, i);
                assertEquals(news.getJSONObject(i).getString("title"),
                        ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title_item)).getText().toString());
                Intent page = shadowOf(home).getNextStartedActivity();
                assertEquals(WebviewActivity2.class.getName(), page.getComponent().getClassName());
                assertEquals(news.getJSONObject(i).getString("url"), page.getStringExtra("url"));
            }
            // started[i] is taken as the intent for the i-th id. Positions 2 to 4 are therefore
            // the three ZSFXActivity tiles, and 5 to 7 the draw shortcuts.
            Intent[] started = Robo.tap(home, new int[]{R.id.setup, R.id.more_arctic_list, R.id.ll_lsjg, R.id.ll_hmzs, R.id.ll_jgyc,
                            R.id.ssc_kjll, R.id.ks_kjll, R.id.ssq_kjll, R.id.more_kjll, R.id.ll_yyy, R.id.ll_mnxh, R.id.ll_zpxh},
                    SettingActivity.class, ArticleListActivity.class, ZSFXActivity.class, ZSFXActivity.class, ZSFXActivity.class,
                    KJsListActivity.class, KJsListActivity.class, KJsListActivity.class, KjSelectCzListActivity.class,
                    KjqueryActivity.class, MntzActivity.class, MntzActivity.class);
            String[] pages = {"历史结果", "号码走势", "预测结果"};
            String[][] draws = {{"排列三", "16"}, {"快三", "136"}, {"双色球", "11"}};
            for (int k = 0; k < 3; k++) {
                // A ZSFX title is the game name plus the page name, for example 时时彩历史结果. Its index
                // is k.
                assertEquals(games[h] + pages[k], started[2 + k].getStringExtra("title"));
                assertEquals(k, started[2 + k].getExtras().getInt("index"));
                // The draw shortcuts carry the same name and id on both homes, for example 双色球
                // with "11".
                assertEquals(draws[k][0], started[5 + k].getStringExtra("caipiaoname"));
                assertEquals(draws[k][1], started[5 + k].getStringExtra("caipiaoid"));
            }
            // ll_fjcz must be GONE on both homes.
            assertEquals(View.GONE, home.findViewById(R.id.ll_fjcz).getVisibility());
        }
    }
}

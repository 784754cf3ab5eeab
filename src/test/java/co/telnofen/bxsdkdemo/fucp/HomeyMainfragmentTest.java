/*
 * Robolectric tests of HomeyMainfragment, hosted through Robo.host. The grid's seven lottery cells
 * must open MyKjListActivity, named as the server's class list names their caipiaoid. The eighth
 * cell must open KjSelectCzListActivity. The banner image must open SsqWebActivity, whose WebView
 * loads the fixed analysis page. types is fetched once in server() and searched by served().
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home grid of HomeyMainfragment and its banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeyMainfragmentTest {
    /**
     * Filled by server() before any test runs and read only through served().
     */
    private static JSONArray types;

    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
        types = Robo.served("http://api.jisuapi.com/caipiao/class").getJSONArray("result");
    }

    /**
     * A linear search by caipiaoid. It returns null when the id is absent, so the name checks
     * would then compare against null.
     */
    private static String served(String caipiaoid) throws Exception {
        for (int i = 0; i < types.length(); i++) {
            if (types.getJSONObject(i).getString("caipiaoid").equals(caipiaoid)) {
                return types.getJSONObject(i).getString("name");
            }
        }
        return null;
    }

    /** Each lottery cell is labelled and opens the draws of the lottery the server names for its id (cell 6: 七乐彩). */
    @Test
    public void cellsOpenTheirDrawsAndMoreOpensTheCatalogue() throws Exception {
        Activity activity = Robo.host(new HomeyMainfragment());
        RecyclerView grid = activity.findViewById(R.id.rv_recycler);
        // The grid holds 7 lottery cells plus the catalogue cell at index 7.
        assertEquals(8, grid.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            Robo.clickRow(grid, i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MyKjListActivity.class.getName(), started.getComponent().getClassName());
            String name = served(started.getStringExtra("caipiaoid"));
            assertEquals(name, started.getStringExtra("caipiaoname"));
            // The label must match as well, so each cell shows the same name it passes on.
            assertEquals(name, ((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString());
        }
        Robo.clickRow(grid, 7);
        assertEquals(KjSelectCzListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerOpensTheSsqPage() {
        Activity activity = Robo.host(new HomeyMainfragment());
        activity.findViewById(R.id.top_iv).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SsqWebActivity.class.getName(), started.getComponent().getClassName());
        // The page is built from the captured intent, so it receives the same extras the banner
        // sent.
        Activity page = Robolectric.buildActivity(SsqWebActivity.class, started).setup().get();
        // Robo.find searches the whole decor view for the WebView, and its shadow records the last
        // URL loaded.
        assertEquals("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_SSQ",
                shadowOf(Robo.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }
}

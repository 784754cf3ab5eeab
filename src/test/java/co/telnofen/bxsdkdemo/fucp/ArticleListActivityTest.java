/*
 * Robolectric tests of ArticleListActivity's three news tabs and of HomeFragment's pull-to-refresh
 * list, each checked against the JSON the server returns for that busiCode. served() repeats the
 * page request to get the expected rows, waitFor() advances the main looper until the screen
 * catches up, and row() binds a single row to read its three texts. Cycles counts PtrFrameLayout
 * callbacks so a test can wait for a refresh to end. Robo.startServer() must run once before any
 * test, because every expected value is read from that server.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/** The 头条/彩讯/公益 tabs list their busiCode's zhcw news; a row opens its article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {
    /**
     * These are the busiCodes indexed by tab or type. Tabs 0 to 2 use the first three, and index 5
     * is the code for which the server must list nothing.
     */
    private static final String[] CODES = {"300203", "300205", "300207", "300209", "300210", "300211"};

    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    /** What the server lists for the code (the request HomeFragment sends). */
    private static JSONArray served(String busiCode) throws Exception {
        URL url = new URL("http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1&pageSize=20&busiCode=" + busiCode + "&src=0000100001%7C6000003060");
        try (InputStream in = url.openStream()) {
            // The expected rows are the body's dataList array. A missing key throws JSONException
            // and fails the test.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("dataList");
        }
    }

    /** Runs the main looper, moving its clock on (the refresh header keeps a minimum time), until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times. Each pass sleeps 10 ms of real time for background work and
        // advances the looper clock 50 ms, so the budget is about 5 s real and 25 s looper time.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out waiting", i < 500);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_container);
    }

    private static PtrFrameLayout header(Fragment page) {
        return page.getView().findViewById(R.id.ptr_header);
    }

    /** Binds row i as the list would and returns its text views' texts. */
    private static String[] row(RecyclerView list, int position) {
        // The holder is created and bound through the adapter alone, so any position can be read
        // without scrolling. The view type comes from getItemViewType so the matching layout is
        // inflated.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View v = holder.itemView;
        return new String[]{((TextView) v.findViewById(R.id.tv_title_item)).getText().toString(),
                ((TextView) v.findViewById(R.id.tv_content_item)).getText().toString(),
                ((TextView) v.findViewById(R.id.tv_time_item)).getText().toString()};
    }

    @Test
    public void tabsListTheirNewsAndRowOpensArticle() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.tl_1);
        for (int tab = 0; tab < 3; tab++) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab).performClick();
            // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, which is
            // how the page fragment for this tab is found.
            final Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + tab);
            JSONArray served = served(CODES[tab]);
            assertTrue(served.length() > 0);
            // Right after the click the page may not have a view yet, so that is checked first.
            // Equal counts mean the load has finished.
            waitFor(() -> page.getView() != null && list(page).getAdapter().getItemCount() == served.length());
            // Rows are compared in order against the served articles, so the list must keep the
            // server's order and show title, summary and publishDate unchanged.
            for (int i = 0; i < served.length(); i++) {
                JSONObject article = served.getJSONObject(i);
                String[] texts = row(list(page), i);
                assertEquals(article.getString("title"), texts[0]);
                assertEquals(article.getString("summary"), texts[1]);
                assertEquals(article.getString("publishDate"), texts[2]);
            }
            // Only the third tab checks the row click. Row 1 must open WebviewActivity2 with that
            // same article's url extra.
            if (tab == 2) {
                Robo.clickRow(list(page), 1);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(WebviewActivity2.class.getName(), started.getComponent().getClassName());
                assertEquals(served.getJSONObject(1).getString("url"), started.getStringExtra("url"));
            }
        }
    }

    /** Counts the header's refresh cycles: completed (header closing) and reset (back at rest). */
    private static class Cycles implements PtrUIHandler {
        /**
         * The tests wait on these counts because a refresh ends asynchronously on the looper.
         */
        int completed;
        int reset;

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            reset++;
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            completed++;
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        }
    }

    /** A HomeFragment of the type, after its first refresh has ended. */
    private Fragment showHomeFragment(int type, Cycles cycles) throws Exception {
        // A bare FragmentActivity hosts the fragment, so the test alone decides its arguments.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment page = new HomeFragment();
        Bundle arguments = new Bundle();
        // The tests pair this type with CODES[type] when working out what should be listed.
        arguments.putInt("type", type);
        page.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so getView() is ready for header() on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        header(page).addPtrUIHandler(cycles);
        // The first reset means the fragment's initial refresh has come back to rest, so its rows
        // are in place when the page is returned.
        waitFor(() -> cycles.reset == 1);
        return page;
    }

    @Test
    public void noArticlesShowsTheEmptyView() throws Exception {
        int type = 5;
        // This is a precondition: if the server listed anything for CODES[5], the empty-view check
        // would prove nothing.
        assertEquals(0, served(CODES[type]).length());
        Fragment page = showHomeFragment(type, new Cycles());
        RecyclerView.Adapter adapter = list(page).getAdapter();
        // With no articles the adapter still reports one item, which is the empty-data row.
        assertEquals(1, adapter.getItemCount());
        // The holder is only created, not bound, and must already show the empty_data string.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(page), adapter.getItemViewType(0));
        assertEquals(page.getString(R.string.empty_data), Robo.find(holder.itemView, TextView.class).getText().toString());
    }

    @Test
    public void failedRefreshOnlyClosesTheHeader() throws Exception {
        Cycles cycles = new Cycles();
        Fragment page = showHomeFragment(0, cycles);
        List<String> shown = Robo.rowTexts(list(page), R.id.tv_title_item);
        assertEquals(served(CODES[0]).length(), shown.size());
        // http.proxyPort is a JVM-wide property, so the current value is kept for restoring
        // afterwards.
        String proxyPort = System.getProperty("http.proxyPort");
        int closed;
        // Port 0 makes the system pick a free port. Once the socket closes, nothing listens there,
        // so requests through that proxy port fail.
        try (ServerSocket free = new ServerSocket(0)) {
            closed = free.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        try {
            // This forces a second refresh while requests fail. completed reaching 2 shows that
            // this failed cycle still closes the header.
            header(page).autoRefresh(true);
            waitFor(() -> cycles.completed == 2);
        } finally {
            System.setProperty("http.proxyPort", proxyPort);
        }
        // The titles must be unchanged, so a failed load leaves the earlier rows in place.
        assertEquals(shown, Robo.rowTexts(list(page), R.id.tv_title_item));
    }
}

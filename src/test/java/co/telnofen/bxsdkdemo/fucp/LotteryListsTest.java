/*
 * Checks that each catalogue screen or fragment lists exactly the lottery types that its filter
 * keeps from the served type list, in served order. It also checks that tapping a row starts the
 * expected screen, carrying the row's name. served rebuilds the expected list by applying a
 * predicate, usually parent on parentid, to the response Robo.served gives for the type list. tap
 * clicks a row and checks the intent it started. The last test also drives a pull-to-refresh,
 * using refreshing to move the main looper's clock.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lottery catalogues list the types their code keeps, and a type opens its draws. */
@RunWith(RobolectricTestRunner.class)
public class LotteryListsTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }


    /** The names of the served types that pass the test, in the served order. */
    private static List<String> served(Predicate<JSONObject> test) throws Exception {
        // Same filter, keeping each match's "name" value.
        return served(test, "name");
    }

    /**
     * The whole array is read on every call, so an expected list always follows the served order.
     * A rejected type is skipped, and a type that appears twice in the data would appear twice in
     * the list. getString throws a JSONException when a kept type lacks the requested key.
     */
    private static List<String> served(Predicate<JSONObject> test, String key) throws Exception {
        JSONArray types = Robo.served("http://api.jisuapi.com/caipiao/class").getJSONArray("result");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < types.length(); i++) {
            if (test.test(types.getJSONObject(i))) {
                names.add(types.getJSONObject(i).getString(key));
            }
        }
        return names;
    }

    private static boolean parent(JSONObject type, String... ids) {
        // optString yields "" when parentid is missing, so such a type matches only if "" is among
        // ids. For example, parent(t, "1", "2") keeps parentid "1" or "2" and rejects "3".
        return List.of(ids).contains(type.optString("parentid"));
    }

    /**
     * Takes the next started intent and checks its class and its caipiaoname. It returns the
     * intent so callers can check further extras.
     */
    private static Intent tap(Activity activity, RecyclerView list, int position, Class<?> screen, String name) {
        Robo.clickRow(list, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra("caipiaoname"));
        return started;
    }

    @Test
    public void kjSelectCzListOpensTheTypesDraws() throws Exception {
        Activity activity = Robolectric.buildActivity(KjSelectCzListActivity.class).setup().get();
        assertEquals("开奖公告", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_container);
        List<String> names = Robo.rowTexts(list, R.id.tv_title_item);
        // KjSelectCzListActivity keeps the types under parentid "1" and "2" together, in served
        // order.
        assertEquals(served(t -> parent(t, "1", "2")), names);
        Intent draws = tap(activity, list, names.indexOf("大乐透"), KJsListActivity.class, "大乐透");
        // Tapping 大乐透 must pass id "14" along with its name.
        assertEquals("14", draws.getStringExtra("caipiaoid"));
    }

    @Test
    public void cpListKeepsTheCategorysTypes() throws Exception {
        // A category whose id is "2" must list only the types whose parentid is "2".
        HomeMod sports = new HomeMod();
        sports.setId("2");
        sports.setName("体彩");
        sports.setImgId(R.mipmap.logo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpListActivity.class).putExtra("HomeMod", sports);
        Activity activity = Robolectric.buildActivity(CpListActivity.class, intent).setup().get();
        assertEquals(served(t -> parent(t, "2")), Robo.rowTexts(activity.findViewById(R.id.rv_container), R.id.tv_title_item));

        HomeMod k3 = new HomeMod();
        // With an empty id the screen is expected to list by name instead: every served type whose
        // name contains 快3, in served order.
        k3.setId("");
        k3.setName("快3");
        k3.setImgId(R.mipmap.ks_fdsf);
        intent = new Intent(RuntimeEnvironment.getApplication(), CpListActivity.class).putExtra("HomeMod", k3);
        activity = Robolectric.buildActivity(CpListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_container);
        List<String> names = Robo.rowTexts(list, R.id.tv_title_item);
        assertEquals(served(t -> t.optString("name").contains("快3")), names);
        tap(activity, list, 0, KJsListActivity.class, names.get(0));
    }

    @Test
    public void fcMainfragmentsListsTheWelfareTypes() throws Exception {
        // The hosted fragment must list the parentid "1" types. The last row is tapped so the end
        // of the list is checked to open KJsListActivity as well.
        Activity activity = Robo.host(new FcMainfragments());
        RecyclerView list = activity.findViewById(R.id.rv_container);
        List<String> names = Robo.rowTexts(list, R.id.tv_title_item);
        assertEquals(served(t -> parent(t, "1")), names);
        tap(activity, list, names.size() - 1, KJsListActivity.class, names.get(names.size() - 1));
    }

    @Test
    public void home2GroupsTheFastTypes() throws Exception {
        Activity activity = Robo.host(new Home2Fragment());
        RecyclerView groups = activity.findViewById(R.id.rv_container);
        // The groups load asynchronously. Exactly three must appear, in the order of keys.
        Robo.idleUntil(() -> groups.getAdapter().getItemCount() == 3);
        String[] keys = {"快3", "时时彩", "11选5"};
        for (int g = 0; g < 3; g++) {
            String key = keys[g];
            // Group g's nested homesyxw_rv must list every served type whose name contains
            // keys[g].
            assertEquals(served(t -> t.optString("name").contains(key)), Robo.rowTexts(Robo.row(groups, g).findViewById(R.id.homesyxw_rv), R.id.tv_title_item));
        }
        // Group 1 is 时时彩. Its first row opens MyKjListActivity.
        RecyclerView ssc = Robo.row(groups, 1).findViewById(R.id.homesyxw_rv);
        String first = Robo.rowTexts(ssc, R.id.tv_title_item).get(0);
        Intent draws = tap(activity, ssc, 0, MyKjListActivity.class, first);
        // The expected id is the caipiaoid of the first served type whose name equals the row text
        // exactly.
        assertEquals(served(t -> t.optString("name").equals(first), "caipiaoid").get(0), draws.getStringExtra("caipiaoid"));
    }

    @Test
    public void home3AndHomeFragment4ListTheDrawnTypes() throws Exception {
        // A type counts as drawn when its parentid is not "0", "3" or "4". A type with no parentid
        // reads as "" and so also counts.
        List<String> drawn = served(t -> !parent(t, "0", "3", "4"));
        // Both fragments are expected to show the same drawn list in their titletv rows, and to
        // open 七乐彩's draws.
        for (Fragment fragment : new Fragment[]{new Home3Fragment(), new HomeFragment4()}) {
            Activity activity = Robo.host(fragment);
            RecyclerView list = activity.findViewById(R.id.rv_container);
            List<String> names = Robo.rowTexts(list, R.id.titletv);
            assertEquals(drawn, names);
            tap(activity, list, names.indexOf("七乐彩"), MyKjListActivity.class, "七乐彩");
        }
    }

    @Test
    public void homeFragment45OpensChartPagesAndRefreshesWithoutRepeats() throws Exception {
        Activity activity = Robo.host(new HomeFragment45());
        RecyclerView list = activity.findViewById(R.id.rv_container);
        List<String> names = Robo.rowTexts(list, R.id.titletv);
        List<String> drawn = served(t -> !parent(t, "0", "3", "4"));
        // HomeFragment45 shows each drawn name with 走势图 appended, for example 江苏快3 becomes
        // 江苏快3走势图.
        drawn.replaceAll(name -> name + "走势图");
        assertEquals(drawn, names);
        // The 江苏快3 chart row opens OtherWebViewActivity. Its WebView must load the chart address,
        // and its title must equal the row text.
        Robo.clickRow(list, names.indexOf("江苏快3走势图"));
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherWebViewActivity.class.getName(), chart.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(OtherWebViewActivity.class, chart).setup().get();
        assertEquals("http://m.78500.cn/zs/p3/", shadowOf(Robo.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertEquals("江苏快3走势图", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        // a second pull reloads the list instead of adding to it
        PtrFrameLayout ptr = activity.findViewById(R.id.ptr_header);
        // Waiting for the initial load's refresh to end means the isRefreshing check after
        // autoRefresh can only be true because of the new pull.
        Robo.idleUntil(() -> !refreshing(ptr));
        ptr.autoRefresh(true);
        assertTrue(ptr.isRefreshing());
        Robo.idleUntil(() -> !refreshing(ptr));
        // After the second pull the list must equal drawn exactly. Rows appended rather than
        // reloaded would make it longer and fail this check.
        assertEquals(drawn, Robo.rowTexts(list, R.id.titletv));
    }

    private static boolean refreshing(PtrFrameLayout ptr) {
        // Each poll moves the main looper's clock forward 500 ms, so delayed work posted by the
        // refresh gets to run while idleUntil polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ptr.isRefreshing();
    }
}

/*
 * Robolectric tests of the draw-result screens. KJsListActivity and MyKjListActivity must list 20
 * draws whose first row matches the newest draw the server returns for that caipiaoid.
 * MyKjDetailActivity must show one draw's fields, its balls and its full prize table. Each test
 * first asks the server for num=1 to get the expected latest draw, then builds the screen from an
 * intent carrying caipiaoid and caipiaoname.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A lottery's latest 20 draws, and one draw's detail with its prize table. */
@RunWith(RobolectricTestRunner.class)
public class DrawHistoryTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }


    /**
     * Builds the two extras that the draw lists read. screen is the class the intent targets.
     */
    static Intent draws(Class<? extends Activity> screen, String id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("caipiaoid", id).putExtra("caipiaoname", name);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the list scrolls there and the main looper is idled to run that layout first.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void kjsListShowsLatestTwentyDraws() throws Exception {
        // num=1 returns only the latest draw, which is the one row 0 must show.
        JSONObject latest = Robo.served("http://api.jisuapi.com/caipiao/history?caipiaoid=14&num=1")
                .getJSONObject("result").getJSONArray("list").getJSONObject(0);
        Activity list = Robolectric.buildActivity(KJsListActivity.class, draws(KJsListActivity.class, "14", "大乐透")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_container);
        // Rows load asynchronously, so the test idles until all 20 are in.
        Robo.idleUntil(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("大乐透开奖", text(list, R.id.title_tv));
        // Each screen labels fields differently: 期号： here, 开奖期号： with a trailing space in
        // MyKjListActivity, and 期号: with an ASCII colon in the detail. Each prefix is therefore
        // checked exactly.
        assertEquals("期号：" + latest.getString("issueno"), rowText(rows, 0, R.id.tv_title_item));
        assertEquals("销售总量：" + latest.getString("saleamount"), rowText(rows, 0, R.id.tv_salenum));
        // Row 0's nested ball list must hold one item per entry in codelist.
        RecyclerView balls = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvOpenResult);
        assertEquals(latest.getJSONArray("codelist").length(), balls.getAdapter().getItemCount());
    }

    @Test
    public void myKjListRowOpensDetailWithPrizeTable() throws Exception {
        JSONObject latest = Robo.served("http://api.jisuapi.com/caipiao/history?caipiaoid=11&num=1")
                .getJSONObject("result").getJSONArray("list").getJSONObject(0);
        // opened through its own start helper, as is the detail below
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MyKjListActivity.startActivity(caller, "双色球", "11");
        // Under Robolectric, startActivity only records the intent. That recorded intent is then
        // used to build the real list screen.
        Activity list = Robolectric.buildActivity(MyKjListActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_container);
        Robo.idleUntil(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("开奖期号： " + latest.getString("issueno"), rowText(rows, 0, R.id.tv_title_item));
        Robo.clickRow(rows, 0);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(MyKjDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        // The detail is built from the intent the row click produced, so the KjListMod extra it
        // carries drives every check below.
        Activity detail = Robolectric.buildActivity(MyKjDetailActivity.class, detailIntent).setup().get();
        assertEquals("双色球第" + latest.getString("issueno") + "开奖详情", text(detail, R.id.title_tv));
        assertEquals("期号: " + latest.getString("issueno"), text(detail, R.id.tv_title_item));
        assertEquals("开奖时间: " + latest.getString("opendate"), text(detail, R.id.tv_time_item));
        assertEquals("销售总量: " + latest.getString("saleamount"), text(detail, R.id.saleamount));
        RecyclerView balls = detail.findViewById(R.id.rvOpenResult);
        // The detail's ball list must hold 7 items for this draw.
        assertEquals(7, balls.getAdapter().getItemCount());
        MyListView prizes = detail.findViewById(R.id.mylistview);
        JSONArray tiers = latest.getJSONArray("prize");
        assertEquals(tiers.length(), prizes.getAdapter().getCount());
        // inside the scroll view the table shows every tier
        assertEquals(tiers.length(), prizes.getChildCount());
        // The last tier's view exists only because every row is laid out. Its jiangxiang text must
        // equal that tier's prizename.
        TextView lastTier = prizes.getChildAt(tiers.length() - 1).findViewById(R.id.jiangxiang);
        assertEquals(tiers.getJSONObject(tiers.length() - 1).getString("prizename"), lastTier.getText().toString());

        // A second path uses the static start helper with the KjListMod taken from the first
        // intent. It must give the same title.
        MyKjDetailActivity.startActivity(list, (KjListMod) detailIntent.getSerializableExtra("KjListMod"), "双色球");
        detail = Robolectric.buildActivity(MyKjDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("双色球第" + latest.getString("issueno") + "开奖详情", text(detail, R.id.title_tv));
    }
}

/*
 * Drives KjqueryActivity under Robolectric against the server that Robo.startServer brings up once
 * for the class. The first tab's query button is tried with no lottery picked, then with an issue
 * number taken from served data, then with an issue that is not served. The second tab's button is
 * checked to start the draw list. Both tests go through pick, which makes the picker round trip
 * and leaves the tab showing the chosen name, so a query button is only pressed after pick
 * returns. Fragments are read by index from the support fragment manager, so the test depends on
 * the tab order.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import com.flyco.tablayout.SlidingTabLayout;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 开奖查询 — pick a lottery, then 详情查询 opens one draw and 历史查询 the draw list. */
@RunWith(RobolectricTestRunner.class)
public class KjqueryActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }


    /** Taps the tab's 彩种 row, picks the named lottery in the picker and hands the pick back. */
    private static void pick(KjqueryActivity query, Fragment tab, String name) throws Exception {
        // getNextStartedActivity removes the intent it returns, so later checks in the test see
        // only starts made after this click.
        tab.getView().findViewById(R.id.select_cz_ll).performClick();
        Intent pickerIntent = shadowOf(query).getNextStartedActivity();
        assertEquals(CzSelectCzListActivity.class.getName(), pickerIntent.getComponent().getClassName());
        // The picker is built from the exact intent the activity sent, so any extras the tab put
        // on it reach the picker.
        Activity picker = Robolectric.buildActivity(CzSelectCzListActivity.class, pickerIntent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_container);
        // The name must be one of the picker's rows; otherwise indexOf yields -1 and no real row
        // is clicked.
        Robo.clickRow(rows, Robo.rowTexts(rows, R.id.tv_title_item).indexOf(name));
        // Code 99 is asserted before it is passed on, so a picker that finishes with another code
        // fails here rather than in the tab.
        assertEquals(99, shadowOf(picker).getResultCode());
        // receiveResult delivers the result to the activity, which has to route it to the tab that
        // made the request. The next line checks that.
        shadowOf(query).receiveResult(pickerIntent, 99, shadowOf(picker).getResultIntent());
        // A tab showing the picked name is the precondition for its query button to start
        // anything.
        assertEquals(name, ((TextView) tab.getView().findViewById(R.id.caizhong_tv)).getText().toString());
    }

    @Test
    public void detailQueryOpensTheDrawOfTheIssue() throws Exception {
        KjqueryActivity query = Robolectric.buildActivity(KjqueryActivity.class).setup().get();
        // Index 0 is the detail tab, which exists right after setup.
        Fragment detail = query.getSupportFragmentManager().getFragments().get(0);
        assertEquals(KjDetailQueryFragment.class, detail.getClass());
        // Pressing query before a lottery is picked only shows a toast. No intent is consumed
        // here, and the final assertNull relies on nothing having been left over.
        detail.getView().findViewById(R.id.login_tv).performClick();
        assertEquals("请选择你要查询的彩种", ShadowToast.getTextOfLatestToast());

        pick(query, detail, "七星彩");
        // The second entry of a two-draw history for id 15 supplies an issue number the query can
        // find. Reading it from the served data means no issue number is hard-coded.
        JSONObject second = Robo.served("http://api.jisuapi.com/caipiao/history?caipiaoid=15&num=2")
                .getJSONObject("result").getJSONArray("list").getJSONObject(1);
        ((EditText) detail.getView().findViewById(R.id.qihao_et)).setText(second.getString("issueno"));
        detail.getView().findViewById(R.id.login_tv).performClick();
        // The query answer comes back asynchronously, so the looper is idled until a start
        // appears. peek leaves that intent for the next line to take.
        Robo.idleUntil(() -> shadowOf(query).peekNextStartedActivity() != null);
        Intent shown = shadowOf(query).getNextStartedActivity();
        assertEquals(MyKjDetailActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("七星彩", shown.getStringExtra("caipiaoname"));
        // The draw travels as a Serializable KjListMod. Its issue, its number and the count of its
        // prize entries must all equal those of the served draw.
        KjListMod draw = (KjListMod) shown.getSerializableExtra("KjListMod");
        assertEquals(second.getString("issueno"), draw.getIssueno());
        assertEquals(second.getString("number"), draw.getNumber());
        assertEquals(second.getJSONArray("prize").length(), draw.getPrizeModArrayList().size());

        ((EditText) detail.getView().findViewById(R.id.qihao_et)).setText("1999001");
        detail.getView().findViewById(R.id.login_tv).performClick();
        Robo.idleUntil(() -> "查询出错，请检查你输入的期号与彩种名字!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void historyQueryOpensTheDrawList() throws Exception {
        KjqueryActivity query = Robolectric.buildActivity(KjqueryActivity.class).setup().get();
        ((SlidingTabLayout) query.findViewById(R.id.tl_1)).setCurrentTab(1);
        ShadowLooper.idleMainLooper();
        Fragment history = query.getSupportFragmentManager().getFragments().get(1);
        assertEquals(KjHistQueryFragment.class, history.getClass());
        pick(query, history, "福彩3D");
        // No idling is needed here: the history button starts MyKjListActivity at once, with id
        // "12" for 福彩3D.
        history.getView().findViewById(R.id.login_tv).performClick();
        Intent shown = shadowOf(query).getNextStartedActivity();
        assertEquals(MyKjListActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("12", shown.getStringExtra("caipiaoid"));
        assertEquals("福彩3D", shown.getStringExtra("caipiaoname"));
    }
}

/*
 * Checks LrfxActivity's hot/warm/cold analysis. It first runs on the default 双色球 over 20 draws,
 * then on a period picked from a dialog and a lottery picked through CzSelectCzListActivity, after
 * the query button is pressed. assertCounts rebuilds the expected count per number from the served
 * history and compares it with the fragment's codehas map and with the balls in the three lists.
 * The fragment is fetched once and reused, so the second check reads codehas after the re-query
 * has replaced it.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** 冷热分析 — the numbers of the last draws counted into hot, warm and cold rows. */
@RunWith(RobolectricTestRunner.class)
public class LrfxActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    /**
     * Returns the text of every number view in the given list, in row order.
     */
    private static List<String> balls(View page, int id) throws Exception {
        return Robo.rowTexts(page.findViewById(id), R.id.number);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Hot: one number drawn most often; cold: one drawn least often; warm: all the others. */
    private static void assertCounts(LrfxFragment lrfx, String caipiaoid, String num) throws Exception {
        // The history address is built from caipiaoid and num, and must match the request the
        // screen makes for that lottery and period.
        JSONArray draws = Robo.served("http://api.jisuapi.com/caipiao/history?caipiaoid=" + caipiaoid + "&num=" + num)
                .getJSONObject("result").getJSONArray("list");
        Map<String, Integer> counts = new HashMap<>();
        for (int i = 0; i < draws.length(); i++) {
            JSONObject draw = draws.getJSONObject(i);
            // The main and reference numbers are joined with a space and trimmed. An empty
            // refernumber therefore adds no token: "01 02" plus "" gives 01 and 02 only. With
            // draws "03 07"+"07", 03 counts 1 and 07 counts 2.
            for (String code : (draw.getString("number") + " " + draw.getString("refernumber")).trim().split(" ")) {
                counts.merge(code, 1, Integer::sum);
            }
        }
        assertEquals(counts, lrfx.codehas);
        View page = lrfx.getView();
        List<String> hot = balls(page, R.id.re_rv), warm = balls(page, R.id.wen_rv), cold = balls(page, R.id.leng_rv);
        // With tied counts, any one of the tied numbers passes. The check only requires the hot
        // ball to carry the maximum count and the cold ball the minimum.
        assertEquals(1, hot.size());
        assertEquals(Collections.max(counts.values()), counts.get(hot.get(0)));
        assertEquals(1, cold.size());
        assertEquals(Collections.min(counts.values()), counts.get(cold.get(0)));
        // The union must equal the counted numbers and the list sizes must add up to their total.
        // Together these mean every number is shown in exactly one list, with none repeated.
        Set<String> shown = new HashSet<>(hot);
        shown.addAll(warm);
        shown.addAll(cold);
        assertEquals(counts.keySet(), shown);
        assertEquals(counts.size(), hot.size() + warm.size() + cold.size());
    }

    @Test
    public void countsTwentySsqDrawsThenThePickedLotteryAndPeriod() throws Exception {
        LrfxActivity screen = Robolectric.buildActivity(LrfxActivity.class).setup().get();
        assertEquals("冷热分析", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        View page = screen.findViewById(R.id.lrfx_container);
        LrfxFragment lrfx = (LrfxFragment) screen.getSupportFragmentManager().findFragmentById(R.id.lrfx_container);
        assertEquals("双色球", text(page, R.id.caizhong_tv));
        assertEquals("20", text(page, R.id.qishu_tv));
        // A progress dialog appears as the screen opens. It must be hidden once the first ball is
        // on screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomProgressDialog);
        Robo.idleUntil(() -> page.findViewById(R.id.number) != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The defaults are id "11" and 20 draws.
        assertCounts(lrfx, "11", "20");

        page.findViewById(R.id.qishu_tv).performClick();
        // The first item of the period dialog is 10.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("10", text(page, R.id.qishu_tv));
        page.findViewById(R.id.caizhong_tv).performClick();
        Intent pickerIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(CzSelectCzListActivity.class.getName(), pickerIntent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(CzSelectCzListActivity.class, pickerIntent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_container);
        Robo.clickRow(rows, Robo.rowTexts(rows, R.id.tv_title_item).indexOf("福彩3D"));
        // The picker's own result code is passed on unchanged, so this flow does not depend on its
        // value.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("福彩3D", text(page, R.id.caizhong_tv));

        // The new lottery and period are used only once the query button is pressed. The wait ends
        // when the progress dialog hides again.
        page.findViewById(R.id.login_tv).performClick();
        Robo.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertCounts(lrfx, "12", "10");
    }
}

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

/** J8: 冷热分析 — the numbers of the last draws counted into hot, warm and cold rows. */
@RunWith(RobolectricTestRunner.class)
public class LrfxActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    @SuppressWarnings("unchecked")
    private static List<CodeMod> balls(View page, int id) {
        return ((LrCodeAdapter) ((RecyclerView) page.findViewById(id)).getAdapter()).getData();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Hot: one number drawn most often; cold: one drawn least often; warm: all the others. */
    private static void assertCounts(View page, String caipiaoid, String num) throws Exception {
        JSONArray draws = Robo.served("http://api.jisuapi.com/caipiao/history?caipiaoid=" + caipiaoid + "&num=" + num)
                .getJSONObject("result").getJSONArray("list");
        Map<String, Integer> counts = new HashMap<>();
        for (int i = 0; i < draws.length(); i++) {
            JSONObject draw = draws.getJSONObject(i);
            for (String code : (draw.getString("number") + " " + draw.getString("refernumber")).trim().split(" ")) {
                counts.merge(code, 1, Integer::sum);
            }
        }
        List<CodeMod> hot = balls(page, R.id.re_rv), warm = balls(page, R.id.wen_rv), cold = balls(page, R.id.leng_rv);
        assertEquals(1, hot.size());
        assertEquals(Collections.max(counts.values()), counts.get(hot.get(0).getCode()));
        assertEquals(1, cold.size());
        assertEquals(Collections.min(counts.values()), counts.get(cold.get(0).getCode()));
        Set<String> shown = new HashSet<>();
        for (List<CodeMod> row : List.of(hot, warm, cold)) {
            for (CodeMod ball : row) {
                assertEquals(counts.get(ball.getCode()), Integer.valueOf(ball.getNumber()));
                shown.add(ball.getCode());
            }
        }
        assertEquals(counts.keySet(), shown);
        assertEquals(counts.size(), hot.size() + warm.size() + cold.size());
    }

    @Test
    public void countsTwentySsqDrawsThenThePickedLotteryAndPeriod() throws Exception {
        Activity screen = Robolectric.buildActivity(LrfxActivity.class).setup().get();
        assertEquals("冷热分析", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        View page = screen.findViewById(R.id.lrfx_container);
        assertEquals("双色球", text(page, R.id.caizhong_tv));
        assertEquals("20", text(page, R.id.qishu_tv));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomProgressDialog);
        Robo.idleUntil(() -> !balls(page, R.id.re_rv).isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertCounts(page, "11", "20");

        page.findViewById(R.id.qishu_tv).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("10", text(page, R.id.qishu_tv));
        page.findViewById(R.id.caizhong_tv).performClick();
        Intent pickerIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(CzSelectCzListActivity.class.getName(), pickerIntent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(CzSelectCzListActivity.class, pickerIntent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_container);
        Robo.idleUntil(() -> !((CpSelectCZAdapter) rows.getAdapter()).getData().isEmpty());
        List<CpTypeMod> loaded = ((CpSelectCZAdapter) rows.getAdapter()).getData();
        int position = 0;
        while (!loaded.get(position).getName().equals("福彩3D")) {
            position++;
        }
        Robo.clickRow(rows, position);
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("福彩3D", text(page, R.id.caizhong_tv));

        List<CodeMod> before = balls(page, R.id.re_rv);
        page.findViewById(R.id.login_tv).performClick();
        Robo.idleUntil(() -> balls(page, R.id.re_rv) != before);
        assertCounts(page, "12", "10");
    }
}

/*
 * Robolectric tests of the expert-prediction screens. DsycFragment lists experts, and a row opens
 * YcListActivity for that expert. Following from there adds the expert to MyLoveListActivity's
 * list, and prediction rows must keep one divider after being recycled. Follows are cleared before
 * every test, and rowText() scrolls and idles before reading because only laid-out rows have
 * holders.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The experts, one expert's predictions, following an expert and the list of followed ones. */
@RunWith(RobolectricTestRunner.class)
public class DsycFragmentTest {
    @Before
    public void nothingStored() throws Exception {
        // Without this, a follow stored by an earlier test could still be listed, and the List.of
        // check would fail.
        Robo.forgetFollows();
    }

    static String rowText(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void expertOpensPredictionsAndFollowedExpertIsListed() throws Exception {
        Activity host = Robo.host(new DsycFragment());
        RecyclerView experts = host.findViewById(R.id.rv_container);
        // The expert list fills asynchronously, so the test idles until all 7 rows are in.
        Robo.idleUntil(() -> experts.getAdapter().getItemCount() == 7);
        assertEquals("清明大神", rowText(experts, 0, R.id.tv_username));
        // The two texts agree: 18 hits of 20 is 18/20 = 90.0%.
        assertEquals("20中18", rowText(experts, 0, R.id.tv_zds));
        assertEquals("90.0%", rowText(experts, 0, R.id.tv_yll));

        // Row 1 is 小叶落, as the predictions title, the name plus 预测, then shows.
        Robo.clickRow(experts, 1);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(YcListActivity.class.getName(), opened.getComponent().getClassName());
        Activity predictions = Robolectric.buildActivity(YcListActivity.class, opened).setup().get();
        assertEquals("小叶落预测", ((TextView) predictions.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rows = predictions.findViewById(R.id.rv_recycler);
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("超级大乐透", rowText(rows, 0, R.id.name));
        RecyclerView numbers = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        // Row 0's number list must hold 7 numbers.
        assertEquals(7, numbers.getAdapter().getItemCount());

        // Following shows the 关注成功 toast and stores the expert, so a freshly built
        // MyLoveListActivity lists it.
        predictions.findViewById(R.id.tv_attention).performClick();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        Activity loves = Robolectric.buildActivity(MyLoveListActivity.class).setup().get();
        RecyclerView loved = loves.findViewById(R.id.rv_container);
        assertEquals(List.of("小叶落"), Robo.rowTexts(loved, R.id.tv_username));
        Robo.clickRow(loved, 0);
        Intent again = shadowOf(loves).getNextStartedActivity();
        assertEquals(YcListActivity.class.getName(), again.getComponent().getClassName());
        // Clicking the followed row reopens the predictions and passes the stored expert as its
        // DsYcMod extra.
        assertEquals("小叶落", ((DsYcMod) again.getSerializableExtra("DsYcMod")).getName());
    }

    /** Rebinding a recycled prediction row keeps its number list's one divider; the 七乐彩 row is named so. */
    @Test
    public void predictionRowsSurviveScrolling() {
        // In this test, an expert with only a name is enough for the screen to lay out its rows.
        DsYcMod expert = new DsYcMod();
        expert.setName("急速哥");
        Intent intent = new Intent().putExtra("DsYcMod", expert);
        Activity predictions = Robolectric.buildActivity(YcListActivity.class, intent).setup().get();
        RecyclerView rows = predictions.findViewById(R.id.rv_recycler);
        // Scrolling 6, 0, 6, 0 makes rows leave and come back, so holders are recycled and bound
        // again. A divider added on every bind would show as more than one decoration.
        for (int position : new int[]{6, 0, 6, 0}) {
            rows.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("七乐彩", rowText(rows, 6, R.id.name));
        // Every row on screen must report exactly one item decoration, whether it was rebound or
        // not.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertEquals(1, ((RecyclerView) row.findViewById(R.id.list)).getItemDecorationCount());
        }
    }
}

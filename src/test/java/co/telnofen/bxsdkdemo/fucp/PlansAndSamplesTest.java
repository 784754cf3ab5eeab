/*
 * Hosts three fragments and checks their lists. SsjhFragment shows plan rows of digits and
 * predictions. ZxkjFragment shows latest-draw rows that open the draw list of one lottery.
 * NewThreeFragment lays its cells out in staggered rows. The first two fill their adapters later,
 * so each test idles until the expected count appears, then scrolls a row into place and idles
 * again before reading its views. Clicks are checked through the intent recorded by the host's
 * shadow and its lottery name and id extras.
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

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 实时计划 rows, the latest draw per lottery, and the honeycomb of lotteries. */
@RunWith(RobolectricTestRunner.class)
public class PlansAndSamplesTest {
    /**
     * Reads the text of view id inside a row; the cast fails if that view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void plansShowTwentyRows() throws Exception {
        SsjhFragment plans = new SsjhFragment();
        Robo.host(plans);
        RecyclerView rows = plans.getView().findViewById(R.id.rv_container);
        // The rows arrive after hosting, so idleUntil keeps running the looper until 20 are
        // present; reading earlier would find an empty list.
        Robo.idleUntil(() -> rows.getAdapter().getItemCount() == 20);
        // Scrolling and then idling the main looper makes the RecyclerView lay out row 0, so the
        // holder lookup below does not return null.
        rows.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        for (int id : new int[] {R.id.hm01, R.id.hm02, R.id.hm03, R.id.hm04, R.id.hm05}) {
            // Each of the first five cells holds a single digit from 0 to 9.
            assertTrue(text(row, id).matches("[0-9]"));
        }
        assertTrue(text(row, R.id.hm06).matches("[龙虎平]"));
        for (int id : new int[] {R.id.jh01, R.id.jh02, R.id.jh03, R.id.jh04, R.id.jh05}) {
            // A plan cell is five digits from 0 to 8, each followed by a comma, then a space, a
            // size mark, a space and a parity mark, e.g. "1,3,5,7,8, 大 单"; the cell's own text is
            // the failure message.
            assertTrue(text(row, id), text(row, id).matches("([0-8],){5} [大小] [单双]"));
        }
    }

    @Test
    public void latestDrawRowOpensThatLottery() throws Exception {
        ZxkjFragment latest = new ZxkjFragment();
        Activity host = Robo.host(latest);
        RecyclerView rows = latest.getView().findViewById(R.id.rv_container);
        // Waits for all seven lottery rows before scrolling to position 3.
        Robo.idleUntil(() -> rows.getAdapter().getItemCount() == 7);
        rows.scrollToPosition(3);
        ShadowLooper.idleMainLooper();
        View row = rows.findViewHolderForAdapterPosition(3).itemView;
        // The name cell carries a label and two spaces before the name, while the extra checked
        // below carries the bare name.
        assertEquals("彩票:  大乐透", text(row, R.id.cpname));
        // Each latest-draw row holds a nested RecyclerView with seven result entries for this
        // lottery.
        assertEquals(7, ((RecyclerView) row.findViewById(R.id.rvOpenResult)).getAdapter().getItemCount());
        Robo.clickRow(rows, 3);
        Intent draws = shadowOf(host).getNextStartedActivity();
        assertEquals(KJsListActivity.class.getName(), draws.getComponent().getClassName());
        assertEquals("大乐透", draws.getStringExtra("caipiaoname"));
        assertEquals("14", draws.getStringExtra("caipiaoid"));
    }

    @Test
    public void honeycombCellOpensThatLottery() {
        NewThreeFragment hive = new NewThreeFragment();
        Activity host = Robo.host(hive);
        RecyclerView cells = hive.getView().findViewById(R.id.list);
        ShadowLooper.idleMainLooper();
        // getChildCount counts only laid-out children, so 12 means every cell is on screen at once
        // and can be read without scrolling.
        assertEquals(12, cells.getChildCount());
        // rows of cells, each row offset by half a cell from the next
        View first = cells.getChildAt(0);
        // The test expects rows to overlap by a quarter of a cell, so the step between row tops is
        // three quarters of the cell height; e.g. a 120-pixel cell gives a 90-pixel step.
        int w = first.getWidth(), rowHeight = first.getHeight() * 3 / 4;
        Set<Integer> rowKinds = new HashSet<>();
        Set<String> places = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            View cell = cells.getChildAt(i);
            // The row number is the top offset from the first cell divided by the row step,
            // rounded to absorb pixel rounding; e.g. an offset of 181 with a step of 90 gives
            // 2.01, so row 2.
            int row = Math.round((cell.getTop() - first.getTop()) / (float) rowHeight);
            // back on the grid of cell widths once an odd row's half-cell offset is taken off
            int offset = Math.floorMod(cell.getLeft() - first.getLeft() - Math.floorMod(row, 2) * w / 2, w);
            // floorMod keeps the value in 0..w-1 even for cells left of the first one, so an
            // aligned cell yields 0 or 1 and one a pixel short yields w-1; e.g. w=100, row 1, left
            // 50 past the first: 50-50=0.
            assertTrue(offset + " in row " + row, offset <= 1 || offset >= w - 1);
            rowKinds.add(Math.floorMod(row, 2));
            places.add(cell.getLeft() + "," + cell.getTop());
        }
        // Both even and odd rows must occur, so the layout really staggers and is not a single
        // straight line.
        assertEquals(2, rowKinds.size());
        // All 12 top-left corners must differ, so no two cells sit on top of each other.
        assertEquals(12, places.size());
        // Position 5 is expected to be 七星彩 with id 15; its holder is found directly because every
        // cell is already laid out.
        cells.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent draws = shadowOf(host).getNextStartedActivity();
        assertEquals(KJsListActivity.class.getName(), draws.getComponent().getClassName());
        assertEquals("七星彩", draws.getStringExtra("caipiaoname"));
        assertEquals("15", draws.getStringExtra("caipiaoid"));
    }
}

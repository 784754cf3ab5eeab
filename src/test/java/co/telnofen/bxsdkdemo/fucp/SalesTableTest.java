/*
 * Opens the two sales-table activities against a local server started once for the class, and
 * compares each table with the JSON the server returned for the same request URL. row reads one
 * table row as strings. assertTable waits until the table holds a header plus one row per served
 * province, then compares the header and the first and last rows. pickIssue chooses an issue from
 * the list dialog, which reloads the table. The 双色球 test also drags the table sideways to check
 * that the value columns of all rows scroll together while the name column stays put.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;
import co.telnofen.bxsdkdemo.frview.FreeRecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The per-province sales tables of 双色球 and 福彩3D; picking an issue reloads the table. */
@RunWith(RobolectricTestRunner.class)
public class SalesTableTest {
    /**
     * The lottery code and issue are appended to this prefix; the tests pass the same full strings
     * to Robo.served to get the reply the screen received.
     */
    private static final String URL = "http://m.zhcw.com/clienth5.do?transactionType=300302&lottery=";

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, because both screens send their request during setup.
        Robo.startServer();
    }

    /** The cells of table row position: the name, then the values. */
    private static String[] row(FreeRecyclerView table, int position) {
        // Scrolling and idling first lays the row out; without this the holder lookup returns null
        // for rows off screen, such as the last province.
        table.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = table.findViewHolderForAdapterPosition(position).itemView;
        LinearLayout values = row.findViewById(R.id.tab_root);
        // One slot more than the value cells, with the name in slot 0, so the result lines up with
        // the header array and the fields list.
        String[] cells = new String[values.getChildCount() + 1];
        cells[0] = ((TextView) row.findViewById(R.id.tv)).getText().toString();
        for (int i = 0; i < values.getChildCount(); i++) {
            cells[i + 1] = ((TextView) values.getChildAt(i).findViewById(R.id.wide_content)).getText().toString();
        }
        return cells;
    }

    /** Waits for the table of the served rows and checks the header, the first and the last row. */
    private static void assertTable(FreeRecyclerView table, JSONArray served, String[] header, String... fields) throws Exception {
        // Position 0 is the header, so the row count is served.length() + 1; row 1 must also show
        // the served first province's dqname before the table counts as loaded.
        Robo.idleUntil(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == served.length() + 1
                && row(table, 1)[0].equals(served.optJSONObject(0).optString("dqname")));
        assertEquals(String.join("|", header), String.join("|", row(table, 0)));
        // Only the first and last province rows are compared, and position p shows served entry
        // p-1 because of the header; e.g. 31 provinces give positions 1 and 31.
        for (int position : new int[] {1, served.length()}) {
            JSONObject province = served.getJSONObject(position - 1);
            String[] expected = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                // getString throws if the served entry lacks the field, so a missing field fails
                // the test instead of comparing against a blank.
                expected[i] = province.getString(fields[i]);
            }
            assertEquals(String.join("|", expected), String.join("|", row(table, position)));
        }
    }

    private static void pickIssue(Activity screen, int index) {
        screen.findViewById(R.id.selectqs_ll).performClick();
        // The index counts items of the most recent alert dialog, which is the issue list opened
        // by the click just before.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void ssqTableShowsTheIssueThenAnotherPicked() throws Exception {
        Activity screen = Robolectric.buildActivity(SsqXlListActivity.class).setup().get();
        // the loading dialog was shown for the request (and is closed once the table is in)
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomProgressDialog);
        FreeRecyclerView table = screen.findViewById(R.id.rv);
        String[] header = {"省份", "销售额(元)", "一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖", "一等奖复式投注", "六等奖复式投注"};
        String[] fields = {"dqname", "tzmoney", "onez", "twoz", "threez", "fourz", "fivez", "sixz", "sevenz", "eightz"};
        assertEquals("双色球销售及中奖情况", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Before any pick, the issue label shows 2018040, the same issue as in the first request
        // URL.
        assertEquals("第2018040期", ((TextView) screen.findViewById(R.id.qstv)).getText().toString());
        assertTable(table, Robo.served(URL + "FC_SSQ&kjissue=2018040").getJSONArray("dataList"), header, fields);
        assertFalse(loading.isShowing());

        // Item 3 of the issue list is expected to be issue 2018037.
        pickIssue(screen, 3);
        assertEquals("第2018037期", ((TextView) screen.findViewById(R.id.qstv)).getText().toString());
        assertTable(table, Robo.served(URL + "FC_SSQ&kjissue=2018037").getJSONArray("dataList"), header, fields);
        // one divider line under each row however often the table reloads
        assertEquals(1, table.getItemDecorationCount());

        // a sideways drag moves the values of the header and the rows together; the names stay
        View nameCell = table.getChildAt(1).findViewById(R.id.tv);
        // The name cell's position is recorded before the drag so the test can show afterwards
        // that it did not move.
        int nameLeft = nameCell.getLeft();
        long t = SystemClock.uptimeMillis();
        // The drag starts at x=300 and moves left to 100 with only 4 pixels of vertical change, a
        // 200-pixel sideways swipe that the table must handle as a horizontal scroll.
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 102, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 104, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 104, 0));
        // The offset is read from the parent of tab_root in the header row, child 0, because that
        // parent is the container that scrolls the values.
        int headerOffset = ((View) table.getChildAt(0).findViewById(R.id.tab_root).getParent()).getScrollX();
        // Dragging leftwards scrolls the content, so the offset must be positive.
        assertTrue(headerOffset > 0);
        // Row 1 must report the same offset, which shows that the header and the rows scroll
        // together.
        assertEquals(headerOffset, ((View) table.getChildAt(1).findViewById(R.id.tab_root).getParent()).getScrollX());
        assertEquals(nameLeft, nameCell.getLeft());
        assertEquals(0, nameCell.getScrollX());
    }

    @Test
    public void fc3dTableShowsTheLatestIssueThenAnotherPicked() throws Exception {
        Activity screen = Robolectric.buildActivity(FcsdXlListActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomProgressDialog);
        FreeRecyclerView table = screen.findViewById(R.id.rv);
        String[] header = {"省份", "单选(注)", "组选3(注)", "组选6(注)", "销售总额(元)", "中奖金额(元)", "返奖比例"};
        String[] fields = {"dqname", "onez", "twoz", "threez", "tzmoney", "zjmoney", "fjBl"};
        assertEquals("福彩3D销售及中奖情况", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // The first request has an empty kjissue and asks for the latest issue, so no issue label
        // is checked before a pick.
        assertTable(table, Robo.served(URL + "FC_3D&kjissue=").getJSONArray("dataList"), header, fields);

        // Item 4 of the list is expected to be issue 2018090.
        pickIssue(screen, 4);
        assertEquals("第2018090期", ((TextView) screen.findViewById(R.id.qstv)).getText().toString());
        assertTable(table, Robo.served(URL + "FC_3D&kjissue=2018090").getJSONArray("dataList"), header, fields);
        assertEquals(1, table.getItemDecorationCount());

        // a reply without a dataList leaves no rows of the issue shown before
        ((FcsdXlListActivity) screen).successCallback(0, URL, new JSONObject("{}"));
        // Only the header row remains, so the count drops to 1.
        assertEquals(1, table.getAdapter().getItemCount());
    }
}

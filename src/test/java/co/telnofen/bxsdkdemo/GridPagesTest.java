/*
 * Each test builds a grid screen, checks how many cells it holds and taps one cell. It then checks
 * which page activity the tap asks for, builds that activity from the captured intent, and reads
 * the address its WebView last loaded. open and loadedUrl carry this shared path, so each test
 * only names the screen, the cell and what it expects.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.sm.HdxycActivity;
import co.telnofen.bxsdkdemo.sm.SsbdActivity;
import co.telnofen.bxsdkdemo.sm.SsbdWebviewActivity2;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The grid screens open the tapped item's page. */
@RunWith(RobolectricTestRunner.class)
public class GridPagesTest {
    /** Taps the grid cell and opens the page screen it starts. */
    private Activity open(Class<? extends Activity> screen, int position, int rows, Class<? extends Activity> page) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_container);
        // Pins the cell count before any tap, so a grid with too few or too many cells fails here.
        assertEquals(rows, grid.getAdapter().getItemCount());
        // clickRow scrolls and lays the grid out first, because a row that was never laid out has
        // no view holder to click.
        Robo.clickRow(grid, position);
        // Under Robolectric the tap only records the intent; nothing runs until the test builds
        // the activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        // Building from the started intent hands the page the extras the tap put in.
        return Robolectric.buildActivity(page, started).setup().get();
    }

    private String loadedUrl(Activity page) {
        // find returns the first WebView depth first, so on a page with several WebViews only that
        // first one is read.
        return shadowOf(Robo.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void threeActivityOpensLeaguePage() {
        assertEquals("http://m.tiqiu.com/gjzq/yijia", loadedUrl(open(ThreeActivity.class, 4, 7, WebviewActivity2.class)));
    }

    @Test
    public void hdxycActivityOpensToolPage() {
        assertEquals("https://m.lnka.cn/app/dream.aspx", loadedUrl(open(HdxycActivity.class, 2, 11, WebviewActivity2.class)));
    }

    /** The page shows the tapped item's title until the page names itself. */
    @Test
    public void ssbdActivityOpensPageWithTitle() {
        // Each cell is position, expected title and expected address; positions 0 and 13 are the
        // first and last of the 14 cells.
        String[][] cells = {{"0", "八字算命", "http://www.qimingw.net/suanming/ucmobsite/bzsmindex.asp"},
                {"13", "号码吉凶", "http://www.qimingw.net/suanming/ucmobsite/hmjx.asp"}};
        for (String[] cell : cells) {
            // The 14 also checks that no cell was lost or added.
            Activity page = open(SsbdActivity.class, Integer.parseInt(cell[0]), 14, SsbdWebviewActivity2.class);
            assertEquals(cell[1], ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
            assertEquals(cell[2], loadedUrl(page));
        }
    }
}

/*
 * Opens ZSFXActivity with an index extra and checks which pages its pager holds. Indexes 0 to 2
 * give one page of the matching fragment with the tab strip hidden. Index 3 shows all three pages
 * with tabs, and all three list the same 50 draws. pages walks the pager so each fragment gets
 * created, then reads its list adapter; PlsFrament must produce the same three tabs. The last test
 * feeds two hand-built draws to the three row adapters and checks the times, sums, size and parity
 * marks, and the hit or miss icon.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** PC蛋蛋/幸运28 — 50 generated draws as history, trend and prediction pages. */
@RunWith(RobolectricTestRunner.class)
public class ZSFXActivityTest {
    private static FragmentActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZSFXActivity.class)
                .putExtra("title", "幸运28").putExtra("index", index);
        return Robolectric.buildActivity(ZSFXActivity.class, intent).setup().get();
    }

    /** Each page of the pager as it is shown (page class and its rows' adapter), in order. */
    private static List<Object[]> pages(ViewPager pager) {
        List<Object[]> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Selecting each page and idling makes the pager attach that fragment, so its view
            // exists when it is read below.
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
            // instantiateItem is expected to return the fragment already attached at i, whose view
            // is therefore non-null.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            pages.add(new Object[] {page.getClass(), ((ListView) page.getView().findViewById(R.id.lv_pcdd)).getAdapter()});
        }
        return pages;
    }

    private static ListAdapter rows(Object[] page) {
        return (ListAdapter) page[1];
    }

    @Test
    public void indexPicksOnePageOrAllThreeTabs() {
        List<Class<?>> kinds = Arrays.asList(LSJGFrament.class, JGZSFrament.class, JGYCFrament.class);
        for (int index = 0; index < 3; index++) {
            FragmentActivity screen = open(index);
            // With a single page the tab strip tl_3 is hidden.
            assertEquals(View.GONE, screen.findViewById(R.id.tl_3).getVisibility());
            List<Object[]> pages = pages((ViewPager) screen.findViewById(R.id.vp));
            assertEquals(1, pages.size());
            assertEquals(kinds.get(index), pages.get(0)[0]);
            // Each single page lists all 50 generated draws.
            assertEquals(50, rows(pages.get(0)).getCount());
        }
        FragmentActivity all = open(3);
        assertEquals("幸运28", ((TextView) all.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, all.findViewById(R.id.tl_3).getVisibility());
        assertThreeTabsOfOneList(pages((ViewPager) all.findViewById(R.id.vp)));
    }

    private static void assertThreeTabsOfOneList(List<Object[]> pages) {
        assertEquals(3, pages.size());
        // The first item of page 0 serves as the reference for the other pages.
        Object first = rows(pages.get(0)).getItem(0);
        for (int i = 0; i < 3; i++) {
            assertEquals(Arrays.asList(LSJGFrament.class, JGZSFrament.class, JGYCFrament.class).get(i), pages.get(i)[0]);
            assertEquals(50, rows(pages.get(i)).getCount());
            // assertSame requires the three pages to hold the very same draw objects, meaning one
            // list feeds all three adapters; assertEquals would accept equal copies.
            assertSame(first, rows(pages.get(i)).getItem(0));
        }
    }

    @Test
    public void plsFramentShowsTheSameThreeTabs() {
        FragmentActivity host = Robo.host(new PlsFrament());
        assertThreeTabsOfOneList(pages((ViewPager) host.findViewById(R.id.vp3)));
    }

    /**
     * Builds a draw with three numbers and a predicted sum; riqi holds the time as epoch seconds
     * in text, the form the row adapters turn into the shown time.
     */
    private static PCddMod draw(int a, int b, int c, int prediction, long time) {
        PCddMod draw = new PCddMod();
        draw.setNumber1(a);
        draw.setNumber2(b);
        draw.setNumber3(c);
        draw.setYucenumber(prediction);
        draw.setQihao("863600");
        draw.setRiqi(String.valueOf(time));
        return draw;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String shownMarks(View row) {
        StringBuilder marks = new StringBuilder();
        // The eight mark views are size, parity and the four size-parity pairs; a row must show
        // only the ones that match its sum.
        for (int id : new int[] {R.id.tvda, R.id.tvxiao, R.id.tvdan, R.id.tvshuang, R.id.tvdadan, R.id.tvdashuang, R.id.tvxiaodan, R.id.tvxiaoshuang}) {
            // Hidden marks are skipped, so the result lists exactly the marks the row shows,
            // separated by single spaces.
            if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                marks.append(text(row, id)).append(' ');
            }
        }
        return marks.toString().trim();
    }

    @Test
    public void rowsShowTwentyFourHourTimesSumClassesAndHits() {
        Calendar afternoon = Calendar.getInstance();
        // The hour is 15 and the minute 25, so the expected text proves a 24-hour clock rather
        // than 03:25.
        afternoon.set(2018, Calendar.APRIL, 10, 15, 25, 0);
        // Milliseconds are divided down to seconds, the unit riqi is given in.
        long seconds = afternoon.getTimeInMillis() / 1000;
        // 4+4+5 = 13: 单 小; prediction 11: 单 小 too (hit). 9+5+0 = 14: 双 大; prediction 20: 双 大 (hit)
        List<PCddMod> draws = Arrays.asList(draw(4, 4, 5, 11, seconds), draw(9, 5, 0, 21, seconds));
        android.content.Context context = RuntimeEnvironment.getApplication();

        // A null convertView makes the adapter inflate a fresh row.
        View history = new PCddKjJGAdapter(draws, context).getView(0, null, null);
        // The seconds are shown as month-day and hour:minute in local time.
        assertEquals("04-10 15:25", text(history, R.id.tvshijian));
        // The sum is shown together with its three addends.
        assertEquals("4+4+5=13", text(history, R.id.tvhaoma));

        PCddZSAdapter trend = new PCddZSAdapter(draws, context);
        // The draw at position 1 sums to 14, so 大, 双 and the pair 大双 are shown.
        View row = trend.getView(1, null, null);
        assertEquals("大 双 大双", shownMarks(row));
        // a recycled row shows only the new sum's classes
        assertEquals("小 单 小单", shownMarks(trend.getView(0, row, null)));

        PCddYCAdapter prediction = new PCddYCAdapter(draws, context);
        View hit = prediction.getView(0, null, null);
        assertEquals("04-10 15:25", text(hit, R.id.tvshijian));
        // The predicted 11 is shown as its two classes, odd and small, joined by a plus sign.
        assertEquals("单+小", text(hit, R.id.tvyuce));
        // tvkaijiang shows the drawn sum, 13.
        assertEquals("13", text(hit, R.id.tvkaijiang));
        // The drawn 13 and the predicted 11 are both 单 and 小, so the row shows the hit icon
        // duiicon.
        assertEquals(R.mipmap.duiicon, org.robolectric.Shadows.shadowOf(hit.findViewById(R.id.ivjieguo).getBackground()).getCreatedFromResId());
        View miss = prediction.getView(1, null, null);
        // The prediction 21 is odd and large, shown as 单+大, while the drawn 14 is 双 and 大, so the
        // parity differs.
        assertEquals("单+大", text(miss, R.id.tvyuce));
        // A differing class makes the row a miss, shown with cuoicon.
        assertEquals(R.mipmap.cuoicon, org.robolectric.Shadows.shadowOf(miss.findViewById(R.id.ivjieguo).getBackground()).getCreatedFromResId());
    }
}

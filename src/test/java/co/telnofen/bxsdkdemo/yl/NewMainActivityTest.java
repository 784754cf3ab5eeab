/*
 * Opens NewMainActivity's third tab, HomeSpFragment, and walks its category list. Each pick is
 * made with performItemClick on a freshly bound row view. After idling, the test reads the shown
 * Cp19Fragment's last loaded url and the rows' background colours. Picking 3, then 0, then 3 must
 * reuse the two pages already made, leaving exactly two Cp19Fragment instances in the manager.
 */
package co.telnofen.bxsdkdemo.yl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.Cp19Fragment;
import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 视频 tab lists 6 categories; a pick highlights its row and shows its page, made once. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private static String shownPage(FragmentManager fm) {
        return shadowOf((WebView) Robo.shown(fm, Cp19Fragment.class).getView()).getLastLoadedUrl();
    }

    private static int rowColour(ListView list, int i) {
        // getView gets no convertView, so the row is bound afresh and its colour reflects the
        // adapter's current selection. The background must be a ColorDrawable or the cast throws.
        return ((ColorDrawable) list.getAdapter().getView(i, null, list).getBackground()).getColor();
    }

    private static void pick(ListView list, int i) {
        // The row index is passed as both position and id, so the item listener sees the same
        // index the adapter uses.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // Idling lets the fragment switch started by the pick finish before shownPage reads the
        // url.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoCategoriesShowTheirPages() {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.commontablayout);
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(Robo.shown(fm, HomeSpFragment.class) != null);
        ListView list = activity.findViewById(R.id.classify_mainlist);
        ListAdapter adapter = list.getAdapter();
        assertEquals(6, adapter.getCount());
        assertEquals("体育搞笑", ((SuperMarketTypeListMod) adapter.getItem(3)).getName());
        int white = activity.getResources().getColor(R.color.colorWhite);
        // Row 0 starts white, which marks it as selected before any pick.
        assertEquals(white, rowColour(list, 0));
        assertEquals("http://gaoxiao.52op.net/", shownPage(fm));

        pick(list, 3);
        assertEquals("http://gaoxiao.52op.net/tiyu/", shownPage(fm));
        assertEquals(white, rowColour(list, 3));
        // After picking 3, row 0 turns gray, so only the picked row is white.
        assertEquals(activity.getResources().getColor(R.color.topic_back_gray), rowColour(list, 0));
        pick(list, 0);
        assertEquals("http://gaoxiao.52op.net/", shownPage(fm));
        pick(list, 3);
        assertEquals("http://gaoxiao.52op.net/tiyu/", shownPage(fm));
        // Counts Cp19Fragment instances after picks 3, 0, 3. Two distinct categories were shown,
        // so two pages are expected; a third would mean a re-picked category's page was made
        // again.
        int pages = 0;
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            pages += f instanceof Cp19Fragment ? 1 : 0;
        }
        assertEquals("one page per picked category, made once", 2, pages);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.classify_two).getVisibility());
    }
}

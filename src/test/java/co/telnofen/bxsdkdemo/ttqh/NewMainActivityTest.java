package co.telnofen.bxsdkdemo.ttqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2 on the ttqh shell: three tabs swap their pages and icons; Back twice within 1.5 s quits. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private static String shownTitle(NewMainActivity activity) {
        Fragment page = Robo.shown(activity.getSupportFragmentManager(), Fragment.class);
        return ((TextView) page.getView().findViewById(R.id.page_title)).getText().toString();
    }

    private static int icon(ViewGroup tabs, int i) {
        ImageView image = (ImageView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwapPagesAndIcons() {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.commontablayout);
        assertEquals(3, tabs.getChildCount());
        assertEquals("指数行情", ((TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("首页", shownTitle(activity));
        assertEquals(R.mipmap.wrsyed, icon(tabs, 0));
        assertEquals(R.mipmap.wrkxe, icon(tabs, 2));

        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("百科", shownTitle(activity));
        assertEquals(R.mipmap.wrsye, icon(tabs, 0));
        assertEquals(R.mipmap.wrkxed, icon(tabs, 2));
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("指数行情", shownTitle(activity));
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsQuits() throws InterruptedException {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        Thread.sleep(1600); // the shell reads System.currentTimeMillis(), the real clock
        activity.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse("a second press after 1.6 s only toasts again", activity.isFinishing());

        activity.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(activity.isFinishing());
    }
}

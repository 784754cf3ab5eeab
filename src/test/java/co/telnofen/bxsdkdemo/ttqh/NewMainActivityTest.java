/*
 * Sends Back key-downs straight to NewMainActivity and watches the toast count and isFinishing.
 * The first press toasts. A press 1.6 s later toasts again instead of quitting. A third press
 * right after the second finishes the activity without another toast.
 */
package co.telnofen.bxsdkdemo.ttqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The ttqh shell (its tabs: TabShellsTest): Back twice within 1.5 s quits; a second Back after that only toasts again. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    @Test
    public void backTwiceWithinOneAndAHalfSecondsQuits() throws InterruptedException {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Only ACTION_DOWN is sent, and the same event object is reused for every press.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        Thread.sleep(1600); // the shell reads System.currentTimeMillis(), the real clock
        activity.dispatchKeyEvent(back);
        // shownToastCount counts every toast shown so far. A value of 2 here means the late press
        // was handled as a new first press, with its own toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse("a second press after 1.6 s only toasts again", activity.isFinishing());

        activity.dispatchKeyEvent(back);
        // The count stays at 2: the press that quits shows no toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(activity.isFinishing());
    }
}

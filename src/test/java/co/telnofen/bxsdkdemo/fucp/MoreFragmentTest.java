/*
 * Clicks the rows of MoreFragment in an activity from Robo.host. The three rows must start their
 * screens in order, and the update row must only show the up-to-date toast.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rows of the 我的 page MoreFragment. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    @Test
    public void rowsOpenAboutFollowsAndLovesAndToastTheVersion() {
        Activity activity = Robo.host(new MoreFragment());
        // rows and opens are parallel: rows[i] must start opens[i], so both arrays keep the same
        // length and order.
        int[] rows = {R.id.rl_two, R.id.myattention, R.id.mylove};
        Class<?>[] opens = {AbountActivity.class, MyAttentionListActivity.class, MyLoveListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(opens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The update row starts nothing; only its toast is checked.
        activity.findViewById(R.id.rl_update).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}

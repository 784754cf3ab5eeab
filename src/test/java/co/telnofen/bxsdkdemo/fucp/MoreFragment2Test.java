/*
 * Clicks each row of MoreFragment2 in an activity from Robo.host and checks what follows: a
 * version toast, a MyAlertDialog with feedback text that closes on OK, the about screen, and a
 * plain-text share wrapped in a chooser. All steps run in one activity, so each started-activity
 * check takes the next intent in click order.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rows of the 我的 page MoreFragment2. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragment2Test {
    @Test
    public void versionFeedbackAboutAndShare() {
        Activity activity = Robo.host(new MoreFragment2());
        activity.findViewById(R.id.code_rl).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.rl_fk).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The feedback row must show a MyAlertDialog at once, without any looper idling.
        assertTrue(dialog instanceof MyAlertDialog && dialog.isShowing());
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString().startsWith("使用中遇到什么问题"));
        // The OK button alone must dismiss the dialog.
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.about_rl).performClick();
        assertEquals(AbountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.rl_share).performClick();
        // The share is wrapped in ACTION_CHOOSER, with the real send intent under EXTRA_INTENT,
        // the way Intent.createChooser builds it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("彩票开奖软件"));
    }

}

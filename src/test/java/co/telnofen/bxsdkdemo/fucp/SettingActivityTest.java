/*
 * Checks the settings screen: one row opens AbountActivity, one toasts that the version is
 * current, and the back row finishes the activity. The second test renders AbountActivity with
 * native graphics and checks the avatar's rounding border width and the screen title. It polls
 * until the avatar's center pixel has the expected color, because the picture is only drawn after
 * the main looper has run the posted work.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import com.facebook.drawee.view.SimpleDraweeView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The settings rows, and the about screen's round avatar. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void rowsOpenAboutToastAndClose() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_two).performClick();
        assertEquals(AbountActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.rl_update).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.rl_back).performClick();
        // isFinishing becomes true as soon as finish is called, so the back row is checked without
        // driving the activity through destruction.
        assertTrue(settings.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aboutShowsRoundAvatar() throws Exception {
        AbountActivity about = Robolectric.buildActivity(AbountActivity.class).setup().get();
        SimpleDraweeView head = about.findViewById(R.id.head);
        // The rounding border must be as wide as dp_1, compared as floats within 0.01.
        assertEquals(about.getResources().getDimension(R.dimen.dp_1),
                head.getHierarchy().getRoundingParams().getBorderWidth(), 0.01f);
        View root = about.getWindow().getDecorView();
        // A bitmap the size of the decor view receives the whole window's drawing.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        int[] xy = new int[2];
        // getLocationInWindow gives the avatar's top-left corner in window coordinates, which
        // match the bitmap because the decor view is drawn at its origin.
        head.getLocationInWindow(xy);
        int center = 0;
        // The loop stops after ten seconds of wall time, so a picture that never appears fails the
        // assertion below instead of hanging the test.
        long deadline = System.currentTimeMillis() + 10000;
        while (center != 0xFF1E88E5 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // Each pass sleeps briefly so work on other threads can progress, advances the main
            // looper by 100 ms so posted work runs, and then redraws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(new Canvas(shot));
            // The pixel is sampled at the center because a round avatar's corners show the
            // background, not the picture.
            center = shot.getPixel(xy[0] + head.getWidth() / 2, xy[1] + head.getHeight() / 2);
        }
        // Both values are compared as hex strings so that a failure prints readable colors.
        assertEquals("the pinned avatar drawn", Integer.toHexString(0xFF1E88E5), Integer.toHexString(center));
        assertEquals("关于我", ((android.widget.TextView) about.findViewById(R.id.title_tv)).getText().toString());
    }
}

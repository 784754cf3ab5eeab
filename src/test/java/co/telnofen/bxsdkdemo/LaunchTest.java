/*
 * Parameterised over the manifest: launchers parses src/main/AndroidManifest.xml and yields one
 * run for each activity declaring the LAUNCHER category. Each run starts that activity and lets
 * the main looper and background threads settle. It then checks that the activity did not finish
 * itself, draws the window into a bitmap and writes it as a PNG under target/screens. The server
 * starts once per class, before any run.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start: every launcher entry of the manifest opens, served by the stand-in server, and
 * its screen is saved to target/screens/&lt;activity&gt;.png.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {
    /**
     * The activity name as written in the manifest, without its leading dot.
     */
    private final String name;

    public LaunchTest(String name) {
        this.name = name;
    }

    /**
     * Each run is labelled with its activity name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> launchers() throws Exception {
        // The relative path resolves against the working directory, so the tests must run from the
        // module folder.
        Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        List<Object[]> names = new ArrayList<>();
        NodeList activities = manifest.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            // getElementsByTagName searches all descendants, so a LAUNCHER category in any
            // intent-filter of the activity counts.
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    // Names must be written relative, starting with a dot: substring(1) drops that
                    // dot, and opensAndSavesScreen puts the package in front again.
                    names.add(new Object[]{activity.getAttribute("android:name").substring(1)});
                }
            }
        }
        return names;
    }

    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    @Test
    public void opensAndSavesScreen() throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName("co.telnofen.bxsdkdemo." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Twenty rounds of idling with a 20 ms sleep give background threads about 400 ms of real
        // time to post their results to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(name + " closed itself", activity.isFinishing());
        View root = activity.getWindow().getDecorView();
        // The qualifier makes the screen 360 by 640 dp at xhdpi, about 720 by 1280 pixels, which
        // sets the decor view's size.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Draws once, advances the looper clock one second so timed animations settle, then draws
        // again over the same bitmap; only the second drawing is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(shot));
        File out = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first run and does nothing once it exists.
        out.getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(out)) {
            // The quality value is ignored for PNG, which is lossless; compress returns false if
            // writing fails.
            assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, file));
        }
    }
}

/*
 * Static helpers shared by the Robolectric tests. Most follow one pattern: Robolectric runs the
 * main looper only when told to, so the helpers idle it after clicks, scrolls and posts, and
 * idleUntil keeps idling while background threads finish. The rest find views and fragments, host
 * fragments, read JSON from the local server, start that server, and reset MySaveDataUntil's
 * static instance.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;


import co.telnofen.bxsdkdemo.fucp.MySaveDataUntil;

import standin.StandInServer;

/** Test helpers: the stand-in server, and waiting for work that ends on the main looper. */
public final class Robo {
    private Robo() {
    }

    public static void startServer() throws Exception {
        // The port comes from the standin.port system property, else 18080.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
    }

    /** Runs the main looper until the condition holds (background threads post their results there). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A 10 second real-time deadline, because the looper clock stands still while it is idled.
        long deadline = System.currentTimeMillis() + 10000;
        // Idles once before the first check, so results that were already posted count.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // Sleeps 10 ms between rounds so background threads get time to run.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Scrolls a list to the row and lays it out; returns the row's view. */
    public static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout; idling and then forcing measure and layout at
        // the list's current size makes the row's view holder exist.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // findViewHolderForAdapterPosition gives null if the row still is not laid out, and that
        // fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls a list to the row and taps it. */
    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The text of the view id in every row, once the list shows rows (not its empty view). */
    public static List<String> rowTexts(RecyclerView list, int id) throws InterruptedException {
        // Waits until a view with that id appears anywhere in the list, meaning at least one row
        // is bound.
        idleUntil(() -> list.findViewById(id) != null);
        List<String> texts = new ArrayList<>();
        // Laying out each row in turn through row also reaches rows beyond the first screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Checks that the list lays out every row, and that scrolling its screen to the end shows the last row whole. */
    public static void assertEveryRowReachable(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        int rows = list.getAdapter().getItemCount();
        // Every row must be a child of the list at the same time, meaning none were left out of
        // layout.
        assertEquals(rows, list.getChildCount());
        View screen = list;
        // Walks up to the nearest NestedScrollView or ScrollView, so the list must sit inside one.
        while (!(screen instanceof NestedScrollView || screen instanceof ScrollView)) {
            screen = (View) screen.getParent();
        }
        // Scrolls by content height minus visible height, the largest possible scroll; for
        // example, content of 2000 px in a 1200 px view scrolls to 800.
        screen.scrollTo(0, ((ViewGroup) screen).getChildAt(0).getHeight() - screen.getHeight());
        View last = list.getLayoutManager().findViewByPosition(rows - 1);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part is visible; equal heights mean the last
        // row is not clipped.
        assertTrue(last.getGlobalVisibleRect(shown));
        assertEquals(last.getHeight(), shown.height());
    }

    /** The first view of the type in the tree, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        // The root itself counts, so find(list, RecyclerView.class) returns list.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view of the type exists anywhere in the tree.
        return null;
    }

    /** The one fragment of the type that the manager shows (added, not hidden): tab shells show one at a time. */
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        T shown = null;
        for (Fragment f : fm.getFragments()) {
            // Only added, not hidden fragments count, so a tab that was shown earlier but is now
            // hidden is skipped.
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) {
                // Fails rather than picking one when two are shown; returns null when none are.
                if (shown != null) {
                    throw new AssertionError("two " + type.getSimpleName() + " shown");
                }
                shown = type.cast(f);
            }
        }
        return shown;
    }

    /** What the stand-in server answers for the url (as the app would get it). */
    public static JSONObject served(String url) throws Exception {
        // Opens the address from the test JVM itself and reads the raw body; a body that is not a
        // JSON object throws JSONException.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return new JSONObject(body.toString("UTF-8"));
        }
    }

    /** Shows the fragment in a plain FragmentActivity (for fragments whose own screen comes later). */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // android.R.id.content is the activity's content frame; commitNow means the fragment's
        // view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Forgets MySaveDataUntil's instance, which would keep the follows an earlier test stored. */
    public static void forgetFollows() throws Exception {
        // The private static field must have exactly this name, or getDeclaredField throws
        // NoSuchFieldException.
        Field instance = MySaveDataUntil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The null target is allowed because the field is static; it is set to null.
        instance.set(null, null);
    }

    /** Taps each view of the screen and checks the screen it starts; returns the started intents in order. */
    public static Intent[] tap(Activity screen, int[] ids, Class<?>... targets) {
        // ids and targets pair by index, so targets needs at least as many entries as ids.
        Intent[] started = new Intent[ids.length];
        for (int i = 0; i < ids.length; i++) {
            screen.findViewById(ids[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each tap is matched
            // against its own intent.
            started[i] = shadowOf(screen).getNextStartedActivity();
            assertEquals(targets[i].getName(), started[i].getComponent().getClassName());
        }
        return started;
    }
}

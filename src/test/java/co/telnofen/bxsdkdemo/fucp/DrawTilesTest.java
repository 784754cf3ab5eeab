/*
 * Robolectric tests that the fixed lottery tiles on KjHomeFragment and Home61Fragment open
 * MyKjListActivity for the lottery they name. The @BeforeClass setup starts the server and fills
 * NAMES from its class list. opened() then checks each started intent's caipiaoname against NAMES
 * for its caipiaoid.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fixed lottery tiles open the draw list of the lottery they name. */
@RunWith(RobolectricTestRunner.class)
public class DrawTilesTest {
    /**
     * Static and filled once per class by server(), so every test reads the same map.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
        JSONArray types = Robo.served("http://api.jisuapi.com/caipiao/class").getJSONArray("result");
        for (int i = 0; i < types.length(); i++) {
            NAMES.put(types.getJSONObject(i).getString("caipiaoid"), types.getJSONObject(i).getString("name"));
        }
    }

    /** The tile opened MyKjListActivity titled with the name the server gives its lottery. */
    private static String opened(Activity activity) {
        // This takes the next recorded intent, so each click must be checked before the next one.
        // Otherwise intents would pair with the wrong tile.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyKjListActivity.class.getName(), started.getComponent().getClassName());
        // An unknown caipiaoid gives null from NAMES, so the name extra would then have to be null
        // too.
        assertEquals(NAMES.get(started.getStringExtra("caipiaoid")), started.getStringExtra("caipiaoname"));
        return started.getStringExtra("caipiaoname");
    }

    @Test
    public void kjHomeFragmentTilesOpenTheirDraws() {
        Activity activity = Robo.host(new KjHomeFragment());
        RecyclerView tiles = activity.findViewById(R.id.recycler);
        // Every one of the seven tiles is a lottery tile and is clicked below.
        assertEquals(7, tiles.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            Robo.clickRow(tiles, i);
            opened(activity);
        }
    }

    @Test
    public void home61FragmentTilesOpenTheirDraws() {
        Activity activity = Robo.host(new Home61Fragment());
        // Each pair is a clickable layout and its label. The tile must open the lottery its own
        // label names.
        int[][] tiles = {{R.id.ll01, R.id.textView01}, {R.id.ll02, R.id.textView02}, {R.id.ll04, R.id.textView04}, {R.id.ll05, R.id.textView05}};
        for (int[] tile : tiles) {
            activity.findViewById(tile[0]).performClick();
            assertEquals(((TextView) activity.findViewById(tile[1])).getText().toString(), opened(activity));
        }
    }
}

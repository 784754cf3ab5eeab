/*
 * Robolectric test of CpMain7Activity's home screen. Each of the first seven grid cells must open
 * MyKjListActivity with a caipiaoid, and the name the server's class list gives that id must match
 * both the caipiaoname extra and the cell's label. The eighth cell must open
 * KjSelectCzListActivity, and the banner and two rows must open their screens. The expected names
 * come from the class list, fetched after Robo.startServer().
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CpMain7Activity's banner, lottery grid (cell 6: 七乐彩), expert and tips rows. */
@RunWith(RobolectricTestRunner.class)
public class CpMain7ActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    @Test
    public void cellsOpenTheirDrawsAndRowsTheirScreens() throws Exception {
        // These are the lottery types as the server lists them, each pairing a caipiaoid with a
        // name.
        JSONArray types = Robo.served("http://api.jisuapi.com/caipiao/class").getJSONArray("result");
        Activity home = Robolectric.buildActivity(CpMain7Activity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.rv_recycler);
        // The grid holds seven lottery cells plus a trailing catalogue cell at index 7.
        assertEquals(8, grid.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            Robo.clickRow(grid, i);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(MyKjListActivity.class.getName(), started.getComponent().getClassName());
            String name = null;
            // A linear search for the started id. If the id is absent, name stays null.
            for (int t = 0; t < types.length(); t++) {
                JSONObject type = types.getJSONObject(t);
                if (type.getString("caipiaoid").equals(started.getStringExtra("caipiaoid"))) {
                    name = type.getString("name");
                }
            }
            assertEquals(name, started.getStringExtra("caipiaoname"));
            assertEquals(name, ((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString());
        }
        Robo.clickRow(grid, 7);
        assertEquals(KjSelectCzListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Ids and expected screen classes are matched by position, so started[1] belongs to the
        // jczq_ll tap. That intent must carry a DsYcMod extra.
        Intent[] started = Robo.tap(home, new int[]{R.id.top_iv, R.id.jczq_ll, R.id.jiqiaogl_ll},
                SsqWebActivity.class, YcListActivity.class, JqglListActivity.class);
        assertNotNull(started[1].getSerializableExtra("DsYcMod"));
    }
}

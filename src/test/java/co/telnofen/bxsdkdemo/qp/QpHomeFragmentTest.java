/*
 * Hosts QpHomeFragment twice. The first time it taps three rule shortcuts and compares each
 * QpGzListActivity they start against that game's title and text string arrays. The second time it
 * reads the nine-row ranking against the fragment's own qpPhbModArrayList. Rule rows are made by
 * calling the adapter's create and bind directly, so every index is checked whether or not the
 * RecyclerView laid it out. Ranking rows come from findViewHolderForAdapterPosition instead, which
 * needs all nine laid out.
 */
package co.telnofen.bxsdkdemo.qp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The qp home's rule shortcuts open that game's rule list; the game ranking shows its rows. */
@RunWith(RobolectricTestRunner.class)
public class QpHomeFragmentTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void shortcutsOpenTheirGamesRules() throws Exception {
        // The three arrays run in parallel: entries[g], titles[g] and arrays[g] describe the same
        // game, so a new shortcut needs an entry in each.
        int[] entries = {R.id.ll01, R.id.ll02, R.id.ll04};
        String[] titles = {"象棋规则", "围棋规则", "国际象棋规则"};
        // Each pair holds the game's titles array first and its texts array second, read at index
        // 0 and 1 below.
        int[][] arrays = {{R.array.xqt_name, R.array.xqc_name}, {R.array.wqt_name, R.array.wqc_name},
                {R.array.gjxqt_name, R.array.gjxqc_name}};
        FragmentActivity host = Robo.host(new QpHomeFragment());
        Resources res = host.getResources();
        for (int game = 0; game < entries.length; game++) {
            host.findViewById(entries[game]).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(QpGzListActivity.class.getName(), started.getComponent().getClassName());

            Activity rules = Robolectric.buildActivity(QpGzListActivity.class, started).setup().get();
            assertEquals(titles[game], ((TextView) rules.findViewById(R.id.title_tv)).getText().toString());
            TypedArray ruleTitles = res.obtainTypedArray(arrays[game][0]);
            TypedArray ruleTexts = res.obtainTypedArray(arrays[game][1]);
            assertTrue(ruleTitles.length() >= 2);
            RecyclerView list = rules.findViewById(R.id.rv_container);
            // The count is awaited rather than read at once, so rows filled in after setup still
            // count toward the comparison.
            Robo.idleUntil(() -> list.getAdapter().getItemCount() == ruleTitles.length());
            for (int i = 0; i < ruleTitles.length(); i++) {
                // View type 0 is passed for every row, which assumes the adapter uses one row
                // layout.
                RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
                list.getAdapter().bindViewHolder(row, i);
                // Positions are shown one-based: index 0 must show "1".
                assertEquals(String.valueOf(i + 1), text(row.itemView, R.id.positiontc));
                assertEquals(ruleTitles.getString(i), text(row.itemView, R.id.titletv));
                assertEquals(ruleTexts.getString(i), text(row.itemView, R.id.titlecontent));
            }
        }
    }

    @Test
    public void rankingShowsNineGamesWithTheirProgress() {
        QpHomeFragment home = new QpHomeFragment();
        FragmentActivity host = Robo.host(home);
        // Idling the main looper lets posted work finish before the ranking is read.
        ShadowLooper.idleMainLooper();
        RecyclerView ranking = host.findViewById(R.id.leng_rv);
        assertEquals(9, ranking.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so all
            // nine rows must fit in the test window or the itemView read throws.
            View row = ranking.findViewHolderForAdapterPosition(i).itemView;
            QpPhbMod game = home.qpPhbModArrayList.get(i);
            assertTrue(row.getHeight() > 0);
            assertEquals(game.getName(), text(row, R.id.yxname));
            assertEquals(game.getRdz(), text(row, R.id.rdz));
            // getJdz is a string, parsed as an int to compare with the progress bar; a non-numeric
            // value fails here with NumberFormatException.
            assertEquals(Integer.parseInt(game.getJdz()), ((ProgressBar) row.findViewById(R.id.update_progress)).getProgress());
        }
        View first = ranking.findViewHolderForAdapterPosition(0).itemView;
        View last = ranking.findViewHolderForAdapterPosition(8).itemView;
        // The loop only compares rows with the fragment's own list. These fixed values also pin
        // that list's first and last entries and their progress, 90 and 35.
        assertEquals("微棋牌", text(first, R.id.yxname));
        assertEquals(90, ((ProgressBar) first.findViewById(R.id.update_progress)).getProgress());
        assertEquals("湖南麻将", text(last, R.id.yxname));
        assertEquals(35, ((ProgressBar) last.findViewById(R.id.update_progress)).getProgress());
    }
}

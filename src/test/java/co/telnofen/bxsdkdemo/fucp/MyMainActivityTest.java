/*
 * Builds each of the two menu activities and taps six tiles on it. The shared helper checks that
 * the tiles open their expected screens in order. The fourth screen differs between the two menus,
 * and the tile opening ZSFXActivity must pass the game title and index 3. A last tap checks one
 * extra tile, tested here only on MyMainActivity3.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menus of MyMainActivity and MyMainActivity3 open their screens; the analysis panel all three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {
    @Test
    public void tilesOpenTheirScreens() {
        Class<?>[] menus = {MyMainActivity.class, MyMainActivity3.class};
        // fourth[m] and games[m] run in step with menus[m], so each menu is expected to open its
        // own fourth screen under its own game title.
        Class<?>[] fourth = {KjqueryActivity.class, LrfxActivity.class};
        String[] games = {"时时彩", "幸运28"};
        for (int m = 0; m < menus.length; m++) {
            Activity menu = Robolectric.buildActivity(menus[m].asSubclass(Activity.class)).setup().get();
            Intent[] started = Robo.tap(menu, new int[]{R.id.setup, R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04, R.id.ll_05},
                    SettingActivity.class, ArticleListActivity.class, KjSelectCzListActivity.class, ZSFXActivity.class,
                    fourth[m], MntzActivity.class);
            // The returned intents are indexed like the ids, so started[3] belongs to R.id.ll_04,
            // the tap that opens ZSFXActivity; index 3 makes that screen show all three tabs.
            assertEquals(games[m], started[3].getStringExtra("title"));
            assertEquals(3, started[3].getExtras().getInt("index"));
        }
        Robo.tap(Robolectric.buildActivity(MyMainActivity3.class).setup().get(), new int[]{R.id.ll_07}, JqglListActivity.class);
    }
}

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

/** J16: the menus of MyMainActivity and MyMainActivity3 open their screens; the analysis panel all three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {
    @Test
    public void panelsOpenTheirScreens() {
        Activity menu = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        Intent[] started = Robo.tap(menu, new int[]{R.id.setup, R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04, R.id.ll_05},
                SettingActivity.class, ArticleListActivity.class, KjSelectCzListActivity.class, ZSFXActivity.class,
                KjqueryActivity.class, MntzActivity.class);
        assertEquals("时时彩", started[3].getStringExtra("title"));
        assertEquals(3, started[3].getExtras().getInt("index"));
    }

    @Test
    public void tilesOfMyMainActivity3OpenTheirScreens() {
        Activity menu = Robolectric.buildActivity(MyMainActivity3.class).setup().get();
        Intent[] started = Robo.tap(menu, new int[]{R.id.setup, R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04, R.id.ll_05, R.id.ll_07},
                SettingActivity.class, ArticleListActivity.class, KjSelectCzListActivity.class, ZSFXActivity.class,
                LrfxActivity.class, MntzActivity.class, JqglListActivity.class);
        assertEquals("幸运28", started[3].getStringExtra("title"));
        assertEquals(3, started[3].getExtras().getInt("index"));
    }
}

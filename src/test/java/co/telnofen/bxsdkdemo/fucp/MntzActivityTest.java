/*
 * Plays a simulated bet on MntzActivity and on MntzFragment, and checks the result screen
 * KstzjgActivity. bet checks one radio button for each of three places and presses 投注. The started
 * intent carries the pick as selectnum and a drawn string as kjhmstr, which the result screen
 * shows and compares. The drawn string is checked only against a pattern, so the test rebuilds the
 * result screen with a fixed kjhmstr to reach each outcome.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 模拟投注 — pick three digits, 投注, and the result screen compares the pick with the draw. */
@RunWith(RobolectricTestRunner.class)
public class MntzActivityTest {
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks 3, 5 and 2 on the three places and taps 投注. */
    private static void bet(View page) {
        ((RadioButton) page.findViewById(R.id.gw_rb_03)).setChecked(true);
        ((RadioButton) page.findViewById(R.id.qw_rb_05)).setChecked(true);
        ((RadioButton) page.findViewById(R.id.bw_rb_02)).setChecked(true);
        // Buttons 03, 05 and 02 on gw, qw and bw must come out as "352", so selectnum lists the
        // places in that order.
        page.findViewById(R.id.login_tv).performClick();
    }

    @Test
    public void betShowsPickDrawAndResult() {
        Activity bet = Robolectric.buildActivity(MntzActivity.class).setup().get();
        assertEquals("模拟投注", text(bet, R.id.title_tv));
        bet(bet.getWindow().getDecorView());
        Intent result = shadowOf(bet).getNextStartedActivity();
        assertEquals(KstzjgActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("352", result.getStringExtra("selectnum"));
        String draw = result.getStringExtra("kjhmstr");
        // The draw must be three digits, each from 1 to 6. The draw itself is the failure message,
        // so a bad value is visible.
        assertTrue(draw, draw.matches("[1-6]{3}"));

        Activity shown = Robolectric.buildActivity(KstzjgActivity.class, result).setup().get();
        assertEquals("模拟投注结果", text(shown, R.id.title_tv));
        assertEquals("352", text(shown, R.id.ndxzhm));
        assertEquals(draw, text(shown, R.id.kjhm));
        // The tip is chosen by exact string equality between the draw and the pick.
        assertEquals(draw.equals("352") ? "恭喜您，模拟投注查询的方案中奖了！" : "很遗憾，查询的方案未中奖！", text(shown, R.id.result_tipstv));

        // The result intent is copied and kjhmstr overridden to force each branch. "253" has the
        // same digits as the pick in another order and still loses, so digit order counts.
        Activity won = Robolectric.buildActivity(KstzjgActivity.class,
                new Intent(result).putExtra("kjhmstr", "352")).setup().get();
        assertEquals("恭喜您，模拟投注查询的方案中奖了！", text(won, R.id.result_tipstv));
        Activity lost = Robolectric.buildActivity(KstzjgActivity.class,
                new Intent(result).putExtra("kjhmstr", "253")).setup().get();
        assertEquals("很遗憾，查询的方案未中奖！", text(lost, R.id.result_tipstv));
    }

    @Test
    public void tabBetOpensTheResult() {
        MntzFragment tab = new MntzFragment();
        // When the fragment is used, the result screen is started from its host activity.
        Activity host = Robo.host(tab);
        bet(tab.getView());
        Intent result = shadowOf(host).getNextStartedActivity();
        assertEquals(KstzjgActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("352", result.getStringExtra("selectnum"));
        assertTrue(result.getStringExtra("kjhmstr").matches("[1-6]{3}"));
    }
}

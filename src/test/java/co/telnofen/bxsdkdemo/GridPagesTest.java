package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import co.telnofen.bxsdkdemo.sm.HdxycActivity;
import co.telnofen.bxsdkdemo.sm.SsbdActivity;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J20, J24: the grid screens open the tapped item's page in WebviewActivity2. */
@RunWith(RobolectricTestRunner.class)
public class GridPagesTest {
    private Intent tap(Class<? extends Activity> screen, int position, int rows) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_container);
        assertEquals(rows, grid.getAdapter().getItemCount());
        Robo.clickRow(grid, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity2.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private String loadedUrl(Intent intent) {
        Activity page = Robolectric.buildActivity(WebviewActivity2.class, intent).setup().get();
        return shadowOf(Robo.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void threeActivityOpensLeaguePage() {
        Intent page = tap(ThreeActivity.class, 4, 7);
        assertEquals("http://m.tiqiu.com/gjzq/yijia", loadedUrl(page));
    }

    @Test
    public void hdxycActivityOpensToolPage() {
        Intent page = tap(HdxycActivity.class, 2, 11);
        assertEquals("https://m.lnka.cn/app/dream.aspx", loadedUrl(page));
    }

    @Test
    public void ssbdActivityOpensPageWithTitle() {
        Intent page = tap(SsbdActivity.class, 13, 14);
        assertEquals("号码吉凶", page.getStringExtra("title"));
        assertEquals("http://www.qimingw.net/suanming/ucmobsite/hmjx.asp", loadedUrl(page));
    }
}

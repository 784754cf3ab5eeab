/*
 * Fetches the channel page with Jsoup first, then opens QpNewMain3Activity and clicks its second
 * tab. It waits until the Qp2Fragment list holds as many rows as the page had items and compares
 * only the first row's title.
 */
package co.telnofen.bxsdkdemo.qp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 资讯 tab of the qp home shell (QpNewMain3Activity; QpNewMain2Activity is its twin) lists the news of its default channel. */
@RunWith(RobolectricTestRunner.class)
public class QpNewMain3ActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    @Test
    public void newsTabListsTheChannel() throws Exception {
        Elements served = Jsoup.connect("http://m.tcy365.com/news/cbrand/").get().select("section.news-cont ul li.border");
        assertTrue(served.size() > 1);
        FragmentActivity shell = Robolectric.buildActivity(QpNewMain3Activity.class).setup().get();
        ((ViewGroup) shell.findViewById(R.id.commontablayout)).getChildAt(1).performClick();
        // Idling lets the fragment change started by the tab click finish before Robo.shown looks
        // for Qp2Fragment.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = Robo.shown(shell.getSupportFragmentManager(), Qp2Fragment.class).getView().findViewById(R.id.rv_container);
        Robo.idleUntil(() -> list.getAdapter().getItemCount() == served.size());
        // Row 0 must be laid out for findViewHolderForAdapterPosition to return it. Its title
        // comes from the link's title attribute, not from the link text.
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title_item);
        assertEquals(served.get(0).select("a").attr("title"), first.getText().toString());
    }
}

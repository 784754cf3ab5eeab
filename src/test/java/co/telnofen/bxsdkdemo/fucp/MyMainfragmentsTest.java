/*
 * Hosts each of the two home fragments and clicks every row of its lottery card list. Each click
 * must start MyCpDetailActivity with a serialized ImageBean. The bean must match the name shown on
 * the clicked card and the entry at the same position of the fragment's imageBeanList, so list
 * order, adapter order and the extra have to stay in step.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lottery cards of MyMainfragments and MyMainfragments2 open MyCpDetailActivity with their ImageBean. */
@RunWith(RobolectricTestRunner.class)
public class MyMainfragmentsTest {
    @Test
    public void cardsOpenTheirDetail() {
        for (Fragment home : new Fragment[]{new MyMainfragments(), new MyMainfragments2()}) {
            Activity activity = Robo.host(home);
            RecyclerView cards = activity.findViewById(R.id.rv_recycler);
            // The list is read from each concrete class through its own cast, chosen by
            // instanceof.
            List<ImageBean> beans = home instanceof MyMainfragments ? ((MyMainfragments) home).imageBeanList : ((MyMainfragments2) home).imageBeanList;
            // every configured lottery has its card, the last being 快三
            assertEquals(8, cards.getAdapter().getItemCount());
            assertEquals("快三", beans.get(7).getText());
            for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
                Robo.clickRow(cards, i);
                // The name is read from the holder at i after the click, so row i must still be
                // laid out; otherwise findViewHolderForAdapterPosition returns null.
                String name = ((TextView) cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString();
                // getNextStartedActivity pops the oldest recorded intent, so each click must start
                // exactly one activity; a second one would be read by the next iteration instead.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(MyCpDetailActivity.class.getName(), started.getComponent().getClassName());
                ImageBean bean = (ImageBean) started.getSerializableExtra("ImageBean");
                assertEquals(name, bean.getText());
                // Comparing zsturl with the list entry at i ties the click to the data at that
                // position, not only to the visible name.
                assertEquals(beans.get(i).getZsturl(), bean.getZsturl());
            }
        }
    }
}

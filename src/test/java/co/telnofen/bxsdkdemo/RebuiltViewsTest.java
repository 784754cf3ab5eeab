/*
 * Hosts eleven of the app's fragments in turn through Robo.host, counts the pages or rows their
 * adapters report, then detaches and reattaches each so that its view is built anew while the
 * fragment instance stays. The second count must equal the first, so a fragment that adds its data
 * again to a kept adapter each time its view is created fails the test.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.fucp.CxListFrament;
import co.telnofen.bxsdkdemo.fucp.PlsFrament;
import co.telnofen.bxsdkdemo.fucp.ToolsFragment;
import co.telnofen.bxsdkdemo.fucp.ZxkjFragment;
import co.telnofen.bxsdkdemo.qp.QpHomeFragment;
import co.telnofen.bxsdkdemo.ty.QchQdFragment;
import co.telnofen.bxsdkdemo.ty.TYDsjFragment;
import co.telnofen.bxsdkdemo.ty.TYYgFragment;
import co.telnofen.bxsdkdemo.ty.TyHomeFrament;
import co.telnofen.bxsdkdemo.yl.FragmentMore;
import co.telnofen.bxsdkdemo.yl.HomeSpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A part whose view is built again while it stays (detached and attached, as a pager or the back stack does) shows its rows and pages once. */
@RunWith(RobolectricTestRunner.class)
public class RebuiltViewsTest {
    /** The pages of the part's pager, else the rows of its list. */
    private static int count(View root) {
        // The pager is looked for first, so a fragment holding both a pager and a list is judged
        // by its pages alone.
        ViewPager pager = Robo.find(root, ViewPager.class);
        if (pager != null) {
            return pager.getAdapter().getCount();
        }
        RecyclerView list = Robo.find(root, RecyclerView.class);
        return list != null ? list.getAdapter().getItemCount() : Robo.find(root, ListView.class).getAdapter().getCount();
    }

    @Test
    public void rowsAndPagesShowOnceAfterTheViewIsBuiltAgain() {
        for (Fragment part : new Fragment[] {new ToolsFragment(), new PlsFrament(), new CxListFrament(), new ZxkjFragment(),
                new QpHomeFragment(), new TYYgFragment(), new TYDsjFragment(), new QchQdFragment(), new TyHomeFrament(),
                new FragmentMore(), new HomeSpFragment()}) {
            FragmentManager fm = Robo.host(part).getSupportFragmentManager();
            int shown = count(part.getView());
            // commitNow applies each change before returning, so the view is destroyed and rebuilt
            // before the count below.
            fm.beginTransaction().detach(part).commitNow();
            fm.beginTransaction().attach(part).commitNow();
            // The class name labels a failure; a list of 10 rows that gets the same 10 rows
            // appended again on the rebuild reads 20 here and fails.
            assertEquals(part.getClass().getSimpleName(), shown, count(part.getView()));
        }
    }
}

/*
 * Hosts ToolsFragment and clicks each row of its tools list. The rows must open KjqueryActivity,
 * LrfxActivity and MntzActivity in that order, and the list must hold exactly these three.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tools list opens 快捷查询, 冷热分析 and 模拟投注. */
@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {
    @Test
    public void rowsOpenTheTools() {
        ToolsFragment tools = new ToolsFragment();
        Activity host = Robo.host(tools);
        RecyclerView rows = tools.getView().findViewById(R.id.tools_rv);
        Class<?>[] screens = {KjqueryActivity.class, LrfxActivity.class, MntzActivity.class};
        // The count ties the list to screens, so an added or removed row fails here before any
        // click.
        assertEquals(screens.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Each click must start one activity; getNextStartedActivity pops it, so the next
            // row's intent is the one read next.
            Robo.clickRow(rows, i);
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

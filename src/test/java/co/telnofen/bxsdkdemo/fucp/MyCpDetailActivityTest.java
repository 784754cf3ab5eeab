/*
 * Opens MyCpDetailActivity for the 双色球 ImageBean built by ssq and checks its draw and chart tabs.
 * It then checks the follow button and the two followed lists, MyAttentionListActivity and
 * MyLoveListActivity. Follows are stored through MySaveDataUntil and read back by later activities
 * in the same test, so Robo.forgetFollows runs before each test to start with nothing stored.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.Cp19Fragment;
import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A lottery's 历史开奖 and 走势图 tabs, following it, and the list of followed lotteries. */
@RunWith(RobolectricTestRunner.class)
public class MyCpDetailActivityTest {
    @Before
    public void nothingStored() throws Exception {
        // Without this, a follow from one test would break the other test's empty-list and
        // single-entry checks.
        Robo.forgetFollows();
    }

    /**
     * The chart address and caipiaoid set here are the values the detail tabs are checked against.
     */
    static ImageBean ssq() {
        ImageBean bean = new ImageBean();
        bean.setText("双色球");
        bean.setCaipiaoid("11");
        bean.setType(1);
        bean.setImgID(R.mipmap.ssqicon);
        bean.setKjsj("每周二、四、日开奖");
        bean.setZsturl("http://m.500.com/datachart/ssq/jb.html");
        return bean;
    }

    static Intent detail(ImageBean bean) {
        // The bean is passed under "ImageBean", the key under which a followed row also reopens
        // the detail.
        return new Intent(RuntimeEnvironment.getApplication(), MyCpDetailActivity.class).putExtra("ImageBean", bean);
    }

    @Test
    public void detailShowsDrawsAndChartAndFollowedLotteryIsListed() throws Exception {
        MyCpDetailActivity detail = Robolectric.buildActivity(MyCpDetailActivity.class, detail(ssq())).setup().get();
        assertEquals("双色球", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        Fragment draws = detail.getSupportFragmentManager().getFragments().get(0);
        assertEquals(KjListFragment.class, draws.getClass());
        RecyclerView rows = draws.getView().findViewById(R.id.rv_container);
        // Draws load asynchronously; the draw tab must end with 20 rows.
        Robo.idleUntil(() -> rows.getAdapter().getItemCount() == 20);
        // Scrolling to 0 and idling binds the first row. findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        rows.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        RecyclerView balls = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvOpenResult);
        // The first draw shows seven balls.
        assertEquals(7, balls.getAdapter().getItemCount());
        Fragment chart = detail.getSupportFragmentManager().getFragments().get(1);
        assertEquals(Cp19Fragment.class, chart.getClass());
        // The chart tab's root view is the WebView, and it must load the bean's chart address.
        assertEquals("http://m.500.com/datachart/ssq/jb.html", shadowOf((WebView) chart.getView()).getLastLoadedUrl());

        detail.findViewById(R.id.tv_attention).performClick();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        Activity follows = Robolectric.buildActivity(MyAttentionListActivity.class).setup().get();
        RecyclerView followed = follows.findViewById(R.id.rv_container);
        // Following adds exactly one row to the followed list. Tapping it reopens the detail with
        // the stored bean.
        assertEquals(List.of("双色球"), Robo.rowTexts(followed, R.id.name));
        Robo.clickRow(followed, 0);
        Intent opened = shadowOf(follows).getNextStartedActivity();
        assertEquals(MyCpDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("双色球", ((ImageBean) opened.getSerializableExtra("ImageBean")).getText());
    }

    /** With nothing stored both lists show their empty view; 关注 twice stores the lottery or expert once. */
    @Test
    public void followListsStartEmptyAndFollowAddsOnce() throws Exception {
        for (Class<? extends Activity> screen : new Class[]{MyAttentionListActivity.class, MyLoveListActivity.class}) {
            Activity list = Robolectric.buildActivity(screen).setup().get();
            ShadowLooper.idleMainLooper();
            RecyclerView rows = list.findViewById(R.id.rv_container);
            // With nothing stored, the single row is the empty-data placeholder, not a lottery.
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals(getString(R.string.empty_data), ((TextView) Robo.find(rows, TextView.class)).getText().toString());
        }

        MyCpDetailActivity detail = Robolectric.buildActivity(MyCpDetailActivity.class, detail(ssq())).setup().get();
        detail.findViewById(R.id.tv_attention).performClick();
        // A second tap must be refused with the already-followed toast, so the store still holds
        // one entry.
        detail.findViewById(R.id.tv_attention).performClick();
        assertEquals("已关注过双色球", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MySaveDataUntil.getInstance(detail).getCpListData().size());

        // Experts follow the same rule through YcListActivity, stored in getDsListData.
        DsYcMod expert = new DsYcMod();
        expert.setName("飞飞虎");
        Activity predictions = Robolectric.buildActivity(YcListActivity.class, new Intent().putExtra("DsYcMod", expert)).setup().get();
        predictions.findViewById(R.id.tv_attention).performClick();
        predictions.findViewById(R.id.tv_attention).performClick();
        assertEquals("已关注过飞飞虎", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MySaveDataUntil.getInstance(predictions).getDsListData().size());
    }

    private static String getString(int id) {
        // Reads a string resource through the Robolectric application.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}

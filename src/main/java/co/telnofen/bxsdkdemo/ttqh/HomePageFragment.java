package co.telnofen.bxsdkdemo.ttqh;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 首页 tab: a plain page showing the tab's title (the first commit gives no content for it).
 */
public class HomePageFragment extends TitlePageFragment {
    public HomePageFragment() {
        super("首页");
    }
}

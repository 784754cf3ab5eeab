package co.telnofen.bxsdkdemo.yl;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 娱讯 tab: a plain page showing the tab's title (the first commit gives no content for it).
 */
public class HomePageFragment extends TitlePageFragment {
    public HomePageFragment() {
        super("娱讯");
    }
}

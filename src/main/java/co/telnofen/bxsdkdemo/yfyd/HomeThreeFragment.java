package co.telnofen.bxsdkdemo.yfyd;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 书库 tab: a plain page showing the tab's title (the first commit gives no content for it).
 */
public class HomeThreeFragment extends TitlePageFragment {
    public HomeThreeFragment() {
        super("书库");
    }
}

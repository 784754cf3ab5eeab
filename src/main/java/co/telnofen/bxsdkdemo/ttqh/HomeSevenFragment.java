package co.telnofen.bxsdkdemo.ttqh;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 百科 tab: a plain page showing the tab's title (the first commit gives no content for it).
 */
public class HomeSevenFragment extends TitlePageFragment {
    public HomeSevenFragment() {
        super("百科");
    }
}

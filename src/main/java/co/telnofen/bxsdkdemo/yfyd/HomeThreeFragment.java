/*
 * Adds nothing beyond the title string it passes to TitlePageFragment's constructor.
 */
package co.telnofen.bxsdkdemo.yfyd;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 书库 tab: a plain page showing the tab's title; it has no content of its own.
 */
public class HomeThreeFragment extends TitlePageFragment {
    public HomeThreeFragment() {
        super("书库");
    }
}

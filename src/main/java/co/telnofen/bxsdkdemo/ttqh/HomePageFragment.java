/*
 * Only passes the title "首页" to TitlePageFragment's constructor and adds no fields or behaviour of
 * its own.
 */
package co.telnofen.bxsdkdemo.ttqh;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 首页 tab: a plain page showing the tab's title; it has no content of its own.
 */
public class HomePageFragment extends TitlePageFragment {
    public HomePageFragment() {
        super("首页");
    }
}

/*
 * Only hands a fixed title to TitlePageFragment; TabShellsTest expects it as the ttqh shell's
 * second tab.
 */
package co.telnofen.bxsdkdemo.ttqh;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 指数行情 tab: a plain page showing the tab's title; it has no content of its own.
 */
public class HomeSixFragment extends TitlePageFragment {
    public HomeSixFragment() {
        super("指数行情");
    }
}

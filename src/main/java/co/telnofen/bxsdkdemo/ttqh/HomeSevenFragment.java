/*
 * Only hands a fixed title to TitlePageFragment's constructor; TabShellsTest expects it as the
 * ttqh shell's third tab.
 */
package co.telnofen.bxsdkdemo.ttqh;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 百科 tab: a plain page showing the tab's title; it has no content of its own.
 */
public class HomeSevenFragment extends TitlePageFragment {
    public HomeSevenFragment() {
        super("百科");
    }
}

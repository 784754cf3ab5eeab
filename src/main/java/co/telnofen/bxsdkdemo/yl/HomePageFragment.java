/*
 * Only passes its fixed title to TitlePageFragment; it declares no views or state of its own.
 */
package co.telnofen.bxsdkdemo.yl;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 娱讯 tab: a plain page showing the tab's title; it has no content of its own.
 */
public class HomePageFragment extends TitlePageFragment {
    public HomePageFragment() {
        super("娱讯");
    }
}

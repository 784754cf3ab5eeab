/*
 * Adds nothing beyond the fixed title string it hands to TitlePageFragment's constructor.
 */
package co.telnofen.bxsdkdemo.yl;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The 首页 tab: a plain page showing the tab's title; it has no content of its own.
 */
public class HomehqFragment extends TitlePageFragment {
    public HomehqFragment() {
        super("首页");
    }
}

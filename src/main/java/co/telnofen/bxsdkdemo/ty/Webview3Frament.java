/*
 * Pins a Cp19Fragment to one fixed page address.
 */
package co.telnofen.bxsdkdemo.ty;

import android.os.Bundle;

import co.telnofen.bxsdkdemo.Cp19Fragment;

/**
 * The 首页 tab of QchMainActivity: the web page tab on its own fixed page, the default page
 * WebviewActivity2 names.
 */
public class Webview3Frament extends Cp19Fragment {
    public Webview3Frament() {
        // Set in the constructor, so an instance the framework recreates gets the same url
        // argument again.
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://m.jc258.cn/europe/league/index/8");
        setArguments(bundle);
    }
}

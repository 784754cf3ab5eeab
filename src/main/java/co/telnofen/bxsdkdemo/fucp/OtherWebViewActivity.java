/*
 * Renames the caller's "webviewUrl" extra to "url" before the inherited web page screen starts.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;

import co.telnofen.bxsdkdemo.sm.SsbdWebviewActivity2;

/**
 * The web page screen for callers that pass the address as "webviewUrl" and a "title": it hands
 * the address on as the "url"; SsbdWebviewActivity2 shows the title until the page names itself.
 */
public class OtherWebViewActivity extends SsbdWebviewActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate so the extra is already in the Intent when the inherited
        // setup runs. A missing "webviewUrl" puts null.
        getIntent().putExtra("url", getIntent().getStringExtra("webviewUrl"));
        super.onCreate(savedInstanceState);
    }
}

/*
 * Sets the title text after super.onCreate, which must first have inflated the layout that holds
 * R.id.title_tv. A missing "title" extra leaves the text empty.
 */
package co.telnofen.bxsdkdemo.sm;

import android.os.Bundle;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

/**
 * The page screen for callers that pass a "title" beside the "url": it shows the title until the
 * page names itself.
 */
public class SsbdWebviewActivity2 extends WebviewActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));
    }
}

package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

/**
 * The web page screen for callers that pass the address as "webviewUrl" and a "title": it hands
 * the address to WebviewActivity2 as its "url" and shows the title until the page names itself.
 */
public class OtherWebViewActivity extends WebviewActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", getIntent().getStringExtra("webviewUrl"));
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));
    }
}

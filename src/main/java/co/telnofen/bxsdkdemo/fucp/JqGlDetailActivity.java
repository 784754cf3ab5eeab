package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

/**
 * One tip article: a back title bar with the article's title over a WebView showing its page
 * (an asset page, file:///android_asset/...).
 */
public class JqGlDetailActivity extends Activity {
    RelativeLayout tv_back;
    TextView title_tv;
    WebView webview;

    public static void startActivity(Context mContext, JqGlMod jqGlMod) {
        Intent intent = new Intent(mContext, JqGlDetailActivity.class);
        intent.putExtra("JqGlMod", jqGlMod);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jqgldetail);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        webview = (WebView) findViewById(R.id.webview);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        JqGlMod jqGlMod = (JqGlMod) getIntent().getSerializableExtra("JqGlMod");
        title_tv.setText(jqGlMod.getTitle());
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(jqGlMod.getHtmlurl());
    }
}

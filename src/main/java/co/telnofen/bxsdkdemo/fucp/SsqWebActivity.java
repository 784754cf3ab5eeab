/*
 * Opens one fixed web page by writing its address into the Intent before the inherited web screen
 * starts.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

/**
 * The 双色球 page the home banner opens: it hands WebviewActivity2 that page's address as its "url".
 */
public class SsqWebActivity extends WebviewActivity2 {
    /**
     * A convenience starter: the caller passes no address, because onCreate supplies it.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, SsqWebActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate and overwrites any "url" a caller supplied, so this
        // screen always shows the same page.
        getIntent().putExtra("url", "http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_SSQ");
        super.onCreate(savedInstanceState);
    }
}

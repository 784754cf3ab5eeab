/*
 * Shows one web page through AgentWeb, loading the URL given in the launching Intent's "url"
 * extra. The WebViewClient keeps each instance on that one URL: a navigation to any other address
 * either shows a toast or opens in a new WebviewActivity2. When a page finishes loading, it runs a
 * batch of javascript: snippets that remove page elements, then hides the loading overlay. The
 * WebChromeClient copies the page title into the header bar, and AgentWeb gets the pause, resume,
 * destroy and key events so it can manage its web view.
 */
package co.telnofen.bxsdkdemo.yfyd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.ADFilterTool;
import co.telnofen.bxsdkdemo.R;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.wang.avi.AVLoadingIndicatorView;

public class WebviewActivity2 extends Activity {

    /**
     * Created once in onCreate; the key, lifecycle and page callbacks below all go through it.
     */
    protected AgentWeb mAgentWeb;
    private LinearLayout mLinearLayout;
    /**
     * onCreate replaces this default with the intent's extra, and shouldOverrideUrlLoading
     * compares every navigation target against it.
     */
    public String START_URL = "http://m.jc258.cn/europe/league/index/8";
    RelativeLayout loadingLayout;
    RelativeLayout title_rl;
    TextView title_tv;
    AVLoadingIndicatorView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_webview22);
        // The "url" extra is required here. The page shown is the one given by the launching
        // Intent, never the field's default.
        START_URL = getIntent().getExtras().getString("url");
        mLinearLayout = (LinearLayout) this.findViewById(R.id.container);
        loadingLayout = findViewById(R.id.rl_loadding);
        title_rl = findViewById(R.id.title_rl);
        title_tv = findViewById(R.id.title_tv);
        loadingView = findViewById(R.id.loadding);
        TextView tips = findViewById(R.id.tips);
        // The indicator starts before the page is requested; onPageStarted and onPageFinished
        // later show and hide the layout that holds it.
        loadingView.show();
        title_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Tapping the header bar closes this page and returns to the activity below it.
               finish();
            }
        });
        // The two client fields are attached here; they are already set because Java runs instance
        // field initializers before onCreate is called. go(START_URL) starts the first load.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(START_URL);
        // The tip is shown only for book-detail URLs. For example, a URL containing
        // Book/Index/id/12 shows it, and any other URL hides it.
        if (START_URL.contains("Book/Index/id/")){
            tips.setVisibility(View.VISIBLE);
        }else{
            tips.setVisibility(View.GONE);
        }
        Log.e("START_URL",START_URL);

    }
    /**
     * Decides where each navigation from the page goes. Only START_URL itself loads in this
     * WebView; other URLs are stopped here or handed to a new instance of this activity.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean handled = false;
            Log.e("URLSS", url);
            // A URL containing _yuncheng is not loaded at all. Returning true tells the WebView
            // that the navigation was handled, so only the toast appears.
            if (url.contains("_yuncheng")) {
                Toast.makeText(WebviewActivity2.this, "功能开发中，敬请期待!", Toast.LENGTH_SHORT).show();
                handled = true;
            } else if (!url.equals(START_URL)) {
                Intent i = new Intent(WebviewActivity2.this, WebviewActivity2.class);
                i.putExtra("url", url);
                startActivity(i);
                handled = true;
                if (!START_URL.contains("https:")) {
                    WebviewActivity2.this.finish();
                }
            } else {
                // Returning false lets the WebView load START_URL itself normally.
                handled = false;
            }
            return handled;
        }

        // This request-based overload is the one newer WebViews call. It hands the request to the
        // base WebViewClient, whose framework default passes the URL string to the overload above,
        // so the same routing applies.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.e("shoudddd", "dasdasdasdas");
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The overlay is shown for every page start, including the first load of a new
            // instance, and onPageFinished hides it again.
            loadingLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String js = ADFilterTool.getClearAdDivJs(WebviewActivity2.this);
            Log.v("adJs", js);
            // Each snippet removes only the first element with the named class, or for hsstr50 the
            // first header tag. If no such element exists, [0] is undefined and that snippet's
            // script throws. Because each snippet runs as its own javascript: URL, the other
            // snippets still run.
            String hsstr = "javascript:var adDiv=document.getElementsByClassName(\"n-subnav-bar\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr2 = "javascript:var adDiv=document.getElementsByClassName(\"n-nav-bar\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr3 = "javascript:var adDiv=document.getElementsByClassName(\"advertisement\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr4 = "javascript:var adDiv=document.getElementsByClassName(\"n-read-log-wrap\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr5 = "javascript:var adDiv=document.getElementsByClassName(\"n-topic\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr6 = "javascript:var adDiv=document.getElementsByClassName(\"praise\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr7 = "javascript:var adDiv=document.getElementsByClassName(\"add-shelf\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr8 = "javascript:var adDiv=document.getElementsByClassName(\"read-top\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr9 = "javascript:var adDiv=document.getElementsByClassName(\"read-advertisement\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr10 = "javascript:var adDiv=document.getElementsByClassName(\"back-head \")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr11 = "javascript:var adDiv=document.getElementsByClassName(\"col-xs-4\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr12 = "javascript:var adDiv=document.getElementsByClassName(\"read-menu\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr13 = "javascript:var adDiv=document.getElementsByClassName(\"jiage\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr50 = "javascript:var adDiv=document.getElementsByTagName(\"header\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr19 = "javascript:var adDiv=document.getElementsByClassName(\"back-head\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr20 = "javascript:var adDiv=document.getElementsByClassName(\"downapp1\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr21 = "javascript:var adDiv=document.getElementsByClassName(\"book-operate\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr22 = "javascript:var adDiv=document.getElementsByClassName(\"downapp\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr23 = "javascript:var adDiv=document.getElementsByClassName(\"pczs\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr24 = "javascript:var adDiv=document.getElementsByClassName(\"book-footer\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr25 = "javascript:var adDiv=document.getElementsByClassName(\"downapp1\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr1 = "javascript:var adDiv=document.getElementsByClassName(\"header\")[0];adDiv.parentNode.removeChild(adDiv)";

            String hsstr1111 = "javascript:var adDiv=document.getElementsByClassName(\"shahao-box\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr1444 = "javascript:var adDiv=document.getElementsByClassName(\"ui-share2\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr1555 = "javascript:var adDiv=document.getElementsByClassName(\"ui-share\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr1222 = "javascript:var adDiv=document.getElementsByClassName(\"footer\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr1333 = "javascript:var adDiv=document.getElementsByClassName(\"comment\")[0];adDiv.parentNode.removeChild(adDiv)";
            String hsstr13336 = "javascript:var adDiv=document.getElementsByClassName(\"zx-top-head\")[0];adDiv.parentNode.removeChild(adDiv)";
            // Every snippet targets index [0], so the order of these calls decides which elements
            // go. Classes that are targeted twice lose their first two matches in turn: downapp1
            // through hsstr20 and then hsstr25, and back-head through hsstr10 and then hsstr19,
            // since the trailing space in hsstr10's class name is ignored by
            // getElementsByClassName.
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr13336);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr1111);
            // This removes elements with the class "header"; hsstr50 removes the header tag, which
            // is a separate match.
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr1);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr1444);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr1555);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr1222);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr1333);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr20);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr2);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr3);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr4);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr5);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr6);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr7);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr8);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr9);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr10);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr11);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr13);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr12);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr50);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr25);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr19);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr21);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr23);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr22);
            mAgentWeb.getWebCreator().getWebView().loadUrl(hsstr24);
            // The overlay is hidden as soon as the snippets are queued, without waiting for them
            // to finish running.
            loadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Defers to the base class. The page shown on a main-frame error comes from the
            // agentweb_error_page layout set on the builder.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };
    /**
     * The only chrome callback that does any work is the title, which is written into title_tv.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                // Titles that look like an address or a placeholder (containing "http", "m." or
                // "网页") are replaced by the app name. Any other title is shown with a fixed
                // site-name string cut out; for example, "Chapter 1" is shown unchanged. A null
                // title leaves the previous text in place.
                if (title.contains("http") || title.contains("m.") || title.contains("网页")) {
                    title_tv.setText(getResources().getString(R.string.app_name));
                } else {
                    title_tv.setText(title.replace("启点资讯网",""));
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees each key first, and the normal Activity handling runs only when AgentWeb
        // does not consume the event.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own resume runs.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the codes; the result then goes to the base class unchanged.
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AgentWeb's own cleanup runs after the activity's onDestroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}

/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry reached here serves. Only what the
 * app calls: a real WebView put in the given parent, the caller's clients, a progress bar on top,
 * an error page over a failed main frame, unknown (non-web) link schemes kept out, and Back
 * stepping through the page history.
 */
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    public enum SecurityType {STRICT_CHECK}

    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final WebCreator mWebCreator = new WebCreator();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    private AgentWeb(final Builder builder) {
        Activity activity = builder.mActivity;
        mFrame = new FrameLayout(activity);
        mWebView = new WebView(activity);
        // Only JavaScript is switched on, while AgentWeb's default settings also enable DOM
        // storage among other options.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final ProgressBar indicator = builder.mIndicator
                ? new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal) : null;
        if (indicator != null) {
            mFrame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (3 * activity.getResources().getDisplayMetrics().density)));
        }
        final View errorView = builder.mErrorLayout == 0 ? null
                : LayoutInflater.from(activity).inflate(builder.mErrorLayout, mFrame, false);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            mFrame.addView(errorView);
        }
        final WebViewClient client = builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every scheme other than http, https and javascript: is dropped silently, and the
                // caller's client never sees it. With ASK, AgentWeb first asks the user, and its
                // interceptUnkownUrl stops only URLs that no installed app can open.
                if (builder.mInterceptUnknownUrl && !url.startsWith("http") && !url.startsWith("javascript:")) {
                    return true;
                }
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
                client.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        final WebChromeClient chrome = builder.mWebChromeClient != null ? builder.mWebChromeClient : new WebChromeClient();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                chrome.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                chrome.onReceivedTitle(view, title);
            }
        });
        builder.mParent.addView(mFrame, builder.mLayoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Back goes one page back in the WebView while it can. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            if (mFrame.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFrame.getParent()).removeView(mFrame);
            }
            mWebView.destroy();
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private int mErrorLayout;
        private boolean mInterceptUnknownUrl;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        /** The layout shown over a page that failed to load; clickId -1: no retry view. */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            // clickId is ignored, so no view in the error layout reloads the page as it does in
            // AgentWeb.
            mErrorLayout = layoutRes;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            // The type is ignored: STRICT_CHECK makes AgentWeb check the JavaScript interfaces it
            // adds, but nothing is checked here.
            return this;
        }

        /** ASK: links to other apps are not followed without the user (the only way the app uses). */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mInterceptUnknownUrl = true;
            return this;
        }

        public Builder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}

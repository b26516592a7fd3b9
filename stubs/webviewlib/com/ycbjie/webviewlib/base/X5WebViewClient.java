// Stand-in for the YCWebView library (com.ycbjie.webviewlib), which Maven Central does not serve:
// written from what this app calls.
package com.ycbjie.webviewlib.base;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;

/** The web view client of an {@link com.ycbjie.webviewlib.wv.X5WvWebView}: tells its listener when a page ends. */
public class X5WebViewClient extends WebViewClient {
    private InterWebListener webListener;

    public void setWebListener(InterWebListener listener) {
        webListener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (webListener != null) {
            webListener.hindProgressBar();
            webListener.onPageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (webListener != null) {
            webListener.hindProgressBar();
            webListener.showErrorView(errorCode);
        }
    }
}

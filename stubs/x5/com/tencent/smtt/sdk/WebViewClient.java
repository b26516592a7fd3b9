// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.sdk), which is not rebuilt here: its
// engine, the X5 core, is native code that the SDK downloads at run time. This stand-in runs on the
// platform's android.webkit.WebView.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/** Told of a {@link WebView}'s page loads, as android.webkit.WebViewClient is. */
public class WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    /** A page's certificate failed: the load is cancelled. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /** @return true when the host handles the url itself, false to let the web view load it */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}

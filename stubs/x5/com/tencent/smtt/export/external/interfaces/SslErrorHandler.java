// Stand-in for the Tencent X5 web view SDK's SslErrorHandler (see com.tencent.smtt.sdk.WebView):
// it hands the answer on to the platform's handler.
package com.tencent.smtt.export.external.interfaces;

public class SslErrorHandler {
    private final android.webkit.SslErrorHandler handler;

    public SslErrorHandler(android.webkit.SslErrorHandler handler) {
        this.handler = handler;
    }

    public void cancel() {
        handler.cancel();
    }
}

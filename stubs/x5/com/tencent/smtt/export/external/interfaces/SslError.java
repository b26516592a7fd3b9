// Stand-in for the Tencent X5 web view SDK's SslError (see com.tencent.smtt.sdk.WebView): it wraps
// the platform's.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    private final android.net.http.SslError error;

    public SslError(android.net.http.SslError error) {
        this.error = error;
    }

    public int getPrimaryError() {
        return error.getPrimaryError();
    }
}

// Stand-in for the Tencent X5 web view SDK's WebResourceResponse (see com.tencent.smtt.sdk.WebView):
// it wraps the platform's response.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
    private final android.webkit.WebResourceResponse response;

    public WebResourceResponse(android.webkit.WebResourceResponse response) {
        this.response = response;
    }

    public int getStatusCode() {
        return response.getStatusCode();
    }
}

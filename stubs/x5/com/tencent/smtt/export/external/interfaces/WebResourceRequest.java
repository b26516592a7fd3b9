// Stand-in for the Tencent X5 web view SDK's WebResourceRequest (see com.tencent.smtt.sdk.WebView):
// it wraps the platform's request.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public class WebResourceRequest {
    private final android.webkit.WebResourceRequest request;

    public WebResourceRequest(android.webkit.WebResourceRequest request) {
        this.request = request;
    }

    public Uri getUrl() {
        return request.getUrl();
    }
}

// Stand-in for the YCWebView library (com.ycbjie.webviewlib), which Maven Central does not serve:
// written from what this app calls.
package com.ycbjie.webviewlib.wv;

/** Answers a page's call of a {@link BridgeHandler}. */
public interface CallBackFunction {
    void onResult(Object data);
}

// Stand-in for the YCWebView library (com.ycbjie.webviewlib), which Maven Central does not serve:
// written from what this app calls.
package com.ycbjie.webviewlib.wv;

/** Handles one named call from a page, registered with {@link X5WvWebView#registerHandler}. */
public interface BridgeHandler {
    void handler(Object data, CallBackFunction function);
}

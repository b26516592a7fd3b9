// Stand-in for the YCWebView library (com.ycbjie.webviewlib), which Maven Central does not serve:
// written from what this app calls.
package com.ycbjie.webviewlib.wv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.base.X5WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A web view with a bridge for its pages: a page calls
 * {@code WebViewJavascriptBridge.callHandler(name, data[, callbackName])} and the handler registered
 * under that name runs on the main thread; its answer goes to the page's function callbackName.
 */
public class X5WvWebView extends WebView {
    private final X5WebViewClient x5WebViewClient = new X5WebViewClient();
    private final X5WebChromeClient x5WebChromeClient;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public X5WvWebView(Context context) {
        this(context, null);
    }

    public X5WvWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        x5WebChromeClient = new X5WebChromeClient(context);
        setWebViewClient(x5WebViewClient);
        setWebChromeClient(x5WebChromeClient);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "WebViewJavascriptBridge");
    }

    public X5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler == null) handlers.remove(handlerName);
        else handlers.put(handlerName, handler);
    }

    /** Runs the handler registered under name, if any, with the page's data. */
    void dispatch(String name, String data, String callbackName) {
        BridgeHandler handler = handlers.get(name);
        if (handler == null) return;
        handler.handler(data, result -> {
            if (callbackName != null && !callbackName.isEmpty()) {
                evaluateJavascript(callbackName + "(" + JSONObject.quote(String.valueOf(result)) + ")", null);
            }
        });
    }

    private final class Bridge {
        @JavascriptInterface
        public void callHandler(String name, String data) {
            callHandler(name, data, null);
        }

        @JavascriptInterface
        public void callHandler(String name, String data, String callbackName) {
            post(() -> dispatch(name, data, callbackName));
        }
    }
}

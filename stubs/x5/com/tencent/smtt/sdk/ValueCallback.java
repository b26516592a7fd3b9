// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.sdk), which is not rebuilt here: its
// engine, the X5 core, is native code that the SDK downloads at run time. This stand-in runs on the
// platform's android.webkit.WebView.
package com.tencent.smtt.sdk;

/** Receives a value that the web view hands back, as android.webkit.ValueCallback does. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}

// Stand-in for the YCWebView library (com.ycbjie.webviewlib), which Maven Central does not serve:
// written from what this app calls.
package com.ycbjie.webviewlib.inter;

/** Told of a page's progress: set on both the X5WebViewClient and the X5WebChromeClient of a web view. */
public interface InterWebListener {
    /** A page finished loading. */
    void onPageFinished(String url);

    /** A page failed to load, with the error code that the web view gave. */
    void showErrorView(int type);

    /** Loading is over: the progress bar can go. */
    void hindProgressBar();

    void startProgress(int newProgress);

    void showTitle(String title);
}

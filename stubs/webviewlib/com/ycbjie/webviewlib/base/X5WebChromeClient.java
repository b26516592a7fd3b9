// Stand-in for the YCWebView library (com.ycbjie.webviewlib), which Maven Central does not serve:
// written from what this app calls.
package com.ycbjie.webviewlib.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.InterWebListener;

/**
 * The chrome client of an {@link com.ycbjie.webviewlib.wv.X5WvWebView}: tells its listener of the
 * progress and title, and opens a chooser for a page's file input, whose result the activity hands
 * back through {@link #uploadMessage}.
 */
public class X5WebChromeClient extends WebChromeClient {
    public static final int FILE_CHOOSER_RESULT_CODE = 1;

    private final Context context;
    private InterWebListener webListener;
    private ValueCallback<Uri[]> fileCallback;

    public X5WebChromeClient(Context context) {
        this.context = context;
    }

    public void setWebListener(InterWebListener listener) {
        webListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webListener == null) return;
        webListener.startProgress(newProgress);
        if (newProgress >= 100) webListener.hindProgressBar();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (webListener != null) webListener.showTitle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        if (!(context instanceof Activity)) return false;
        uploadMessage(null, Activity.RESULT_CANCELED);
        fileCallback = filePathCallback;
        try {
            ((Activity) context).startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_RESULT_CODE);
        } catch (ActivityNotFoundException e) {
            uploadMessage(null, Activity.RESULT_CANCELED);
        }
        return true;
    }

    /** Hands the chooser's result (none when cancelled) to the page that asked for files. */
    public void uploadMessage(Intent data, int resultCode) {
        if (fileCallback == null) return;
        fileCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        fileCallback = null;
    }
}

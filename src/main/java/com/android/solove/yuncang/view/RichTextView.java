/*
 * Loads a given HTML string into the WebView as text/html encoded in UTF-8, with no base URL and
 * no history URL.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows rich text (an HTML fragment from the server) in a WebView.
 */
public class RichTextView extends WebView {

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(String html) {
        // Each call replaces whatever page was shown before.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}

// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.sdk), which is not rebuilt here: its
// engine, the X5 core, is native code that the SDK downloads at run time. This is the engine's
// stand-in, the one part of a web view that the host lacks: under Robolectric the platform WebView
// loads nothing and tells its clients nothing.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A platform web view that fetches each http(s) page that it is given, on a worker thread, and tells
 * its clients of the page's start, progress, title and end on the main thread, as an engine does: a
 * page that cannot be fetched gets onReceivedError before its end. It draws nothing and runs no
 * script (a renderer is not rebuilt). The X5 WebView holds one; a layout that holds a platform
 * WebView names it.
 */
public class EngineWebView extends android.webkit.WebView {
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Handler main = new Handler(Looper.getMainLooper());
    private android.webkit.WebViewClient client;
    private android.webkit.WebChromeClient chrome;
    private String url;
    private String title;
    /** The latest load: a page that an older load fetched is dropped. */
    private int loads;

    public EngineWebView(Context context) {
        super(context);
    }

    public EngineWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The platform WebView hands its frame to its engine, which sets it; the host's engine-less
     * provider drops it, so the view would stay 0x0 wherever it is laid out. The frame is set here.
     */
    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = getLeft() != left || getTop() != top || getRight() != right || getBottom() != bottom;
        setLeft(left);
        setTop(top);
        setRight(right);
        setBottom(bottom);
        return changed;
    }

    @Override
    public void setWebViewClient(android.webkit.WebViewClient client) {
        super.setWebViewClient(client);
        this.client = client;
    }

    @Override
    public void setWebChromeClient(android.webkit.WebChromeClient client) {
        super.setWebChromeClient(client);
        chrome = client;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        if (url == null || url.startsWith("javascript:")) {
            return;
        }
        int load = ++loads;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return;
        }
        this.url = url;
        title = url;
        main.post(() -> {
            if (load == loads && client != null) {
                client.onPageStarted(this, url, null);
            }
        });
        Thread fetch = new Thread(() -> {
            String page = null;
            String error = null;
            try {
                page = fetch(url);
            } catch (IOException e) {
                error = e.toString();
            }
            String text = page;
            String failure = error;
            main.post(() -> {
                if (load == loads) {
                    finish(url, text, failure);
                }
            });
        }, "web engine");
        fetch.setDaemon(true);
        fetch.start();
    }

    private void finish(String url, String page, String error) {
        if (error != null && client != null) {
            client.onReceivedError(this, android.webkit.WebViewClient.ERROR_CONNECT, error, url);
        }
        Matcher found = page == null ? null : TITLE.matcher(page);
        if (found != null && found.find()) {
            title = found.group(1).trim();
            if (chrome != null) {
                chrome.onReceivedTitle(this, title);
            }
        }
        if (chrome != null) {
            chrome.onProgressChanged(this, 100);
        }
        if (client != null) {
            client.onPageFinished(this, url);
        }
    }

    /** The page's text; a page that the server refuses (an error status) still has its text. */
    private static String fetch(String url) throws IOException {
        // as a browser sends it: spaces, controls and other than ASCII percent-encoded as UTF-8
        StringBuilder sent = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            sent.append(c > 0x20 && c < 0x7f ? String.valueOf((char) c) : String.format("%%%02X", c));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(sent.toString()).openConnection();
        try {
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream()
                    : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(body);
                }
            }
            return body.toString(StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}

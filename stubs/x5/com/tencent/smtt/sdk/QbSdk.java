// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.sdk), which is not rebuilt here: its
// engine, the X5 core, is native code that the SDK downloads at run time. This stand-in runs on the
// platform's android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The X5 SDK's settings entry point: the settings are kept; no X5 core is ever loaded. */
public class QbSdk {
    private static final Map<String, Object> settings = new HashMap<>();

    public static synchronized void initTbsSettings(Map<String, Object> map) {
        if (map != null) settings.putAll(map);
    }

    /**
     * Prepares the X5 core at start-up. There is none to load here: the callback, if any, hears
     * at once that the platform WebView serves (isX5 false).
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }
}

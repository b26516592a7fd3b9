// Stand-in for the UMeng SDK (analytics, push and crash reporting), which is not rebuilt here: its
// services are UMeng's servers, which cannot be had, and its push module needs its own native code.
// It keeps what it is given and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

/** UMeng's set-up: remembers the app key and channel; nothing is reported. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean logEnabled;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}

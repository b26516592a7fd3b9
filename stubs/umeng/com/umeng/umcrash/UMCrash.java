// Stand-in for the UMeng SDK (analytics, push and crash reporting), which is not rebuilt here: its
// services are UMeng's servers, which cannot be had, and its push module needs its own native code.
// It keeps what it is given and sends nothing.
package com.umeng.umcrash;

import android.util.Log;

/** UMeng's crash reports: a custom log goes to the device log only. */
public class UMCrash {
    public static void generateCustomLog(Throwable throwable, String type) {
        Log.w("UMCrash", type, throwable);
    }

    public static void generateCustomLog(Throwable throwable, String type, boolean withLog, boolean withDump) {
        generateCustomLog(throwable, type);
    }
}

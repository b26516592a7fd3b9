// Stand-in for the UMeng SDK (analytics, push and crash reporting), which is not rebuilt here: its
// services are UMeng's servers, which cannot be had, and its push module needs its own native code.
// It keeps what it is given and sends nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

/** The app's push client. No push service can be had, so registering fails. */
public class PushAgent {
    private static PushAgent instance;

    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private int displayNotificationNumber;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) callback.onFailure("-1", "no push service in this build");
    }

    public void onAppStart() {
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}

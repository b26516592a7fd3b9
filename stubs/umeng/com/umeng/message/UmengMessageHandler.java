// Stand-in for the UMeng SDK (analytics, push and crash reporting), which is not rebuilt here: its
// services are UMeng's servers, which cannot be had, and its push module needs its own native code.
// It keeps what it is given and sends nothing.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

/** Handles arriving push messages; {@link PushAgent} hands them here. */
public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** @return the notification to show for msg; none here, as no push arrives */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}

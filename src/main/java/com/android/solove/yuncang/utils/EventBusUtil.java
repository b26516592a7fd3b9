package com.android.solove.yuncang.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's door to the default EventBus: the base screens register and unregister the classes
 * marked {@link RegisterEventBus}, and the screens post their events through it.
 */
public class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unRegister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}

/*
 * Generic event payload keyed by a string tag. The optional message and the optional arbitrary
 * data object are supplied through one of three constructors.
 */
package com.android.solove.yuncang.eventbus;

public class BaseEvent {

    public final String eventTag;
    public String message;
    /**
     * Typed as Object, so receivers must cast it. It stays null unless the three-argument
     * constructor is used.
     */
    private Object data;

    public BaseEvent(String eventTag) {
        this.eventTag = eventTag;
    }

    public BaseEvent(String eventTag, String message) {
        this.eventTag = eventTag;
        this.message = message;
    }

    public BaseEvent(String eventTag, String message, Object data) {
        this.message = message;
        this.eventTag = eventTag;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public String getEventTag() {
        return eventTag;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseEvent{" +
                "eventTag='" + eventTag + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}

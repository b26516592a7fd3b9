// Stand-in for the UMeng SDK (analytics, push and crash reporting), which is not rebuilt here: its
// services are UMeng's servers, which cannot be had, and its push module needs its own native code.
// It keeps what it is given and sends nothing.
package com.umeng.message.entity;

import org.json.JSONObject;

/** A push message, read from its JSON body. */
public class UMessage {
    public String custom;
    public String activity;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body == null) body = raw;
        custom = body.optString("custom", null);
        activity = body.optString("activity", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}

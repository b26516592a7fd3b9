package com.android.solove.yuncang.entity.webview;

/**
 * The mini program path that a page's sign-up event opens.
 */
public class EventToSignup {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

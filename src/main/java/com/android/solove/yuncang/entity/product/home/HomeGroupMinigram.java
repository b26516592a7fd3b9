package com.android.solove.yuncang.entity.product.home;

/**
 * The jump parameter of a home entry that opens a WeChat mini program: its app id and the path of
 * the page.
 */
public class HomeGroupMinigram {
    private String appId;
    private String path;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

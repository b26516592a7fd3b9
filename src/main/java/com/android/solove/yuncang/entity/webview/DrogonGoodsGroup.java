package com.android.solove.yuncang.entity.webview;

/**
 * The goods group that a page opens: its title and group code.
 */
public class DrogonGoodsGroup {
    private String title;
    private String key;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

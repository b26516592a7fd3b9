package com.android.solove.yuncang.entity.webview;

/**
 * What a page sends with cloudStore_navigation_pop: direct means go straight back to the home
 * screen.
 */
public class NavigationPop {
    private boolean direct;

    public boolean isDirect() {
        return direct;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }
}

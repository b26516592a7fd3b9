package com.android.solove.yuncang.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Colours of the status bar, and laying the content out under the system bars.
 */
public class StatusBarUtil {

    /**
     * Paints the status bar with the colour resource colorRes; darkText asks for dark icons and
     * text on it (for a light colour), otherwise they are light.
     */
    public static void setStatusBarModeFromRes(Activity activity, boolean darkText, @ColorRes int colorRes) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkText
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Lays the activity's content out under the status and navigation bars, which turn
     * transparent.
     */
    public static void setLayoutNotLimitToStatusBarAndNavBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /** The status bar's height in dp, which the web pages take as their top inset. */
    public static int getStatusBarHeightDp() {
        return SizeUtils.px2dp(BarUtils.getStatusBarHeight());
    }

    /** Transparent status bar with the content under it, and dark icons for a light page. */
    public static void setTranslucentStatusAndLightMode(Activity activity) {
        setLayoutNotLimitToStatusBar(activity);
        setDarkText(activity);
    }

    /** Transparent status bar with the content under it, and light icons for a dark page. */
    public static void setTranslucentStatusAndNightMode(Activity activity) {
        setLayoutNotLimitToStatusBar(activity);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Content under transparent status and navigation bars, with dark status bar icons. */
    public static void setTranslucentStatusAndNavBarAndLightMode(Activity activity) {
        setLayoutNotLimitToStatusBarAndNavBar(activity);
        setDarkText(activity);
    }

    /** Lays the content out under the status bar, which turns transparent. */
    public static void setLayoutNotLimitToStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Dark status bar icons and text, for a light colour behind them. */
    public static void setDarkText(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Back to the app's usual bar, as the base screens set it: content below a white status bar
     * with dark icons.
     */
    public static void reset(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION));
        setStatusBarModeFromRes(activity, true, android.R.color.white);
    }
}

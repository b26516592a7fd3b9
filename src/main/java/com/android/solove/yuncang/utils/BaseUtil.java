/*
 * Static helpers shared across the app: regex checks on text input, toast wrappers, resource
 * lookups through the App singleton, click debouncing, dp/px conversion, colour parsing with a
 * fallback, and opening a URL in a browser. The only mutable state is the two static click
 * timestamps, each read and overwritten by its own debounce method. The resource and size helpers
 * all use App.getInstance(), so the App instance must be created before any of them is called.
 */
package com.android.solove.yuncang.utils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.android.solove.yuncang.App;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.regex.Pattern;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 全局通用的工具方法
 */
public class BaseUtil {

    /**
     * matches() requires every character of the string to fall inside the character class, and the
     * trailing * means an empty string also passes.
     */
    public static boolean isInputValid(String inputStr) {
        return Pattern.compile("[\\n\\t\\r\\f-…~`!@#$%^&*()（）_=+{};,:<>?/|.·•▪●—「」【】\\[\\]¥'\"‘’“”；：《》，。、？\\s\\w\\u4e00-\\u9fa5]*").matcher(inputStr).matches();
    }

    /**
     * 检验输入的昵称：字母/中文/数字/下划线
     */
    public static boolean isNicknameValid(String nick) {
        // \w covers ASCII letters, digits and underscore, and the second range adds CJK
        // ideographs; as with isInputValid, an empty nickname passes because of the *.
        Pattern p = Pattern.compile("[\\w\\u4e00-\\u9fa5]*");
        return p.matcher(nick).matches();
    }

    public static void showCenter(String content) {
        ToastUtil.showShort(content);
    }

    public static void showCenterLong(String content) {
        ToastUtil.showLong(content);
    }

    public static Drawable getDrawable(int resId) {
        return App.getInstance().getDrawable(resId);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(App.getInstance(), colorId);
    }

    public static float getDimensionToPx(int dimenId) {
        return App.getInstance().getResources().getDimension(dimenId);
    }

    public static String getString(int resourceId) {
        return App.getInstance().getString(resourceId);
    }

    /**
     * Used by isFastClick; isOpenAdFastClick keeps its own timestamp in lastOpenAdClickTime.
     */
    private static long lastClickTime;
    private static long lastOpenAdClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * 避免快速点击
     */
    public static boolean isFastClick() {
        // The first call compares against 0, so it is never treated as fast; a later call at
        // 10,600 ms after one at 10,000 ms gives 600 < 1000 and returns true.
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = (currentTime - lastClickTime) < MIN_CLICK_DELAY_TIME;
        // The timestamp is stored even when the click is rejected, so taps every 600 ms keep
        // returning true until a gap of at least 1000 ms occurs.
        lastClickTime = currentTime;
        if (isFastClick) {
            LogUtils.a("触发了 isFastClick");
        }
        return isFastClick;
    }

    public static boolean isNotFastClick() {
        return !isFastClick();
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static void initSilenceMode(View view) {
    }

    /**
     * 广告页面使用 3 秒的点击间隔单独判断
     */
    public static boolean isOpenAdFastClick() {
        long currentTime = System.currentTimeMillis();
        // Uses a 3000 ms window with its own timestamp, separate from isFastClick.
        boolean isFastClick = (currentTime - lastOpenAdClickTime) < 3000;
        // The same overwrite-on-every-call rule applies here as in isFastClick.
        lastOpenAdClickTime = currentTime;
        if (isFastClick) {
            LogUtils.a("触发了 isFastClick");
        }
        return isFastClick;
    }

    public static int getDialogHeightFromDp(float dpValue) {
        // Clamps the dialog to the app screen height, so a value that converts to 2400 px on a
        // 2200 px screen gives 2200.
        int tempHead = dp2px(dpValue);
        if (tempHead > ScreenUtils.getAppScreenHeight()) {
            tempHead = ScreenUtils.getAppScreenHeight();
        }
        return tempHead;
    }

    public static int dp2px(int dpVal) {
        return AutoSizeUtils.dp2px(App.getInstance(), dpVal);
    }

    public static int dp2px(float dpVal) {
        return AutoSizeUtils.dp2px(App.getInstance(), dpVal);
    }

    public static int px2dp(float pxVal) {
        return SizeUtils.px2dp(pxVal);
    }

    public static int strToHexColor(String color) {
        return strToHexColor(color, "#81D8D0");
    }

    public static int getColor(String color) {
        return strToHexColor(color, "#222222");
    }

    /**
     * 纯色 #212121
     * 带透明通道 #ccc81558
     */
    public static int strToHexColor(String color, String defaultHexStr) {
        // Falls back to defaultHexStr for an empty value, a value without a leading '#', or a
        // length other than 7 or 9; for example, "#FFF" has length 4 and returns the default.
        if (TextUtils.isEmpty(color))
            return Color.parseColor(defaultHexStr);
        else if (TextUtils.isEmpty(color)) {
            return Color.parseColor(defaultHexStr);
        } else if (!color.startsWith("#") || (color.length() != 7 && color.length() != 9))
            return Color.parseColor(defaultHexStr);
        else {
            // Reached only for '#' plus 6 or 8 characters such as "#212121" or "#ccc81558"; the
            // characters after '#' are not checked here, so Color.parseColor decides whether they
            // are valid.
            return Color.parseColor(color);
        }
    }

    public static int dp2px(Context context, float dpVal) {
        return AutoSizeUtils.dp2px(context, dpVal);
    }

    /**
     * 使用浏览器打开相应的 URL
     */
    public static void openUrlInBrowser(String url) {
        // A null or empty URL only shows a toast, and no intent is sent.
        if (url == null || url.isEmpty()) {
            ToastUtil.showShort("URL 不能为空");
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The new-task flag lets the activity start even when the context used for it is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShort("没有找到可用的浏览器, 请先安装");
        }
    }
}

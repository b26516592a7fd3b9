/*
 * Builds a horizontal shake animation. It is a TranslateAnimation along X, driven by a
 * CycleInterpolator that repeats count times over the given duration. The one-argument overload
 * uses 700 ms.
 */
package com.android.solove.yuncang.utils;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 震动
 */
public class VibrateUtil {
    /**
     * 工具类，禁止实例化
     */
    private VibrateUtil() {
        throw new UnsupportedOperationException("不能初始化本工具类");
    }

    /**
     * 左右晃动，默认时长 700 毫秒
     *
     * @param count 震动次数
     */
    public static Animation getShakeAnimation(int count) {
        return getShakeAnimation(count, 700);
    }

    /**
     * 进行左右晃动
     *
     * @param count    震动次数
     * @param duration 震动时长
     * @return
     */
    public static Animation getShakeAnimation(int count, long duration) {
        Animation translateAnimation = new TranslateAnimation(0, 8, 0, 0);
        // The sine-based cycle swings the 8-pixel offset both ways. For example, count 3 over 700
        // ms gives three back-and-forth swings of about 233 ms each.
        translateAnimation.setInterpolator(new CycleInterpolator(count));
        translateAnimation.setDuration(duration);
        return translateAnimation;
    }
}

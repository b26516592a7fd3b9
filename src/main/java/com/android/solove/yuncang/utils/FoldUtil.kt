/*
 * Treats a screen or window as large when its long side is less than 1.5 times its short side, so
 * the shape is close to square. isLargeScreen measures the whole display through AutoSize's
 * ScreenUtils, while isLargeWindow measures the activity's current window and logs both sides.
 */
package com.android.solove.yuncang.utils

import android.app.Activity
import android.os.Build

import com.blankj.utilcode.util.LogUtils

import me.jessyan.autosize.utils.ScreenUtils

import kotlin.math.max
import kotlin.math.min

object FoldUtil {
    /**
     * Exclusive upper bound on long side divided by short side; e.g. 2208x1840 gives 1.2 and
     * counts as large, while 2400x1080 gives about 2.22 and does not.
     */
    private const val MIN_ASPECT = 1.5f

    @JvmStatic
    fun isLargeScreen(activity: Activity?): Boolean {
        if (null == activity) return false
        val screenSize = ScreenUtils.getScreenSize(activity)
        val longSide = max(screenSize[0], screenSize[1]).toFloat()
        val shortSide = min(screenSize[0], screenSize[1]).toFloat()
        return longSide / shortSide < MIN_ASPECT
    }

    @JvmStatic
    fun isLargeWindow(activity: Activity?): Boolean {
        if (null == activity) return false
        var longSide = 0f
        var shortSide = 0f
        // From API level R the current window bounds are read; on older levels the display metrics
        // are used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = activity.windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            longSide = max(bounds.width(), bounds.height()).toFloat()
            shortSide = min(bounds.width(), bounds.height()).toFloat()
        } else {
            val width = activity.resources.displayMetrics.widthPixels
            val height = activity.resources.displayMetrics.heightPixels
            longSide = max(width, height).toFloat()
            shortSide = min(width, height).toFloat()
        }
        val isLargeWindow = longSide / shortSide < MIN_ASPECT
        LogUtils.a("isLargeWindow", "longSide" + longSide + "shortSide" + shortSide)
        return isLargeWindow
    }
}

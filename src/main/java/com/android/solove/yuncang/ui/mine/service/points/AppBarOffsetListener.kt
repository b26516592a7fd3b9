/*
 * Fades the points screen's title bar background from opaque to clear as the app bar collapses.
 */
package com.android.solove.yuncang.ui.mine.service.points

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(
    private val maxOffset: Int,
    private val activity: PointsActivity
) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val abs = abs(offset)
        if (abs <= maxOffset) {
            // Offsets beyond maxOffset are skipped and keep the last alpha; half of maxOffset
            // gives 255 * 0.5 = 127.5, truncated to 127.
            PointsActivity.getActivityBinding(activity).titleBar.background.alpha =
                (255 * (1 - abs.toFloat() / maxOffset)).toInt()
        }
    }
}

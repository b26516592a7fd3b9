/*
 * Banner page listener that pauses the shared video player whenever another page becomes selected,
 * so playback does not continue off screen, and logs the new position.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.goods

import com.blankj.utilcode.util.LogUtils
import com.youth.banner.listener.OnPageChangeListener
import video.VideoPlayerManager

internal class PageChangeListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        VideoPlayerManager.pause()
        LogUtils.a("onPageSelected = $position")
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

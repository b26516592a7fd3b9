/*
 * Pauses the shared video player and logs the position whenever the banner selects another page;
 * scroll callbacks do nothing.
 */
package com.android.solove.yuncang.ui.home.cross.productdetail

import com.blankj.utilcode.util.LogUtils
import com.youth.banner.listener.OnPageChangeListener
import video.VideoPlayerManager

class PageChangeListener : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        VideoPlayerManager.pause()
        LogUtils.a("onPageSelected = $position")
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

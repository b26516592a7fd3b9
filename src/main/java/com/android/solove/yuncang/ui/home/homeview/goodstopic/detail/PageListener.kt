/*
 * Pauses every player through VideoPlayerManager whenever the banner selects a new page, so a
 * video stops once it is swiped away. Scroll events are ignored.
 */
package com.android.solove.yuncang.ui.home.homeview.goodstopic.detail

import com.youth.banner.listener.OnPageChangeListener

import video.VideoPlayerManager

class PageListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        VideoPlayerManager.pauseAll()
        val curVideoPosition = VideoPlayerManager.getPlayer().getCurrentPosition()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

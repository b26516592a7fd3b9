/*
 * Shows one image URL per banner page and passes taps and long presses to the listener given by
 * the caller. onCreateHolder inflates an ImageView for each page. onBindView loads the URL into it
 * and attaches two handlers. One is a long-press handler. The other is a two-tap multi-click
 * listener that reports the page position and URL to the listener.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.banner.ImageViewHolder
import com.android.solove.yuncang.R
import com.android.solove.yuncang.utils.ktx.setUrl
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BrarotraBannerImageAdapter(
    urls: List<String>,
    val listener: OnImageClickListener // 使用自定义接口
) : BannerAdapter<String, ImageViewHolder>(urls) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The cast needs the root view of item_reject_image to be an ImageView, or holder creation
        // throws.
        val imageView: ImageView = BannerUtils.getView(parent, R.layout.item_reject_image) as ImageView
        return ImageViewHolder(imageView)
    }

    override fun onBindView(holder: ImageViewHolder, url: String, position: Int, size: Int) {
        holder.imageView.setUrl(url)

        // 设置长按事件
        holder.imageView.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            listener.onImageLongClick(url)
            // Returning true consumes the long press, so no click is delivered for that same
            // gesture.
            true
        })
        // With a trigger count of 2, taps before the second one reach onBeforeTriggerClick and so
        // onImageClick. Reaching the count calls onTriggerClick and so onImageTriggered.
        holder.imageView.setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {
            override fun onBeforeTriggerClick(v: View, triggerCount: Int) {
                LogUtils.a("BrarotraBannerImageAdapter onBeforeTriggerClick")
                // 传递点击的视图、位置和 URL
                listener.onImageClick(v, position, url)
            }

            override fun onTriggerClick(v: View) {
                LogUtils.a("BrarotraBannerImageAdapter onTriggerClick")
                listener.onImageTriggered()
            }
        })
    }

    // 定义自定义回调接口
    interface OnImageClickListener {
        fun onImageClick(view: View, position: Int, url: String)
        fun onImageTriggered()
        fun onImageLongClick(url: String)
    }
}

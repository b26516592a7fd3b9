/*
 * Extension functions that load a URL or Bitmap into an ImageView with Glide. Each one first
 * checks that the context's activity is still alive and returns without loading otherwise, because
 * Glide.with rejects a destroyed activity. The variants differ only in their placeholder and error
 * drawables, an optional override size and an optional crop or corner transform. All of them keep
 * the memory cache enabled and use AUTOMATIC disk caching. A failed load shows the error drawable.
 */
package com.android.solove.yuncang.utils.ktx

import android.graphics.Bitmap
import android.widget.ImageView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Plain load that shows bg_imag_default both while loading and on error.
 */
fun ImageView.setUrl(url: String?) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).load(url)
        .placeholder(R.drawable.bg_imag_default)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.setUrlCircle(url: String?) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    // Crops the image into a circle that fills the view.
    val requestOptions = RequestOptions.circleCropTransform()
    Glide.with(context).load(url)
        .placeholder(R.drawable.bg_imag_default)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .apply(requestOptions)
        .into(this)
}


/**
 * Same circular load as setUrlCircle, but uses the header drawable for the placeholder and for
 * errors.
 */
fun ImageView.setUrlHeader(url: String?) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    val requestOptions = RequestOptions.circleCropTransform()
    Glide.with(context).load(url)
        .placeholder(R.drawable.header)
        .error(R.drawable.header)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .apply(requestOptions)
        .into(this)
}

/**
 * The radius is in pixels and defaults to 8dp converted by BaseUtil.dp2px.
 */
fun ImageView.setUrlRound(url: String?, good_round: Int = BaseUtil.dp2px(8f)) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).load(url)
        .placeholder(R.drawable.bg_imag_default)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(CenterCrop(), RoundedCorners(good_round))
        .into(this)
}

/**
 * With no placeholder set, the view shows nothing while the request loads.
 */
fun ImageView.setUrlWithoutPlaceHolder(url: String?) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).load(url)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * override makes Glide decode at exactly width by height pixels instead of the view's measured
 * size, so the load does not wait for layout.
 */
fun ImageView.setUrl(url: String?, width: Int, height: Int) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).load(url)
        .override(width, height)
        .placeholder(R.drawable.bg_imag_default)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * Because good_round has a default and comes before width and height, callers pass width and
 * height by name or supply all four arguments.
 */
fun ImageView.setUrlRound(url: String?, good_round: Int = BaseUtil.dp2px(8f), width: Int, height: Int) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).load(url)
        .override(width, height)
        .placeholder(R.drawable.bg_imag_default)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(CenterCrop(), RoundedCorners(good_round))
        .into(this)
}

/**
 * Loads an in-memory Bitmap through the same center-crop and rounded-corner pipeline as the URL
 * version.
 */
fun ImageView.setUrlRound(bitmap: Bitmap?, good_round: Int = BaseUtil.dp2px(8f)) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).load(bitmap)
        .placeholder(R.drawable.bg_imag_default)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(CenterCrop(), RoundedCorners(good_round))
        .into(this)
}

/**
 * Each corner gets its own radius in pixels. For example, topLeft 16, topRight 16, bottomRight 0
 * and bottomLeft 0 round only the top edge.
 */
fun ImageView.setUrlRound(
    url: String?, topLeft: Int = BaseUtil.dp2px(8f), topRight: Int = BaseUtil.dp2px(8f),
    bottomRight: Int = BaseUtil.dp2px(8f), bottomLeft: Int = BaseUtil.dp2px(8f)
) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).load(url)
        .placeholder(R.drawable.bg_imag_default)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(CenterCrop(), GranularRoundedCorners(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat()))
        .into(this)
}

/**
 * Bitmap counterpart of the per-corner URL version, with the same transforms and cache settings.
 */
fun ImageView.setUrlRound(
    bitmap: Bitmap?, topLeft: Int = BaseUtil.dp2px(8f), topRight: Int = BaseUtil.dp2px(8f),
    bottomRight: Int = BaseUtil.dp2px(8f), bottomLeft: Int = BaseUtil.dp2px(8f)
) {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).load(bitmap)
        .placeholder(R.drawable.bg_imag_default)
        .error(R.drawable.bg_imag_default)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(CenterCrop(), GranularRoundedCorners(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat()))
        .into(this)
}

/*
 * transform passes one radius per corner to TransformationUtils.roundedCorners, using zero for the
 * corners that setExceptCorner keeps square. key() encodes the radius and all four flags. equals,
 * hashCode and updateDiskCacheKey all derive from key(), so Glide's caches keep differently shaped
 * results apart. The context parameter is not read. Set the corners before handing the transform
 * to Glide, because a later change alters its key.
 */
package com.android.solove.yuncang.utils.image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Rounds the corners of a loaded image by radius pixels, except the corners that
 * setExceptCorner keeps square. Glide's TransformationUtils does the drawing.
 */
class GlideCornerTransform(context: Context, radius: Int) : BitmapTransformation() {
    private val radius = radius.toFloat()
    private var exceptLeftTop = false
    private var exceptRightTop = false
    private var exceptLeftBottom = false
    private var exceptRightBottom = false

    /** true keeps that corner square. */
    fun setExceptCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        exceptLeftTop = leftTop
        exceptRightTop = rightTop
        exceptLeftBottom = leftBottom
        exceptRightBottom = rightBottom
    }

    private fun corner(except: Boolean) = if (except) 0f else radius

    /**
     * roundedCorners takes the corners clockwise from top-left, so bottom-right comes before
     * bottom-left. With radius 20 and setExceptCorner(false, false, true, true), the top corners
     * get 20f and the bottom corners get 0f.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(
            pool, toTransform, corner(exceptLeftTop), corner(exceptRightTop),
            corner(exceptRightBottom), corner(exceptLeftBottom)
        )

    private fun key() = "GlideCornerTransform($radius,$exceptLeftTop,$exceptRightTop,$exceptLeftBottom,$exceptRightBottom)"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(Charset.forName("UTF-8")))
    }

    override fun equals(other: Any?) = other is GlideCornerTransform && other.key() == key()

    override fun hashCode() = key().hashCode()
}

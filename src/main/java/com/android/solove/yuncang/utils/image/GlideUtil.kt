/*
 * Loads images by URL into Bitmaps with Glide on a worker thread and hands each result to a
 * BitmapCallBack. Every method submits a Runnable to ThreadUtils' single pool, starts a Glide
 * FutureTarget there and blocks on get() until decoding finishes. The callback therefore runs on
 * that pool thread, and only on success; failures are just logged through LogUtils. The full-width
 * variant first asks MillClubImageUtil for a screen-width size, loads at that size, then rescales
 * the bitmap with a Matrix.
 */
package com.android.solove.yuncang.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import java.util.concurrent.ExecutionException

object GlideUtil {

    /**
     * Called on the pool thread, so any view work done in it must be posted to the main thread.
     */
    interface BitmapCallBack {
        fun callBack(bitmap: Bitmap)
    }

    /**
     * 返回一个原始大小的bitmap
     * @param context 上下文
     * @param url String
     * @param bitmapCallBack 下载完成后的回调
     */
    fun getBitmapFromUrl(
        context: Context,
        url: String?,
        bitmapCallBack: BitmapCallBack
    ) {
        // 使用的是ThreadUtils类，该类在Utilcode库中，可以作为线程池
        // 耗时操作,故使用子线程
        ThreadUtils.getSinglePool().submit(Runnable {
            // submit() without a size asks Glide for the image at its original dimensions; get()
            // below blocks only this worker thread.
            val future : FutureTarget<Bitmap> =
                Glide.with(context).asBitmap().load(url).submit() // 原图片大小
            try {
                // 图片下载完成后回调
                bitmapCallBack.callBack(future.get())
            } catch (e1: ExecutionException) {
                LogUtils.a(e1.localizedMessage)
                return@Runnable
            } catch (e1: InterruptedException) {
                LogUtils.a(e1.localizedMessage)
                return@Runnable
            }
        })
    }


    /**
     * 获取一个指定尺寸的bitmap
     * @param context Context
     * @param url String?
     * @param ready_width Int 宽度，px
     * @param ready_height Int 高度，px
     * @param bitmapCallBack 下载完成后的回调
     */
    fun getBitmapFromUrlByTopOrStart(
        context: Context,
        url: String?,
        ready_width: Int,
        ready_height: Int,
        bitmapCallBack: BitmapCallBack
    ) {
        val insd = ThreadUtils.getSinglePool()
        // 耗时操作,故使用子线程
        insd.submit(Runnable {
            val future : FutureTarget<Bitmap> =
                // 指定图片宽高
                Glide.with(context).asBitmap().load(url).submit(ready_width, ready_height)
            try {
                // 图片下载完成后回调
                bitmapCallBack.callBack(future.get())
            } catch (e1: ExecutionException) {
                LogUtils.a(e1.localizedMessage)
            } catch (e1: InterruptedException) {
                LogUtils.a(e1.localizedMessage)
            }
        })
    }

    /**
     * 下载一张指定宽度的bitmap
     * @param context Context
     * @param url String?
     * @param ready_width Int 需要的宽度，px
     * @param bitmapCallBack 下载完成后的回调
     */
    fun getBitmapFromUrlShowFullWidth(
        context: Context,
        url: String?,
        ready_width: Int,
        ready_height: Int,
        bitmapCallBack: BitmapCallBack
    ) {
        // 1.从url中尝试获取图片原大小
        val fullWidthHeight = MillClubImageUtil.getFullWidthHeight(url)
        // 2.设置需要的宽度
        // 比例 = 需要的宽度 / 原宽度
        val scale_xy = (ready_width * 1.0 / fullWidthHeight.width * 1.0).toFloat()
        val matrix = Matrix()
        // The same factor on both axes keeps the aspect ratio.
        matrix.postScale(scale_xy, scale_xy)
        // 耗时操作,故使用子线程
        ThreadUtils.getSinglePool().submit(Runnable {
            val future : FutureTarget<Bitmap> =
                // 指定图片宽高
                Glide.with(context).asBitmap().load(url).submit(
                    fullWidthHeight.width, fullWidthHeight.height
                )
            try {
                // Copies the whole requested area from (0,0) through the matrix, so a 1080x1620
                // load with scale 0.5 comes out 540x810.
                val show_bitmap = Bitmap.createBitmap(
                    future.get(), 0, 0, fullWidthHeight.width, fullWidthHeight.height,
                    matrix,  //  缩放比例
                    false
                )
                // 图片下载完成后回调
                bitmapCallBack.callBack(show_bitmap)
            } catch (e1: ExecutionException) {
                LogUtils.a(e1.localizedMessage)
            } catch (e1: InterruptedException) {
                LogUtils.a(e1.localizedMessage)
            }
        })
    }

}

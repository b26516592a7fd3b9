package app.share

import android.graphics.Bitmap
import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.product.WechatTitle

/**
 * The share poster dialog as its presenter sees it: draws the poster for the mini program code,
 * takes the finished poster bitmap, and shows or hides the share link.
 */
interface SharePosterView : MvpView {
    fun showPosterDialog(wechatTitle: WechatTitle?, url: String?, callback: BitmapCallback?)

    fun onBitmapCreated(bitmap: Bitmap?)

    fun showShareLink(shareUrl: String?)

    fun hidePosterLoading()
}

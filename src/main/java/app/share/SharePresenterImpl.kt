/*
 * Turns share info into JSON request bodies, sends three share-related requests through ShareModel
 * and reports the results to SharePosterView. The main path is showWechatTitle. It asks for a
 * mini-program code and a short link, and copies any non-empty share texts from the reply onto the
 * same WechatTitle. It then opens the poster dialog and either shows the short link or hides the
 * loading state. The other two requests record a recommend-item share and claim daily share
 * points, and report only failures. Requests are skipped when model is null, and view updates are
 * skipped when view is null.
 */
package app.share

import android.graphics.Bitmap
import android.text.TextUtils
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.entity.user.MinigramAndShort
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

/**
 * 分享Presenter
 */
class SharePresenterImpl(view: SharePosterView,
                      model: ShareModel) : BasePresenter<SharePosterView, ShareModel>(view, model), SharePresenter {

    /**
     * 记录分享商品的请求body
     */
    private fun buildItemRecommendBody(title: WechatTitle?): RequestBody {
        // Only the id key is ever added, and only for ITEM_RECOMMEND titles; for a null title or
        // any other page type the body is built from the map without it.
        val temp: MutableMap<String, Any> = ParamsMap()
        if (title?.pageType == "ITEM_RECOMMEND") {
            // The equality check above can only pass for a non-null title, so title is smart-cast
            // here without a safe call.
            temp["id"] = title.jumpParam
        }
        return ApiUtil.getTargetRequestBody(temp)
    }

    /**
     * 分享记录积分body
     * @param pageType 页面类型
     */
    private fun buildDayShareBody(pageType: String?): RequestBody? {
        val temp: MutableMap<String, Any> = ParamsMap()
        // integralType is always DAY_SHARE; pageType is added whenever it is non-null, so an empty
        // string is still sent.
        temp["integralType"] = "DAY_SHARE"
        pageType?.let {
            temp["pageType"] = it
        }
        return ApiUtil.getTargetRequestBody(temp)
    }

    /**
     * 获取分享小程序二维码参数包装
     * @param wechatTitle 分享的源信息
     */
    private fun buildMinigramBody(wechatTitle: WechatTitle?): RequestBody {
        // Each optional key is added only when it has a value: strings must be non-empty and
        // numbers must be above zero, so a title with pageId null or 0 sends no pageId key at all.
        val temp: MutableMap<String, Any> = ParamsMap()
        if (!TextUtils.isEmpty(wechatTitle?.agentMobile)) {
            temp["agentMobile"] = wechatTitle?.agentMobile ?: ""
        }
        if (!TextUtils.isEmpty(wechatTitle?.pageType)) {
            temp["pageType"] = wechatTitle?.pageType ?: ""
        }
        if (!TextUtils.isEmpty(wechatTitle?.itemId)) {
            temp["productId"] = wechatTitle?.itemId ?: ""
        }
        // Elvis binds tighter than the comparison, so this reads as (pageId ?: 0) > 0; the same
        // holds for the two checks below.
        if (wechatTitle?.pageId ?: 0 > 0) {
            temp["pageId"] = wechatTitle?.pageId ?: 0
        }
        if (wechatTitle?.linkJumpType ?: 0 > 0) {
            temp["linkJumpType"] = wechatTitle?.linkJumpType ?: 0
        }
        if (wechatTitle?.jumpType ?: 0 > 0) {
            temp["jumpType"] = wechatTitle?.jumpType ?: 0
        }
        if (!TextUtils.isEmpty(wechatTitle?.jumpParam)) {
            temp["jumpParam"] = wechatTitle?.jumpParam ?: ""
        }
        // 未设置时默认 urlType 为 3
        temp["urlType"] = if (wechatTitle?.urlType ?: 0 > 0) wechatTitle?.urlType
                ?: 0 else 3
        // urlType is the one key that is always present: a title with urlType 2 sends 2, while
        // null or 0 sends 3.
        return ApiUtil.getTargetRequestBody(temp)
    }

    /**
     * 获取分享二维码信息
     * @param wechatTitle 分享的源信息
     */
    override fun showWechatTitle(wechatTitle: WechatTitle?) {
        // The same wechatTitle object is captured by the callback and later filled with
        // server-provided texts before the poster uses it.
        val requestBody: RequestBody = buildMinigramBody(wechatTitle)
        this.model?.fetchMinigramCode(
                requestBody,
                object : ApiBaseCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        // The cast matches the MinigramAndShort payload that the repository's
                        // observer passes on, and stays nullable because data can be null.
                        val minigramAndShort = data as MinigramAndShort?
                        view?.apply {
                            //显示海报
                            if (TextUtils.isEmpty(minigramAndShort?.codeUrl)) {
                                // Without a code image no poster dialog is opened, but the
                                // short-link check below still runs.
                                showToastMsg("获取小程序码异常,请稍后在试")
                            } else {
                                val shareUrlConfig: MinigramAndShort.ShareConfig? = minigramAndShort?.shareConfig
                                // Each config field overwrites the caller's WechatTitle in place,
                                // but only when non-empty, so blank server values keep the local
                                // ones; with a null title nothing is copied, and the poster still
                                // opens.
                                shareUrlConfig?.let {
                                    if (!TextUtils.isEmpty(it.hint) && wechatTitle != null) {
                                        wechatTitle.hint = it.hint
                                    }
                                    if (!TextUtils.isEmpty(it.shareTitle) && wechatTitle != null) {
                                        wechatTitle.shareTitle = it.shareTitle
                                    }
                                    if (!TextUtils.isEmpty(it.subTitle) && wechatTitle != null) {
                                        wechatTitle.subTitle = it.subTitle
                                    }
                                    if (!TextUtils.isEmpty(it.paperwork) && wechatTitle != null) {
                                        wechatTitle.paperwork = it.paperwork
                                    }
                                    if (!TextUtils.isEmpty(it.imgCover) && wechatTitle != null) {
                                        wechatTitle.imgCoverUrl = it.imgCover
                                    }
                                    if (!TextUtils.isEmpty(it.shareWxhyImg) && wechatTitle != null) {
                                        wechatTitle.shareWxhyImg = it.shareWxhyImg
                                    }
                                }
                                // The guarded callback reads presenter.view at the moment the
                                // bitmap is ready, so a bitmap that arrives after the view is gone
                                // is dropped.
                                showPosterDialog(
                                        wechatTitle,
                                        minigramAndShort?.codeUrl,
                                        BitmapShowCallbackGuarded(
                                                this@SharePresenterImpl)
                                )

                            }
                            // This runs whether or not a code was found: a non-empty shortUrl is
                            // shown as a link, and otherwise the poster loading state is hidden.
                            if (!TextUtils.isEmpty(minigramAndShort?.shortUrl)) {
                                // TextUtils.isEmpty returns true for null, so reaching this branch
                                // means shortUrl is non-null.
                                showShareLink(minigramAndShort!!.shortUrl)
                            } else {
                                hidePosterLoading()
                            }
                        }

                    }

                    override fun onFailed(msg: String) {
                        view?.showToastMsg(msg)
                        // Outside debug mode the failure ends with the toast. In debug mode the
                        // poster dialog still opens, with a fixed sample code image URL and the
                        // plain BitmapShowCallback.
                        if (BaseUtil.isDebugMode()) {
                            view?.apply {
                                showToastMsgLong("请求异常,不过开发模式给你个假的二维码, 找老哥刷新 token 吧~")
                                showPosterDialog(
                                        wechatTitle,
                                        "https://static.example/images/wxsp/code/sample.png",
                                        BitmapShowCallback(this@SharePresenterImpl)
                                )
                            }
                        }
                    }
                }
        )

    }

    /**
     * ITEM_RECOMMEND类型的内容才记录分享点击
     * @param wechatTitle WechatTitle?
     */
    fun recordItemRecommendShare(wechatTitle: WechatTitle?) {
        // Other page types make no request, so the body builder's own page-type check always
        // passes when it is reached here.
        if (wechatTitle?.pageType == "ITEM_RECOMMEND") {
            model?.countTopicShare(
                    buildItemRecommendBody(wechatTitle),
                    object : ApiBaseCallback<Any?> {
                        // A successful count needs no view update.
                        override fun onSuccess(data: Any?) {
                        }

                        // Only server-reported failures reach this point, because the repository's
                        // CountShareObserver ignores transport failures.
                        override fun onFailed(msg: String?) {
                            view?.showToastMsgLong(msg)
                        }
                    }
            )
        }
    }

    /**
     * 分享每日一记录积分
     * @param pageType String? 页面类型
     */
    fun claimDaySharePoints(pageType: String?) {
        //分享记录积分
        this.model?.claimPointsTask(
                buildDayShareBody(pageType)!!,
                object : ApiBaseCallback<Any?> {
                    // The cast matches the Int payload of PointsTaskObserver; the new total is
                    // only logged and not shown.
                    override fun onSuccess(any: Any?) {
                        val point = any as Int?
                        LogUtils.i("after pointsTaskHandler 当前总积分为 $point")
                    }

                    override fun onFailed(msg: String) {
                        view?.showToastMsg(msg)
                    }
                }
        )
    }

    fun onDestroy() {

    }

    /**
     * Hands a finished poster bitmap to the view if one is still attached; otherwise the bitmap is
     * ignored.
     */
    class BitmapShowCallbackGuarded(private val presenter: SharePresenterImpl) : BitmapCallback {
        override fun onBitmapReady(bitmap: Bitmap) {
            presenter.view?.apply {
                onBitmapCreated(bitmap)
            }
        }
    }

    /**
     * Behaves the same as the guarded variant and is the callback used for the debug sample
     * poster.
     */
    class BitmapShowCallback(private val presenter: SharePresenterImpl) : BitmapCallback {
        override fun onBitmapReady(bitmap: Bitmap) {
            presenter.view?.onBitmapCreated(bitmap)
        }
    }
}

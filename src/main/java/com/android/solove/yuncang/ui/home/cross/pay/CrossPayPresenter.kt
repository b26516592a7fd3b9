/*
 * Drives cross-border checkout: it loads the payment channels, submits a pay request for the
 * chosen order, hands the prepay reply to WeChat, a WeChat mini program or Alipay, and then polls
 * the server for the outcome. start() must run first, because it takes the context from the view
 * and creates the loading dialog that the other steps use. Polling is a chain. setOrderId
 * schedules a query keyed by the stored preOrderNo, and queryPayResult counts it in pollCount.
 * handlePollResult then opens CrossPayResultActivity, schedules another query, or offers a retry
 * dialog that starts a fresh round.
 */
package com.android.solove.yuncang.ui.home.cross.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.cross.ui.CrossDialogBuilder
import app.payment.CrossPayApiView
import app.payment.CrossPayChannelView
import app.payment.CrossPayLocalView
import app.pay.wechat.WxPayHelper
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossPayChannel
import com.android.solove.yuncang.entity.cross.CrossPayLocalParam
import com.android.solove.yuncang.entity.cross.CrossPrePayResp
import com.android.solove.yuncang.entity.order.WechatPreOrder
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.RequestBody
import java.net.URLEncoder

/**
 * 跨境支付 Presenter（支付渠道、发起支付与支付结果轮询）
 */
class CrossPayPresenter(view: CrossPayChannelView?, model: CrossPayApiView?) :
    BasePresenter<CrossPayChannelView, CrossPayApiView>(view, model),CrossPayLocalView {

    /**
     * Number of status queries sent in the current polling round; it is reset to 0 on success, on
     * giving up, and by refreshPayState.
     */
    private var pollCount = 0
    /**
     * Set by payLocally and forwarded to the result screen once payment is confirmed.
     */
    private var payLocalParam: CrossPayLocalParam? = null
    /**
     * Built the first time it is needed and reused for every later give-up, so at most one
     * instance exists.
     */
    private var payFailDialog: CrossDialogBuilder? = null
    private  var loadingDialog: LoadingDialog? = null
    /**
     * Prepay number from the last successful submit; every status query sends it, and it stays
     * null until a prepay reply arrives.
     */
    private var preOrderNo: String? = null
    /**
     * Assigned in start() from the view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * The argument is used as a delay in seconds: 2L waits 2000 ms before the next query.
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one.
     */
    override fun setOrderId(orderId: Long) {
        showLoading2()
        Handler().postDelayed({

            pollPayStatus()

        }, orderId*1000)
    }

    private fun pollPayStatus() {

        queryPayResult(preOrderNo)

    }


    /**
     * Despite its name, this requests the payment channel list. The view gets the result cast to
     * CrossPayChannel on success and null on failure, so it must handle null.
     */
    override fun showLoading() {
        (model as? CrossPayApiView?)?.fetchCrossPayChannels(
            ApiUtil.getBaseRequestBody(),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    (view as? CrossPayChannelView)?.showChannel(result as CrossPayChannel?)
                }

                override fun onFailed(errMsg: String) {
                    (view as? CrossPayChannelView)?.showChannel(null)
                }
            }
        )
    }


    /**
     * With pollCount starting at 0, queries run at counts 1, 2, 3 and 4. Each false reply below 4
     * schedules another query 2 s later, and the false reply at count 4 ends the round with the
     * dialog.
     */
    fun handlePollResult(isPay: Boolean?) {
        if (isPay!!) {
            hideLoading2()
            pollCount = 0

                    navigateToResult(preOrderNo)


        } else {
            // 最多查询 4 次，每次间隔 2 秒
            if (pollCount < 4) {
                // Re-enters the chain through setOrderId, so the next query waits 2 s after this
                // reply rather than after the previous send.
                setOrderId(2L)
            } else {
                hideLoading2()
                pollCount = 0
                if (payFailDialog == null) {
                    payFailDialog = CrossDialogBuilder(context).build()
                }
                // The positive button starts a new polling round through retryPayOnClick;
                // pollCount was just reset, so that round again allows four queries.
                payFailDialog?.setSubtitle("提示")?.setTitle("未查询到支付结果")?.setCanceledOnTouchOutside(false)
                    ?.setMessage("暂不支付")
                    ?.setPositiveButton("我已支付") { retryPayOnClick() }?.show()
            }
        }
    }

    /**
     * Reports whether any installed activity handles the alipays scheme, which serves as the sign
     * that Alipay is present.
     */
    fun isAlipayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startapp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return intent.resolveActivity(context.packageManager) != null
    }
    /**
     * Receives preOrderNo and passes it to the view's showPayError when it is non-null, then opens
     * the result screen with the stored pay parameters.
     */
    private fun navigateToResult(method: String?) {
        if (method != null) {
            (view as? CrossPayChannelView)?.showPayError(method)
        }
        CrossPayResultActivity.start(context,payLocalParam)
    }


    /**
     * Counts the attempt before checking the activity; when the activity is gone, the chain stops
     * here with the loading dialog closed.
     */
    fun queryPayResult(method: String?) {
        pollCount++
        if (!ActivityUtils.isActivityAlive(context)) {
            hideLoading2()
            return
        }
       (model as? CrossPayApiView?)?.queryCrossPayStatus(buildPreOrderBody(method), object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    handlePollResult(result as Boolean?)
                }

                // A failed request ends the round: the loading dialog closes and no further query
                // is scheduled.
                override fun onFailed(errMsg: String) {
                    onPollFailure()
                    view?.showToastMsg(errMsg)
                }
            })
    }


    /**
     * Only the payType codes "2" and "20" are checked for an installed app; other codes go
     * straight to the server.
     */
    override fun payLocally(payParam: CrossPayLocalParam) {
        if (!(context as Activity).isFinishing) {
            payLocalParam = payParam
            if ("2" == payLocalParam!!.payType && !WechatLaunchMiniUtils.getInstance()
                    .isWeChatInstalled(context)
            ) {
                view?.showToastMsg("请先安装微信程序")
                return
            }

            if ("2" == payLocalParam!!.payType && !WechatLaunchMiniUtils.getInstance()
                    .isWeChatInstalled(context)
            ) {
                view?.showToastMsg("请先安装微信程序")
                return
            }

            if ("20" == payLocalParam!!.payType && !isAlipayInstalled(context)) {
                view?.showToastMsg("请先安装支付宝程序")
                return
            }
           (model as? CrossPayApiView?)?.submitCrossPayRequest(buildOrderBody(payParam), object : ApiBaseCallback<Any?> {

                    override fun onFailed(errMsg: String) {
                        view?.showToastMsg(errMsg)
                    }

                    // The view sees the prepay reply before handlePrePayResp launches the payment
                    // app.
                    override fun onSuccess(result: Any?) {
                        val prePayResp = result as CrossPrePayResp?
                        if (prePayResp != null) {
                            (view as? CrossPayChannelView)?.showPrePayResult(prePayResp)

                            handlePrePayResp(prePayResp)
                        } else {
                            view?.showToastMsg("预支付下单数据为空, 请重试")

                        }
                    }
                })
        }
    }

    fun buildOrderBody(payParam: CrossPayLocalParam): RequestBody {
        val bizContentMap: MutableMap<String, Any> = ParamsMap()
        bizContentMap["orderId"] = payParam.orderId
        bizContentMap["payType"] = payParam.payType
        return ApiUtil.getTargetRequestBody(bizContentMap)
    }

    /**
     * A null preOrderNo is put into the body as is.
     */
    fun buildPreOrderBody(method: String?): RequestBody {
        val bizContentMap: MutableMap<String, Any?> = ParamsMap()
        bizContentMap["preOrderNo"] = method
        return ApiUtil.getTargetRequestBody(bizContentMap)
    }

    private fun onPollFailure() {
        hideLoading2()
    }

    /**
     * Overridden to start polling: it shows the loading dialog and queries 2 s later.
     */
    override fun hideLoading() {
        setOrderId(2L)


    }
    private fun retryPayOnClick() {
        hideLoading()
    }

    /**
     * preOrderNo is saved before launching, so polling started afterwards queries this payment.
     * Codes other than the three handled below launch nothing.
     */
    fun handlePrePayResp(prePayResp: CrossPrePayResp) {
        savePreOrderNo(prePayResp)


        if ("W03" == prePayResp.payType && prePayResp.wxPayData != null) {
            showLoading2()
            launchWxPay(prePayResp.wxPayData)
        } else if ("W06SYT" == prePayResp.payType) {
            launchMiniProgram(prePayResp.wxPayData)
        } else if ("A02" == prePayResp.payType) {
            // Uses body as the Alipay URL when present, and falls back to prepay_path.
            val url = prePayResp.wxPayData.body ?: prePayResp.wxPayData.prepay_path
            openAlipayUrl(url!!)
        }


    }

    fun savePreOrderNo(prePayResp: CrossPrePayResp) {
        preOrderNo = prePayResp.preOrderNo
    }

    fun openAlipayUrl(url: String) {
        val fullUrl = "$url&thirdPartSchema=" + URLEncoder.encode("exampleapp://", "UTF-8")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
        context.startActivity(intent)
    }
    private fun launchWxPay(wxPayData: WechatPreOrder.WxPayData) {
        val payHelper = WxPayHelper.PayParams()
            .setAppId(wxPayData.appid)
            .setPartnerId(wxPayData.partnerid)
            .setPrepayId(wxPayData.prepayid)
            .setPackageValue(wxPayData.packageX)
            .setNonceStr(wxPayData.noncestr)
            .setTimestamp(wxPayData.timestamp)
            .setSign(wxPayData.sign)
            .build()
        // The loading dialog shown by handlePrePayResp closes right after the WeChat pay call is
        // made.
        payHelper.pay(context)
        hideLoading2()
    }

    /**
     * Brings WeChat to the front first, then sends the mini program request 1 s later on the main
     * thread.
     */
    private fun launchMiniProgram(wxPayData: WechatPreOrder.WxPayData) {
        openWechat()
        Handler(Looper.getMainLooper()).postDelayed({
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = wxPayData.user_name
            req.path = wxPayData.prepay_path
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            api.sendReq(req)
            hideLoading2()
        },1000)


    }

    /**
     * Only resets the counter; it neither cancels a scheduled query nor starts one.
     */
    override fun refreshPayState() {
        pollCount = 0
    }

    override fun destroy() {
        super.destroy()
        if (payFailDialog != null) {
            payFailDialog?.dismiss()
        }
        hideLoading2()
    }

    /**
     * Fails with ClassCastException unless the view is a Context.
     */
    override fun start() {
        context = view as Context
        loadingDialog = LoadingDialog(context)
    }


    /**
     * Skipped before start() creates the dialog or after the activity has died, so no dismiss
     * reaches a destroyed window.
     */
    private  fun hideLoading2() {
        if (loadingDialog != null) {
            if (ActivityUtils.isActivityAlive(context)) {
                loadingDialog?.dismiss()
            }
        }

    }

    private  fun showLoading2() {
        if (loadingDialog != null) {
            if (ActivityUtils.isActivityAlive(context)) {
                loadingDialog?.show()
            }
        }
    }

    /**
     * Does nothing when WeChat has no launcher entry; FLAG_ACTIVITY_NEW_TASK starts it in its own
     * task.
     */
    private fun openWechat() {
        val packageName = "com.tencent.mm"
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = launchIntent.component
            context.startActivity(intent)
        }
    }
}

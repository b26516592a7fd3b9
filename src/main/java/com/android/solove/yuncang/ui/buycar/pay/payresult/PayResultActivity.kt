/*
 * Shows the outcome of a payment. The PayLocal, WechatPreOrder and pay password come in as intent
 * extras. After a 1.5 second delay, the screen picks a view from PayLocal.payScene. The screen
 * holds a "paying" layout and two lazily inflated stubs, one for the result and one for the share
 * order; hideResultViews hides only the paying layout, and resetToPayView shows it again and hides
 * both stubs. Depending on the scene, the presenter refreshes user, agent or order info, and
 * ShareOrderPresenter2 may load a pickup order for normal buy orders. Buttons lead to the main
 * screen, an order detail, the login flow or a failure dialog.
 */
package com.android.solove.yuncang.ui.buycar.pay.payresult

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.PayLocal
import com.android.solove.yuncang.entity.order.WechatPreOrder
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.ui.mine.order.inout.detail.PurchaseOrderDetailActivity
import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter2
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderRepository
import com.android.solove.yuncang.ui.mine.redeemandcard.RedeemAndTelmeLixActivity
import com.android.solove.yuncang.ui.mine.service.points.record.exchange.detail.PointsExchangeOrderDetailActivity
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import app.databinding.ActivityPayResultBinding
import payresult.PayResultModel
import payresult.PayResultPresenter
import payresult.PayResultPresenterImpl
import payresult.PayResultView

/**
 * Serves as the view for both PayResultPresenter and ShareOrderPresenter, and as its own click
 * listener for the title back icon and the five state buttons bound in initView.
 */
class PayResultActivity : BaseMVPActivity<ActivityPayResultBinding, PayResultPresenter>(), PayResultView, View.OnClickListener,
    ShareOrderPresenter {
    /**
     * These three are filled in initData and replaced in onNewIntent; each is null when its extra
     * is missing.
     */
    private var payPassword: String? = null
    private var wechatPreOrder: WechatPreOrder? = null
    private var payLocal: PayLocal? = null
    /**
     * Each of these two holds the view inflated from its stub on first show and is reused after
     * that; it stays null until then, so visibility changes go through ?.
     */
    private var resultView: View? = null
    private var shareOrderView: View? = null
    /**
     * The dialogs are built once on first show; their text and listeners are set again on every
     * show.
     */
    private var payFailedDialog: TwoButtonBlackDialog? = null
    private var unknownResultDialog: TwoButtonBlackDialog? = null
    /**
     * Created and started in initData; null before that, so requestShareOrder calls it through ?.
     */
    private var shareOrderPresenter: ShareOrderPresenter2? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPayResultBinding {
        return ActivityPayResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing extra casts to null; showPayResult then falls back to the plain result view.
        payLocal = intent.getParcelableExtra(PayResultActivity.Companion.payLocalExtraKey) as PayLocal?
        wechatPreOrder = intent.getParcelableExtra(PayResultActivity.Companion.wechatPreOrderExtraKey) as WechatPreOrder?
        payPassword = intent.getStringExtra(PayResultActivity.Companion.payPasswordExtraKey)

        shareOrderPresenter = ShareOrderPresenter2(this, ShareOrderRepository()).apply {
            start()
        }

        // Runs showPayResult 1500 ms later, so the paying layout stays visible until then; the
        // activity may be finishing by that time, which showPayResult checks.
        Handler().postDelayed(this::showPayResult, 1500)
    }

    override fun createPresenter(): PayResultPresenterImpl {
        return PayResultPresenterImpl(this, PayResultModel())
    }

    override fun initToolBarTitle() {
        binding.titleBar.tvTitle.text = "支付结果"
        binding.titleBar.ivBack.setOnClickListener(this)
    }

    override fun initView() {
        binding.btnShowShareOrder.setOnClickListener(this)
        binding.btnShowPayResult.setOnClickListener(this)
        binding.btnRepay.setOnClickListener(this)
        binding.btnShowUnknownResult.setOnClickListener(this)
        binding.btnShowPayFailed.setOnClickListener(this)
    }

    override fun showShareOrderView() {
        // A ViewStub can only be inflated once, since it removes itself from its parent, so the
        // inflated view is cached and later calls only change its visibility.
        if (shareOrderView == null) {
            shareOrderView = binding.stubShareOrder.inflate()
            shareOrderView?.run {
                findViewById<View>(R.id.bt_next)?.setOnClickListener(::onShareOrderButtonClick)
            }
        }
        shareOrderView?.visibility = View.VISIBLE
    }

    private fun onShareOrderButtonClick(v: View) {
        toMainActivity()
    }


    private fun showPayResult() {
        // Guards the delayed callback against running after finish().
        if (isFinishing) {
            LogUtils.a("isFinishing")
            return
        }

        hideResultViews()

        // With no PayLocal or presenter, the result view appears without the order-detail button,
        // and passing false skips the share-order lookup.
        if (payLocal == null || presenter == null) {
            showPayResultView(false)
            LogUtils.a("payLocal == null || presenter == null")
            return
        }


        // For example, "CLOUD_BUY_ORDER" shows the result view with the detail button and
        // refreshes the order, "DEPOSIT_PAYMENT" shows it without the button and refreshes user
        // and order, and an unrecognised scene shows it without the button and refreshes nothing.
        when (payLocal!!.payScene) {
            "AGENT_UPGRADE" -> {  // --> 分享订单
                showShareOrderView()

                presenter?.refreshUserInfo()
                presenter?.refreshAgentInfo()
                presenter?.refreshOrderInfo()
            }

            "REGISTER_PAY" -> {// --> 分享订单
                showShareOrderView()

                presenter?.refreshUserInfo()
                presenter?.refreshAgentInfo()
                presenter?.refreshOrderInfo()
            }
            "DEPOSIT_PAYMENT", "GOODS_PAYMENT" -> { // --> 成功页
                showPayResultView(false)


                presenter?.refreshUserInfo()
                presenter?.refreshOrderInfo()
            }

            "CLOUD_BUY_ORDER", "NORMAL_BUY_ORDER" -> {// --> 成功页
                showPayResultView(true)

                presenter?.refreshOrderInfo()
            }

            "INTEGRAL_ORDER" -> {
                // Points orders show the detail button but trigger no refresh.
                showPayResultView(true)
            }

            else -> {// --> 成功页
                showPayResultView(false)
            }
        }
    }

    override fun showPayResultView(goToOrderDetailVisible: Boolean) {
        // On first inflation, bt_next is wired to the home navigation and bt_go_to_order_detail to
        // navigateToOrderDetail.
        if (resultView == null) {
            resultView = binding.stubPayResult.inflate()
            resultView?.run {
                findViewById<View>(R.id.bt_next)?.setOnClickListener(::onResultButtonClick)
                findViewById<View>(R.id.bt_go_to_order_detail)?.setOnClickListener(::onOrderDetailButtonClick)
            }
        }
        hideResultViews()
        resultView?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        resultView?.findViewById<View>(R.id.bt_go_to_order_detail)?.visibility = if (goToOrderDetailVisible) View.VISIBLE else View.INVISIBLE
        // Only true calls go on to the share-order lookup: the cloud, normal and integral scenes,
        // or the debug button. A null payLocal skips the lookup.
        requestShareOrder(goToOrderDetailVisible)
    }

    /**
     * Loads a pickup order detail only when the flag is true, the scene is "NORMAL_BUY_ORDER" and
     * customPayScene is not 1, 2 or 4. For example, customPayScene 3 loads the detail for orderNo,
     * while 2 does nothing.
     */
    fun requestShareOrder(isValidPayScene: Boolean) {
        if (!isValidPayScene) {
            return
        }

        LogUtils.a("payLocal = $payLocal")

        // 普通购买订单才查询分享订单
        when (payLocal?.payScene) {
            "NORMAL_BUY_ORDER" -> {
                when (payLocal!!.customPayScene) {
                    1, 2, 4 -> {
                    }
                    else -> {
                        shareOrderPresenter?.loadPickupOrderDetail(payLocal!!.orderNo)
                    }
                }
            }
        }
    }

    /**
     * Only the paying layout is hidden; the result and share-order views keep their current
     * visibility.
     */
    override fun hideResultViews() {
        binding.layoutPaying.visibility = View.INVISIBLE
    }

    private fun onResultButtonClick(v: View) {
        toMainActivity()
    }

    private fun onOrderDetailButtonClick(v: View) {
        navigateToOrderDetail()
    }

    fun exitPage() {
        finish()
    }


    //付款失败
    override fun showPayFailedDialog() {
        if (payFailedDialog == null) {
            // Built lazily, so a second failure reuses the same dialog instance.
            payFailedDialog = TwoButtonBlackDialog(this).builder()
        }

        payFailedDialog?.run {
            setContent("支付失败或已取消支付")
            // Cancel closes this screen outright; confirm goes back to the paying layout through
            // resetToPayView.
            setCancelText("暂不支付", object : TwoButtonBlackDialog.OnCancelClickListener {
                override fun onCancel() {
                    this@PayResultActivity.finish()
                }
            })
            setConfirmText("重新支付", object : TwoButtonBlackDialog.OnConfirmClickListener {
                override fun onConfirm() {
                    resetToPayView()
                }
            })

            show()
        }

        // The paying layout is hidden while the dialog is up.
        hideResultViews()
    }


    override fun showUnknownResultDialog() {
        if (unknownResultDialog == null) {
            unknownResultDialog = TwoButtonBlackDialog(this).builder()
        }

        unknownResultDialog?.run {
            setContent("未查询到支付结果")
            setCancelText("暂不支付", object : TwoButtonBlackDialog.OnCancelClickListener {
                override fun onCancel() {
                    this@PayResultActivity.finish()
                }
            })
            // Confirming here also just returns to the paying layout; this class starts no new
            // payment query from it.
            setConfirmText("我已支付", object : TwoButtonBlackDialog.OnConfirmClickListener {
                override fun onConfirm() {
                    resetToPayView()
                }
            })

            show()
        }

        hideResultViews()
    }

    /**
     * This undoes a result display: the paying layout is shown and both inflated views, if they
     * exist, are hidden.
     */
    override fun resetToPayView() {
        binding.layoutPaying.visibility = View.VISIBLE
        resultView?.visibility = View.INVISIBLE
        shareOrderView?.visibility = View.INVISIBLE
    }

    /**
     * 跳转到订单详情
     */
    override fun navigateToOrderDetail() {
        // Without a PayLocal there is no order to open, so the screen just closes.
        if (payLocal == null) {
            finish()
            return
        }

        // For each supported scene, the detail screen is reused if it is already in the stack:
        // finishToActivity with false closes everything above it, including this activity, and
        // keeps it. Otherwise a new detail screen is launched and this one finishes. Any other
        // scene does nothing.
        when (payLocal!!.payScene) {
            "NORMAL_BUY_ORDER" -> {
                // A normal buy order with customPayScene 1 goes to RedeemAndTelmeLixActivity with
                // 1 instead of the pickup detail.
                if (payLocal!!.customPayScene == 1) {
                    RedeemAndTelmeLixActivity.start(this, 1)
                    finish()
                    return
                }
                if (ActivityUtils.isActivityExistsInStack(PickUpOrderDetailActivity::class.java)) {
                    ActivityUtils.finishToActivity(PickUpOrderDetailActivity::class.java, false)
                    return
                }
                PickUpOrderDetailActivity.launch(this, payLocal!!.orderNo, 1)
                finish()
            }
            "CLOUD_BUY_ORDER" -> {
                if (ActivityUtils.isActivityExistsInStack(PurchaseOrderDetailActivity::class.java)) {
                    ActivityUtils.finishToActivity(PurchaseOrderDetailActivity::class.java, false)
                    return
                }
                PurchaseOrderDetailActivity.launch(this, "1", payLocal!!.orderNo, true)
                finish()
            }

            "INTEGRAL_ORDER" -> {
                if (ActivityUtils.isActivityExistsInStack(PointsExchangeOrderDetailActivity::class.java)) {
                    ActivityUtils.finishToActivity(PointsExchangeOrderDetailActivity::class.java, false)
                    return
                }
                PointsExchangeOrderDetailActivity.start(this, payLocal!!.orderNo)
                finish()
            }
        }
    }


    override fun onClick(v: View) {
        // Matching is by view identity against the binding's views.
        when (v) {
            binding.titleBar.ivBack -> {
                if (payLocal == null) {
                    exitPage()
                    return
                }

                // In the deposit flow, back returns to an existing LoginActivity, or otherwise
                // clears all activities and starts a fresh LoginActivity.
                if (payLocal!!.payScene == "DEPOSIT_PAYMENT") {
                    //如果是代理商保证金流程
                    if (ActivityUtils.isActivityExistsInStack(LoginActivity::class.java)) {
                        ActivityUtils.finishToActivity(LoginActivity::class.java, false)
                    } else {
                        ActivityUtils.finishAllActivities()
                        LoginActivity.start(this)
                    }

                } else {
                    exitPage()
                }

            }
            binding.btnShowShareOrder -> {//显示分享订单
                hideResultViews()
                showShareOrderView()
            }
            binding.btnShowPayResult -> {//显示支付结果
                hideResultViews()
                showPayResultView(true)
            }
            binding.btnRepay -> {//重新支付
                resetToPayView()
            }
            binding.btnShowUnknownResult -> { //未确认支付结果
                showUnknownResultDialog()
            }
            binding.btnShowPayFailed -> {//显示支付失败弹窗
                showPayFailedDialog()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes this.intent return the new intent, so the fields below read the new
        // extras, and later clicks and navigation use the new PayLocal.
        setIntent(intent)
        payLocal = this.intent.getParcelableExtra(payLocalExtraKey)
        wechatPreOrder = this.intent.getParcelableExtra(wechatPreOrderExtraKey)
        payPassword = this.intent.getStringExtra(payPasswordExtraKey)
    }

    override fun onResume() {
        super.onResume()

        // The drawable is reloaded into ivLoading on every resume.
        Glide.with(this)
            .load(R.drawable.merchant_congra)
            .into(binding.ivLoading)
    }

    override fun onDestroy() {
        // Both dialogs are dismissed before super.onDestroy(); either may still be null if it was
        // never shown.
        unknownResultDialog?.dismiss()
        payFailedDialog?.dismiss()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Hardware back always just finishes, unlike the title back icon in the deposit flow.
        exitPage()
    }

    /**
     * 回到主页
     */
    override fun toMainActivity() {
        // If MainActivity is already in the stack, the activities above it are closed and a
        // "SHOW_HOME_FRAGMENT" BaseEvent is posted on the default EventBus. Otherwise a new
        // MainActivity is started and this activity is not finished.
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
            org.greenrobot.eventbus.EventBus.getDefault().post(BaseEvent("SHOW_HOME_FRAGMENT", ""))
        } else {
            var intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * The extra keys are private, so callers outside this class build the intent through
         * start.
         */
        private val wechatPreOrderExtraKey = "EXTRA_WECHAT_PREORDER"
        private val payPasswordExtraKey = "EXTRA_PAY_PASSWORD"
        private val payLocalExtraKey = "EXTRA_PAY_LOCAL"

        @JvmStatic
        fun start(
            context: Context,
            payLocal: PayLocal?,
            wechatPreOrder: WechatPreOrder?,
            payPassword: String?
        ) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra(payLocalExtraKey, payLocal)
            intent.putExtra(wechatPreOrderExtraKey, wechatPreOrder)
            intent.putExtra(payPasswordExtraKey, payPassword)
            context.startActivity(intent)
        }
    }
}

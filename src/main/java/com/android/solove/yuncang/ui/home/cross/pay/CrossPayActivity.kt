/*
 * Runs the checkout screen for a cross order. It reads a CrossPayLocalParam from the intent and
 * shows the total price and a countdown to the payment deadline. It lets the user pick one of
 * three payment options and passes the parameter to the presenter to pay. The presenter calls back
 * through showChannel, showPrePayResult and showPayError. Leaving the screen goes through a
 * confirmation dialog and then finishWithRefresh, which returns a refresh flag. Payment outcomes
 * arrive as EventBus events or through onNewIntent, and each restart of the screen asks whether
 * the user has paid.
 */
package com.android.solove.yuncang.ui.home.cross.pay

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.payment.CrossPayChannelView
import app.payment.CrossPayLocalView
import app.payment.PaymentModel
import app.databinding.ActivityCrossPayBinding
import app.cross.ui.CrossDialogBuilder
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.cross.CrossPayChannel
import com.android.solove.yuncang.entity.cross.CrossPayLocalParam
import com.android.solove.yuncang.entity.cross.CrossPrePayResp
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.cross.order.detail.CrossOrderDetailActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import transformer.ResponseTransformer
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

@RegisterEventBus
class CrossPayActivity : BaseMVPActivity<ActivityCrossPayBinding, CrossPayLocalView>(), CrossPayChannelView {

    companion object Launcher {

        fun start(context: Activity, payLocalParam: CrossPayLocalParam) {
            val intent = Intent(context, CrossPayActivity::class.java)
            intent.putExtra("EXTRA_PAY_LOCAL", payLocalParam)
            // 10086 is the request code, and finishWithRefresh replies with the same number as its
            // result code.
            context.startActivityForResult(intent, 10086)
        }
    }

    private var exitDialog: CrossDialogBuilder? = null
    private var payResultDialog: CrossDialogBuilder? = null
    private var prePayResp: CrossPrePayResp? = null
    /**
     * Assigned only in initData or onNewIntent when the extra is present; the select and pay
     * methods read it, so they rely on that extra having arrived.
     */
    private lateinit var payLocalParam: CrossPayLocalParam
    /**
     * Created lazily by startCountdown and cleared by cancelCountdown, so one container holds the
     * running timer.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Channel codes written as text into payType; these defaults hold until showChannel overwrites
     * them, and a value of zero or below hides the matching option.
     */
    private var wechatPayType: Int = 2
    private var alipayPayType: Int = 20

    override fun createPresenter(): CrossPayPresenter {
        return CrossPayPresenter(this, PaymentModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCrossPayBinding {
        return ActivityCrossPayBinding.inflate(layoutInflater)
    }

    override fun showChannel(channel: CrossPayChannel?) {

        if (channel != null) {
            // A missing field becomes -1, which hides that option below; a null channel keeps the
            // current codes.
            wechatPayType = channel.weixin ?: -1
            alipayPayType = channel.alipay ?: -1
        }

        binding.clAlipayMinigram.isVisible = alipayPayType > 0
        binding.clWechatMinigram.isVisible = wechatPayType > 0

        // Only a negative WeChat code moves the selection to Alipay; a code of 0 hides WeChat but
        // leaves it selected, and if both codes are negative payType becomes "-1".
        if (wechatPayType < 0) {
            selectAlipayPay()
        }
    }

    private fun finishWithRefresh() {
        val data = Intent()
        data.putExtra("isRefresh", true)
        setResult(10086, data)
        finish()
    }

    /**
     * 启用倒计时
     */
    fun showCountdown(createTimeStamp: Long) {
        binding.layoutCountdown.isVisible = true

        // A creation time of zero or less shows the countdown area without its text.
        if (createTimeStamp > 0) {
            scheduleCountdown(createTimeStamp)
        } else {
            binding.tvCountdown.isVisible = false
        }
    }
    private fun requestPrePay() {
        presenter?.payLocally(payLocalParam)
    }

    override fun showPrePayResult(result: CrossPrePayResp) {
        prePayResp = result

    }

    private fun startCountdown(remaining: Long) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        // Clearing first keeps only one timer running, since each call adds a new subscription.
        cancelCountdown()
        binding.tvCountdown.isVisible = true
        val interval: Long = 1
        // Whole seconds left, rounded down, plus one; for example, 5500 ms gives seconds 5 and
        // total 6.
        val seconds = (remaining / 1000).toInt()
        val total = seconds + 1

        // Emits 0, 1, 2… once per second, starting at once; take(total + 1) stops after the value
        // total. With total 6, ticks 0 to 5 show 6 down to 1, and tick 6 closes the screen.
        val disposable = Observable.interval(0, interval, TimeUnit.SECONDS)
                .take((total + 1).toLong())
                .compose(ResponseTransformer<Long>())
                .subscribe(CountdownConsumer(total, this))
        disposables?.add(disposable)
    }

    /**
     * 计时器
     */
    class CountdownConsumer(private val total: Int, private val activity: CrossPayActivity) :
            Consumer<Long> {
        override fun accept(aLong: Long) {
            // 计算剩余时间
            val milliseconds: Int
            // Holds the ticks left (total minus ticks elapsed), which is the value passed to
            // DateUtil below.
            milliseconds = (total - aLong).toInt()
            if (milliseconds > 0) {
                // 还有剩余时间
                val countdown = DateUtil.getYearMonthDayHourMinuteSecond(milliseconds)
                activity.binding.tvCountdown.text = countdown
            } else {
                // 倒计时结束
                activity.showToastMsg("支付超时,请重新支付")
                // Finishes without setResult, so the caller gets the default cancelled result
                // rather than the refresh flag.
                activity.finish()
            }
        }

    }
    /**
     * 支付
     */
    private fun payNow() {
        requestPrePay()
    }

    private fun cancelCountdown() {
        // clear disposes every running timer but keeps the container usable for the next
        // startCountdown.
        disposables?.clear()
    }

    /**
     * 弹出关闭询问弹框
     */
    private fun showExitConfirm() {
        // Built once and reused; it is not cancelable, and its positive button leaves the screen
        // through exitToOrderDetail.
        if (exitDialog == null) {
            exitDialog = CrossDialogBuilder(this).build()
            exitDialog!!.setSubtitle("提示")
                .setTitle("您的订单还未支付,是否确认退出?")
                .setMessage("我再想想")
                .setPositiveButton("确定") { exitToOrderDetail() }
                .setCancelable(false)
        }
        exitDialog?.show()
    }

    /**
     * 默认微信支付
     */
    fun selectWechatPay() {
        // Each of the three select methods marks exactly one option and writes its code into
        // payLocalParam, which payNow sends.
        payLocalParam.payType = wechatPayType.toString()
        binding.clW03Pay.isSelected = false
        binding.clWechatMinigram.isSelected = true
        binding.clAlipayMinigram.isSelected = false
    }

    /**
     * W03 支付
     */
    fun selectPayType03() {
        // Uses the fixed code "W03" instead of a code from showChannel.
        payLocalParam.payType = "W03"
        binding.clW03Pay.isSelected = true
        binding.clWechatMinigram.isSelected = false
        binding.clAlipayMinigram.isSelected = false
    }

    /**
     * 支付宝支付
     */
    fun selectAlipayPay() {
        payLocalParam.payType = alipayPayType.toString()
        binding.clW03Pay.isSelected = false
        binding.clWechatMinigram.isSelected = false
        binding.clAlipayMinigram.isSelected = true
    }

    /**
     * 打开支付结果确认
     */
    fun showPayResultDialog() {
        if (payResultDialog == null) {
            payResultDialog = CrossDialogBuilder(this).build()
            payResultDialog?.setSubtitle("支付结果")
                ?.setTitle("您是否已支付？若已支付，请等待订单状态更新，请勿重复支付")
                ?.setMessage("未支付")
                ?.setCancelable(false)
                ?.setPositiveButton("我已支付") {
                    // Confirming only hides the presenter's loading state; no order refresh starts
                    // here.
                    presenter?.hideLoading()
                }
        }
        payResultDialog?.show()
    }

    fun showTotalPrice(totalPrice: Long) {
        binding.tvTotalPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(totalPrice)
    }

    private fun scheduleCountdown(createTimeStamp: Long) {
        // Deadline is the creation time plus the configured unpaid-cancel minutes in ms; for
        // example, 30 minutes adds 1,800,000 ms.
        val countdownTimestamp = createTimeStamp + ShareUtil.getNotPayCancelMinute().toLong() * 60 * 1000
        val now = System.currentTimeMillis()

        if (countdownTimestamp > now) {
            val remaining = countdownTimestamp - now
            startCountdown(remaining)
        } else {
            // Past the deadline no timer starts, so the screen stays open with this fixed text.
            binding.tvCountdown.text = "请在30分钟之内完成支付，否则订单会被自动取消"
        }
    }

    private fun exitToOrderDetail() {
        val param = payLocalParam
        // Opens order detail only if it is not already in the stack, so the user returns to a
        // single instance.
        if (!ActivityUtils.isActivityExistsInStack(CrossOrderDetailActivity::class.java)) {
            CrossOrderDetailActivity.start(this, param.orderId, param.orderNo)
        }
        finishWithRefresh()
    }

    override fun showPayError(preOrderNo: String) {
        // Tells other subscribers to reload order data before closing with the refresh flag.
        EventBus.getDefault().post(BaseEvent("UPDATE_ORDER_DATA", "1"))
        finishWithRefresh()
    }

    override fun initData() {
        LogUtils.a("initData")
        val intent = this.getIntent()
        val payItem: CrossPayLocalParam? = intent.getParcelableExtra("EXTRA_PAY_LOCAL")
        // Without the extra, setup stops here and payLocalParam stays unassigned.
        if (payItem == null) return
        this.payLocalParam = payItem

        showTotalPrice(payLocalParam.totalPrice)
        showCountdown(payLocalParam.createTimeStamp)
        // 默认选中微信
        selectWechatPay()
        // The loading state stays until the presenter hides it, for example through the pay-result
        // dialog's confirm button.
        presenter?.showLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        // Other tags are ignored; for WeChat results, only message "0" calls setOrderId(2L), and
        // any other message is only logged.
        when (event.eventTag) {
            "wx_pay_result_mini", "wx_pay_result" -> {

                LogUtils.a("收到微信的回调 $event")
                // 微信 0 支付成功
                if ("0" == event.message) {
                    presenter?.setOrderId(2L)
                }
            }
        }
    }

    override fun initView() {

        // 点击选择 W03 支付
        binding.clW03Pay.setOnClickListener { selectPayType03() }

        // 点击选择微信支付
        binding.clWechatMinigram.setOnClickListener { selectWechatPay() }

        // 点击选择支付宝支付
        binding.clAlipayMinigram.setOnClickListener { selectAlipayPay() }

        binding.btnPay.setOnClickListener { payNow() }

    }

    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.setText("收银台")
        // The toolbar back button and the hardware back key both go through the same confirmation
        // dialog.
        binding.toolbar.btnBack.setOnClickListener { showExitConfirm() }
        // home_toolbar shows iv_back and hides btn_back, the back arrow that this screen uses
        binding.toolbar.ivBack.isVisible = false
        binding.toolbar.btnBack.isVisible = true
    }

    override fun onDestroy() {
        if (exitDialog != null) {
            exitDialog!!.dismiss()
        }
        if (payResultDialog != null) {
            payResultDialog!!.dismiss()
        }
        // Stops the timers so CountdownConsumer, which holds this activity, cannot update or
        // finish it after destruction.
        cancelCountdown()
        prePayResp = null

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        when (keyCode) {

            KeyEvent.KEYCODE_BACK -> {
                showExitConfirm()
                return true
            }

        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of the intent, including the one in onRestart, see the new
        // one.
        setIntent(intent)

        val intent = this.getIntent()
        val payItem: CrossPayLocalParam? = intent.getParcelableExtra("EXTRA_PAY_LOCAL")
        if (payItem == null) return
        this.payLocalParam = payItem
        // 重新获取最新的订单
        presenter?.refreshPayState()

        LogUtils.a("onNewIntent-->$payLocalParam")
    }

    override fun onRestart() {
        super.onRestart()
        // Shown on every restart from the stopped state; the dialog is reused, so repeated
        // restarts do not stack copies.
        showPayResultDialog()
        val uri = intent?.data
        LogUtils.a(uri?.toString())
        if (this.intent != null) {
            LogUtils.a("intent.getScheme() = " + this.intent.scheme)
        }
        // The matching case is only logged; no refresh is triggered here.
        if (this.intent != null && Intent.ACTION_VIEW ==
            this.intent.action
            && "exampleapp://" == this.intent.scheme
        ) {
            LogUtils.a("scheme从支付宝返回, 刷新订单状态")
        }
    }
}

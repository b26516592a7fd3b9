/*
 * Shows the detail page of a points-exchange order and lets the user act on it. The order number
 * comes in through the launch intent and goes to the presenter, which loads the order and calls
 * back into showOrderDetail. The order status code then picks the status texts, the logistics and
 * payment rows and which set of bottom-bar buttons shows. For an order awaiting payment, an RxJava
 * one-second timer counts down to the auto-cancel time and closes the page when it runs out. An
 * EventBus event can reload the order, and onDestroy undoes the registration, the timer and the
 * dialogs.
 */
package com.android.solove.yuncang.ui.mine.service.points.record.exchange.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ActivityPointsExchangeOrderDetailBinding
import app.points.order.PointsExchangeOrderDetailPresenter
import app.points.order.PointsExchangeOrderDetailView
import app.points.order.PointsOrderModelImpl
import app.points.order.PointsOrderPresenterImpl
import app.order.pickup.TimeStreamAdapter

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.PayLocal
import com.android.solove.yuncang.entity.order.TimeStreamBean
import com.android.solove.yuncang.entity.points.PointsOrderDetail
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.buycar.pay.PayActivity
import com.android.solove.yuncang.ui.mine.order.logistics.detail.LogisticsDetailActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.TimeUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import transformer.ResponseTransformer

import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PointsExchangeOrderDetailActivity :
    BaseMVPActivity<ActivityPointsExchangeOrderDetailBinding, PointsExchangeOrderDetailPresenter>(),
    PointsExchangeOrderDetailView {

    /**
     * Kept in fields rather than locals because checkPayTimeout also writes statusTip. A status
     * branch that does not assign one of them keeps the value from an earlier load, as status 4
     * does with statusTip.
     */
    private var statusText: String = ""
    private var statusTip: String = ""
    /**
     * Milliseconds parsed from the order-time node in bindTimeStreams. checkPayTimeout and
     * startPay read it afterwards.
     */
    private var orderTimeStamp: Long? = null
    /**
     * Created lazily by startCountdown and only ever cleared, not disposed, so one instance serves
     * every countdown.
     */
    private var disposables: CompositeDisposable? = null
    private var oneButtonDialog: OneButtonDialog? = null
    /**
     * One dialog is shared by the cancel and confirm-receipt prompts. Each show call sets the
     * title, content and confirm action again, so the most recent prompt decides what the confirm
     * button does.
     */
    private var twoButtonDialog: TwoButtonBlackDialog? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPointsExchangeOrderDetailBinding {
        return ActivityPointsExchangeOrderDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): PointsExchangeOrderDetailPresenter {
        return PointsOrderPresenterImpl(this, PointsOrderModelImpl())
    }

    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.text = "订单详情"
        binding.toolbar.ivBack.setOnClickListener { finish() }
    }

    /**
     * The progress list starts hidden behind the show-more text (showPlaceholder) and is only
     * revealed when the user taps it.
     */
    override fun initView() {
        binding.tvShowMore.setOnClickListener {
            showTimeStreamList()
        }
        binding.btnCancelOrder.setOnClickListener { showCancelDialog() }
        binding.btnPay.setOnClickListener { presenter?.submitPay() }
        binding.btnConfirmReceipt.setOnClickListener { showConfirmReceiptDialog() }
        binding.btnCancelReason.setOnClickListener { presenter?.showCancelReason() }
        binding.btnRefundDetail.setOnClickListener { presenter?.showRefundDetail() }
        binding.btnCopyOrderNo.setOnClickListener {
            showToastMsg("复制成功")
            ClipboardUtils.copyText(binding.tvOrderNo.text.toString())
        }
        initRetryListener()
        initTimeStreamList()
        showPlaceholder()
    }

    /**
     * If the intent has no order number, nothing is requested and the loading state stays on
     * screen.
     */
    override fun initData() {
        binding.statusLayout.showLoading()
        val orderNo = intent.getStringExtra(EXTRA_ORDER_NO)
        if (orderNo != null) {
            presenter?.setOrderNo(orderNo)
            presenter?.loadOrderDetail()
        }
        EventBus.getDefault().register(this)
    }

    /**
     * The countdown is cleared so no tick can touch views or call finish after destruction, and
     * open dialogs are dismissed so their windows do not outlive the activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        clearDisposables()
        oneButtonDialog?.dismiss()
        twoButtonDialog?.dismiss()
        super.onDestroy()
    }

    override fun showOrderDetail(detail: PointsOrderDetail) {
        binding.statusLayout.showContent()
        binding.tvContacter.text = detail.contacter
        binding.tvPhone.text = detail.phone
        binding.tvAddress.text = "${detail.province}${detail.city}${detail.area}${detail.address}"
        // The logistics row is tappable only for statuses 3, 33, 4, 44 and 9. Every other status
        // hides it.
        when (detail.status) {
            3, 33, 4, 44, 9 -> {
                binding.llLogistics.visibility = View.VISIBLE
                binding.llLogistics.setOnClickListener { onLogisticsClick(detail) }
            }

            1, 2 -> {
                binding.llLogistics.visibility = View.GONE
            }

            else -> {
                binding.llLogistics.visibility = View.GONE
            }
        }
        // Only the first order item is shown, and both quantity labels use that item's quantity.
        val item = detail.orderItemList[0]
        MillClubImage.load(binding.ivProductCover, item.imgCover)
        binding.tvProductName.text = item.productName
        binding.tvProductSpec.text = item.productSpec
        binding.tvUnitPrice.text = ProductUtil.getMoneyShowWithoutUnit(item.unitPrice).toString()
        binding.tvQuantity.text = "x${item.quantity}"
        binding.tvTotalQuantity.text = "共${item.quantity}件"
        // The comment row is only ever made visible here, never hidden, so it keeps whatever the
        // layout gives it when there is no comment.
        if (detail.comment != null && detail.comment.isNotEmpty()) {
            binding.llComment.visibility = View.VISIBLE
            binding.tvComment.text = detail.comment
        }
        binding.tvExpressAmount.text = ProductUtil.getMoneyShow(detail.expressAmount).toString()
        // Example: unitPrice 1000, quantity 2, expressAmount 500 and payAmount 0 give a product
        // amount of 2000 and a deduction of 2000 + 500 - 0 = 2500.
        val productAmount = item.unitPrice * item.quantity
        binding.tvProductAmount.text = ProductUtil.getMoneyShow(productAmount).toString()
        binding.tvDeductAmount.text = "(-${ProductUtil.getMoneyShow(productAmount + detail.expressAmount - detail.payAmount)}) :"
        binding.tvOrderIntegral.text = "-" + detail.orderIntegral + "积分"
        // Statuses 1, 2, 3, 33, 4, 44 and 9 label the amount as paid. Status 22 labels it as still
        // to pay. Any other status hides the payment row.
        when (detail.status) {
            3, 33, 4, 44, 9, 1, 2 -> bindPayInfo(detail, true)
            22 -> bindPayInfo(detail, false)
            else -> binding.llPayInfo.visibility = View.GONE
        }
        binding.tvOrderNo.text = detail.orderNo
        // This must run before the status switch below, because status 22 calls checkPayTimeout,
        // which reads the orderTimeStamp set here.
        val timeStreamList = detail.timeStreams
        bindTimeStreams(timeStreamList)
        // A zero or negative pay amount hides the payment row even when the switch above has just
        // shown it.
        if (detail.payAmount <= 0L) {
            binding.llPayInfo.visibility = View.GONE
        }
        // Statuses not listed here, such as 33 and 44, leave statusText, statusTip and the bottom
        // bar as they were before this call.
        when (detail.status) {
            -2 -> {
                statusText = "支付异常"
                statusTip = "您的订单已关闭"
                hideStatusPanel()
            }

            -1 -> {
                statusText = "已关闭"
                statusTip = "您的订单已关闭"
                // A closed order that has a payment number and a positive amount gets the variant
                // of the bottom bar with the refund-detail button.
                if (!TextUtils.isEmpty(detail.paymentNo) && detail.payAmount > 0) {
                    showPaymentRetryState()
                } else {
                    showClosedState()
                }
            }

            1, 2 -> {
                statusText = "待发货"
                statusTip = "您的订单正在快速处理中"
                hideStatusPanel()
            }

            3 -> {
                statusText = "已发货"
                statusTip = "您的订单已经出库，耐心等待配送哦"
                showDeliveryState()
            }

            4 -> {
                statusText = "待收货"
                showDeliveryState()
            }

            9 -> {
                statusText = "已完成"
                statusTip = "您的订单已完成"
                hideStatusPanel()
            }

            22 -> {
                statusText = "待支付"
                checkPayTimeout()
                showReceiptState()
            }

            5 -> {
                statusText = "支付中"
                statusTip = "订单支付中，请勿重复支付"
                hideStatusPanel()
            }
        }
        binding.tvStatus.text = statusText
        binding.tvStatusTip.text = statusTip
    }

    /**
     * The dialog is built once and reused, with its title and content replaced on each call.
     */
    override fun showTipDialog(title: String, msg: String) {
        if (oneButtonDialog == null) {
            oneButtonDialog = OneButtonDialog(this).build()
        }
        oneButtonDialog?.setTitle(title)?.setContent(msg)?.show()
    }

    override fun refreshOrderDetail() {
        presenter?.loadOrderDetail()
    }

    override fun closePage() {
        finish()
    }

    /**
     * This relies on orderTimeStamp having been set by an earlier showOrderDetail call.
     */
    override fun startPay(local: PayLocal) {
        PayActivity.startPay(this, local, orderTimeStamp!!)
    }

    /**
     * Delivered on the main thread. Only the UPDATE_ORDER_DATA tag with message "1" reloads the
     * order. The running countdown is cleared first so the reload can start a fresh one. The "-1"
     * message that this page posts on timeout does not match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        LogUtils.a(event.toString())
        if (event.eventTag == "UPDATE_ORDER_DATA" && event.message == "1") {
            clearDisposables()
            presenter?.loadOrderDetail()
        }
    }

    /**
     * Scans every node for the order-time name, and the last match wins. That node feeds the
     * separate order-time label and is removed from the list passed in, which is the detail's own
     * list. Example: three nodes with the order time at index 0 leave two rows for the adapter.
     */
    fun bindTimeStreams(list: MutableList<TimeStreamBean>) {
        val size = list.size
        var removeIndex = -1
        for (i in 0 until size) {
            if ("下单时间" == list[i].timeNodeName) {
                val time = list[i].timeValue
                orderTimeStamp = TimeUtil.getTimeStampFromDateStr(time)
                binding.tvOrderTime.text = time
                removeIndex = i
            }
        }
        // The order time node is shown on its own, so it is left out of the list
        if (removeIndex >= 0) {
            list.removeAt(removeIndex)
        }
        if (NetUtil.isListNotEmpty(list)) {
            // The cast holds because initTimeStreamList installs a TimeStreamAdapter in initView,
            // before any data arrives.
            val adapter = binding.rvTimeStream.adapter as TimeStreamAdapter
            adapter.updateData(list)
        } else {
            binding.tvShowMore.visibility = View.GONE
        }
    }

    /**
     * With paid false the label reads as an amount still owed and the payment type is ignored.
     * Otherwise payType 1 selects one label and any other value selects the quick-payment label.
     */
    fun bindPayInfo(entity: PointsOrderDetail, paid: Boolean) {
        binding.llPayInfo.visibility = View.VISIBLE
        binding.tvPayAmount.text = ProductUtil.getMoneyShow(entity.payAmount).toString()
        if (!paid) {
            binding.tvPayType.text = "还需支付:"
            return
        }
        if (entity.payType == 1) binding.tvPayType.text = "货款支付:" else binding.tvPayType.text = "快捷支付:"
    }

    /**
     * With no express number a toast is shown instead of opening the logistics page.
     */
    private fun onLogisticsClick(data: PointsOrderDetail) {
        if (TextUtils.isEmpty(data.expressNo)) {
            showToastMsg("暂无物流信息")
            return
        }
        LogisticsDetailActivity.start(this, data.orderNo, data.expressNo)
    }

    fun showConfirmReceiptDialog() {
        if (twoButtonDialog == null) {
            twoButtonDialog = TwoButtonBlackDialog(this).builder()
        }
        twoButtonDialog?.setTitle("温馨提示")?.setContent("确认已经收到货物, 并且货物无误?")?.setCancelText("取消")
            ?.setConfirmText("确认") { presenter?.confirmReceive() }?.show()
    }

    private fun showCancelDialog() {
        if (twoButtonDialog == null) {
            twoButtonDialog = TwoButtonBlackDialog(this).builder()
        }
        twoButtonDialog?.setTitle("温馨提示")?.setContent("确认取消积分兑换订单?")?.setCancelText("取消")
            ?.setConfirmText("确认") { presenter?.cancelOrder() }?.show()
    }

    /**
     * Used for orders awaiting payment. The receive actions are set to INVISIBLE rather than GONE,
     * so they still take up their space in the bar.
     */
    fun showReceiptState() {
        binding.llBottomBar.visibility = View.VISIBLE
        binding.llClosedActions.visibility = View.GONE
        binding.llReceiveActions.visibility = View.INVISIBLE
        binding.llWaitPayActions.visibility = View.VISIBLE
    }

    fun showDeliveryState() {
        binding.llBottomBar.visibility = View.VISIBLE
        binding.llClosedActions.visibility = View.GONE
        binding.llReceiveActions.visibility = View.VISIBLE
        binding.llWaitPayActions.visibility = View.GONE
    }

    /**
     * Differs from showPaymentRetryState only in hiding the refund-detail button.
     */
    fun showClosedState() {
        binding.llBottomBar.visibility = View.VISIBLE
        binding.llClosedActions.visibility = View.VISIBLE
        binding.btnRefundDetail.visibility = View.GONE
        binding.llReceiveActions.visibility = View.GONE
        binding.llWaitPayActions.visibility = View.GONE
    }

    fun hideStatusPanel() {
        binding.llBottomBar.visibility = View.GONE
    }

    fun showPaymentRetryState() {
        binding.llBottomBar.visibility = View.VISIBLE
        binding.llClosedActions.visibility = View.VISIBLE
        binding.btnRefundDetail.visibility = View.VISIBLE
        binding.llReceiveActions.visibility = View.GONE
        binding.llWaitPayActions.visibility = View.GONE
    }

    /**
     * The retry button on the status layout simply repeats the same detail request.
     */
    fun initRetryListener() {
        binding.statusLayout.setOnRetryClickListener {
            presenter?.loadOrderDetail()
        }
    }

    private fun showPlaceholder() {
        binding.tvShowMore.visibility = View.VISIBLE
        binding.rvTimeStream.visibility = View.GONE
    }

    private fun showTimeStreamList() {
        binding.tvShowMore.visibility = View.GONE
        binding.rvTimeStream.visibility = View.VISIBLE
    }

    /**
     * The allowed delay comes from ShareUtil in minutes. Example: 30 minutes gives 1,800,000 ms.
     * For an order placed at T with the current time T + 600,000, the countdown starts with
     * 1,200,000 ms. Once the limit has passed, only the fixed tip text is set and no timer starts.
     */
    private fun checkPayTimeout() {
        val limitTime = ShareUtil.getNotPayCancelMinute() * 60 * 1000
        val timeoutStamp = orderTimeStamp!! + limitTime
        val nowTime = System.currentTimeMillis()
        LogUtils.a("timeoutStamp = $timeoutStamp nowTime = $nowTime")
        if (timeoutStamp > nowTime) {
            startCountdown(timeoutStamp - nowTime)
        } else {
            statusTip = "请在30分钟之内完成支付，否则订单会被自动取消"
        }
    }

    private fun initTimeStreamList() {
        val adapter = TimeStreamAdapter(ArrayList())
        binding.rvTimeStream.layoutManager = LinearLayoutManager(this)
        binding.rvTimeStream.adapter = adapter
        RecyclerViewUtil.removeChangeAnimation(binding.rvTimeStream)
    }

    /**
     * Clearing before adding keeps at most one timer alive. Example: 1,200,000 ms gives
     * orderCountDown = 1201. take(1202) emits ticks 0 through 1201, so the remaining seconds run
     * from 1201 down to 0. At 0 the page shows a toast, posts the "-1" update event and finishes.
     */
    fun startCountdown(countdownTime: Long) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        clearDisposables()
        var orderCountDown = countdownTime / 1000 + 1
        LogUtils.a("initGoodsCountDownTime = ${countdownTime}ms, count = $orderCountDown")
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(orderCountDown + 1)
            .compose(ResponseTransformer())
            .subscribe { time ->
                val remainSeconds = (orderCountDown - time).toInt()
                if (remainSeconds > 0) {
                    binding.tvStatusTip.text = "${DateUtil.getYearMonthDayHourMinuteSecond(remainSeconds)}后订单将被取消"
                    return@subscribe
                }
                showToastMsg("支付超时")
                EventBus.getDefault().post(BaseEvent("UPDATE_ORDER_DATA", "-1"))
                finish()
            }
        disposables?.add(disposable)
    }

    /**
     * clear() disposes the current subscriptions but keeps the container usable for the next
     * startCountdown.
     */
    private fun clearDisposables() {
        disposables?.clear()
    }

    /**
     * start stores the order number under the extra key that initData reads back.
     */
    companion object Launcher {
        private const val EXTRA_ORDER_NO = "EXTRA_ORDER_NO"

        fun start(context: Context, orderNo: String) {
            val intent = Intent(context, PointsExchangeOrderDetailActivity::class.java)
                .putExtra(EXTRA_ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }
}

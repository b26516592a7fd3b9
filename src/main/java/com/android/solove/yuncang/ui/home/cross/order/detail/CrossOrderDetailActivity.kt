/*
 * Shows one cross-border order's detail screen and drives the actions the user may take on it.
 * initData reads the order id and number from the launch intent, builds two helper presenters and
 * asks the MVP presenter to load the order. That presenter answers through showOrderDetail or
 * showErrorState, which switch the skeleton and multi-state container. showOrderDetail fills every
 * section and picks the bottom buttons and status hint from orderStatus, starting a one-second
 * countdown for orders waiting for payment. The countdown, the shared dialog, the presenters and
 * EventBus refresh events all feed back into loadOrderDetail or finish, and onDestroy releases
 * them.
 */
package com.android.solove.yuncang.ui.home.cross.order.detail

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.cross.ui.CrossDialogBuilder
import app.cross.ui.CrossTagAdapter
import databinding.ActivityCrossOrderDetailBinding
import app.order4.OrderDetailPresenter
import app.order4.OrderDetailPresenterImpl
import app.order4.OrderDetailRepository
import app.order4.OrderDetailView
import app.order5.OrderModel
import app.order5.OrderPresenter
import app.order5.StockView
import com.android.solove.yuncang.entity.cross.CrossOrderDetail
import com.android.solove.yuncang.entity.cross.CrossPayLocalParam
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.eventbus.CrossOrderChangeEvent
import com.android.solove.yuncang.ui.home.cross.order.logistics.CrossLogisticsDetailActivity
import com.android.solove.yuncang.ui.home.cross.pay.CrossPayActivity
import com.android.solove.yuncang.ui.home.cross.productdetail.CrossProductDetailActivity
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter2
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderRepository
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.TextUtil
import com.android.solove.yuncang.utils.TimeUtil
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrlRound
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.zy.multistatepage.state.SuccessState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import transformer.ResponseTransformer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseErrorState
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 跨境订单详情页面
 *
 */
@RegisterEventBus
class CrossOrderDetailActivity : BaseMVPActivity<ActivityCrossOrderDetailBinding, OrderDetailPresenter>(), OrderDetailView, StockView,
        ShareOrderPresenter {

    /**
     * The base activity uses this as the presenter whose loadOrderDetail result comes back to
     * showOrderDetail or showErrorState on this view.
     */
    override fun createPresenter(): OrderDetailPresenterImpl {
        return OrderDetailPresenterImpl(this, OrderDetailRepository())
    }

    /**
     * Stays -1 when the intent has no EXTRA_ORDER_ID. It is passed to the load, cancel and receive
     * calls, while goToPay uses the id inside the loaded detail instead.
     */
    private var orderId: Long = -1L
    /**
     * Must be non-null before loadOrderDetail runs, because that call unwraps it with !!. It is
     * also the text shown in tvOrderNo and copied by tvCopy.
     */
    private var orderNo: String? = null
    /**
     * Holds the last successful load and is null until the first showOrderDetail. Click handlers
     * that read it do nothing, or show a toast, while it is null.
     */
    private var orderDetail: CrossOrderDetail? = null
    /**
     * Last text written to tvStatusHint, shared by the status branches, the expired-payment branch
     * and CountDownObserver.
     */
    private var hintText: String? = null

    //倒计时用到的类
    private var disposables: CompositeDisposable? = null

    /**
     * Handles cancel and confirm-receipt requests. Its results come back through the StockView
     * callbacks below.
     */
    private var actionPresenter: OrderPresenter? = null
    private var goodsPresenter: ShareOrderPresenter2? = null

    //加载中动画
    private fun initStateContainers() {
        // Both wrap clMain, so loading shows a skeleton over the whole content and later states
        // replace it through the container.
        skeleton = binding.clMain.createSkeleton()
        multiStateContainer = binding.clMain.bindMultiState()
    }

    //错误状态回调
    private fun handleErrorState(state: BaseErrorState) {
        // The retry action on the error page reruns the full load, skeleton included.
        state.actionClick { retryLoad() }
    }

    //成功状态回调
    private fun handleSuccessState(it: SuccessState) {
    }

    //退出当前界面
    private fun exitPage() {
        finish()
    }

    //清除倒计时
    private fun clearCountdown() {
        // clear disposes every running countdown subscription but keeps the composite usable, so
        // startCountDown can add a new one to the same instance.
        disposables?.clear()
    }


    /**
     * Each status branch calls this first and then shows its own set, so buttons from a previous
     * load do not linger. btnShareOrder and llBottom are not touched here.
     */
    fun hideActionButtons() {
        binding.btnCheckExpress.gone()
        binding.btnCustomerService.gone()
        binding.btnConfirmReceive.gone()
        binding.btnCancel.gone()
        binding.btnPay.gone()
    }

    fun showCheckExpressButton() {
        binding.btnCheckExpress.visible()
    }

    fun showConfirmReceiveButton() {
        binding.btnConfirmReceive.visible()
    }

    fun showCustomerServiceButton() {
        binding.btnCustomerService.visible()
    }

    fun showPayButton() {
        binding.btnPay.visible()
    }

    fun showShareOrderButton() {
        binding.btnShareOrder.visible()
    }

    /**
     * Tells other screens the order changed at this position, then reloads, so the status and
     * buttons reflect the new server state.
     */
    override fun showStockDetail(position: Long) {
        EventBusUtil.postEvent(CrossOrderChangeEvent(4, position))
        loadOrderDetail()
    }

    /**
     * Posts the change event before finishing, so listeners receive it while this screen is
     * closing.
     */
    override fun hideStockDetail(position: Long) {
        EventBusUtil.postEvent(CrossOrderChangeEvent(6, position))
        //强制退出当前订单详情页面
        finish()
    }

    //错误状态
    override fun showErrorState() {
        // The skeleton must be dropped first, otherwise it would stay drawn over the error page.
        skeleton?.showOriginal()
        multiStateContainer?.show<BaseErrorState>(true) {
            handleErrorState(it)
        }
    }

    fun loadOrderDetail() {
        skeleton?.showSkeleton()
        // The skeleton stays up until the presenter calls showOrderDetail or showErrorState.
        presenter?.loadOrderDetail(orderId, orderNo!!)
    }

    //获取ViewBinding
    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCrossOrderDetailBinding {
        return ActivityCrossOrderDetailBinding.inflate(layoutInflater)
    }

    //展示订单详情，显示订单状态
    override fun showOrderDetail(dataBean: CrossOrderDetail) {
        // Hides the skeleton and switches the container to success before filling views, so a
        // reload after an error brings the content back.
        skeleton?.showOriginal()
        multiStateContainer?.show<SuccessState>(true) {
            handleSuccessState(it)
        }
        // Stored before anything else, because the binding code below, the click handlers and
        // startPayCountDown all read the field. The goods presenter is then filled from the same
        // data for the share dialog.
        this.orderDetail = dataBean
        //将订单详情传递给ShareOrderPresenter2
        goodsPresenter?.fillFromCrossOrder(dataBean)

        //设置订单状态
        binding.layoutToolbar.tvTitle.text = CrossUtil.getOrderStatusShow(orderDetail!!.orderStatus)

        //设置收货人信息
        orderDetail?.consignee?.let {
            binding.tvContacter.text = it.contacter
            binding.tvPhone.text = it.phone
            // Province, city, area and street are joined with no separator.
            binding.tvAddress.text = "${it.province}${it.city}${it.area}${it.address}"
        }

        //设置商品清单
        orderDetail?.goods?.let {
            binding.ivGoods.setUrlRound(it.mainPicture, BaseUtil.dp2px(4))
            binding.tvGoodsName.text = it.skuName
            binding.tvSpec.text = "${it.skuSpecValue}，${it.pack}"
            binding.tvSalePrice.text = ProductUtil.getMoneyShowTrimZero(it.salePrice)
            binding.tvQuantity.text = "x${it.saleQuantity}"
            // The tag list is fixed rather than read from the goods data, so every order shows the
            // same two labels.
            val tagList by lazy {
                val list = ArrayList<String>()
                list.add("官方授权")
                list.add("不支持7天退换")
                list
            }
            val dataList = ArrayList<CrossProductTag>()
            for (i in tagList) {
                dataList.add(CrossProductTag(i))
            }
            // A new adapter and horizontal layout manager are set on each load, replacing those
            // from the previous load.
            val adapter = CrossTagAdapter()
            adapter.setData(dataList)
            binding.rvTags.adapter = adapter
            val layoutManager = LinearLayoutManager(binding.root.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvTags.layoutManager = layoutManager
        }

        //设置订单备注
        if (orderDetail!!.orderRemark.isNullOrBlank()) {
            binding.flRemark.gone()
        } else {
            binding.flRemark.visible()
            // Only shown when the remark has a non-blank character; a null, empty or
            // whitespace-only remark hides the whole row.
            binding.tvRemark.text = "订单备注: ${orderDetail!!.orderRemark}"
        }

        //订单金额信息
        orderDetail?.let {
            binding.tvTotalAmount.text = ProductUtil.getMoneyShowTrimZero(it.totalAmount)
            // Only a positive welfare amount gets a minus sign. Zero or a negative value shows a
            // fixed zero amount instead of the formatted value.
            if (it.welfareMoney > 0) {
                binding.tvWelfareMoney.text = "-${ProductUtil.getMoneyShowTrimZero(it.welfareMoney)}"
            } else {
                binding.tvWelfareMoney.text = "¥0"
            }
            binding.tvShippingFee.text = ProductUtil.getMoneyShowTrimZero(it.shippingFee)
            binding.tvTotalTax.text = ProductUtil.getMoneyShowTrimZero(it.totalTax)
            binding.tvPayAmount.text = ProductUtil.getMoneyShowTrimZero(it.payAmount)
        }

        //设置需要支付金额
        if (CrossUtil.isOrderWaitPay(dataBean.orderStatus)) {
            // Only for orders CrossUtil reports as waiting for payment, so the amount owed appears
            // above the buttons.
            binding.tvWaitPayMoney.visible()
            binding.tvWaitPayMoney.text = "需支付：" + ProductUtil.getMoneyShowTrimZero(dataBean.payAmount)
        } else {
            binding.tvWaitPayMoney.gone()
        }

        //选择支付方式
        if (CrossUtil.isOrderCanceled(dataBean.orderStatus)) {
            // Canceled orders hide the payment row entirely. Other orders show the pay amount,
            // labelled according to whether payment is still pending.
            binding.llPayWay.gone()
        } else {
            binding.llPayWay.visible()
            binding.tvPayWayMoney.text = ProductUtil.getMoneyShowTrimZero(dataBean.payAmount)
            if (CrossUtil.isOrderWaitPay(dataBean.orderStatus)) {
                binding.tvPayWayLabel.text = "需支付"
            } else {
                binding.tvPayWayLabel.text = "快捷支付"
            }

        }

        binding.tvOrderNo.text = orderNo
        binding.tvCreateTime.text = orderDetail!!.createTime
        // Stops any countdown from an earlier load before the branches run, so only status 1
        // restarts it and no old timer keeps overwriting the hint.
        clearCountdown()
        // A status matching none of the branches leaves the bottom bar, buttons and hint as the
        // previous load left them.
        when (dataBean.orderStatus) {
            20 -> {
                binding.llBottom.visible()
                hideActionButtons()
                showShareOrderButton()
                showCustomerServiceButton()
                hintText = "您的订单正在快速处理中"
                binding.tvStatusHint.text = hintText
            }
            // For this status the hint is not set here; startPayCountDown fills it with either the
            // live countdown or the expiry message.
            1 -> {
                binding.llBottom.visible()
                hideActionButtons()
                showCancelButton()
                showPayButton()
                startPayCountDown()
            }
            2 -> {
                binding.llBottom.visible()
                hideActionButtons()
                showCancelButton()
                showShareOrderButton()
                hintText = "您的订单正在快速处理中"
                binding.tvStatusHint.text = hintText
            }
            3 -> {
                binding.llBottom.visible()
                hideActionButtons()
                showCheckExpressButton()
                showCustomerServiceButton()
                showConfirmReceiveButton()
                showShareOrderButton()
                hintText = "您的订单已经出库,耐心等待配送哦"
                binding.tvStatusHint.text = hintText
            }
            4 -> {
                binding.llBottom.visible()
                hideActionButtons()
                showCustomerServiceButton()
                showShareOrderButton()
                hintText = "您的订单已完成"
                binding.tvStatusHint.text = hintText
            }
            // Statuses 5 and 6 hide the whole bottom bar; status 6 shows the server's statusRemark
            // instead of fixed text.
            5 -> {
                binding.llBottom.gone()
                hintText = "您的订单已关闭"
                binding.tvStatusHint.text = hintText
            }
            6 -> {
                binding.llBottom.gone()
                binding.tvStatusHint.text = orderDetail!!.statusRemark
            }
        }
    }

    fun showCancelButton() {
        binding.btnCancel.visible()
    }

    override fun initData() {
        // Reads the two extras written by start. A missing id stays -1, and a missing number makes
        // the load below fail on orderNo!!.
        orderId = intent.getLongExtra("EXTRA_ORDER_ID", -1)
        orderNo = intent.getStringExtra("EXTRA_ORDER_NO")
        // Both presenters must exist before loadOrderDetail, because showOrderDetail hands the
        // result to goodsPresenter.
        actionPresenter = OrderPresenter(this, OrderModel())
        goodsPresenter = ShareOrderPresenter2(this, ShareOrderRepository())
        loadOrderDetail()
    }

    private fun retryLoad() {
        loadOrderDetail()
    }

    //启动支付倒计时，倒计时取自数据关闭时间精确到秒
    fun startPayCountDown() {
        // Close time is the creation time plus the auto-cancel minutes. For example, 30 minutes
        // adds 30 × 60 × 1000 = 1,800,000 ms to the parsed createTime.
        val notPayCancelMinute = ShareUtil.getNotPayCancelMinute()
        // 根据创建时间 + 自动取消时间 = 订单关闭时间
        val closeTime = TimeUtil.getTimeStampFromDateStr(orderDetail!!.createTime) + notPayCancelMinute.toLong() * 60 * 1000
        val currentTime = System.currentTimeMillis()
        // Only time still remaining starts a countdown. Once the close time has passed, a fixed
        // notice replaces the timer.
        if (closeTime > currentTime) {
            startCountDown(closeTime - currentTime)
        } else {
            //当然如果超过关闭时间了，则无需设置倒计时
            hintText = "请在30分钟之内完成支付，否则订单会被自动取消"
            binding.tvStatusHint.text = hintText
        }
    }

    //支付计时器
    fun startCountDown(timeMills: Long) {
        // Creates the composite on first use, then clears it, so repeated calls keep at most one
        // ticking subscription.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        clearCountdown()
        //根据订单关闭时间获取到当前的剩余时间
        val count = (timeMills / 1000 + 1).toInt()
        LogUtils.a("initGoodsCountDownTime = ${timeMills}ms, count = $count")
        // Emits 0 right away and then once per second. take(count + 1) stops after ticks 0..count,
        // so the final tick reaches zero exactly once.
        val subscribe =
                Observable.interval(
                        0,
                        1,
                        TimeUnit.SECONDS
                ).take(count + 1L)
                        .compose(ResponseTransformer())
                        .subscribe(CountDownObserver(count, this@CrossOrderDetailActivity))
        //订阅消息会绑定到一个disposables对象，用以取消订阅
        disposables!!.add(subscribe)
    }

    //倒计时回调：显示倒计时文字
    class CountDownObserver(val count: Int, val activity: CrossOrderDetailActivity) : Consumer<Long> {
        /**
         * Remaining seconds are count minus the tick. With count 91, ticks 0..90 show 91 down to
         * 1, and tick 91 gives 0 and takes the timeout branch.
         */
        override fun accept(t: Long) {
            val countDownTime = (count - t).toInt()
            if (countDownTime > 0) {
                val yearMonthDayHourMinuteSecond = DateUtil.getYearMonthDayHourMinuteSecond(countDownTime)
                activity.hintText = "剩余:  $yearMonthDayHourMinuteSecond"
                activity.binding.tvStatusHint.text = activity.hintText
            } else {
                // The posted message is "-1", which this activity's own onMessageEvent ignores, so
                // it finishes without reloading itself.
                activity.showToastMsg("支付超时")
                //发消息通知刷新订单数据
                EventBusUtil.postEvent(BaseEvent("UPDATE_ORDER_DATA", "-1"))
                //同时退出当前界面
                activity.finish()
            }
        }
    }

    override fun initView() {
        initStateContainers()
        // Each button below is only visible for the statuses that show it in showOrderDetail, so
        // these listeners fire only in those states.
        binding.btnCustomerService.setOnClickListener {
            //跳转到七鱼客服
            QiyuServiceActivity.start(this)
        }
        binding.btnShareOrder.setOnClickListener {
            goodsPresenter?.showShareOrderPreviewDialog(false)
        }
        binding.btnCheckExpress.setOnClickListener {
            // A missing detail or missing logistics both end in the toast; otherwise the logistics
            // screen opens with its express code, number and name.
            if (orderDetail?.logistics == null) {
                showToastMsg("暂无物流信息")
                return@setOnClickListener
            }
            orderDetail?.logistics?.let {
                CrossLogisticsDetailActivity.start(this@CrossOrderDetailActivity, it.expressCode, it.expressNo, it.name)
            }
        }
        binding.btnCancel.setOnClickListener {
            showCancelOrderDialog()
        }
        binding.btnPay.setOnClickListener {
            goToPay()
        }
        binding.btnConfirmReceive.setOnClickListener {
            //确认收货
            showConfirmReceiptDialog()
        }
        // Does nothing until the detail or its goods have loaded.
        binding.llGoods.onClick {
            orderDetail?.goods?.let { goods ->
                CrossProductDetailActivity.start(this@CrossOrderDetailActivity, goods.skuId)
            }
        }
        // Copies the current tvOrderNo text, which showOrderDetail set from orderNo, so it is
        // empty before the first successful load.
        binding.tvCopy.setOnClickListener {
            showToastMsg("复制成功")
            ClipboardUtils.copyText(binding.tvOrderNo.text.toString())
        }
    }

    override fun initToolBarTitle() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Presenters, the shared dialog, the countdown and the one-button dialog are released before
     * super, so no tick or callback reaches this activity after it is destroyed.
     */
    override fun onDestroy() {
        actionPresenter?.destroy()
        goodsPresenter?.destroy()
        dialog?.dismiss()
        clearCountdown()
        oneButtonDialog?.dismiss()
        super.onDestroy()
    }

    //设置返回键监听，通过判断KeyCode来实现
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the screen directly through exitPage, and returning true stops the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    //事件接收器
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        LogUtils.a(event.toString())
        // Only UPDATE_ORDER_DATA with message "1" triggers a reload; other tags and messages are
        // only logged.
        when (event.eventTag) {
            "UPDATE_ORDER_DATA" -> if ("1" == event.message) {
                clearCountdown()
                loadOrderDetail()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return it. orderId and orderNo are not
        // re-read here.
        setIntent(intent)
        LogUtils.a("onNewIntent")
    }

    fun goToPay() {
        // Returns early on rapid repeat taps, so a double tap does not open two payment screens.
        if (!TextUtil.isNotFastClick()) {
            return
        }
        orderDetail?.let {
            val createTimeStamp = TimeUtil.getTimeStampFromDateStr(it.createTime)
            // Uses the id and number from the loaded detail, not the intent fields, with the pay
            // amount and the creation timestamp parsed from createTime.
            val aCrossPayLocalParam: CrossPayLocalParam = CrossPayLocalParam.CrossPayLocalParamBuilder.aCrossPayLocalParam()
                    .withOrderId(it.id)
                    .withOrderNo(it.orderNo)
                    .withPayType("W06SYT")
                    .withCreateTimeStamp(createTimeStamp)
                    .withTotalPrice(it.payAmount)
                    .build()
            CrossPayActivity.start(this@CrossOrderDetailActivity, aCrossPayLocalParam)
        }
    }

    /**
     * One dialog instance is shared by the cancel and confirm-receipt prompts, and it is built on
     * first use by either of them.
     */
    private var dialog: CrossDialogBuilder? = null

    //取消订单弹窗
    fun showCancelOrderDialog() {
        // Every call resets the title, message and positive action, so the shared dialog always
        // runs the action of the prompt last shown.
        if (dialog == null) {
            dialog = CrossDialogBuilder(this).build()
        }
        dialog!!.setSubtitle("提示")
                .setTitle("确认取消订单?")
                .setMessage("暂不")
                .setPositiveButton("确定取消") {
                    cancelOrderConfirmed()
                }.show()
    }

    //取消订单确认
    private fun cancelOrderConfirmed() {
        actionPresenter?.cancelOrder(orderId)
    }

    private var oneButtonDialog: OneButtonDialog? = null

    fun showConfirmReceiptDialog() {
        // Reuses the same dialog as cancel; its positive button is replaced here with the receive
        // action.
        if (dialog == null) {
            dialog = CrossDialogBuilder(this).build()
        }
        dialog?.setSubtitle("提示")
                ?.setTitle("确认已收到货?")
                ?.setMessage("取消")
                ?.setPositiveButton("确认") {
                    confirmReceiptConfirmed()
                }?.show()
    }

    private fun confirmReceiptConfirmed() {
        actionPresenter?.receiveOrder(orderId)
    }

    companion object {
        //orderNo和orderId都需要传递
        fun start(context: Context, orderId: Long, orderNo: String) {
            // Both extras are needed, because initData reads them and loadOrderDetail requires a
            // non-null order number.
            val intent = Intent(context, CrossOrderDetailActivity::class.java)
            intent.putExtra("EXTRA_ORDER_ID", orderId)
            intent.putExtra("EXTRA_ORDER_NO", orderNo)
            context.startActivity(intent)
        }
    }
}

/*
 * Runs a checkout screen for an order described by a PayLocal passed in the launch intent, letting
 * the user pay from account balance, WeChat or Alipay. Loading goes in a chain: initData shows the
 * amount and any countdown, then the pay channels are fetched, and their callback fetches the
 * balance, whose result finally decides which entries are shown and which is selected. The
 * selected method lives in payLocal.payType, where 1 means balance and the other values come from
 * the fetched channel codes. Payment goes through PaymentPresenter. A non-null wechatPreOrder
 * marks a pre-order already created, which later submits and onRestart rely on. Every exit path
 * returns result code 10086 with an isRefresh flag so the caller can reload.
 */
package com.android.solove.yuncang.ui.buycar.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import app.databinding.ActivityPayBinding

import paycontract.PayModel
import paycontract.PayPresenter
import paycontract.PayPresenterImpl
import paycontract.PayView

import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.PayChannel
import com.android.solove.yuncang.entity.order.PayLocal
import com.android.solove.yuncang.entity.order.WechatPreOrder
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.mine.order.inout.detail.PurchaseOrderDetailActivity
import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity
import com.android.solove.yuncang.ui.mine.service.points.record.exchange.detail.PointsExchangeOrderDetailActivity
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity
import com.android.solove.yuncang.ui.mine.wallet.goodspayment.recharge.GoodsPaymentRechargeActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.PayPasswordUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.dialog.PasswordEmptyDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeUnit

import transformer.ResponseTransformer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import payment.PayChannelModel
import payment.PayChannelView
import payment.PaymentPresenter

@RegisterEventBus
class PayActivity : BaseMVPActivity<ActivityPayBinding, PayPresenter>() , PayView, PayChannelView{

    companion object {

        /**
         * Activity 启动入口
         */
        @JvmStatic
        fun startPay(context: Activity, payLocal: PayLocal?, orderCrateTime: Long) {
            // Starts the screen for a result with request code 10086; finishWithRefresh answers
            // with that same number as the result code.
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("EXTRA_PAY_LOCAL", payLocal)
            intent.putExtra("EXTRA_ORDER_CRATE_TIME", orderCrateTime)
            context.startActivityForResult(intent, 10086)
        }
    }

    /**
     * 构建重试监听器
     */
    private fun setupRetryListener() {
        // Retry redoes the whole load chain, not just the balance, because dismissLoading switches
        // this view to its error state whenever a request fails.
        binding.loadingView.setOnRetryClickListener { v ->
            when (v.id) {
                R.id.tv_refresh,
                R.id.tv_retry -> {
                    presenter?.fetchBalance()
                    refreshPayTypeView()
                }
            }
        }
    }

    // 退出提醒dialog
    private var exitDialog: TwoButtonBlackDialog? = null
    /**
     * Dismissed in onDestroy but never assigned in this class, so it stays null here.
     */
    private var tipDialog: TwoButtonBlackDialog? = null

    private var payManager: PaymentPresenter? = null
    private var wechatPreOrder: WechatPreOrder? = null

    private var payLocal: PayLocal? = null

    /**
     * Last balance from onBalanceFetched; submitPayment checks it again before a balance payment.
     */
    private var balance = 0L

    /**
     * Created lazily by startCountdown and cleared by cancelCountdown; it holds at most the one
     * running countdown.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Server channel codes, -1 until a channel result arrives; selectWechat and selectAlipay copy
     * them into payLocal.payType.
     */
    var wechatPayType = -1
    var alipayPayType = -1
    override fun onPayChannelLoaded(payType: PayChannel?) {
        // A null result keeps whatever codes an earlier load stored.
        if (payType != null) {
            wechatPayType = payType?.weixin?.toInt() ?: -1
            alipayPayType = payType?.alipay?.toInt() ?: -1
        }


        // payTypeShow 1 limits the order to balance, so both third-party entries stay hidden
        // whatever channels came back.
        if (payLocal?.payTypeShow == 1) {
            hideWechatAndAlipayEntries()
        } else {
            if (alipayPayType != -1) {
                binding.clAlipay.visibility = View.VISIBLE
            } else {
                binding.clAlipay.visibility = View.GONE
            }
            // WeChat needs a positive code, while Alipay only needs a code other than -1.
            if (wechatPayType>0) {
                binding.clWechat.visibility = View.VISIBLE
            } else {
                binding.clWechat.visibility = View.GONE
            }
        }


        // The balance is fetched only after the channel codes are known, so refreshPayState can
        // select WeChat using a real code.
        presenter?.fetchBalance()

    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPayBinding {
        return ActivityPayBinding.inflate(layoutInflater);
    }

    override fun createPresenter(): PayPresenterImpl {
        return PayPresenterImpl(this, PayModel())


    }

    override fun initView() {
        setupRetryListener()

        // Created before initData runs, so the startPay, retryPayQuery and resetQueryCount calls
        // always find a presenter.
        payManager = PaymentPresenter(this, PayChannelModel())

        payManager?.init()
        // 选择余额支付
        binding.clBalance.setOnClickListener { v -> selectBalance() }
        // 选择微信支付
        binding.clWechat.setOnClickListener { v -> selectWechat() }
        //支付宝支付
        binding.clAlipay.setOnClickListener { v -> selectAlipay() }
        // 余额充值
        binding.btnRecharge.setOnClickListener { v -> openRecharge() }
        // 提交支付
        binding.btnPay.setOnClickListener { v -> checkPasswordThenPay() }
    }

    override fun getHostActivity(): Activity {
        return this
    }

    override fun getHostContext(): Context {
        return this
    }

    override fun initData() {
        // If payLocal is missing the screen stays in its loading state and only shows a toast;
        // nothing else loads.
        binding.loadingView.showLoading()
        payLocal = intent.getParcelableExtra<PayLocal>("EXTRA_PAY_LOCAL")

        if (null==payLocal){
            showToastMsg("支付信息出错, 请稍后重试")
            return
        }

        // Must run after the null check, because refreshPayTypeView dereferences payLocal with !!.
        refreshPayTypeView()
        // The amount and countdown are drawn at once from the intent data, without waiting for the
        // network.
        showPayAmount(payLocal!!)
        showCountdownIfNeeded(payLocal!!)
    }

    override fun initToolBarTitle() {
        binding.includeTitle.tvTitle.text = "收银台"
        binding.includeTitle.ivBack.setOnClickListener { v -> showExitConfirm() }
    }

     /**
     * 确认退出后就近刷新对应的列表
     */
    private fun jumpToOrderDetail() {
        val payLocal = payLocal
        if (null == payLocal) {
            finishWithRefresh()
            return
        }
        when (payLocal.payScene) {
            //购买物品支付
            "NORMAL_BUY_ORDER" -> {
                // A detail page is opened only if none is already in the back stack; in every
                // branch the screen then finishes with the refresh result.
                if (!ActivityUtils.isActivityExistsInStack(PickUpOrderDetailActivity::class.java)) {
                    //自提
                    PickUpOrderDetailActivity.launch(this, payLocal.orderNo, 1)
                }
                finishWithRefresh()
            }
            //积分兑换订单
            "INTEGRAL_ORDER" -> {
                if (!ActivityUtils.isActivityExistsInStack(PointsExchangeOrderDetailActivity::class.java)) {
                    PointsExchangeOrderDetailActivity.start(this, payLocal.orderNo)
                }
                finishWithRefresh()
            }
            //订货
            "CLOUD_BUY_ORDER" -> {
                if (!ActivityUtils.isActivityExistsInStack(PurchaseOrderDetailActivity::class.java)) {
                    PurchaseOrderDetailActivity.launch(this, "1", payLocal.orderNo, true)
                }
                finishWithRefresh()
            }
            else -> {
                finishWithRefresh()
            }
        }
    }

    /**
     * 刷新退出
     */
    private fun finishWithRefresh() {
        //通知前页刷新数据
        val intent = Intent()
        intent.putExtra("isRefresh", true)
        // 10086 is passed as the result code, not RESULT_OK, so the caller has to compare against
        // this number.
        this@PayActivity.setResult(10086, intent)
        finish()
    }



    override fun onDismiss() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        // Other event tags are ignored; a balance refresh goes through onBalanceFetched and so
        // recomputes the selection and the insufficient-balance state.
        when (event.eventTag) {
            "MINE_REFRESH_ACCOUNT" -> {
                LogUtils.a("PayActivity MINE_REFRESH_ACCOUNT")
                //刷新余额
                presenter?.fetchBalance()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        //必须加上这句代码，否则getIntent获取的还是旧的intent
        setIntent(intent)
        // Only the data is replaced; the amount, countdown and entries drawn from the previous
        // PayLocal are not redrawn here.
        payLocal = getIntent().getParcelableExtra<PayLocal>("EXTRA_PAY_LOCAL");
        payManager?.resetQueryCount()
        LogUtils.a("onNewIntent-->$payLocal")

    }


    override fun onRestart() {
        super.onRestart()

        //判断wechatPreOrder是否存在
        LogUtils.a("wechatPreOrder = " + wechatPreOrder.toString())

      // Runs when the user comes back to this screen with a third-party method selected; without a
      // stored pre-order there is nothing to query, so no check is made.
      if(  payLocal ?.payType == wechatPayType ||  payLocal?.payType == alipayPayType){
          if (wechatPreOrder != null) {
              //wechatPreOrder存在,触发查询支付结果
              payManager?.retryPayQuery()
          }
      }



    }



    /**
     * 展示退出确认dialog
     */
    private fun showExitConfirm() {
        // Built once and then reused; setCancelable(false) keeps it open until one of its two
        // buttons is pressed.
        if (null == exitDialog) {
            exitDialog = TwoButtonBlackDialog(this).builder()
            exitDialog!!.setTitle("温馨提示").setContent("您的订单还未支付,是否确认退出").setCancelText("我再想想")
                    .setConfirmText("确定").setCancelable(false)
                    .setOnItemClickListener(object : TwoButtonBlackDialog.DialogClickListener {
                        override fun onCancel() {
                            exitDialog?.dismiss()
                        }

                        override fun onConfirm() {
                            exitDialog?.dismiss()
                            // Confirming leaves the order unpaid, opens the matching detail page
                            // and finishes.
                            jumpToOrderDetail()

                        }
                    })
        }
        exitDialog?.show()
    }

    /**
     * 跳转支付密码设置页面
     */
    private fun openSetPayPassword() {
        startActivity(Intent(this, SetPayPasswordActivity::class.java))
    }

    /**
     * 点击余额充值
     */
    private fun openRecharge() {
        // Dropping the pre-order makes the next submit create a fresh one through startPay, and
        // stops onRestart from querying the old one when the user comes back from recharging.
        wechatPreOrder=null
        GoodsPaymentRechargeActivity.start(this)

    }

    /**
     * 选择余额支付
     */
    private fun selectBalance() {
        // Only payType and the selected states change; the three selectors are mutually exclusive
        // in the UI.
        payLocal?.payType = 1
        binding.clBalance.isSelected = true
        binding.clWechat.isSelected = false
        binding.clAlipay.isSelected = false
    }

    /**
     * 选择微信支付
     */
    private fun selectWechat() {
        payLocal?.payType=wechatPayType
        binding.clBalance.isSelected = false
        binding.clWechat.isSelected = true
        binding.clAlipay.isSelected = false
    }

    /**
     * 选择支付宝支付
     */
    private fun selectAlipay() {
        payLocal?.payType=alipayPayType
        binding.clBalance.isSelected = false
        binding.clWechat.isSelected = false
        binding.clAlipay.isSelected = true
    }

    /**
     * 根据支付场景请求支付渠道或只展示微信支付
     */
    private fun refreshPayTypeView() {
        // Scene 4 skips the channel request: WeChat is shown and Alipay hidden, and the balance is
        // fetched directly.
        if (payLocal!!.customPayScene != 4) {
            presenter?.fetchPayChannel()
        } else {
            //展示微信支付
            binding.clWechat.visible()
            //隐藏支付宝支付
            binding.clAlipay.gone()
            presenter?.fetchBalance()
        }

    }

    override fun onPreOrderCreated(wxPreOrder: WechatPreOrder) {
        wechatPreOrder=wxPreOrder
    }

    override fun onBalanceFetched(balance: Long) {
        // Reaching this callback ends the loading state that initData started.
        binding.loadingView.showContent()
        refreshPayState(payLocal,balance)

    }

    /**
     *更新支付状态
     */
    private fun refreshPayState(payLocal: PayLocal?, balance: Long) {
        this.balance = balance
        if (payLocal == null) {
            return
        }

        // The same three-fee total as in showPayAmount; for example 500 + 200 + 100 gives 800.
        var realPayAmount = payLocal.orderHkFee + payLocal.orderFastFee + payLocal.paymentFee
        // payTypeShow 2 means WeChat only; 1 means balance only; any other value decides by
        // balance.
        if (payLocal?.payTypeShow == 2) {
            hideBalanceEntry()
            selectWechat()
        } else if (payLocal?.payTypeShow == 1) {
            hideWechatAndAlipayEntries()


            // A zero total always counts as affordable, so balance is selected even when the
            // balance is 0.
            if (realPayAmount != 0L && balance < realPayAmount) {
                showInsufficientBalance(balance)
            } else {
                selectBalance()
                showPayButton()
            }
        } else {
            if (realPayAmount != 0L && balance < realPayAmount) {
                // showInsufficientBalance resets payType to -1 first, so a following selectWechat
                // overrides it; for a total of 1500 with a balance of 1000, WeChat ends up
                // selected, while above 1000000 nothing stays selected.
                showInsufficientBalance(balance)
                if (realPayAmount <= 1000000L){
                    selectWechat()
                }
            } else {
                selectBalance()
                showPayButton()
            }

        }


    }

    /**
     * 展示支付按钮，隐藏余额不足提示与充值入口
     */
    private fun showPayButton() {
        // Undoes every change showInsufficientBalance makes, so a later balance refresh can switch
        // back to the pay button.
        binding.clBalance.isEnabled = true
        binding.tvBalanceInsufficient.visibility = View.GONE
        binding.btnRecharge.visibility = View.GONE
        binding.payLayout.visibility = View.VISIBLE
    }

    /**
     * 展示可用余额不足时的选项
     */
    private fun showInsufficientBalance(balance: Long) {
        binding.clBalance.isEnabled = false
        // Clearing the method makes submitPayment ask the user to choose one instead of paying
        // from a balance that is too low.
        payLocal!!.payType = -1
        binding.tvBalanceInsufficient.visibility = View.VISIBLE
        binding.tvBalanceInsufficient.text = String.format(
            "货款可用余额不足！（货款余额：%s）",
            ProductUtil.getMoneyShowTrimZero(balance)
        )
        //显示余额充值
        binding.btnRecharge.visibility = View.VISIBLE
        //隐藏支付按钮
        binding.payLayout.visibility = View.GONE
    }

    /**
     * 隐藏余额支付入口
     */
    private fun hideBalanceEntry() {
        binding.clBalance.visibility = View.GONE
    }

    /**
     * 隐藏微信支付入口、支付宝支付入口
     */
    private fun hideWechatAndAlipayEntries() {


        binding.clWechat.visibility = View.GONE
        binding.clAlipay.visibility = View.GONE
    }


    override fun onPayResultReceived(preOrderNo: String) {



        // Each scene posts its own EventBus tag so the matching list can reload, then finishes
        // with the refresh result.
        when (payLocal!!.payScene) {
            "NORMAL_BUY_ORDER" -> {//购买物品支付
                EventBus.getDefault().post(BaseEvent("UPDATE_ORDER_DATA", "1"))
                finishWithRefresh()
            }
            "CLOUD_BUY_ORDER" -> {//订货
                EventBus.getDefault().post(BaseEvent("UPDATE_ORDER_DATA", "1"))
                finishWithRefresh()
            }
            "INTEGRAL_ORDER" -> {//积分兑换
                EventBus.getDefault().post(BaseEvent("UPDATE_ORDER_DATA", "1"))
                finishWithRefresh()
            }
            "GOODS_PAYMENT" -> {//货款充值
                EventBus.getDefault().post(BaseEvent("MINE_REFRESH_ACCOUNT", ""))
                finishWithRefresh()
            }
            "AGENT_UPGRADE" -> {//代理升级
                EventBus.getDefault().post(BaseEvent("STORE_OPEN_OT_UPGRADE", ""))
                finishWithRefresh()
            }
            else -> {
                finishWithRefresh()
            }
        }


    }

    /**
     * 展示支付需要支付的金额
     */
    private fun showPayAmount(payLocal: PayLocal) {
        // Only the money part is formatted; for integral orders the points are appended as plain
        // text, giving for example "12 + 300".
        var realPayAmount = payLocal.orderHkFee + payLocal.orderFastFee + payLocal.paymentFee
        if (payLocal.payScene == "INTEGRAL_ORDER") {
            val money: String = ProductUtil.getMoneyShowWithoutUnitTrimZero(realPayAmount)
            val s = "$money + ${payLocal.points}"
            binding.tvPayAmount.text = s
            binding.tvPoints.visibility = View.VISIBLE
        } else {
            binding.tvPayAmount.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(realPayAmount)
            binding.tvPoints.visibility = View.INVISIBLE
        }

        // Above 5000000 both third-party entries are disabled and show their excess labels; below
        // that they are enabled again.
        if (realPayAmount > 5000000L) {
            binding.clWechat.isEnabled = false
            binding.tvWechatExcess.visibility = View.VISIBLE
            binding.clAlipay.isEnabled = false
            binding.tvAlipayExcess.visibility = View.VISIBLE
        } else {
            binding.clWechat.isEnabled = true
            binding.tvWechatExcess.visibility = View.GONE
            binding.clAlipay.isEnabled = true
            binding.tvAlipayExcess.visibility = View.GONE
        }

    }



    override fun dismissLoading() {
        // Every failed request routes here, and the error view offers the retry buttons wired in
        // setupRetryListener.
        binding.loadingView.showError()
    }
    /**
     * 检查交易密码后支付
     */
    private fun checkPasswordThenPay() {

        // The password check only applies to balance payments; the dialog leads to the password
        // setup page and the payment is not submitted.
        if (payLocal?.payType == 1 && PayPasswordUtil.needSetPassword(payLocal!!.payType)) {
            PasswordEmptyDialog(this).builder().setOnItemClickListener {
                openSetPayPassword()
            }.show()
            return
        }

        submitPayment()
    }



    fun submitPayment() {
        val payLocal = payLocal
        if (null != payLocal) {
            // A negative payType means nothing is selected, either at start or after
            // showInsufficientBalance reset it.
            if (payLocal.payType < 0) {
                showToastMsg("请选择支付方式")
                return
            } else if (payLocal.payType == 1) {
                // This check uses only the first two fees, while the amount passed to the password
                // dialog also includes paymentFee.
                val amount = payLocal.orderHkFee + payLocal.orderFastFee
                if (amount > 0 && balance < amount) {
                    showToastMsg("货款不足, 请先充值")
                    return
                }
            }
            //没有生成预支付单
            if (null == wechatPreOrder) {
                // With no pre-order yet the presenter starts from scratch; a created pre-order
                // comes back through onPreOrderCreated.
                payManager?.startPay(this.payLocal)
            } else {
                val paymentFee =
                    payLocal.orderHkFee + payLocal.orderFastFee + payLocal.paymentFee

                if (payLocal.payType == 1) {

                    // For balance payments, a pre-order that has no WeChat pay data goes straight
                    // to the password prompt with the full total.
                    if (wechatPreOrder?.wxPayData==null){
                        payManager?.showPasswordDialog(wechatPreOrder,paymentFee)
                    }else{
                        payManager?.startPay(this.payLocal)
                    }

                } else {
                    payManager?.startPay(this.payLocal)
                }

            }
        }

    }

    /**
     * 取消倒计时
     */
    private fun cancelCountdown() {
        disposables?.clear()
    }

    /**
     * 开始倒计时
     *
     * @param milliseconds 倒计时毫秒数
     */
    private fun startCountdown(milliseconds: Long) {
        if (null == disposables) {
            disposables = CompositeDisposable()
        }
        // Any running countdown is cleared first, so a second call never leaves two timers
        // updating the same text.
        cancelCountdown()
        binding.tvCountdown.visibility = View.VISIBLE
        // One extra second rounds the remainder up; for 90500 ms mSecond is 91, and take(92) emits
        // ticks 0 to 91, counting temp from 91 down to 0.
        val mSecond = (milliseconds / 1000 + 1).toInt()
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((mSecond + 1).toLong())
            .compose(ResponseTransformer<Long>())
            .subscribe(
                Consumer<Long> { aLong: Long ->
                    val temp = mSecond - (aLong as Long)
                    // The last tick gives 0, which shows a timeout toast and closes the screen
                    // without setting a result.
                    if (temp > 0) {
                        val text = DateUtil.getYearMonthDayHourMinuteSecond(temp.toInt())
                        binding.tvCountdown.text = text
                    } else {
                        showToastMsg("支付超时,请重新支付")
                        this@PayActivity.finish()
                    }
                })
        disposables?.add(disposable)

    }

    /**
     * 根据支付场景展示倒计时
     */
    private fun showCountdownIfNeeded(payLocal: PayLocal) {
        val paySence: String? = payLocal.payScene
        // Only ordinary purchase and integral orders have a payment deadline; for other scenes the
        // row is invisible but still keeps its space.
        if (paySence == "NORMAL_BUY_ORDER" || paySence == "INTEGRAL_ORDER") {
            binding.llCountdown.visibility = View.VISIBLE
        } else {
            binding.llCountdown.visibility = View.INVISIBLE
            return
        }
        val orderCrateTime = getIntent().getLongExtra("EXTRA_ORDER_CRATE_TIME", 0)
        // A create time that is missing defaults to 0, and then the countdown text is hidden.
        if (orderCrateTime > 0) {
            startCountdownFromCreateTime(orderCrateTime)
        } else {
            binding.tvCountdown.visibility = View.GONE
        }
    }

    /**
     * 根据订单创建时间,校验是否开启支付倒计时
     *
     * @param orderCrateTime 订单创建时间(毫秒)
     */
    private fun startCountdownFromCreateTime(orderCrateTime: Long) {
        // The configured number of minutes is converted to milliseconds: 30 minutes gives 1800000,
        // so an order created 600000 ms ago still has 1200000 ms left.
        val millisTime: Long = ShareUtil.getNotPayCancelMinute().toLong() * 60 * 1000
        val lastPayTime = orderCrateTime + millisTime
        val nowTime = System.currentTimeMillis()
        if (lastPayTime > nowTime) {
            val time = lastPayTime - nowTime
            startCountdown(time)
        } else {
            // Once the deadline has already passed, a fixed notice is shown instead of a countdown
            // and the screen stays open.
            binding.tvCountdown.text = "请在30分钟之内完成支付，否则订单会被自动取消"
        }
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed so that leaving always goes through the exit confirmation rather than
        // closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Releases the presenter, dialogs, timer and pre-order so nothing keeps running against
        // the destroyed views.
        payManager?.destroy()
        exitDialog?.dismiss()
        tipDialog?.dismiss()
        cancelCountdown()
        wechatPreOrder=null
        super.onDestroy()
    }
}

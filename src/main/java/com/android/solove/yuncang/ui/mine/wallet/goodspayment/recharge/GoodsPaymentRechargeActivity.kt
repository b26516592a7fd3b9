/*
 * Runs the goods-payment top-up screen. The user types or picks an amount, then chooses to pay
 * from the account balance, from the deposit, or directly through PayActivity. initData asks the
 * presenter for account info. The presenter answers through showFees, which stores both funds and
 * calls refreshState. refreshState converts the typed amount and disables any source that cannot
 * cover it, falling back to direct payment. Submitting validates the amount, shows a confirmation,
 * then opens PayActivity or a pay-password dialog whose password goes to
 * verifyPasswordThenTransfer. A successful transfer posts MINE_REFRESH_ACCOUNT, which this screen
 * also receives and uses to close itself.
 */
package com.android.solove.yuncang.ui.mine.wallet.goodspayment.recharge

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import app.account3.AccountContract
import app.account3.AccountPresenter
import app.account3.AccountRemoteModel
import app.account3.AccountView
import app.databinding.GoodsPaymentRechargeBinding
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.PayLocal
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.buycar.pay.PayActivity
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.MoneyEditUtil
import com.android.solove.yuncang.utils.PayPasswordUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.view.dialog.PasswordEmptyDialog
import com.android.solove.yuncang.view.dialog.PasswordInputDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class GoodsPaymentRechargeActivity : BaseMVPActivity<GoodsPaymentRechargeBinding, AccountContract>(), AccountView {

    companion object Starter {
        /**
         * Passes no extras; the amount and the account figures are all gathered on this screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, GoodsPaymentRechargeActivity::class.java))
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): GoodsPaymentRechargeBinding {
        return GoodsPaymentRechargeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): AccountPresenter {
        return AccountPresenter(this, AccountRemoteModel())
    }

    /**
     * Compared directly with amounts from dollar2penny, so they share that scale. Both stay 0
     * until showFees runs, and refreshState then keeps both sources disabled.
     */
    private var balance: Long = 0
    private var deposit: Long = 0

    /**
     * The chosen code is passed unchanged to verifyPasswordThenTransfer. The value -1 means
     * nothing is chosen, but initView replaces it with payDirect.
     */
    private val payBalance = 1
    private val payDeposit = 2
    private val payDirect = 3

    private var payType = -1

    /**
     * Built once and reused on later submissions; onDestroy dismisses both.
     */
    private var confirmDialog: TwoButtonBlackDialog? = null
    private var passwordDialog: PasswordInputDialog? = null

    override fun initToolBarTitle() {
        binding.titleBar.tvTitle.text = "货款充值"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        presenter?.loadAccountInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent) {
        // Any post of this tag, including the one from onTransferSuccess, closes the password
        // dialog and this screen.
        if (baseEvent.eventTag == "MINE_REFRESH_ACCOUNT") {
            passwordDialog?.dismiss()
            finish()
        }
    }

    override fun initView() {
        setupAmountInput()

        // Direct payment is preselected because balance and deposit are unknown until showFees
        // arrives.
        payType = payDirect
        binding.ivDirectPayCheck.isSelected = true

        binding.tvAmount1000.setOnClickListener { selectPreset1000() }
        binding.tvAmount2000.setOnClickListener { selectPreset2000() }
        binding.tvAmount3000.setOnClickListener { selectPreset3000() }
        binding.tvAmount5000.setOnClickListener { selectPreset5000() }
        binding.tvAmount10000.setOnClickListener { selectPreset10000() }

        binding.ivClear.setOnClickListener { clearAmount() }

        binding.btnRecharge.setOnClickListener { submitRecharge() }

        // While a source is disabled by setBalancePayEnabled or setDepositPayEnabled, its
        // container is disabled; refreshState then re-checks whatever was chosen.
        binding.clBalance.setOnClickListener {
            payType = payBalance
            refreshState()
        }
        binding.clDeposit.setOnClickListener {
            payType = payDeposit
            refreshState()
        }
        binding.clDirectPay.setOnClickListener {
            payType = payDirect
            refreshState()
        }

    }

    /**
     * Called by the presenter after loadAccountInfo. Refreshing here re-evaluates the sources
     * against any amount already entered.
     */
    override fun showFees(balance: Long, deposit: Long) {
        this.balance = balance
        this.deposit = deposit
        binding.tvBalanceAvailable.text = "可用 ${ProductUtil.getMoneyShow(this.balance)}"
        binding.tvDepositAvailable.text = "可用 ${ProductUtil.getMoneyShow(this.deposit)}"
        refreshState()
    }

    override fun setDepositTransYue(show: Boolean) {
        binding.clDeposit.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setupAmountInput() {
        MoneyEditUtil.afterDotTwo(binding.etAmount)

        // Enter is consumed to end editing. A typed amount no longer matches a preset chip, so the
        // highlight is cleared and the sources are re-checked.
        binding.etAmount.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                binding.etAmount.clearFocus()
                KeyboardUtils.hideSoftInput(binding.etAmount)
                clearPresetSelection()
                refreshState()
                true
            } else {
                false
            }
        }

        // Only toggles the clear button. Source availability is recomputed on Enter, presets,
        // clear and source taps, not on every keystroke.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The predicate trims every character up to and including space, so control
                // characters are dropped too.
                val txt = s.toString().trim { it <= ' ' }
                LogUtils.i("afterTextChanged = $txt")
                if (TextUtils.isEmpty(txt)) {
                    hideClearButton()
                } else {
                    showClearButton()
                }
            }
        })
    }

    override fun onPasswordError(text: String?) {
        passwordDialog?.setPasswordError(1, text)
    }

    override fun onPasswordVerified() {
        passwordDialog?.dismiss()
    }

    private fun showClearButton() {
        binding.ivClear.visibility = View.VISIBLE
    }

    private fun hideClearButton() {
        binding.ivClear.visibility = View.GONE
    }

    private fun clearPresetSelection() {
        binding.etAmount.clearFocus()
        binding.tvAmount1000.isSelected = false
        binding.tvAmount2000.isSelected = false
        binding.tvAmount3000.isSelected = false
        binding.tvAmount5000.isSelected = false
        binding.tvAmount10000.isSelected = false
    }

    /**
     * Focus returns to the field so the user can type again; refreshState then treats the empty
     * text as 0.
     */
    private fun clearAmount() {
        clearPresetSelection()
        binding.etAmount.setText("")
        binding.etAmount.requestFocus()
        refreshState()
    }

    /**
     * Each preset writes yuan text into the field, which also fires the text watcher and shows the
     * clear button.
     */
    fun selectPreset1000() {
        clearPresetSelection()
        binding.tvAmount1000.isSelected = true
        binding.etAmount.setText("1000")
        refreshState()
    }

    fun selectPreset2000() {
        clearPresetSelection()
        binding.tvAmount2000.isSelected = true
        binding.etAmount.setText("2000")
        refreshState()
    }

    fun selectPreset3000() {
        clearPresetSelection()
        binding.tvAmount3000.isSelected = true
        binding.etAmount.setText("3000")
        refreshState()
    }

    fun selectPreset5000() {
        clearPresetSelection()
        binding.tvAmount5000.isSelected = true
        binding.etAmount.setText("5000")
        refreshState()
    }

    fun selectPreset10000() {
        clearPresetSelection()
        binding.tvAmount10000.isSelected = true
        binding.etAmount.setText("10000")
        refreshState()
    }

    private fun submitRecharge() {
        // Checks run in order: empty input, non-positive amount, the single-payment cap, then the
        // payment type.
        val input = binding.etAmount.text.toString().trim()
        if (TextUtils.isEmpty(input)) {
            showToastMsg("请输入充值金额")
            return
        }
        val amount = ProductUtil.dollar2penny(ProductUtil.replaceCommaToDouble(input))
        if (amount <= 0) {
            showToastMsg("充值金额需大于 0")
            return
        }
        // The limit 5000000 matches the 50000 yuan message, so converted amounts are in hundredths
        // of a yuan.
        if (amount > 5000000) {
            showToastMsg("单笔充值上限 50000 元")
            return
        }
        if (payType < 0) {
            showToastMsg("请选择支付方式")
            return
        }

        // The confirm listener is set again on every submit, so it captures the amount validated
        // just now.
        if (confirmDialog == null) {
            confirmDialog = TwoButtonBlackDialog(this).builder()
        }
        confirmDialog?.run {
            setTitle("温馨提示")
            setContent("充值的货款只能用于消费，是不能用于升级哦")
            setCancelText("取消", null)
            setConfirmText("确定") {
                startPay(amount)
            }
            show()
        }
    }

    private fun startPay(amount: Long) {
        // Debounces repeated confirm taps so that only one payment flow starts.
        if (BaseUtil.isFastClick()) {
            return
        }
        // Direct payment needs no pay password; PayActivity receives the amount in a PayLocal
        // tagged GOODS_PAYMENT.
        if (payType == payDirect) {
            val pay = PayLocal.Builder()
                .withPayType(2)
                .withPayTypeShow(2)
                .withPayScene("GOODS_PAYMENT")
                .withPaymentFee(amount)
                .build()
            PayActivity.startPay(this@GoodsPaymentRechargeActivity, pay, -1)
            return
        }
        // Balance and deposit payments need a pay password. If none is set, the user is sent to
        // set one instead.
        if (PayPasswordUtil.needSetPassword(1)) {
            showSetPasswordDialog()
            return
        }
        showPasswordDialog(amount)
    }

    fun showSetPasswordDialog() {
        PasswordEmptyDialog(this).builder()
            .setOnItemClickListener { openSetPayPassword() }
            .show()
    }

    private fun openSetPayPassword() {
        startActivity(Intent(this, SetPayPasswordActivity::class.java))
    }

    fun showPasswordDialog(amount: Long) {
        if (passwordDialog == null) {
            passwordDialog = PasswordInputDialog(this).builder()
        }
        // The callback reads the payType field when the password is entered, so it uses the source
        // selected at that moment.
        passwordDialog?.run {
            setType(4)
            setOnPayConfirmClick(object : PasswordInputDialog.OnPayConfirmClick {
                override fun onPayPassword(passWord: String) {
                    presenter?.verifyPasswordThenTransfer(passWord, payType, amount)
                }

                override fun closePayDialog() {}
            })
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes a password returned with result code 30004. The amount is re-read from the field
        // as it is now, not from the confirmed submission.
        if (resultCode == 30004 && data != null) {
            val pwd = data.getStringExtra("password")
            if (!TextUtils.isEmpty(pwd)) {
                val input = binding.etAmount.text.toString().trim()
                val amount = ProductUtil.dollar2penny(ProductUtil.replaceCommaToDouble(input))
                presenter?.verifyPasswordThenTransfer(pwd!!, payType, amount)
            }
        }
    }

    override fun onTransferSuccess() {
        // Other screens listening for this tag refresh, and onMessageEvent here also reacts to it.
        EventBus.getDefault().post(BaseEvent("MINE_REFRESH_ACCOUNT", ""))
        finish()
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps open dialogs from outliving their window.
        confirmDialog?.dismiss()
        passwordDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Example: balance 150000, deposit 0 and text "2000" give an amount of 200000. Both sources
     * show their excess notice and are disabled, and payType becomes payDirect. With balance
     * 300000 instead, balance stays enabled and its notice is hidden.
     */
    fun refreshState() {
        val txt = binding.etAmount.text.toString().trim()
        // Empty text counts as "0", so clearing the field re-enables any source with funds.
        val amount = ProductUtil.dollar2penny(ProductUtil.replaceCommaToDouble(if (TextUtils.isEmpty(txt)) "0" else txt))

        if (balance < amount) {
            binding.tvBalanceExcess.visibility = View.VISIBLE
            if (payType == payBalance) {
                payType = payDirect
            }
            setBalancePayEnabled(false)
        } else if (balance == 0L) {
            binding.tvBalanceExcess.visibility = View.GONE
            setBalancePayEnabled(false)
        } else {
            binding.tvBalanceExcess.visibility = View.GONE
            setBalancePayEnabled(true)
        }

        // Follows the same rules as the balance check; a selected deposit falls back to direct
        // payment.
        if (deposit < amount) {
            binding.tvDepositExcess.visibility = View.VISIBLE
            if (payType == payDeposit) {
                payType = payDirect
            }
            setDepositPayEnabled(false)
        } else if (deposit == 0L) {
            binding.tvDepositExcess.visibility = View.GONE
            setDepositPayEnabled(false)
        } else {
            binding.tvDepositExcess.visibility = View.GONE
            setDepositPayEnabled(true)
        }

        // Neither balance nor deposit covers the amount: only direct payment remains
        if (balance < amount && deposit < amount) {
            payType = payDirect
        }

        updatePayTypeSelection(payType)
    }

    /**
     * The parameter shadows the field. The value -1 leaves all three marks unselected.
     */
    fun updatePayTypeSelection(payType: Int) {
        binding.ivBalanceCheck.isSelected = false
        binding.ivDepositCheck.isSelected = false
        binding.ivDirectPayCheck.isSelected = false
        if (payType == payBalance) {
            binding.ivBalanceCheck.isSelected = true
        } else if (payType == payDeposit) {
            binding.ivDepositCheck.isSelected = true
        } else if (payType == payDirect) {
            binding.ivDirectPayCheck.isSelected = true
        }
    }

    /**
     * Both the container and its check icon change together, so the icon also shows the disabled
     * state.
     */
    fun setBalancePayEnabled(enabled: Boolean) {
        binding.clBalance.isEnabled = enabled
        binding.ivBalanceCheck.isEnabled = enabled
    }

    fun setDepositPayEnabled(enabled: Boolean) {
        binding.clDeposit.isEnabled = enabled
        binding.ivDepositCheck.isEnabled = enabled
    }
}

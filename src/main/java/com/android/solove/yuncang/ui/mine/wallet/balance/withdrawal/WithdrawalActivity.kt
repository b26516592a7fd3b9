/*
 * Runs a withdrawal or transfer screen where the user types an amount or taps one of five
 * quick-amount chips, picks a store from a horizontal list or a dialog, and confirms. User actions
 * go to the presenter, which reports back through the WithdrawalView callbacks below. Those
 * callbacks switch among four title and label variants, fill in the balance, card and tip, and
 * open dialogs. The password, rule and store-choice dialogs are each built lazily once, reused on
 * later calls and dismissed in onDestroy. An EventBus subscription reloads the bank card when
 * another screen posts a refresh tag.
 */
package com.android.solove.yuncang.ui.mine.wallet.balance.withdrawal

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import account3.AccountModel
import account3.WithdrawPresenter
import account3.WithdrawalPresenter
import account3.WithdrawalView
import databinding.ActivityWithdrawalBinding
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.mine.service.bankcard.WithdrawalCardListActivity
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity
import com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard.FuxiaoBindWithdrawalActivity
import com.android.solove.yuncang.utils.MoneyEditUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.view.dialog.OneButtonDescDialog
import com.android.solove.yuncang.view.dialog.PasswordEmptyDialog
import com.android.solove.yuncang.view.dialog.PasswordInputDialog
import com.android.solove.yuncang.view.dialog.SingleSelectDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 提现页面
 */
@RegisterEventBus
class WithdrawalActivity : BaseMVPActivity<ActivityWithdrawalBinding, WithdrawalPresenter>(), WithdrawalView {
    private var passwordDialog: PasswordInputDialog? = null
    private var ruleDialog: OneButtonDescDialog? = null
    private var singleSelectDialog: SingleSelectDialog? = null

    override fun initToolBarTitle() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.titleBar.tvRight.text = "提现规则"
        binding.titleBar.tvRight.setOnClickListener {
            showRule()
        }

        // Tapping the bank-card row asks the presenter for the store choices, which come back
        // through showBankCards.
        binding.layoutBankCard.setOnClickListener {
            requestHistory()
        }
    }

    fun requestHistory() {
        presenter?.showStores()
    }

    override fun initView() {
        MoneyEditUtil.afterDotTwo(binding.etAmount)
        binding.etAmount.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter is consumed on ACTION_DOWN too, so the confirm logic runs once per key
                // press, on key up, and the EditText never handles Enter itself.
                if (event.action != KeyEvent.ACTION_UP) {
                    return@setOnKeyListener true
                }
                binding.etAmount.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Typing a custom amount drops any quick-amount chip highlight.
                showConfirm()
                val price = binding.etAmount.text.toString().trim()
                var finalPrice = price
                // An empty field is checked as amount 0 rather than failing to parse.
                if (TextUtils.isEmpty(price)) {
                    finalPrice = "0"
                }
                val angleDouble = ProductUtil.replaceCommaToDouble(finalPrice!!)
                // Scaling by 100 and rounding removes double error; for example, "0.29" gives
                // 28.999999999999996 after multiplying, which Math.round turns into 29.
                presenter?.checkAmount(Math.round(angleDouble * 100))
                return@setOnKeyListener true

            }
            // Other keys are left for the EditText to handle normally.
            false
        }

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The clear icon is visible only while the field holds text other than whitespace
                // or control characters.
                val str = s.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(str)) {
                    hideHintView()
                } else {
                    showHintView()
                }
            }
        })
        // Each chip clears all five highlights before selecting itself, so at most one chip stays
        // selected, and it passes its index 0 to 4 to the presenter.
        binding.tvQuickAmount0.setOnClickListener {
            showConfirm()
            binding.tvQuickAmount0.isSelected = true
            presenter?.selectAmountLevel(0)
        }
        binding.tvQuickAmount1.setOnClickListener {
            showConfirm()
            binding.tvQuickAmount1.isSelected = true
            presenter?.selectAmountLevel(1)
        }
        binding.tvQuickAmount2.setOnClickListener {
            showConfirm()
            binding.tvQuickAmount2.isSelected = true
            presenter?.selectAmountLevel(2)
        }
        binding.tvQuickAmount3.setOnClickListener {
            showConfirm()
            binding.tvQuickAmount3.isSelected = true
            presenter?.selectAmountLevel(3)
        }
        binding.tvQuickAmount4.setOnClickListener {
            showConfirm()
            binding.tvQuickAmount4.isSelected = true
            presenter?.selectAmountLevel(4)
        }

        binding.moreWarehouse.setOnClickListener { refresh() }
        binding.btnConfirm.setOnClickListener { submitWithdrawal() }
        binding.ivClear.setOnClickListener { clearInput() }
    }

    override fun initData() {
        // An intent without this extra is treated as type 0. The status is set before loadAccountInfo
        // so the presenter knows which screen variant to report.
        val actionType = intent.getIntExtra("EXTRA_ACTION_TYPE", 0)
        presenter?.setAccountType(actionType)
        presenter?.loadAccountInfo()
    }

    /**
     * Emptying the text also triggers the TextWatcher, which hides the clear icon; the tip line is
     * hidden as well.
     */
    fun clearInput() {
        showConfirm()
        binding.etAmount.setText("")
        binding.etAmount.requestFocus()
        showFee()
    }

    private fun refresh() {
        presenter?.showBoundCard()
    }

    fun submitWithdrawal() {
        var money = binding.etAmount.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(money)) {
            money = "0"
        }
        val priceDouble = ProductUtil.replaceCommaToDouble(money)
        // Unlike the Enter path, this path leaves the conversion to ProductUtil.dollar2penny and
        // passes that result to confirmAmount.
        val wan = ProductUtil.dollar2penny(priceDouble)
        presenter?.confirmAmount(wan)
    }

    fun showRule() {
        presenter?.showRule()
    }

    /**
     * This is the withdrawal layout: the rule button and moreWarehouse are shown. showCodeSent and
     * showSuccess use it and then set their own title and balance label.
     */
    fun showWithdrawMode() {
        binding.titleBar.tvRight.visibility = View.VISIBLE
        binding.moreWarehouse.visibility = View.VISIBLE
        binding.tvAmountLabel.text = "提现金额 (元) :"
        binding.etAmount.hint = "请输入提现金额"
        binding.btnConfirm.text = "确定提现"
    }

    /**
     * This is the transfer layout: the rule button and moreWarehouse are hidden. clearInputs and
     * resetForm use it with different titles.
     */
    fun showTransferFeeMode() {
        binding.titleBar.tvRight.visibility = View.GONE
        binding.moreWarehouse.visibility = View.GONE
        binding.tvAmountLabel.text = "转货款金额 (元) :"
        binding.etAmount.hint = "请输入转货款金额"
        binding.btnConfirm.text = "确定转货款"
    }

    fun showHintView() {
        binding.ivClear.visibility = View.VISIBLE
    }

    fun hideHintView() {
        binding.ivClear.visibility = View.GONE
    }

    override fun showError() {
        // Tapping the dialog's item opens SetPayPasswordActivity so the user can set a pay
        // password.
        PasswordEmptyDialog(this).builder().setOnItemClickListener {
            startActivity(Intent(this@WithdrawalActivity, SetPayPasswordActivity::class.java))
        }.show()
    }

    override fun showAmount(balanceStr: String) {
        binding.tvBalance.text = balanceStr

    }

    override fun showBankCard(dataBean: WithdrawalBankCard) {
        var bankNum = dataBean.bankCardNo
        val bankName = dataBean.bankName

        // If either field is empty, the label keeps whatever it showed before.
        if (!TextUtils.isEmpty(bankNum) && !TextUtils.isEmpty(bankName)) {
            // Only the last four digits are kept, so "6222020200112233" shows as the bank name
            // followed by "2233".
            if (bankNum!!.length > 4) {
                bankNum = bankNum.substring(bankNum.length - 4, bankNum.length)
            }
            binding.tvBankCard.text = bankName + bankNum
        }
    }

    override fun showEmpty() {
        binding.tvBankCard.text = ""
    }

    override fun showCardNumber(bankCardId: String?) {
        binding.etAmount.setText(bankCardId)
        binding.etAmount.clearFocus()
    }

    /**
     * A new adapter is built on every call, so the selection resets to the first store. Items must
     * be TagItem or binding fails.
     */
    override fun showRecords(list: List<*>) {
        val adapter = WithdrawalAdapter(list, object : WithdrawalAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                presenter?.selectStore(position)
            }
        })
        binding.rvWarehouse.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWarehouse.adapter = adapter

    }

    override fun showBranch(msg: String) {
        binding.tvTip.visibility = View.VISIBLE
        binding.tvTip.text = msg
    }

    override fun showFee() {
        binding.tvTip.visibility = View.GONE
    }

    override fun showAccountName(tixianFee: String) {
        // The dialog is created once; later calls reuse it but set its type and listener again
        // before showing it.
        if (passwordDialog == null) {
            passwordDialog = PasswordInputDialog(this).builder()
        }
        passwordDialog?.let {
            it.setType(PasswordInputDialog.TYPE_WITHDRAWAL)
            it.setOnPayConfirmClick(object : PasswordInputDialog.OnPayConfirmClick {
                // The entered password goes straight to verifyPayPassword. Closing the dialog
                // triggers no action.
                override fun onPayPassword(passWord: String) {
                    presenter?.verifyPayPassword(passWord)
                }

                override fun closePayDialog() {

                }
            })
            it.show()
        }
    }

    override fun dismissDialog() {
        passwordDialog?.dismiss()
    }

    override fun showCodeSent() {
        showWithdrawMode()
        binding.titleBar.tvTitle.text = "提现"
        binding.tvBalanceLabel.text = "当前仓可提现余额:"
    }

    override fun clearInputs() {
        showTransferFeeMode()
        binding.titleBar.tvTitle.text = "推广费转货款"
        binding.tvBalanceLabel.text = "当前仓可转推广费:"
    }

    override fun resetForm() {
        showTransferFeeMode()
        binding.titleBar.tvTitle.text = "转货款"
        binding.tvBalanceLabel.text = "当前仓可转余额:"
    }

    /**
     * Runs on the main thread. Only the bank-card refresh tag is handled, and other tags are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        when (event.eventTag) {
            //银行卡刷新
            "MINE_REFRESH_BANK_CARD" -> {
                presenter?.loadBankCard(false)
            }
        }
    }

    override fun showConfirm() {
        binding.tvQuickAmount0.isSelected = false
        binding.tvQuickAmount1.isSelected = false
        binding.tvQuickAmount2.isSelected = false
        binding.tvQuickAmount3.isSelected = false
        binding.tvQuickAmount4.isSelected = false
    }

    override fun showSuccess() {
        showWithdrawMode()
        binding.titleBar.tvTitle.text = "推广费提现"
        binding.tvBalanceLabel.text = "当前仓可提现推广费:"
    }

    /**
     * Closes this screen and posts MINE_REFRESH_ACCOUNT so subscribers can reload account data.
     */
    override fun showLoading() {
        finish()
        EventBus.getDefault().post(BaseEvent("MINE_REFRESH_ACCOUNT", ""))
    }

    override fun hideLoading() {
        FuxiaoBindWithdrawalActivity.start(this)
    }

    /**
     * The message goes into the password dialog as error type 1. Nothing happens if that dialog
     * was never created.
     */
    override fun showMessage(msg: String?) {
        passwordDialog?.setPasswordError(1, msg)
    }

    /**
     * Highlights the store at index key. It does nothing if no list adapter is set, and the
     * adapter ignores an index past the end.
     */
    override fun showWithdrawType(key: Int) {
        val adapter = binding.rvWarehouse.adapter as WithdrawalAdapter?
        adapter?.selectItem(key)
    }

    /**
     * The presenter's message becomes the body of a reusable rule dialog.
     */
    override fun showBankName(msg: String) {
        if (ruleDialog == null) {
            ruleDialog = OneButtonDescDialog(this).builder()
        }
        ruleDialog?.apply {
            setTitle("提现规则")
            setContent(msg)
            setConfirmText("我知道啦")
            show()
        }
    }

    override fun showBankCards(list: MutableList<TagItem>) {
        if (singleSelectDialog == null) {
            singleSelectDialog = SingleSelectDialog(this).builder()
        }
        singleSelectDialog?.apply {
            setTitle("提现仓选择")
            setData(list)
            // The chosen index goes to selectStore, the same call the horizontal list makes on a
            // tap.
            setOnSelectedListener {
                // The chosen index goes to selectStore, the same call the horizontal list makes on
                // a tap.
                presenter?.selectStore(it)
            }
            show()
        }
    }

    override fun showSelectedCard(dataBean: WithdrawalBankCard) {
        WithdrawalCardListActivity.start(this, dataBean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A password is verified here only when the result code is 30004, data is present and the
        // "password" extra is not empty.
        if (resultCode == 30004 && data != null) {
            val passWord = data.getStringExtra("password")
            if (!TextUtils.isEmpty(passWord)) {
                presenter?.verifyPayPassword(passWord!!)
            }
        }
    }

    override fun onDestroy() {
        // The dialogs are dismissed before the Activity is torn down, so none of their windows
        // outlives it.
        passwordDialog?.dismiss()
        ruleDialog?.dismiss()
        singleSelectDialog?.dismiss()
        super.onDestroy()
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter(this, AccountModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityWithdrawalBinding {
        return ActivityWithdrawalBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(activity: Activity, actionType: Int) {
            val intent = Intent(activity, WithdrawalActivity::class.java)
            intent.putExtra("EXTRA_ACTION_TYPE", actionType)
            // The screen is started for a result with request code 1, and the action type travels
            // as EXTRA_ACTION_TYPE for initData to read.
            activity.startActivityForResult(intent, 1)
        }
    }
}

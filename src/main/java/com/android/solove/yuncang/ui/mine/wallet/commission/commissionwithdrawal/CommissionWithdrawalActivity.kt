/*
 * Runs the commission withdrawal screen as the view half of an MVP pair, where the user picks or
 * types an amount, chooses a withdrawal card and confirms with a pay password. User actions go to
 * the presenter as quick-amount indices, amounts in cents or passwords. The presenter answers
 * through the WithdrawalView callbacks, which fill the card label and amount, toggle the
 * over-limit tip, open the card or password screens and report success. The card label is reloaded
 * when a main-thread bus event arrives, and a successful withdrawal posts an account refresh
 * event. On start, initData runs presenter.initData before the first card fetch.
 */
package com.android.solove.yuncang.ui.mine.wallet.commission.commissionwithdrawal

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ActivityCommissionWithdrawalBinding
import app.withdrawal.WithdrawalModelImpl
import app.withdrawal.WithdrawalPresenter
import app.withdrawal.WithdrawalPresenterImpl
import app.withdrawal.WithdrawalView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class CommissionWithdrawalActivity :
    BaseMVPActivity<ActivityCommissionWithdrawalBinding, WithdrawalPresenter>(), WithdrawalView {

    /**
     * Held so that showPayPasswordError can mark the error on the dialog now showing and onDestroy
     * can dismiss it. Each showPasswordDialog call replaces it with a new dialog.
     */
    private var passwordInputDialog: PasswordInputDialog? = null
    /**
     * Built only on the first showRuleDialog call and reused after that.
     */
    private var ruleDialog:OneButtonDescDialog? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCommissionWithdrawalBinding {
        return ActivityCommissionWithdrawalBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): WithdrawalPresenterImpl {
        return WithdrawalPresenterImpl(this, WithdrawalModelImpl())
    }

    override fun initToolBarTitle() {
        binding.includeToolbar.ivBack.setOnClickListener { finish() }
        binding.includeToolbar.tvTitle.text = "佣金提现"
        binding.includeToolbar.tvRight.text = "提现规则"
        binding.includeToolbar.tvRight.setOnClickListener {
           showRuleDialog()
        }
    }

    override fun initView() {
        binding.tvFirstTab.setOnClickListener { selectFirstTab() }
        binding.tvSecondTab.setOnClickListener { selectSecondTab() }
        binding.tvThirdTab.setOnClickListener { selectThirdTab() }
        binding.tvFourthTab.setOnClickListener { selectFourthTab() }
        binding.tvFifthTab.setOnClickListener { selectFifthTab() }
        // Tapping the card row opens no screen itself. The presenter decides, and the view offers
        // onBankCardSelected and onNoBankCardSelected for its answer.
        binding.llBankCard.setOnClickListener { requestRefresh() }
        binding.btnWithdrawal.setOnClickListener { submitWithdrawal() }
        binding.ivClear.setOnClickListener { clearAmountInput() }
        // Sets the decimal limit, the Enter-key handling and the clear-icon visibility for the
        // amount field.
        setupAmountInput()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        val eventTag = event.eventTag
        // Only this tag is handled and every other event is ignored. The refresh passes false,
        // while the first load in initData passes true.
        if (eventTag == "MINE_REFRESH_BANK_CARD") {
            presenter?.fetchBankCard(false)
        }
    }

    override fun initData() {
        presenter?.initData()
        presenter?.fetchBankCard(true)
    }

    @SuppressLint("SetTextI18n")
    override fun showBankCard(dataBean: WithdrawalBankCard) {
        val kaihuhao = dataBean.bankCardNo
        val bankName = dataBean.bankName
        // Both the card number and the bank name must be non-empty, or the label keeps its old
        // text. For example, bank "B" with number "6222001234" shows "B1234".
        if (!TextUtils.isEmpty(kaihuhao) && !TextUtils.isEmpty(bankName)) {
            val no = kaihuhao!!.substring(kaihuhao.length - 4)
            binding.tvBankCard.text = bankName + no
        }
    }

    override fun showNoBankCard() {
        binding.tvBankCard.text = ""
    }

    override fun showAmountText(money: String) {
        binding.etAmount.setText(money)
        // Removing focus after the amount is filled keeps the field from looking as if it is still
        // being edited.
        binding.etAmount.clearFocus()
    }

    override fun showSetPasswordPrompt() {
        PasswordEmptyDialog(this).builder().setOnItemClickListener { openSetPayPassword() }
            .show()
    }

    override fun showAmountExceeded() {
        binding.tvAmountTip.visibility = View.VISIBLE
    }

    override fun hideAmountError() {
        binding.tvAmountTip.visibility = View.GONE
    }

    override fun onBankCardSelected(dataBean: WithdrawalBankCard) {
       WithdrawalCardListActivity.start(this,dataBean)
    }

    override fun onNoBankCardSelected() {
        FuxiaoBindWithdrawalActivity.start(this)
    }

    override fun showWithdrawSuccess() {
        showToastMsg("提现发起成功,请等待处理结果")
        finish()
        EventBus.getDefault().post(BaseEvent("MINE_REFRESH_ACCOUNT",""))
    }

    override fun showPasswordDialog(tixianFee: String) {
        // Each call builds a new dialog. The password typed into it goes to the same
        // presenter.verifyPassword used by onActivityResult.
        passwordInputDialog = PasswordInputDialog(this).builder()
        passwordInputDialog
            ?.setType(PasswordInputDialog.TYPE_WITHDRAWAL)
            ?.setOnPayConfirmClick(object : PasswordInputDialog.OnPayConfirmClick {
                override fun closePayDialog() {}
                override fun onPayPassword(passWord: String) {
                    presenter?.verifyPassword(passWord)
                }
            })
            ?.show()
    }

    override fun showPayPasswordError(error: String?) {
        // Does nothing when no password dialog has been built.
        passwordInputDialog?.setPasswordError(1, error)
    }

    private fun openSetPayPassword() {
        val intent = Intent(this, SetPayPasswordActivity::class.java)
        this.startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with code 30004 and non-null data is acted on. Its "password" extra, if
        // non-empty, is verified just like one typed into the dialog.
        if (resultCode == 30004 && data != null) {
            val password = data.getStringExtra("password")
            if (!TextUtils.isEmpty(password)) {
                presenter?.verifyPassword(password!!)
            }
        }
    }

    /**
     * Each tab method clears all five highlights, selects its own tab and passes its index, 0 to
     * 4, to the presenter.
     */
    private fun selectFirstTab() {
        resetTabSelection()
        binding.tvFirstTab.isSelected = true
        presenter?.selectQuickAmount(0)
    }

    private fun selectSecondTab() {
        resetTabSelection()
        binding.tvSecondTab.isSelected = true
        presenter?.selectQuickAmount(1)
    }

    private fun selectThirdTab() {
        resetTabSelection()
        binding.tvThirdTab.isSelected = true
        presenter?.selectQuickAmount(2)
    }

    private fun selectFourthTab() {
        resetTabSelection()
        binding.tvFourthTab.isSelected = true
        presenter?.selectQuickAmount(3)
    }

    private fun selectFifthTab() {
        resetTabSelection()
        binding.tvFifthTab.isSelected = true
        presenter?.selectQuickAmount(4)
    }

    private fun resetTabSelection() {
        binding.tvFirstTab.isSelected = false
        binding.tvSecondTab.isSelected = false
        binding.tvThirdTab.isSelected = false
        binding.tvFourthTab.isSelected = false
        binding.tvFifthTab.isSelected = false
    }

    private fun requestRefresh() {
        presenter?.showCurrentBankCard()
    }

    /**
     * Clearing also drops the tab highlight and hides the over-limit tip, then puts the cursor
     * back in the field.
     */
    private fun clearAmountInput() {
        resetTabSelection()
        binding.etAmount.setText("")
        binding.etAmount.requestFocus()
        hideAmountError()
    }

    private fun submitWithdrawal() {
        // The trim drops every char up to and including space, so whitespace and control chars go.
        // An empty result becomes "0", which is sent as 0 cents.
        val moneyStr = binding.etAmount.text.toString().trim { it <= ' ' }
        val money =
            if (TextUtils.isEmpty(moneyStr)) "0" else moneyStr
        // The submit path converts through replaceCommaToDouble and then dollar2penny, unlike the
        // Enter path below.
        val penny = ProductUtil.dollar2penny(ProductUtil.replaceCommaToDouble(money))
        presenter?.confirmAmount(penny)
    }

    private fun setupAmountInput() {
        MoneyEditUtil.afterDotTwo(binding.etAmount)
        // Enter key: close the keyboard and pass the typed amount in cents
        binding.etAmount.setOnKeyListener(object :View.OnKeyListener{
            @SuppressLint("UseRequireInsteadOfGet")
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // The Enter key reports both down and up. Only down does the work, and up is
                    // still consumed so the key goes no further.
                    if (event?.action != KeyEvent.ACTION_DOWN) return true
                    binding.etAmount.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    // A typed amount replaces any quick-amount choice, so no tab stays
                    // highlighted.
                    resetTabSelection()
                    val moneyStr = binding.etAmount.text.toString().trim { it <= ' ' }
                    val moneyReplace = ProductUtil.replaceComma(moneyStr)
                    val money =
                        if (TextUtils.isEmpty(moneyReplace)) "0" else moneyReplace
                    // Converts to cents by multiplying by 100 and rounding to the nearest cent, e.g.
                    // "5.5" becomes 550. This path does not go through dollar2penny.
                    presenter!!.onAmountChanged(
                        Math.round(ProductUtil.replaceCommaToDouble(money) * 100)
                    )
                    return true
                }
                // Other keys are not consumed and reach the field as normal.
                return false
            }
        })
        binding.etAmount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The clear icon shows only while the trimmed text is non-empty. For example, "  "
            // hides it and " 5" shows it.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(str)) {
                    hideHintView()
                } else {
                    showHintView()
                }
            }
        })
    }
    private fun hideHintView() {
        binding.ivClear.visibility = View.GONE
    }
    private fun showHintView() {
        binding.ivClear.visibility = View.VISIBLE
    }

    /**
     * Public and safe to call more than once, since the dialog is created on the first call only.
     */
    fun showRuleDialog() {
        if (ruleDialog == null) {
            ruleDialog = OneButtonDescDialog(this)
                .builder()
                .setTitle("提现规则")
                .setContent("1、佣金提现时只能存在一笔进行中的提现.\n" +
                        "2、提现卡用户信息需与注册用户信息保持一致.\n" +
                        "3、发起提现后7个工作日内提现到账，请关注提现卡交易记录.\n" +
                        "4、其他问题咨询客服.")
                .setConfirmText("我知道啦")
        }
        ruleDialog?.show()
    }
    override fun onDestroy() {
        // Both dialogs are dismissed before super.onDestroy so that no dialog window outlives the
        // activity.
        passwordInputDialog?.dismiss()
        ruleDialog?.dismiss()
        super.onDestroy()
    }

    companion object
}

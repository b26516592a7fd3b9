/*
 * Moves part of the user's deposit to another user found by phone number. initData asks the
 * presenter for account info, and showAccountInfo stores the balance in depositFee. Typing an
 * 11-character phone starts a lookup, and showUserInfo or showUserNotFound sets or clears
 * userInfo. submitTransfer runs its checks in a fixed order, then either asks the user to set a
 * pay password or opens the password dialog. Confirming the password calls verifyAndTransfer, and
 * the presenter answers through showError, showPasswordVerified or showTransferSuccess.
 */
package com.android.solove.yuncang.ui.mine.wallet.deposit.transfer

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.user.UserInfoBase
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.PayPasswordUtil
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.view.dialog.PasswordEmptyDialog
import com.android.solove.yuncang.view.dialog.PasswordInputDialog

import app.account2.AccountRepository
import app.account2.TransferPresenter
import app.account2.TransferPresenterApi
import app.account2.TransferView

import databinding.DepositTransferBinding

/**
 * 保证金转移
 */
class DepositTransferActivity : BaseMVPActivity<DepositTransferBinding, TransferPresenterApi>(), TransferView {

    /**
     * Stays 0 until showAccountInfo runs, so a submit before account info arrives fails the 10000
     * fen balance check.
     */
    private var depositFee: Long = 0
    private var userInfo: UserInfoBase? = null
    private val emptyUserMessage = "无用户信息，请检查手机号是否正确"
    /**
     * Created on the first showPayPasswordDialog and then reused; showError and
     * showPasswordVerified do nothing while it is still null.
     */
    private var passwordDialog: PasswordInputDialog? = null

    fun showSetPayPasswordDialog() {
        // Reached from submitTransfer when PayPasswordUtil.needSetPassword(1) is true; this screen
        // is not finished, so the user can come back and submit again.
        PasswordEmptyDialog(this@DepositTransferActivity).builder().setOnItemClickListener {
            startActivity(Intent(this@DepositTransferActivity, SetPayPasswordActivity::class.java))
        }.show()
    }

    override fun showAccountInfo(accountInfo: AccountInfo) {
        // Feeds the two balance checks in submitTransfer.
        depositFee = accountInfo.depositFee
    }

    override fun showUserInfo(dataBean: UserInfoBase) {
        userInfo = dataBean
        binding.tvAgentName.text = dataBean.agentName
        binding.tvAgentName.setTextColor(BaseUtil.getColor(R.color.c5F646E))
    }

    override fun showUserNotFound() {
        userInfo = null
        binding.tvAgentName.text = emptyUserMessage
        binding.tvAgentName.setTextColor(BaseUtil.getColor(R.color.cC6CBD3))
    }

    override fun showTransferSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun showError(message: String?) {
        // The presenter's error goes into the open password dialog rather than a toast.
        passwordDialog?.setPasswordError(1, message)
    }

    override fun showPasswordVerified() {
        passwordDialog?.dismiss()
    }

    override fun createPresenter() = TransferPresenter(
        view = this,
        model = AccountRepository()
    )

    override fun getViewBinding(inflater: LayoutInflater): DepositTransferBinding {
        return DepositTransferBinding.inflate(inflater)
    }

    override fun initData() {
        presenter?.loadAccountInfo()
    }

    override fun initToolBarTitle() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.toolbar.tvTitle.text = "保证金转移"
    }

    override fun initView() {
        binding.etTransferPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A lookup runs only when the trimmed text is exactly 11 characters; other lengths
                // start no lookup and leave userInfo as the last answer set it.
                val receiveMobile = editable?.toString()?.trim().orEmpty()
                if (receiveMobile.length == 11) {
                    presenter?.lookupUserByPhone(receiveMobile)
                }
            }
        })
        binding.tvTransfer.onClick {
            submitTransfer()
        }
    }

    /**
     * Every failed check shows a toast and returns. For example, with depositFee 25000 and input
     * 300, 30000 > 25000 is rejected, while 200 passes and opens the dialog with moneyFen 20000.
     */
    fun submitTransfer() {
        val phone = binding.etTransferPhone.text.toString().trim()
        if (phone.isBlank()) {
            showToastMsg("请输入要转移的手机号")
            return
        }
        if (phone.length != 11) {
            showToastMsg("请输入正确手机号")
            return
        }
        // Only showUserInfo sets userInfo and only showUserNotFound clears it, so a transfer needs a
        // successful lookup first.
        if (userInfo == null) {
            showToastMsg(emptyUserMessage)
            return
        }
        // 100 * 100 = 10000 fen, so a balance under 100 yuan blocks any transfer.
        if (depositFee < 100 * 100) {
            showToastMsg("保证金余额小于 100, 不支持转移")
            return
        }
        val amountStr = binding.etTransferAmount.text.toString().trim()
        if (amountStr.isBlank()) {
            showToastMsg("请输入转账金额")
            return
        }
        val amountYuan = amountStr.toLong()
        // Only whole hundreds of at least 100 pass this check. For example, 300 is accepted and 250 is rejected.
        if (amountYuan % 100 != 0L || amountYuan < 100) {
            showToastMsg("保证金的转移仅支持整百, 最低 100")
            return
        }
        // depositFee is kept in fen, the entered amount in yuan
        if (amountYuan * 100 > depositFee) {
            showToastMsg("转账金额不能大于当前用户保证金余额")
            return
        }
        // The pay-password check runs only after every input check has passed.
        if (PayPasswordUtil.needSetPassword(1)) {
            showSetPayPasswordDialog()
            return
        }
        showPayPasswordDialog(
            intoAgentMobile = phone,
            moneyFen = amountYuan * 100
        )
    }

    fun showPayPasswordDialog(intoAgentMobile: String, moneyFen: Long) {
        // The dialog is reused, but its confirm listener is replaced on each call so it carries
        // the current phone and amount.
        if (passwordDialog == null) {
            passwordDialog = PasswordInputDialog(this@DepositTransferActivity).builder()
        }
        passwordDialog?.setType(3)
        passwordDialog?.setOnPayConfirmClick(object : PasswordInputDialog.OnPayConfirmClick {
            override fun closePayDialog() {}

            override fun onPayPassword(passWord: String) {

                // Results come back through showError, showPasswordVerified and
                // showTransferSuccess.
                presenter?.verifyAndTransfer(
                    intoAgentMobile = intoAgentMobile,
                    transFee = moneyFen,
                    payPassword = passWord
                )

            }
        })
        passwordDialog?.show()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        passwordDialog?.dismiss()
        super.onDestroy()
    }

}

/*
 * Moves deposit money by an amount that the user types in yuan or gets by picking one of five
 * preset options. The typed amount is converted to fen and sent to the presenter: Enter calls
 * loadDetail, the submit button calls remove. The presenter drives the screen through AccountView
 * callbacks whose names do not match what they do here. showSaved fills the amount and showDeleted
 * fills tvFee. showMessage opens the password dialog, and confirming it calls save. showTitle and
 * showContent show an error in that dialog or dismiss it. showLoading sets RESULT_OK and finishes.
 * hideLoading asks the user to set a pay password, and showError and showEmpty toggle tvError.
 */
package com.android.solove.yuncang.ui.mine.wallet.deposit.transferhuokuan

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity
import com.android.solove.yuncang.utils.MoneyEditUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.view.dialog.PasswordEmptyDialog
import com.android.solove.yuncang.view.dialog.PasswordInputDialog

import account5.AccountPresenter
import account5.AccountRepositoryImpl
import account5.AccountView
import account5.DepositTransferPresenterImpl

import databinding.DepositTransferHuokuanBinding

/**
 * 保证金转货款
 */
class DepositTransferHuokuanActivity : BaseMVPActivity<DepositTransferHuokuanBinding, AccountPresenter>(), AccountView {

    /**
     * Created on the first showMessage and reused; showTitle and showContent do nothing while it
     * is null.
     */
    private var passwordDialog: PasswordInputDialog? = null

    /**
     * setText also fires the amount TextWatcher, so the clear button follows the new text.
     */
    override fun showSaved(tixianFee: String?) {
        binding.etAmount.setText(tixianFee)
        binding.etAmount.clearFocus()
    }

    /**
     * Opens the password dialog, whose confirm sends the entered password to presenter.save.
     */
    override fun showMessage(tixianFee: String) {
        if (null == passwordDialog) {
            passwordDialog = PasswordInputDialog(this@DepositTransferHuokuanActivity).builder()
        }
        passwordDialog?.setType(3)
        passwordDialog?.setOnPayConfirmClick(object : PasswordInputDialog.OnPayConfirmClick {
            override fun closePayDialog() {}

            override fun onPayPassword(passWord: String) {
                presenter?.save(passWord)
            }
        })
        passwordDialog?.show()
    }

    /**
     * Shows the presenter's message as an error inside the password dialog.
     */
    override fun showTitle(message: String?) {
        passwordDialog?.setPasswordError(1, message)
    }

    override fun showContent() {
        passwordDialog?.dismiss()
    }

    /**
     * Writes the given text into tvFee.
     */
    override fun showDeleted(tixianFee: String?) {
        binding.tvFee.setText(tixianFee)
    }

    override fun createPresenter() = DepositTransferPresenterImpl(
        view = this@DepositTransferHuokuanActivity,
        model = AccountRepositoryImpl()
    )

    override fun getViewBinding(inflater: LayoutInflater): DepositTransferHuokuanBinding {
        return DepositTransferHuokuanBinding.inflate(inflater)
    }

    override fun initData() {
        presenter?.load()
    }

    override fun initToolBarTitle() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.toolbar.tvTitle.text = "保证金转货款"
    }

    /**
     * Wires the five preset options, submit and clear; each preset passes its own index, 0 to 4,
     * to loadPage.
     */
    override fun initView() {
        initAmountInput()
        binding.tvFirstType.setOnClickListener {
            selectFirstType()
        }
        binding.tvSecondType.setOnClickListener {
            selectSecondType()
        }
        binding.tvThirdType.setOnClickListener {
            selectThirdType()
        }
        binding.tvFourthType.setOnClickListener {
            selectFourthType()
        }
        binding.tvFifthType.setOnClickListener {
            selectFifthType()
        }
        binding.tvSubmit.setOnClickListener {
            submitAmount()
        }
        binding.ivClear.setOnClickListener {
            clearAmount()
        }
    }

    private fun initAmountInput() {
        MoneyEditUtil.afterDotTwo(binding.etAmount)
        binding.etAmount.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only ACTION_DOWN does the work, but the up event also returns true, so neither
                // half of Enter reaches the field.
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener true
                binding.etAmount.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // A typed amount deselects every preset so the two never both appear chosen.
                resetTypeSelection()
                val queryTixianMoneyYuan = binding.etAmount.text.toString().trim().let {
                    if (TextUtils.isEmpty(it)) "0" else it
                }
                // Enter treats an empty field as "0". The yuan value is converted to fen the same
                // way as on submit, so "12.50" becomes 1250 fen.
                val queryTixianMoneyFen = ProductUtil.dollar2penny(ProductUtil.replaceCommaToDouble(queryTixianMoneyYuan))
                // The Enter path passes a Long; submitAmount passes the dollar2penny result
                // without toLong.
                presenter?.loadDetail(queryTixianMoneyFen.toLong())
                return@setOnKeyListener true
            }
            false
        }
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // trim { it <= ' ' } strips spaces and control characters, so the clear button
                // shows only for non-blank text.
                val amount = editable.toString().trim { it <= ' ' }
                if (amount.isEmpty()) {
                    hideClearButton()
                } else {
                    showClearButton()
                }
            }
        })
    }

    /**
     * An empty field becomes "0", so submitting with nothing typed sends 0 fen; no range check
     * runs here before presenter.remove.
     */
    fun submitAmount() {
        val queryTixianMoneyYuan = binding.etAmount.text.toString().trim { it <= ' ' }.let {
            if (TextUtils.isEmpty(it)) "0" else it
        }
        val queryTixianMoneyFen = ProductUtil.dollar2penny(ProductUtil.replaceCommaToDouble(queryTixianMoneyYuan))
        presenter?.remove(queryTixianMoneyFen)
    }

    override fun showLoading() {
        // setResult before finish delivers RESULT_OK to the launcher used in launch.
        setResult(RESULT_OK)
        finish()
    }

    override fun hideLoading() {
        // Asks the user to set a pay password and opens SetPayPasswordActivity when the item is
        // clicked.
        PasswordEmptyDialog(this@DepositTransferHuokuanActivity).builder().setOnItemClickListener {
            startActivity(Intent(this@DepositTransferHuokuanActivity, SetPayPasswordActivity::class.java))
        }.show()
    }

    override fun showError(msg: String) {
        // tvError stays visible with this text until showEmpty hides it.
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = msg
    }

    override fun showEmpty() {
        binding.tvError.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 30004 with a non-empty "password" extra leads to presenter.save; a
        // missing extra becomes "" and is ignored.
        if (resultCode == 30004 && data != null) {
            val pwd = data.getStringExtra("password") ?: ""
            if (!TextUtils.isEmpty(pwd)) {
                presenter?.save(pwd)
            }
        }
    }

    private fun clearAmount() {
        // Clearing the text also hides the clear button through the TextWatcher, and showEmpty
        // hides any error.
        resetTypeSelection()
        binding?.etAmount?.setText("")
        binding?.etAmount?.requestFocus()
        showEmpty()
    }

    override fun onDestroy() {
        passwordDialog?.dismiss()
        super.onDestroy()
    }

    private fun hideClearButton() {
        binding.ivClear.visibility = View.GONE
    }

    private fun showClearButton() {
        binding.ivClear.visibility = View.VISIBLE
    }

    /**
     * Clears the selected state on all five preset options; both typing and choosing a preset call
     * it first.
     */
    fun resetTypeSelection() {
        binding.tvFirstType.isSelected = false
        binding.tvSecondType.isSelected = false
        binding.tvThirdType.isSelected = false
        binding.tvFourthType.isSelected = false
        binding.tvFifthType.isSelected = false
    }

    /**
     * Each preset deselects the others, marks itself and asks the presenter for its page index.
     */
    private fun selectFirstType() {
        resetTypeSelection()
        binding.tvFirstType.isSelected = true
        presenter?.loadPage(0)
    }

    private fun selectSecondType() {
        resetTypeSelection()
        binding.tvSecondType.isSelected = true
        presenter?.loadPage(1)
    }

    private fun selectThirdType() {
        resetTypeSelection()
        binding.tvThirdType.isSelected = true
        presenter?.loadPage(2)
    }

    private fun selectFourthType() {
        resetTypeSelection()
        binding.tvFourthType.isSelected = true
        presenter?.loadPage(3)
    }

    private fun selectFifthType() {
        resetTypeSelection()
        binding.tvFifthType.isSelected = true
        presenter?.loadPage(4)
    }

    companion object {
        /**
         * Launching through an ActivityResultLauncher lets the caller receive the RESULT_OK set in
         * showLoading.
         */
        fun launch(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
            resultLauncher.launch(Intent(context, DepositTransferHuokuanActivity::class.java))
        }
    }
}

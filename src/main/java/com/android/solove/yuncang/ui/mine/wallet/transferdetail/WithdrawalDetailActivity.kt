/*
 * Shows the detail of one withdrawal record. start puts three extras into the Intent, and initView
 * reads them back into the fields. initData then shows the loading state and asks the presenter
 * for the record. The presenter calls showTransferDetail with the result, which switches the
 * layout to content and fills the status header, the record fields and the optional tax block. The
 * toolbar back button and the hardware back key both leave through backToMain.
 */
package com.android.solove.yuncang.ui.mine.wallet.transferdetail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater

import databinding.ActivityWithdrawalDetailBinding

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.TransferDetail
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.BigDecimalUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.visible
import com.blankj.utilcode.util.ActivityUtils

import transfer.MoneyDetailPresenter
import transfer.MoneyDetailView
import transfer.TransferDetailModel
import transfer.TransferDetailPresenterImpl

/**
 * 提现详情
 *
 */
class WithdrawalDetailActivity : BaseMVPActivity<ActivityWithdrawalDetailBinding, MoneyDetailPresenter>(), MoneyDetailView {
    /**
     * Read from EXTRA_ID in initView, or -1 if the extra is missing, and passed to
     * loadTransferDetail together with isSendThird.
     */
    var transferId: Long = 0L
    var isSendThird = 0
    var showTax = false

    companion object {
        /**
         * The extra keys written here must match the keys initView reads, or the screen falls back
         * to its defaults.
         */
        fun start(context: Context, isSendThird: Int, id: Long, showTax: Boolean) {
            val mIntent = Intent(context, WithdrawalDetailActivity::class.java)
            mIntent.putExtra("EXTRA_IS_SEND_THIRD", isSendThird)
            mIntent.putExtra("EXTRA_ID", id)
            mIntent.putExtra("EXTRA_SHOW_TAX", showTax)
            context.startActivity(mIntent)
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityWithdrawalDetailBinding {
        return ActivityWithdrawalDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MoneyDetailPresenter {
        return TransferDetailPresenterImpl(this, TransferDetailModel())
    }

    override fun initView() {
        val intent = intent
        // Each extra has a default (-1, false, -1), so opening the screen without start still
        // loads, using those values.
        isSendThird = intent.getIntExtra("EXTRA_IS_SEND_THIRD", -1)
        showTax = intent.getBooleanExtra("EXTRA_SHOW_TAX", false)
        transferId = intent.getLongExtra("EXTRA_ID", -1)
    }

    override fun initData() {
        // The loading state stays until showTransferDetail switches to content or hideLoading is called.
        binding.stateLayout.showLoading()
        presenter?.loadTransferDetail(transferId, isSendThird)
    }

    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.text = "提现详情"
        binding.toolbar.ibtnBack.setOnClickListener { backToMain() }
    }

    override fun showTransferDetail(dataBean: TransferDetail) {
        binding.stateLayout.showContent()
        val time = dataBean.createTime
        val status = dataBean.status
        // transFee is turned into a string for penny2dollar, and the result is shown after the
        // resource-string prefix in tvAmount.
        val money = BigDecimalUtil.penny2dollar(dataBean.transFee.toString() + "").toString()
        val bankName = dataBean.bankName
        val bankCardNo = dataBean.bankCardNo
        val outTransNo = dataBean.relateOrderNo
        val endTime = dataBean.inOrCancelTime
        val errorReason = dataBean.remark
        // Only statuses 0, 1 and 3 set the header. Any other value leaves the status views as
        // inflated from the layout.
        when (status) {
            0 -> {
                binding.viewStatusBg.setBackgroundResource(2131231115)
                binding.ivStatus.setBackgroundResource(2131231114)
                binding.tvStatus.text = "提现失败"
                binding.tvStatusMessage.text = "提现失败"
                // A null or empty remark shows the "---" placeholder instead of a blank note.
                if (!TextUtils.isEmpty(errorReason)) {
                    binding.tvStatusHint.text = "备注：$errorReason"
                } else {
                    binding.tvStatusHint.text = "备注：---"
                }
            }
            1 -> {
                binding.viewStatusBg.setBackgroundResource(2131231119)
                binding.ivStatus.setBackgroundResource(2131231118)
                binding.tvStatus.text = "已完成"
                binding.tvStatusMessage.text = "提现成功"
                binding.tvStatusHint.text = "到账时间:$endTime"
            }
            3 -> {
                binding.viewStatusBg.setBackgroundResource(2131231251)
                binding.ivStatus.setBackgroundResource(2131231250)
                binding.tvStatus.text = "提现中"
                binding.tvStatusMessage.text = "银行处理中"
                binding.tvStatusHint.text = "预计5个工作日内到账"
            }
        }
        binding.tvCreateTime.text = time
        binding.tvOrderNo.text = outTransNo
        binding.tvAmount.text = BaseUtil.getString(2131952031) + money
        // Only the last four characters of the card number are shown, e.g. bank "X" and card
        // "6222001234" give "X（1234）".
        binding.tvBankCard.text = "$bankName（" + bankCardNo.substring(bankCardNo.length - 4, bankCardNo.length) + "）"
        val storeName = CloudStoreUtils.findStoreNameById(dataBean.cwareStoreId)
        binding.tvStoreName.text = storeName
        // The tax block is shown only when the caller asked for it and the status is positive, so
        // a failed withdrawal (0) always hides it. Status 3 shows the same placeholder text in all
        // three fields, and other positive statuses show the formatted amounts.
        if (showTax && status > 0) {
            binding.clTax.visible()
            if (status == 3) {
                binding.tvPersonalTax.text = "以实际到账为准"
                binding.tvAddedTax.text = "以实际到账为准"
                binding.tvActualAmount.text = "以实际到账为准"
            } else {
                binding.tvPersonalTax.text = ProductUtil.getMoneyShowWithoutUnit(dataBean.perTaxAmount)
                binding.tvAddedTax.text = ProductUtil.getMoneyShowWithoutUnit(dataBean.perAddTaxAmount)
                binding.tvActualAmount.text = ProductUtil.getMoneyShowWithoutUnit(dataBean.actualAmount)
            }
        } else {
            binding.clTax.gone()
        }
    }

    override fun hideLoading() {
        binding.stateLayout.hideLoading()
    }

    /**
     * The back key is consumed and sent through backToMain, so it behaves like the toolbar button
     * instead of simply finishing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToMain()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun backToMain() {
        // A MainActivity is started only when none is in the stack, so leaving this screen never
        // stacks a second one.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        finish()
    }
}

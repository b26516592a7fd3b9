/*
 * Collects a bank, branch, card number, phone and SMS code to bind a withdrawal card, then passes
 * them to the presenter. initData fetches the withdrawal rule so its bank list and fees are cached
 * in ShareUtil, and showBankPicker reads that cache. initView pre-fills fields from the stored
 * user info and sets up the countdown button. Picking a bank sets bankName and bankId together,
 * and sending an SMS sets isCodeSent; submitBinding needs both before it calls the presenter, and
 * a successful bind closes the screen and posts an EventBus event.
 */
package com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import account8.AccountModelImpl
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import app.databinding.BindWithdrawalBinding
import com.android.solove.yuncang.entity.account.WithdrawalRule
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.view.CountDownTextView
import withdrawal.BindWithdrawalPresenter
import withdrawal.BindWithdrawalView
import withdrawal.WithdrawalCardModel
import withdrawal.WithdrawalCardPresenterImpl
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 绑定提现银行卡页面。
 */
class FuxiaoBindWithdrawalActivity : BaseMVPActivity<BindWithdrawalBinding, BindWithdrawalPresenter>(), BindWithdrawalView {

    /** 银行卡号 */
    private var bankCardNo: String? = null

    /** 银行名称 */
    private var bankName: String? = null

    /** 所选银行的 ID，-1 表示未选择 */
    private var bankId: Long = -1
    /**
     * Created on the first picker open and reused after that, so its bank list is the one read at
     * that first open; it is dismissed in onDestroy.
     */
    private var bankPickerDialog: BankSelectDialog? = null

    /** 是否已获取过短信验证码 */
    private var isCodeSent: Boolean = false

    override fun createPresenter() = WithdrawalCardPresenterImpl(this, WithdrawalCardModel())

    override fun getViewBinding(inflater: LayoutInflater) = BindWithdrawalBinding.inflate(inflater)

    override fun initData() {
        // The rule is only cached, not shown. A failure is only passed to LogUtils, and
        // showBankPicker fetches again if the cache is still empty.
        fetchWithdrawalRule()
    }

    override fun initToolBarTitle() {
        binding.j.d.text = "绑定提现银行卡"
        binding.j.b.setOnClickListener { finish() }
        binding.o.setOnClickListener { showBankPicker() }
        binding.b.setOnClickListener { submitBinding() }
    }

    /** 填充实名信息与证件类型 */
    override fun initView() {
        val info = ShareUtil.getUserInfo()
        info?.let {
            binding.v.setText(it.realName)
            binding.q.setText(it.idCardNo)
            binding.t.setText(it.agentPhone)
            // Codes 1, 4, 5, 6 and 19 each get their own label; any other value, including an
            // unknown one, falls back to the generic pass label.
            when (it.idcardType) {
                1 -> binding.r.setText("身份证")
                4 -> binding.r.setText("香港居民通行证")
                5 -> binding.r.setText("澳门居民通行证")
                6 -> binding.r.setText("台湾居民通行证")
                19 -> binding.r.setText("外国护照")
                else -> binding.r.setText("港澳台居民通行证")
            }
        }
        initCountDownButton()
    }

    fun fetchWithdrawalRule() {
        val accountModel = AccountModelImpl()
        val params = ApiUtil.getBaseRequestBody()
        accountModel.getWithdrawalRule(params, object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                val rule = data as WithdrawalRule?
                if (rule != null && NetUtil.isListNotEmpty(rule.bankInfos)) {
                    ShareUtil.saveWithdrawalBanks(rule.bankInfos)
                    ShareUtil.saveWithdrawalFee(rule.handFees)
                }
            }

            override fun onFailed(errorMsg: String?) {
                LogUtils.a(errorMsg)
            }
        })
    }

    fun initCountDownButton() {
        binding.c.setNormalText("获取验证码")
            .setCloseKeepCountDown(false)
            .setCountDownClickable(false)
            .setShowFormatTime(false)
            .setIntervalUnit(TimeUnit.SECONDS)
            .setOnCountDownStartListener {
                // The button stays disabled for the whole 120-second countdown and is re-enabled
                // in the finish listener, which blocks repeated SMS requests.
                binding.c.isEnabled = false
            }
            .setOnCountDownTickListener(object : CountDownTextView.OnCountDownTickListener {
                override fun onTick(time: Long) {
                }
            })
            .setOnCountDownFinishListener {
                binding.c.isEnabled = true
            }
            .setOnClickListener {
                // Only empty input or input that is not 11 characters long is rejected; the
                // characters themselves are not checked.
                val phone = binding.t.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(phone)) {
                    showToastMsg("请输入手机号")
                    return@setOnClickListener
                }
                if (phone.length != 11) {
                    showToastMsg("请输入 11 位手机号")
                    return@setOnClickListener
                }
                binding.c.setCountDownText("", "s")
                binding.c.startCountDown(120)
                // Set before the request result is known; the presenter can overwrite it through
                // setSmsCountdown.
                isCodeSent = true
                presenter?.sendBindSms(phone)
            }
    }

    fun showBankPicker() {
        val banks = ShareUtil.getWithdrawalBanks()
        // With no cached banks the picker does not open. It starts a fetch instead, and the user
        // must tap again after that fetch succeeds.
        if (NetUtil.isListEmpty(banks)) {
            fetchWithdrawalRule()
            return
        }
        if (bankPickerDialog == null) {
            // The callback index selects from the banks list captured when the dialog was created.
            bankPickerDialog = BankSelectDialog(this) { index ->
                bankName = banks[index].bankName
                bankId = banks[index].id
                binding.o.text = bankName
            }
            // On the first open, show() runs before setBanks and then again below on the same
            // instance; on later taps only the final show() runs.
            bankPickerDialog?.show()
            bankPickerDialog?.setBanks(banks)
        }
        bankPickerDialog?.show()
    }

    /** 校验 → 提交绑定 */
    private fun submitBinding() {
        // Checks run in the order bank, branch, card number, phone, code, SMS sent, and stop at
        // the first failure with a toast.
        if (BaseUtil.isFastClick()) return
        if (bankId == -1L) {
            showToastMsg("请选择银行")
            return
        }
        val subBranch = binding.g.text.toString().trim()
        if (TextUtils.isEmpty(subBranch)) {
            showToastMsg("请输入支行名称")
            return
        }
        bankCardNo = "" + binding.h.text.toString().trim()
        if (TextUtils.isEmpty(bankCardNo)) {
            showToastMsg("请输入银行卡号")
            return
        }
        val phone = binding.t.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            showToastMsg("请输入手机号")
            return
        }
        val code = binding.i.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            showToastMsg("请输入验证码")
            return
        }
        if (!isCodeSent) {
            showToastMsg("请先点击按钮获取正确的验证码")
            return
        }
        // bankCardNo was assigned just above. bankId is not -1 only after the picker callback has
        // run, and that callback also assigns bankName.
        presenter?.submitBindCard(code, bankCardNo!!, bankName!!, subBranch, phone, bankId)
    }

    override fun onBindSuccess() {
        showToastMsg("绑定成功")
        finish()
        // Posted after finish(), so the activity is already closing when subscribers to the
        // MINE_REFRESH_BANK_CARD event react.
        EventBus.getDefault().post(BaseEvent("MINE_REFRESH_BANK_CARD"))
    }

    /**
     * The presenter calls this to mark the code as sent or not sent after the SMS request.
     */
    override fun setSmsCountdown(sent: Boolean) {
        this.isCodeSent = sent
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy() so it does not stay attached to the
        // window of a destroyed activity.
        bankPickerDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 1001

        fun start(context: Context) {
            context.startActivity(Intent(context, FuxiaoBindWithdrawalActivity::class.java))
        }
    }
}

/*
 * Drives the withdrawal screen. It holds the work store id, the available commission amount, the
 * bound card and the chosen amount, and checks them before an order is created. The flow runs
 * initData, then fetchBankCard, then amount input through onAmountChanged or selectQuickAmount.
 * Next, confirmAmount validates the amount and opens the password dialog, and verifyPassword
 * checks the pay password on the server. Only on that success does submitWithdrawal create the
 * order. Every view call goes through as?, so a null view is skipped without error.
 */
package app.withdrawal

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.PayPasswordUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

class WithdrawalPresenterImpl(view: WithdrawalView?, model: WithdrawalModel?) :
    BasePresenter<WithdrawalView, WithdrawalModel>(view, model), WithdrawalPresenter {

    /**
     * Stays -1 when initData finds no matching store, and that -1 is still sent as cwareStoreId.
     */
    private var workStoreId: Long = -1
    /**
     * Upper limit for every amount check. It stays 0 until initData runs, so before then every
     * positive amount counts as exceeded.
     */
    private var availableAmount: Long = 0
    /**
     * Set only in fetchBankCard's success handler. While it is null, confirmAmount stops and
     * showCurrentBankCard reports that no card is selected.
     */
    private var bankCard: WithdrawalBankCard? = null
    /**
     * verifyPassword submits whatever value this holds when the password check succeeds.
     */
    private var selectedAmount: Long = 0

    override fun initData() {
        // store type 10
        val workStore = CloudStoreUtils.findStoreByCwareType(10)
        workStoreId = workStore?.cwareStoreId ?: -1
        availableAmount = ShareUtil.getAccountInfo().commissionAmount
    }

    override fun showCurrentBankCard() {
        val card = bankCard
        if (card == null) {
            (view as? WithdrawalView)?.onNoBankCardSelected()
        } else {
            (view as? WithdrawalView)?.onBankCardSelected(card)
        }
    }

    override fun fetchBankCard(showLoading: Boolean) {
        val quiz = ApiUtil.getBaseRequestBody()
        (model as? WithdrawalModel)?.getBindBankCard(quiz, object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // The cast assumes a WithdrawalBankCard or null. bankCard is overwritten even with
                // null, so a reply without a card clears one loaded earlier.
                val card = data as WithdrawalBankCard?
                bankCard = card
                if (card != null) {
                    (view as? WithdrawalView)?.showBankCard(bankCard!!)
                } else {
                    (view as? WithdrawalView)?.showNoBankCard()
                }
            }

            override fun onFailed(message: String?) {
                (view as? WithdrawalView)?.showToastMsg(message)
            }
        }, showLoading)
    }

    override fun verifyPassword(passWord: String) {
        val body = buildPasswordBody(passWord)
        (model as? WithdrawalModel)?.checkPayPassword(body, object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // The reply data is ignored, and success alone triggers the order with the stored
                // amount and store id. The typed password is passed on and goes through
                // MD5Util.encrypt again in buildWithdrawBody.
                submitWithdrawal(passWord, selectedAmount, workStoreId)
            }

            override fun onFailed(message: String?) {
                (view as? WithdrawalView)?.showToastMsg(message)
                // The message is always toasted, and it is also passed to showPayPasswordError
                // when it is not null.
                if (message != null) {
                    (view as? WithdrawalView)?.showPayPasswordError(message)
                }
            }
        })
    }

    override fun confirmAmount(amount: Long) {
        // The amount is stored before validation, so even a rejected amount becomes the value
        // later steps use.
        selectedAmount = amount
        if (amount <= 0) {
            (view as? WithdrawalView)?.showToastMsg("请输入提现金额")
            return
        }
        // Updates the exceeded or normal hint on the view before the limit check below can return.
        onAmountChanged(amount)
        // The checks run in order: positive amount, within available, card bound, then password
        // setup. The first one that fails shows its message and stops. Example: amount 500 with
        // availableAmount 300 stops here even when no card is bound.
        if (selectedAmount > availableAmount) {
            (view as? WithdrawalView)?.showToastMsg("超出可提现金额!")
            return
        }
        if (bankCard == null) {
            (view as? WithdrawalView)?.showToastMsg("请先绑定银行卡")
            return
        }
        // If a pay password still has to be set, the user is prompted to set it. Otherwise the
        // dialog receives selectedAmount as its plain Long string, not the formatted money text.
        if (PayPasswordUtil.needSetPassword(1)) {
            (view as? WithdrawalView)?.showSetPasswordPrompt()
        } else {
            (view as? WithdrawalView)?.showPasswordDialog(selectedAmount.toString())
        }
    }

    override fun onAmountChanged(amount: Long) {
        selectedAmount = amount
        if (amount > availableAmount) {
            (view as? WithdrawalView)?.showAmountExceeded()
        } else {
            (view as? WithdrawalView)?.hideAmountError()
        }
    }

    override fun selectQuickAmount(index: Int) {
        // Index 0 takes the whole available amount and 1 to 4 set fixed values. Any other index
        // keeps the current amount but still redisplays it and rechecks the limit.
        when (index) {
            0 -> selectedAmount = availableAmount
            1 -> selectedAmount = 100000
            2 -> selectedAmount = 300000
            3 -> selectedAmount = 500000
            4 -> selectedAmount = 1000000
        }
        (view as? WithdrawalView)?.showAmountText(ProductUtil.getMoneyShowWithoutUnit(selectedAmount))
        onAmountChanged(selectedAmount)
    }

    /**
     * submitWithdrawal always passes an empty img. The password goes through MD5Util.encrypt
     * before it is put in the body.
     */
    private fun buildWithdrawBody(password: String, amount: Long, storeId: Long, img: String): RequestBody {
        val body: MutableMap<String, Any> = ParamsMap()
        body["tixianFee"] = amount
        body["taskImg"] = img
        body["payPassword"] = MD5Util.encrypt(password)
        body["isCommission"] = 0
        val userInfo = ShareUtil.getUserInfo()
        // isFinishSign is sent as 1 or 0 only when user info exists; without user info the key is
        // left out.
        if (userInfo != null) {
            if (userInfo.isFinishSign) {
                body["isFinishSign"] = 1
            } else {
                body["isFinishSign"] = 0
            }
        }
        body["cwareStoreId"] = storeId
        return ApiUtil.getTargetRequestBody(body)
    }

    fun submitWithdrawal(password: String, amount: Long, storeId: Long) {
        val body = buildWithdrawBody(password, amount, storeId, "")
        (model as? WithdrawalModel)?.createWithdrawalOrder(body, object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                (view as? WithdrawalView)?.showWithdrawSuccess()
            }

            override fun onFailed(message: String?) {
                (view as? WithdrawalView)?.showToastMsg(message)
            }
        })
    }

    private fun buildPasswordBody(password: String): RequestBody {
        val body: MutableMap<String, Any> = ParamsMap()
        // Uses the same MD5Util.encrypt step as buildWithdrawBody, so both requests carry the
        // password in the same form.
        body["currentPassword"] = MD5Util.encrypt(password)
        return ApiUtil.getTargetRequestBody(body)
    }
}

/*
 * Drives a transfer out of the deposit balance. load fetches account info and records depositFee.
 * loadPage and remove set transferAmount and check it against that fee. save verifies the pay
 * password and only then submits the transfer. The two Long fields are the state shared across
 * these calls. depositFee stays 0 until load succeeds, so before then any positive amount fails
 * the check. save sends whatever transferAmount last held, so remove or loadPage must run first.
 * Each view call is preceded by a null check on view.
 */
package account5

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.PayPasswordUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

class DepositTransferPresenterImpl(view: AccountView?, model: AccountModel?) :
    BasePresenter<AccountView, AccountModel>(view, model), AccountPresenter {
    /**
     * Upper bound for any transfer. It is written only from accountInfo.depositFee when load
     * succeeds.
     */
    private var depositFee: Long = 0
    /**
     * The amount that save submits. remove and loadPage write it, and nothing resets it after a
     * transfer.
     */
    private var transferAmount: Long = 0

    /**
     * Only a strictly larger amount is rejected. With depositFee 5000, an amount of 5000 reaches
     * showEmpty, while 5001 shows the error and returns.
     */
    override fun loadDetail(amount: Long) {
        if (amount > depositFee) {
            if (view != null) (view as AccountView?)!!.showError("超过可转金额!")
            return
        }
        if (view != null) (view as AccountView?)!!.showEmpty()
    }

    override fun load() {
        val model = this.model as AccountModel?
        if (model != null) {
            val requestBody = ApiUtil.getBaseRequestBody()
            // The model's deleteAccount performs the account-info request, and its uncast payload
            // is cast to AccountInfo? in onSuccess.
            model.deleteAccount(requestBody, object : ApiBaseCallback<Any?> {
                override fun onSuccess(o: Any?) {
                    handleSuccess(o as AccountInfo?)
                }

                override fun onFailed(s: String?) {
                    if (view != null) (view as AccountView?)!!.showToastMsg(s)
                }

                private fun handleSuccess(accountInfo: AccountInfo?) {
                    if (accountInfo != null) {
                        // The info is saved via ShareUtil before the fee is recorded and
                        // displayed. A null accountInfo leaves depositFee and the view unchanged.
                        ShareUtil.saveAccountInfo(accountInfo)
                        depositFee = accountInfo.depositFee
                        if (view != null) (view as AccountView?)!!.showDeleted(
                            ProductUtil.getMoneyShow(
                                accountInfo.depositFee
                            )
                        )
                    }
                }
            })
        }
    }

    override fun save(password: String) {
        val model = this.model as AccountModel?
        if (model != null) {
            // The transfer is sent only from this callback's success path, so a rejected password
            // never reaches submitTransfer.
            model.queryAccount(buildCheckPasswordBody(password), object : ApiBaseCallback<Any?> {
                override fun onSuccess(o: Any?) {
                    handleSuccess(o as String?)
                }

                override fun onFailed(s: String?) {
                    if (view != null) (view as AccountView?)!!.showToastMsg(s)
                    // The same failure message is shown both as a toast and as the title.
                    if (view != null) (view as AccountView?)!!.showTitle(s)
                }

                private fun handleSuccess(s: String?) {
                    if (view != null) (view as AccountView?)!!.showContent()
                    // Transfer type 2 with the password as typed. buildTransferBody runs it
                    // through MD5Util.encrypt and uses the current transferAmount.
                    submitTransfer(2, password, transferAmount)
                }
            })
        }
    }

    override fun remove(amount: Long) {
        // The amount is stored before validation, so a zero, negative or oversized amount still
        // replaces the previous one that save would send.
        transferAmount = amount
        if (amount <= 0) {
            if (view != null) (view as AccountView?)!!.showToastMsg(
                String.format(
                    "请输入%s金额",
                    "转货款"
                )
            )
        } else {
            // loadDetail updates the view's error state, and the same comparison then picks the
            // toast. For example, with depositFee 20000 and amount 30000, both the error and the
            // exceeded-amount toast appear.
            loadDetail(amount)
            if (transferAmount > depositFee) {
                if (view != null) (view as AccountView?)!!.showToastMsg(
                    String.format(
                        "超出可%s金额!", "转货款"
                    )
                )
            } else if (PayPasswordUtil.needSetPassword(1)) {
                // Reached when the amount is within the balance and needSetPassword(1) is true.
                // Otherwise the amount goes to showMessage as a decimal string, so 30000 becomes
                // "30000".
                if (view != null) (view as AccountView?)!!.hideLoading()
            } else {
                if (view != null) (view as AccountView?)!!.showMessage("" + transferAmount)
            }
        }
    }

    /**
     * A page outside 0 to 4 keeps the current transferAmount, which is still shown and checked.
     */
    override fun loadPage(page: Int) {
        // Index 0 takes the whole available balance, the others preset amounts
        when (page) {
            0 -> {
                transferAmount = depositFee
            }
            1 -> {
                transferAmount = 10000
            }

            // Preset amounts are not capped by depositFee. With depositFee 20000, page 2 sets
            // 30000, and loadDetail then shows the error.
            2 -> {
                transferAmount = 30000
            }
            3 -> {
                transferAmount = 50000
            }
            4 -> {
                transferAmount = 100000
            }
        }
        if (view != null) (view as AccountView?)!!.showSaved(
            ProductUtil.getMoneyShowWithoutUnit(
                transferAmount
            )
        )
        // The chosen amount is displayed before validation, so an amount over the balance is shown
        // alongside the error.
        loadDetail(transferAmount)
    }

    /**
     * Reached from save after a successful password check. transType and transFee go into the body
     * unchanged.
     */
    fun submitTransfer(transType: Int, payPassword: String, transFee: Long) {
        val model = this.model as AccountModel?
        if (model != null)
            model.updateAccount(
                buildTransferBody(transType, payPassword, transFee),
                object : ApiBaseCallback<Any?> {
                    override fun onSuccess(o: Any?) {
                        handleSuccess(o as String?)
                    }

                    override fun onFailed(s: String?) {
                        if (view != null) (view as AccountView?)!!.showToastMsg(s)
                    }

                    // On success, a toast appears and then showLoading runs. depositFee is not
                    // refreshed here, so the displayed balance stays until load runs again.
                    private fun handleSuccess(s: String?) {
                        if (view != null) (view as AccountView?)!!.showToastMsg("操作成功")
                        if (view != null) (view as AccountView?)!!.showLoading()
                    }
                })
    }

    /**
     * The password is passed through MD5Util.encrypt before it is placed under payPassword.
     * ApiUtil.getTargetRequestBody turns the map into the body.
     */
    fun buildTransferBody(transType: Int, password: String, transFee: Long): RequestBody {
        val params: MutableMap<String, Any?> = ParamsMap()
        params["transType"] = transType
        params["transFee"] = transFee
        params["payPassword"] = MD5Util.encrypt(password)
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Same request shape with only currentPassword. save uses it to verify the password before
     * transferring.
     */
    private fun buildCheckPasswordBody(password: String): RequestBody {
        val params: MutableMap<String, Any?> = ParamsMap()
        params["currentPassword"] = MD5Util.encrypt(password)
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun release() {
    }
}

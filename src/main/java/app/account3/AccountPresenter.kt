/*
 * Checks a pay password with the server and, only when that check succeeds, sends a deposit
 * transfer; it also loads account info, saves it through ShareUtil and passes the transfer flag
 * and fees to the view. Control runs from verifyPasswordThenTransfer to model.checkPayPassword,
 * then on success to onPasswordVerified and transferDeposit, which calls
 * model.requestDepositTransfer and ends in a toast plus onTransferSuccess. Each request body is
 * built from a ParamsMap, and the password goes through MD5Util.encrypt before it is put in the
 * map. Every failure message is shown to the user as a toast.
 */
package app.account3

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

class AccountPresenter(view: AccountView, model: AccountRemoteModel) : BasePresenter<AccountView, AccountRemoteModel>(view, model), AccountContract {

    /**
     * 组装转账请求参数
     */
    private fun buildTransferRequestBody(transType: Int, password: String?, transFee: Long): RequestBody {
        // The map holds the three keys the transfer request carries, with transFee kept as a Long.
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap["transType"] = transType
        paramsMap["transFee"] = transFee
        paramsMap["payPassword"] = MD5Util.encrypt(password) // MD5加密
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    private fun buildPasswordRequestBody(password: String?): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap["currentPassword"] = MD5Util.encrypt(password) // MD5加密
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    fun transferDeposit(transType: Int, payPassword: String, transFee: Long) {
        model?.requestDepositTransfer(buildTransferRequestBody(transType, payPassword, transFee), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // DepositTransferSubscriber passes on the String data of the reply, so this cast
                // matches it, and the value itself is not used.
                handleTransferSuccess(data as String?)
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    /**
     * 验证支付密码，成功后转账
     */
    override fun verifyPasswordThenTransfer(password: String, transType: Int, transFee: Long) {
        model?.checkPayPassword(buildPasswordRequestBody(password), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handlePasswordSuccess(data as String?)
                // The view hears that the password passed before the transfer starts, and the raw
                // password is handed on so that the transfer body hashes it again on its own.
                transferDeposit(transType, password, transFee)
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
                // The same message goes to the toast and to onPasswordError.
                view?.onPasswordError(msg)
            }
        })
    }

    private fun handleTransferSuccess(s: String?) {
        view?.showToastMsg("操作成功")
        view?.onTransferSuccess()
    }

    private fun handlePasswordSuccess(s: String?) {
        view?.onPasswordVerified()
    }

    override fun loadAccountInfo() {
        model?.requestAccountInfo(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // A null body stops here, with no toast and nothing saved.
                val info = data as AccountInfo?
                info?.let {
                    handleAccountInfo(it)
                }
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    private fun handleAccountInfo(data: AccountInfo) {
        // The info is stored before the view is updated with its flag and fees.
        ShareUtil.saveAccountInfo(data)
        view?.setDepositTransYue(data.isAllowDepositTransYue)
        view?.showFees(data.cashBagFee, data.depositFee)
    }

    /**
     * Nothing loads on start; account info is fetched only when loadAccountInfo is called.
     */
    override fun start() {}
}

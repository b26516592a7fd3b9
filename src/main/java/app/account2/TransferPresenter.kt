/*
 * Drives the transfer screen: it looks up the recipient by phone, loads and caches account info,
 * and for a transfer first verifies the pay password. It submits the transfer only from that
 * check's success callback. Request bodies are built as ParamsMap entries turned into a
 * RequestBody by ApiUtil, and passwords pass through MD5Util.encrypt. Each call casts model and
 * view with as?, so a model that is not an AccountDataSource sends nothing, and a view of another
 * type gets no updates.
 */
package app.account2

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.user.UserInfoBase
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

/**
 * 表现者
 * @property submitTransfer 提交转账执行
 * @property buildPhoneBody 构建电话号码体
 * @property buildTransferBody 构建转让体
 * @property buildPasswordBody 构建密码体
 */
class TransferPresenter(
    view: TransferView,
    model: AccountDataSource
) : BasePresenter<TransferView, AccountDataSource>(view, model), TransferPresenterApi {
    /**
     * 依托电话号码找用户
     */
    override fun lookupUserByPhone(phone: String) {
        (model as? AccountDataSource)?.let { m ->
            val body = buildPhoneBody(phone)
            m.queryUserByPhone(body, object : ApiBaseCallback<Any?> {
                // A null result counts as no such user, and a non-null result that is not a
                // UserInfoBase makes the cast throw.
                override fun onSuccess(data: Any?) = handleSuccess(data as UserInfoBase?)
                override fun onFailed(msg: String) = handleError(msg)

                private fun handleSuccess(base: UserInfoBase?) {
                    if (base == null) (view as? TransferView)?.showUserNotFound()
                    else (view as? TransferView)?.showUserInfo(base)
                }

                // A failed lookup both shows the message and falls back to the not-found state.
                private fun handleError(msg: String?) {
                    (view as? TransferView)?.showToastMsg(msg)
                    (view as? TransferView)?.showUserNotFound()
                }
            })
        }
    }

    /**
     * 装载账户信息
     */
    override fun loadAccountInfo() {
        (model as? AccountDataSource)?.let { m ->
            val body = ApiUtil.getBaseRequestBody()
            m.getAccountInfo(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) = handleSuccess(data as AccountInfo?)
                // Failures are ignored, so the saved and shown account info stay as they were.
                override fun onFailed(msg: String?) = Unit // 静默失败
                private fun handleSuccess(info: AccountInfo?) = info?.let {
                    // The info is saved before it is displayed, and a null result saves and shows
                    // nothing.
                    ShareUtil.saveAccountInfo(it)
                    (view as? TransferView)?.showAccountInfo(it)
                } ?: Unit
            })
        }
    }

    /**
     * 核查并且转账
     */
    override fun verifyAndTransfer(intoAgentMobile: String, transFee: Long, payPassword: String) {
        (model as? AccountDataSource)?.let { repo ->
            val body = buildPasswordBody(payPassword)
            repo.checkPayPassword(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    (view as? TransferView)?.showPasswordVerified()
                    // This runs only after the password check succeeds; the plain password is
                    // passed on and hashed again in buildTransferBody.
                    submitTransfer(intoAgentMobile, transFee, payPassword)
                }

                override fun onFailed(msg: String?) {
                    (view as? TransferView)?.showToastMsg(msg)
                    (view as? TransferView)?.showError(msg)
                }
            })
        }
    }

    /**
     * Starting loads nothing, so data arrives only through the methods above.
     */
    override fun start() {}

    /* ---------------- helpers ---------------- */

    fun submitTransfer(intoAgentMobile: String, amount: Long, payPassword: String) {
        (model as? AccountDataSource)?.let { repo ->
            repo.depositTransfer(
                buildTransferBody(intoAgentMobile, amount, payPassword),
                object : ApiBaseCallback<Any?> {
                    // The data returned by a transfer is not read; success only notifies the view.
                    override fun onSuccess(data: Any?) =
                        (view as? TransferView)?.showTransferSuccess() ?: Unit

                    override fun onFailed(msg: String?) {
                        (view as? TransferView)?.showToastMsg(msg)
                        (view as? TransferView)?.showError(msg)
                    }
                })
        }
    }

    fun buildPhoneBody(phone: String?): RequestBody = ParamsMap<String, Any?>().apply {
        put("phone", phone)
    }.let { ApiUtil.getTargetRequestBody(it) }

    fun buildTransferBody(mobile: String?, fee: Long, pay: String?): RequestBody =
        ParamsMap<String, Any?>().apply {
            put("intoAgentMobile", mobile)
            put("transFee", fee)
            // The password is sent as its MD5Util.encrypt result, never in plain form, and
            // transFee is put as a Long.
            put("payPassword", MD5Util.encrypt(pay))
        }.let { ApiUtil.getTargetRequestBody(it) }

    private fun buildPasswordBody(pwd: String): RequestBody = ParamsMap<String, Any?>().apply {
        // The password is sent under currentPassword, hashed the same way as payPassword in the
        // transfer body.
        put("currentPassword", MD5Util.encrypt(pwd))
    }.let { ApiUtil.getTargetRequestBody(it) }

}

/*
 * Turns bank-card details and the SMS code from the view into request bodies and hands them to the
 * data source. Replies go back to the view as toast messages, a switch of the SMS countdown, or a
 * bind-success signal. View and model are both nullable, and each request is skipped without
 * notice when the model is null.
 */
package withdrawal

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class WithdrawalCardPresenterImpl(
    view: BindWithdrawalView?,
    model: WithdrawalCardDataSource?
) : BasePresenter<BindWithdrawalView, WithdrawalCardDataSource?>(view, model),
    BindWithdrawalPresenter {

    override fun submitBindCard(
        smsCode: String,
        bankNo: String,
        name: String,
        bankAddress: String,
        phone: String,
        bankId: Long
    ) {
        model?.bindWithdrawalCard(
            buildBindCardBody(smsCode, bankNo, name, bankAddress, phone, bankId),
            object : ApiBaseCallback<Any?> {
                //绑定成功
                override fun onSuccess(data: Any?) {
                    // The data is cast to String? but handleBindResult ignores it; only
                    // onBindSuccess reaches the view.
                    handleBindResult(data as String?)
                }

                override fun onFailed(errorMsg: String?) {
                    view?.showToastMsg(errorMsg)
                }
            })
    }

    override fun sendBindSms(mobile: String) {
        model?.sendBindBankSms(buildSmsBody(mobile), object : ApiBaseCallback<Any?> {
            //发送短信成功
            override fun onSuccess(data: Any?) {
                handleSmsResult(data as String?)
            }

            // On failure the countdown is switched off after the message is shown, the reverse of
            // handleSmsResult.
            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
                view?.setSmsCountdown(false)
            }
        })
    }

    override fun start() {

    }

    /**
     * The argument is unused. A success toast is shown first, then the countdown is started.
     */
    private fun handleSmsResult(s: String?) {
        view?.showToastMsg("发送成功")
        view?.setSmsCountdown(true)
    }

    private fun handleBindResult(s: String?) {
        view?.onBindSuccess()
    }

    /**
     * Parameter names do not match the keys: name is sent as bankName and phone as telephone. Null
     * strings are put into the map as they are.
     */
    fun buildBindCardBody(
        smsCode: String?,
        bankNo: String?,
        name: String?,
        bankAddress: String?,
        phone: String?,
        bankId: Long
    ): RequestBody {
        val map = ParamsMap<String, Any?>()
        map.put("bankCardNo", bankNo)
        map.put("bankName", name)
        map.put("bankAddress", bankAddress)
        map.put("telephone", phone)
        map.put("smsCode", smsCode)
        map.put("bankId", bankId)
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * The mobile number uses the telephone key, the same key that buildBindCardBody uses for
     * phone.
     */
    fun buildSmsBody(mobile: String?): RequestBody {
        val map = ParamsMap<String, Any?>()
        map.put("telephone", mobile)
        return ApiUtil.getTargetRequestBody(map)
    }
}

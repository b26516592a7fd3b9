/*
 * Delivers the WithdrawalBankCard result of the bound-card request to a callback. Data is reported
 * when NetUtil.isHttpSuccess accepts the response, and its msg is reported otherwise.
 */
package account3

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * isShowProgress goes straight to BaseObserver's first parameter. This observer alone lets the
 * caller choose the value that the others fix to true.
 */
class BindBankCardObserver(isShowProgress: Boolean,
                           val callback: ApiBaseCallback<Any?>?,
                           disposable: CompositeDisposable): BaseObserver<ApiBaseResponse<WithdrawalBankCard>?>(isShowProgress, disposable) {


    override fun onFailure(errorMsg: String) {
        callback?.onFailed(errorMsg)
    }

    override fun onSuccess(result: ApiBaseResponse<WithdrawalBankCard>?) {
        // A null result still reaches isHttpSuccess, and either branch then passes null on through
        // the safe calls.
        if (NetUtil.isHttpSuccess(result)) {
            callback?.onSuccess(result?.data)
        } else {
            callback?.onFailed(result?.msg)
        }
    }

}

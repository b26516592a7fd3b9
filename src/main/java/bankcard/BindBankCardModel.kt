/*
 * Calls getBindBankCard on ApiManager.getAccountApi(), composed with ResponseTransformer, and
 * reports through an optional callback. The caller's showLoading flag goes straight into
 * BindBankCardObserver's first BaseObserver argument, and the observer is tied to the model's
 * disposables. The observer forwards the reply's data when NetUtil.isHttpSuccess accepts it and
 * the reply's msg when it does not. On a stream failure it forwards the error text.
 */
package bankcard

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class BindBankCardModel : BaseModel() , Clearable{
    fun bindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading:Boolean) {
        ApiManager.getAccountApi().getBindBankCard(requestBody).compose(ResponseTransformer())
            .subscribe(BindBankCardObserver(callback, disposables, showLoading))
    }

    /**
     * callback may be null, and then every outcome is dropped; showLoading is true when omitted.
     */
    class BindBankCardObserver(val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable, showLoading: Boolean = true) : BaseObserver<ApiBaseResponse<*>>(showLoading, disposable) {

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if ( NetUtil.isHttpSuccess(result)){
                callback?.onSuccess(result.data)
            }else{
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

}

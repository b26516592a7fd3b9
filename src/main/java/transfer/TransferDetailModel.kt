/*
 * Fetches a transfer detail from the account API and hands the outcome to a caller's callback. The
 * request goes through ResponseTransformer, and TransferDetailObserver, registered with the
 * model's shared disposables, turns the response into onSuccess or onFailed.
 */
package transfer

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.account.TransferDetail
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class TransferDetailModel constructor() : BaseModel(), TransferDetailRepository {

    /**
     * A null callback is allowed; every outcome is then dropped without effect.
     */
    override fun requestTransferDetail(requestBody: RequestBody, callback: ApiBaseCallback<TransferDetail?>?) {
        ApiManager.getAccountApi().getTransferDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(TransferDetailObserver(callback, disposables))
    }

    class TransferDetailObserver(
        private val callback: ApiBaseCallback<TransferDetail?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A response that arrives but fails NetUtil.isHttpSuccess is reported as a failure
            // carrying its msg; on success the untyped data is cast to TransferDetail, so a null
            // payload reaches onSuccess as null.
            if (NetUtil.isHttpSuccess(result)) callback?.onSuccess(result.data as TransferDetail?)
            else callback?.onFailed(result.msg)
        }
    }
}

/*
 * Drives the transfer detail screen. loadTransferDetail builds a request body from the transfer id
 * and flag, asks the repository for the detail, and routes the result to the view. A non-null
 * detail is shown, while a null detail or any failure only ends loading. Model and view are both
 * cast as nullable, so a missing one skips the call silently.
 */
package transfer

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.TransferDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class TransferDetailPresenterImpl constructor(view: MoneyDetailView, model: TransferDetailRepository) :
    BasePresenter<MoneyDetailView, TransferDetailRepository>(view, model), MoneyDetailPresenter {
    override fun loadTransferDetail(transId: Long, isSendThird: Int) {
        (model as TransferDetailRepository?)?.requestTransferDetail(
            buildRequestBody(transId, isSendThird),
            object : ApiBaseCallback<TransferDetail?> {
                override fun onSuccess(detail: TransferDetail?) {
                    // Success with null data is treated as a failure: the view only leaves loading
                    // rather than showing an empty detail.
                    if (detail != null) (view as MoneyDetailView?)?.showTransferDetail(detail)
                    else (view as MoneyDetailView?)?.hideLoading()
                }

                // The error message is not passed on, so the view gets no text and only leaves
                // loading.
                override fun onFailed(msg: String?) {
                    (view as MoneyDetailView?)?.hideLoading()
                }
            })
    }

    /**
     * Puts both values into a ParamsMap under the keys transId and isSendThird, then converts it
     * into the body the model sends.
     */
    fun buildRequestBody(transId: Long, isSendThird: Int): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["transId"] = transId
        map["isSendThird"] = isSendThird
        return ApiUtil.getTargetRequestBody(map)
    }

    // Nothing extra to clean up for this presenter.
    override fun onDestroy() {}
}

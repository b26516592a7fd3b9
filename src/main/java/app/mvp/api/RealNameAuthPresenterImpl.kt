/*
 * Builds a request body from the real name and ID-card number and hands it to the model, then maps
 * the model's callback onto the view. On success the view shows its empty state; on failure it
 * shows the message as a toast. Neither branch touches a view that is null.
 */
package app.mvp.api

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class RealNameAuthPresenterImpl : BasePresenter<PaymentListView?, PaymentApiView?>, PaymentView {
    override fun start() {}

    override fun showPaymentResult(realName: String, idCardNo: String) {
        model?.requestPayment(buildRequestBody(realName, idCardNo), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                if (view != null) {
                    view?.showPaymentEmpty()
                }
            }

            override fun onFailed(errorMsg: String) {
                if (view != null) {
                    view?.showToastMsg(errorMsg)
                }
            }
        })
    }

    fun buildRequestBody(realName: String, idCardNo: String): RequestBody {
        //整理需要的参数
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        // Both values go into the map under the keys the request expects, and ApiUtil turns the
        // map into the body.
        paramsMap.put("realName", realName)
        paramsMap.put("idCardNo", idCardNo)
        //请求参数
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    /**
     * @param view 实名认证页面，Activity/Fragment交给Presenter管理
     */
    constructor(view: PaymentListView?, model: PaymentApiView?) : super(view, model) {}
}

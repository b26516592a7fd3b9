/*
 * Builds the request body for a click report and hands it to the model. Nothing is done on
 * success. On failure, the error message is shown as a toast through the view. reportProductClick
 * relies on the model and view held by BasePresenter.
 */
package app.api.contract

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 商品点击上报 Presenter
 *
 * 失败时通过 View 弹出 Toast，成功时不做处理。
 */
class ProductClickPresenter(view: ApiContract, model: ApiRequestContract) :
    BasePresenter<ApiContract, ApiRequestContract>(view, model), MvpPresenter {

    /**
     * 构建商品点击上报请求体.
     *
     * @param mediumType 媒介类型
     * @param objectId   对象 ID
     * @param productId  商品 ID
     */
    fun buildClickRequestBody(mediumType: String, objectId: Long, productId: Long): RequestBody {
        // ParamsMap is typed as a mutable string-keyed map, so the three fields can be assigned by
        // key before ApiUtil converts the map into a request body.
        val params: MutableMap<String, Any> = ParamsMap()
        params["mediumType"] = mediumType
        params["objectId"] = objectId
        params["productId"] = productId
        return ApiUtil.getTargetRequestBody(params)
    }

    /** 上报商品点击 */
    fun reportProductClick(productId: Long, mediumType: String, objectId: Long) {
        // With no model attached, the report is dropped silently and no callback is created.
        val requestModel = model ?: return

        val body = buildClickRequestBody(
            mediumType = mediumType,
            objectId = objectId,
            productId = productId
        )

        requestModel.postProductClick(body, object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // 不做任何弹窗或关页
            }

            override fun onFailed(message: String?) {
                // The view is nullable, so the failure message is discarded if no view is
                // attached.
                view?.showToastMsg(message)
            }
        })
    }

    /**
     * This presenter has no startup work.
     */
    override fun start() {}
}

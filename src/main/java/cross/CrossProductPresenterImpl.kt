/*
 * Drives the cross-product screen from an activation code or a SKU id. Each request builder puts
 * one parameter in a ParamsMap and turns it into a body through ApiUtil.getTargetRequestBody.
 * showCrossMessage sends an activation code to the model's loadCrossProducts and then shows the
 * list or refreshes the view. loadCrossDetail sends a SKU id to saveCrossProducts and shows the
 * returned detail. Failures reach the view as toasts, and both calls do nothing when the model is
 * null.
 */
package cross

import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class CrossProductPresenterImpl: BasePresenter<CrossListView, CrossApiContract>, CrossDetailView {
    constructor(view: CrossListView, model: CrossApiContract) : super(view, model)

    override fun start() {

    }

    /**
     * Example: skuId 42 gives a map holding only skuId=42, which is then converted to the request
     * body.
     */
    private fun buildSkuRequestBody(skuId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap["skuId"] = skuId
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    fun buildActiveCodeRequestBody(activeCode: String): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap["activeCode"] = activeCode
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    /**
     * A null title is dropped here, so the view is never called with null.
     */
    override fun showWechatTitle(title: WechatTitle?) {
        title?.let {
            (view as CrossListView?)?.showWechatTitle(it)
        }
    }

    /**
     * An empty or null list and a failure both end in refreshCrossList. On failure the refresh
     * runs before the toast, and the toast text may be null.
     */
    override fun showCrossMessage(activeCode: String) {
        (model as CrossApiContract?)?.loadCrossProducts(buildActiveCodeRequestBody(activeCode),
        object : ApiBaseCallback<List<CrossProductBase>> {
            override fun onSuccess(t: List<CrossProductBase>?) {
                if (NetUtil.isListNotEmpty(t)) {
                    (view as CrossListView?)?.showCrossList(t as List<CrossProductBase>)
                } else {
                    (view as CrossListView?)?.refreshCrossList()
                }
            }

            override fun onFailed(s: String?) {
                (view as CrossListView?)?.refreshCrossList()
                (view as CrossListView?)?.showToastMsg(s)
            }
        })
    }

    /**
     * A successful reply with no detail shows a fixed toast instead of the detail. A failure only
     * shows the message from the server or the observer as a toast and changes nothing else on the
     * view.
     */
    override fun loadCrossDetail(skuId: Long) {
        (model as CrossApiContract?)?.saveCrossProducts(buildSkuRequestBody(skuId),
        object : ApiBaseCallback<CrossProductDetail> {
            override fun onSuccess(t: CrossProductDetail?) {
                if (t == null) {
                    (view as CrossListView?)?.showToastMsg("商品信息为空, 请检查")
                } else {
                    (view as CrossListView?)?.showCrossDetail(t)
                }
            }

            override fun onFailed(s: String?) {
                (view as CrossListView?)?.showToastMsg(s)
            }
        })
    }
}

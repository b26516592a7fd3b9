/*
 * Loads a product detail by SKU id and routes the result to the view. loadDetail wraps the id in a
 * request body and hands it to the model. The callback casts the returned data to
 * CrossProductDetail and shows either the detail or the error view. A failure shows the error view
 * and the message as a toast. Each view or model call is skipped while that reference is null.
 */
package product.detail

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

internal class ProductDetailPresenterImpl(view: ProductDetailView?, model: ProductDetailModel?)
    : BasePresenter<ProductDetailView, ProductDetailModel>(view, model), ProductDetailPresenter {

    /**
     * For example, skuId 1024 gives the map {skuId=1024}, which ApiUtil turns into the request
     * body.
     */
    private fun buildRequestBody(skuId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap["skuId"] = skuId
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    override fun showTitle(wechatTitle: WechatTitle?) {
        view?.showShareInfo(wechatTitle)
    }

    override fun loadDetail(skuId: Long) {
        model?.requestDetail(buildRequestBody(skuId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // A non-null value of any other type makes this cast throw ClassCastException.
                onDetailLoaded(data as CrossProductDetail?)
            }

            fun onDetailLoaded(productDetail: CrossProductDetail?) {
                // A null detail only shows the error view. onFailed also shows a toast.
                if (productDetail == null) {
                    view?.showErrorView()
                } else {
                    view?.showProductDetail(productDetail)
                }
            }

            override fun onFailed(msg: String?) {
                view?.showErrorView()
                view?.showToastMsg(msg)
            }
        })
    }

    override fun release() {

    }
}

/*
 * Caches a product detail handed in through onProductDetailLoaded and turns it into view updates.
 * The change rule is fetched through the model, while the points interval, the ixleZo data and the
 * product id are read straight from the cached detail. If these are called before a detail is
 * loaded, the three local requests do nothing and the change rule request sends productId -1.
 */
package app.cyvario

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.product.ProductChangeRule
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.ProductUtil
import okhttp3.RequestBody

/**
 * 换购详情规则 presenter
 */
class GoodsChangeRulePresenterImpl(view: ProductView?, model: ProductModel?) : BasePresenter<ProductView, ProductModel>(view, model), ProductPresenter {
    /**
     * Null until onProductDetailLoaded runs, and every request method reads it.
     */
    var productDetail: ProductDetail? = null

    private fun buildProductBody(productId: Long): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["productId"] = productId
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun onProductDetailLoaded(goodsDetail: ProductDetail) {
        productDetail = goodsDetail
    }

    override fun requestChangeRule() {
        // With no detail cached, the body carries -1 as productId. A successful call with null
        // data is dropped without touching the view.
        model?.fetchChangeRule(buildProductBody(productDetail?.productId ?: -1L), object : ApiBaseCallback<ProductChangeRule?> {
            override fun onSuccess(data: ProductChangeRule?) {
                data?.run {
                    view?.showChangeRule(this)
                }
            }

            override fun onFailed(errorMsg: String?) {
                view?.showToastMsg(errorMsg)
            }
        })
    }

    override fun requestPointsInterval() {
        productDetail?.run {
            view?.showProductCode(ProductUtil.getPointsEventInterval(this.skus))
        }
    }

    override fun requestIxleZo() {
        productDetail?.run {
            view?.showIxleZo(this.ixleZoVo)
        }
    }

    override fun requestServiceDescription() {
        productDetail?.run {
            view?.showProductId(this.productId)
        }
    }

    override fun start() {
        /* nothing */
    }
}

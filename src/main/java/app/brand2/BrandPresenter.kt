/*
 * Pages through the brand list and shows it on a CartView. loadBrandList builds a request from
 * startIndex with a size of "10", and the model fetches it. BrandPageCallback remembers the start
 * index of its own request and uses it to decide whether to fill, clear, extend or stop the list.
 */
package app.brand2

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class BrandPresenter (
    view: CartView,
    model: CartApiContract
) : BasePresenter<CartView, CartApiContract>(view, model), CartQuantityView {

    private fun buildBrandRequestBody(startIndex: Int): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap.put("userType", 1)
        paramsMap.put("interfaceType", "myBrands")
        paramsMap.put("startIndex", startIndex)
        paramsMap.put("size", "10")
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    override fun loadBrandList(startIndex: Int) {
        model?.getBrandList(buildBrandRequestBody(startIndex), BrandPageCallback(startIndex, this))
    }

    override fun start() {}

    class BrandPageCallback(private val index: Int, private val presenter: BrandPresenter): ApiBaseCallback<Any?> {
        override fun onSuccess(result: Any?) {
            onBrandsLoaded(result as List<*>?)
        }

        override fun onFailed(msg: String?) {
            presenter.view?.showToastMsg(msg)
            presenter.view?.showCartLoading()
        }

        /**
         * A start index of 0 marks the first page: an empty result shows the empty state, and
         * otherwise the items are shown with showCartItems. Any other index appends, and an empty
         * page only hides the loading indicator. For example, loadBrandList(20) returning three
         * items calls appendCartItems with those three.
         */
        fun onBrandsLoaded(result: List<*>?) {
            if (index == 0) {
                if (NetUtil.isListEmpty(result)) {
                    presenter.view?.showCartEmpty()
                } else {
                    presenter.view?.showCartItems(result!!)
                }
            } else {
                if (NetUtil.isListEmpty(result)) {
                    presenter.view?.hideCartLoading()
                } else {
                    presenter.view?.appendCartItems(result!!)
                }
            }
        }
    }
}

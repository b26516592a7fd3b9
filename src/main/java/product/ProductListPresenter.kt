/*
 * Starts product-list page loads. Each call builds the body for one page and gives the model a
 * ProductListCallback bound to the same start index, so the reply replaces or appends to match the
 * request.
 */
package product

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class ProductListPresenter(view: ProductListView, model: ProductListDataSource) :
    BasePresenter<ProductListView, ProductListDataSource>(view, model), ProductListPresenterContract {

    override fun start() {
    }

    override fun loadPage(startIndex: Int) {
        model?.fetchProductList(
            buildProductListBody(startIndex),
            ProductListCallback(startIndex, this)
        )
    }

    fun buildProductListBody(startIndex: Int): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap["type"] = 1
        // startIndex is sent as given, and the callback treats only 0 as the first page.
        paramsMap["startIndex"] = startIndex
        paramsMap["size"] = 10
        return ApiUtil.getTargetRequestBody(paramsMap)
    }
}

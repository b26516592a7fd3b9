/*
 * Loads the categories of one store, keyed by cwareStoreId, and drives the view between three
 * states: categories, empty and error. The view and model arrive non-null but are cast back to
 * nullable types at each use.
 */
package app.storecategory2

import catalog.StoreCategoryView
import com.android.solove.yuncang.entity.product.StoreCategory
import catalog.StoreCategoryPresenter
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 门店分类 presenter
 */
class StoreCategoryPresenterImpl(view: StoreCategoryView, model: StoreCategorySource) : BasePresenter<StoreCategoryView, StoreCategorySource>(view, model), StoreCategoryPresenter {

    private fun buildStoreBody(cwareStoreId: Long): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        // The store id goes into the body as its only entry. For example, 7 becomes
        // cwareStoreId=7.
        params["cwareStoreId"] = cwareStoreId
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun loadCategories(cwareStoreId: Long) {
        (model as StoreCategorySource?)?.fetchStoreCategories(buildStoreBody(cwareStoreId), object : ApiBaseCallback<List<*>?> {
            override fun onSuccess(data: List<*>?) {
                // Null and empty lists both show the empty state. The cast for a non-empty list is
                // unchecked, so its elements are trusted to be StoreCategory.
                if (NetUtil.isListEmpty(data)) {
                    (view as StoreCategoryView?)?.showEmpty()
                } else {
                    (view as StoreCategoryView?)?.showCategories(data as List<StoreCategory>)
                }
            }

            // A failure both raises a toast with the message and switches the view to its error
            // state.
            override fun onFailed(msg: String) {
                (view as StoreCategoryView?)?.showToastMsg(msg)
                (view as StoreCategoryView?)?.showError()
            }
        })
    }

    override fun start() {
        /* nothing */
    }
}

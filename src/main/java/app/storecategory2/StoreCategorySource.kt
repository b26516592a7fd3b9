package app.storecategory2

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The welfare catalog's request (StoreCategoryRepository): the categories of a store.
 */
interface StoreCategorySource : Clearable {
    fun fetchStoreCategories(requestBody: RequestBody, callback: ApiBaseCallback<List<*>?>)
}

/*
 * Asks the model for a store's category list by id and turns the answer into one of three view
 * states: a toast on failure, an empty screen, or the list. Nothing runs in start, so work begins
 * only when setItemId is called.
 */
package app.mvp.detail

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class StoreCategoryPresenter(view: DetailListView, model: FetchView) :
    BasePresenter<DetailListView, FetchView>(view, model), ItemIdView {

    private fun buildRequestBody(itemId: Long): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        // The id goes under the cwareStoreId key before ApiUtil serializes the map into the
        // request body.
        map["cwareStoreId"] = itemId
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun setItemId(itemId: Long) {
        (model as FetchView?)?.fetchData(buildRequestBody(itemId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // A non-null data value that is not a List fails this cast with an exception
                // instead of reaching handleList.
                handleList(data as List<*>?)
            }

            override fun onFailed(msg: String) {
                (view as DetailListView?)?.showToastMsg(msg)
            }
        })
    }

    private fun handleList(list: List<*>?) {
        if(NetUtil.isListEmpty(list)) {
            (view as DetailListView?)?.showDetailEmpty()
        } else {
            (view as DetailListView?)?.showDetailList(list!!)
        }
    }

    override fun start() {

    }
}

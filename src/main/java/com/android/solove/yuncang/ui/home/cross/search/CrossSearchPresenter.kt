/*
 * Turns view requests into request bodies, calls the model, and maps each result onto view
 * callbacks. A search at offset 0 is a fresh load that ends in showProducts or showEmpty. A larger
 * offset is a further page that ends in appendProducts or showNoMoreData. Any search failure shows
 * the error state plus a toast. A detail load passes a non-null detail to the view and turns a
 * null result or a failure into a toast. Because view and model are nullable, calls are dropped
 * when either is absent.
 */
package com.android.solove.yuncang.ui.home.cross.search

import android.text.TextUtils
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 同城跨店 - 商品搜索的P层处理
 *
 */
class CrossSearchPresenter(
    view: CrossSearchResultView, model: CrossSearchModel
) : BasePresenter<CrossSearchResultView, CrossSearchModel>(view, model), CrossSearchView {

    private fun buildSearchBody(
        offset: Int,
        searchKey: String?,
    ): RequestBody {
        val queryMap: MutableMap<String, Any?> = ParamsMap()
        // A null or zero-length key omits the field, so the request carries only startIndex; a key
        // made only of spaces is still sent.
        if (!TextUtils.isEmpty(searchKey)) {
            queryMap["searchKey"] = searchKey!!
        }
        // Row offset: 0 for the first page, and the view's current item count for later pages.
        queryMap["startIndex"] = offset
        return ApiUtil.getTargetRequestBody(queryMap)
    }

    override fun searchProducts(offset: Int, searchKey: String?) {
        model?.requestSearch(buildSearchBody(offset, searchKey), object : ApiBaseCallback<List<CrossProductBase>> {
            override fun onSuccess(data: List<CrossProductBase>?) {
                // The offset decides what an empty result means: at 0 nothing was found, while
                // past 0 the end of the list was reached.
                if (offset == 0) {
                    if (NetUtil.isListNotEmpty(data)) {
                        view?.showProducts(data!!)
                    } else {
                        view?.showEmpty()
                    }
                } else {
                    if (NetUtil.isListNotEmpty(data)) {
                        view?.appendProducts(data!!)
                    } else {
                        view?.showNoMoreData()
                    }
                }
            }

            override fun onFailed(message: String?) {
                // First-page and paging failures alike switch the view to its error state before
                // the message is toasted.
                view?.showError()
                view?.showToastMsg(message)
            }
        })
    }

    private fun buildDetailBody(
        skuId: Long,
    ): RequestBody {
        val params: MutableMap<String, Any?> = ParamsMap()
        params["skuId"] = skuId
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun loadProductDetail(skuId: Long) {
        model?.requestProductDetail(buildDetailBody(skuId), object : ApiBaseCallback<CrossProductDetail> {
            override fun onSuccess(detail: CrossProductDetail?) {
                // A successful response with no detail is shown as a toast, and no dialog opens.
                if (detail == null) {
                    view?.showToastMsg("商品信息为空, 请检查")
                } else {
                    view?.showProductDetail(detail)
                }
            }

            override fun onFailed(message: String?) {
                view?.showToastMsg(message)
            }
        })
    }

    override fun start() {}

}

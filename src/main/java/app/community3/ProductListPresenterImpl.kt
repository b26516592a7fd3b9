/*
 * Presenter that builds request bodies for feed-list, like and product-click calls, sends them
 * through the model, and routes results to the view. Each model and view call is behind a null
 * check, so a missing model or detached view turns that step into a no-op. Feed responses go
 * through ProductListCallback. It uses the requested startIndex to choose between showing a fresh
 * list and appending a page.
 */
package app.community3

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class ProductListPresenterImpl(view: FeedListView?, model: FeedBodyRequester?) :
    BasePresenter<FeedListView, FeedBodyRequester?>(view, model), FeedListPresenter {
    init {
        x()
    }

    fun x() {

    }

    /**
     * Keeps its own request's startIndex, so each response is handled as the page it asked for.
     */
    class ProductListCallback(
        private val startIndex: Int,
        private val presenter: ProductListPresenterImpl
    ) : ApiBaseCallback<Any?> {

        /**
         * Any failure shows the toast and then the empty state, whatever page was requested.
         */
        override fun onFailed(msg: String) {
            if (presenter.view != null) {
                presenter.view!!.showToastMsg(msg)
            }
            if (presenter.view != null) {
                presenter.view!!.showEmpty()
            }
        }


        /**
         * A null result passes the cast and is then handled as an empty list. A non-List value
         * throws ClassCastException.
         */
        override fun onSuccess(o: Any?) {
            val products: List<*>? = o as List<*>?
            handleProductList(products)
        }

        // startIndex 0 is the first page; other pages go to the later-page view calls
        @Suppress("UNCHECKED_CAST")
        fun handleProductList(products: List<*>?) {
            if (startIndex == 0) {
                // An empty or null first page shows the empty state, while an empty later page
                // (below) shows no-more instead.
                if (NetUtil.isListNotEmpty(products)) {
                    if (presenter.view != null) {
                        presenter.view!!.showFeedList(products as List<CommunityFeedComplex>)
                    }
                } else {
                    if (presenter.view != null) {
                        presenter.view!!.showEmpty()
                    }
                }
            } else {
                if (NetUtil.isListNotEmpty(products)) {
                    if (presenter.view != null) {
                        presenter.view!!.appendFeedList(products as List<CommunityFeedComplex>)
                    }
                } else {
                    if (presenter.view != null) {
                        presenter.view!!.showNoMore()
                    }
                }
            }
        }

    }

    /**
     * The body is built from the filters, and the callback remembers startIndex for paging.
     */
    override fun requestFeedList(
        startIndex: Int,
        size: Int,
        categoryId: Long,
        productType: Long,
        productName: String
    ) {
        if (model != null) {
            model!!.requestFeedList(
                buildProductListRequestBody(
                    startIndex,
                    size,
                    categoryId,
                    productType,
                    productName
                ),
                ProductListCallback(startIndex, this)
            )
        }
    }

    /**
     * On success the same productIndex is passed back to the view through onFeedSelected. On
     * failure only a toast is shown.
     */
    fun likeProduct(productIndex: Long) {
        if (model != null) {
            model!!.postLike(
                buildProductMaterialRequestBody(productIndex),
                object : ApiBaseCallback<Any?>{
                    // The if expression needs an else branch; with no view attached, the empty
                    // branch makes the method return Unit.
                    override fun onFailed(msg: String?) =
                         if (view != null) {
                            view!!.showToastMsg(msg)
                        } else {
                        }

                    override fun onSuccess(o: Any?) {
                        if (view != null) {
                            view!!.onFeedSelected(productIndex)
                        }
                    }

                }
            )
        }
    }

    /**
     * A success is ignored here; only a failure reaches the view, as a toast.
     */
    fun trackProductClick(productIndex: Long, mediumType: String, productId: Long) {
        if (model != null) {
            // The arguments go in as mediumType, productId, productIndex, matching
            // buildLikeRequestBody's parameter order.
            model!!.requestProductClick(
                buildLikeRequestBody(mediumType, productId, productIndex),
                object : ApiBaseCallback<Any?> {

                    override fun onFailed(msg: String?) =
                        if (view != null) {
                            view!!.showToastMsg(msg)
                        } else {
                        }

                    override fun onSuccess(o: Any?) {}
                }
            )
        }
    }

    /**
     * -1 and the empty string mean no filter, so those keys are left out. Example: startIndex 20,
     * size 10, categoryId -1, productType 5, productName "" gives startIndex=20, size=10,
     * productId=5.
     */
    fun buildProductListRequestBody(
        startIndex: Int,
        size: Int,
        categoryId: Long,
        productType: Long,
        productName: String?
    ): RequestBody {
        val map: MutableMap<String, Any?> = ParamsMap()
        map["startIndex"] = startIndex
        map["size"] = size
        if (categoryId != -1L) {
            map["categoryId"] = categoryId
        }
        if (productType != -1L) {
            // productType is sent under the productId key.
            map["productId"] = productType
        }
        // A null productName differs from "", so it passes this check and is put into the map.
        if (productName != "") {
            map["productName"] = productName
        }

        return ApiUtil.getTargetRequestBody(map)
    }


    /**
     * mediumType is fixed to PRODUCT_MATERIAL, and the product index becomes objectId.
     */
    fun buildProductMaterialRequestBody(productIndex: Long): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["mediumType"] = "PRODUCT_MATERIAL"
        map["objectId"] = productIndex
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * objectId carries productId, and the productId key carries productIndex. Example: ("X", 7, 3)
     * gives mediumType=X, objectId=7, productId=3.
     */
    private fun buildLikeRequestBody(
        productType: String,
        productId: Long,
        productIndex: Long
    ): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["mediumType"] = productType
        map["objectId"] = productId
        map["productId"] = productIndex
        return ApiUtil.getTargetRequestBody(map)
    }

}

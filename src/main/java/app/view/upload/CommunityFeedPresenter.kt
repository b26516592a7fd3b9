/*
 * Requests pages of community feed goods for a category and sends the result to the list view.
 * selectItem builds a body holding categoryId, startIndex and a fixed size of 10, and it passes a
 * callback that keeps startIndex. That offset tells a first page from a later one. A first page
 * shows items or the empty state, and a later page goes to showSearchResults or, when empty, only
 * hides progress.
 */
package app.view.upload

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityFeedCatalogGoods
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class CommunityFeedPresenter constructor(
    view: ProductListView<CommunityFeedCatalogGoods>,
    model: UploadRequestView,
) : BasePresenter<ProductListView<CommunityFeedCatalogGoods>, UploadRequestView>(view, model),
    ItemSelectView {
    override fun selectItem(
        itemId: Long,
        startIndex: Int,
    ) {
        model?.uploadRequest(
            buildFeedRequestBody(itemId, startIndex),
            CommunityFeedCallback(
                startIndex,
                this,
            ),
        )
    }

    /**
     * With itemId 5 and startIndex 0 the map holds categoryId=5, startIndex=0 and size=10, and
     * ApiUtil turns that map into the request body.
     */
    fun buildFeedRequestBody(
        itemId: Long,
        startIndex: Int,
    ): RequestBody {
        val data: MutableMap<String, Any> = ParamsMap()
        data["categoryId"] = itemId
        data["startIndex"] = startIndex
        data["size"] = 10
        return ApiUtil.getTargetRequestBody(data)
    }

    override fun release() {}

    /**
     * The callback keeps the presenter rather than the view, so it reads presenter.view when the
     * response arrives, and that view may be null by then.
     */
    private class CommunityFeedCallback constructor(
        private val startIndex: Int,
        private val presenter: CommunityFeedPresenter,
    ) : ApiBaseCallback<Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(obj: Any?) {
            handleFeedList(obj as List<*>?)
        }

        /**
         * Progress is hidden as well as the toast shown, so a failed load does not leave the
         * indicator showing.
         */
        override fun onFailed(msg: String) {
            presenter.view?.showToastMsg(msg)
            presenter.view?.hideProgress()
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleFeedList(list: List<*>?) {
            // startIndex 0 marks the first page. A null or empty list shows the empty state only
            // there, and an empty later page just hides progress.
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.view?.showItems(list as List<CommunityFeedCatalogGoods>)
                } else {
                    presenter.view?.showEmpty()
                }
            } else {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.view?.showSearchResults(list as List<CommunityFeedCatalogGoods>)
                } else {
                    presenter.view?.hideProgress()
                }
            }
        }
    }
}

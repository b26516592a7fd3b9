package listing

import app.listing.ListingPresenter
import app.listing.ListingView
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap

/**
 * Pages through the goods of the publish goods picker: the first page (startIndex 0) replaces
 * the list or shows the empty state, later pages are added or mark the end.
 */
class ListingPresenterImpl(view: ListingView, model: app.listing.ListingModel) :
    BasePresenter<ListingView, app.listing.ListingModel>(view, model), ListingPresenter {

    override fun loadListing(itemType: Int, createTime: String, startIndex: Int) {
        val params: MutableMap<String, Any> = ParamsMap()
        params["type"] = itemType
        // createTime carries the search text; an empty one is left out
        if (createTime != "") {
            params["searchKey"] = createTime
        }
        params["startIndex"] = startIndex
        params["size"] = 10
        (model as app.listing.ListingModel?)?.requestListing(ApiUtil.getTargetRequestBody(params),
            object : ApiBaseCallback<Any?> {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(data: Any?) {
                    val list = data as MutableList<CommunityPublishGoods>?
                    val listingView = view as ListingView? ?: return
                    if (startIndex == 0) {
                        if (NetUtil.isListNotEmpty(list)) listingView.setItems(list) else listingView.showEmpty()
                    } else {
                        if (NetUtil.isListNotEmpty(list)) listingView.appendItems(list) else listingView.showNoMoreData()
                    }
                }

                override fun onFailed(msg: String?) {
                    (view as ListingView?)?.showToastMsg(msg)
                    (view as ListingView?)?.showEmpty()
                }
            })
    }

    override fun start() {}
}

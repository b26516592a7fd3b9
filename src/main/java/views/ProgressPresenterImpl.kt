/*
 * Implements ProgressView's hideLoading as a request trigger: it sends an empty parameter map
 * through the model and forwards the resulting list or error message to the ListView.
 */
package views

import app.views.ListView
import app.views.ProgressView
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityFeedCatalog
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap

/**
 * Feed tab's catalog: hideLoading (called as the catalog popup opens) loads the categories and
 * hands them to the view's showItems.
 */
class ProgressPresenterImpl(view: ListView<CommunityFeedCatalog>, model: ProgressModel) :
    BasePresenter<ListView<CommunityFeedCatalog>, ProgressModel>(view, model), ProgressView {

    override fun hideLoading() {
        // A model that is not a ProgressModel ends the call without making a request.
        val catalogModel = model as? ProgressModel ?: return
        catalogModel.requestCatalogList(ApiUtil.getTargetRequestBody(ParamsMap<String, Any>()),
            object : ApiBaseCallback<List<CommunityFeedCatalog>?> {
                // A null payload becomes an empty list, so showItems never receives null.
                override fun onSuccess(data: List<CommunityFeedCatalog>?) {
                    (view as? ListView<CommunityFeedCatalog>)?.showItems(data ?: ArrayList<CommunityFeedCatalog>())
                }

                override fun onFailed(msg: String?) {
                    (view as? ListView<CommunityFeedCatalog>)?.showToastMsg(msg)
                }
            })
    }

    /**
     * Nothing loads on start; the catalog waits for hideLoading.
     */
    override fun start() {}
}

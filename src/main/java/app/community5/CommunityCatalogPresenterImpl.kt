/*
 * Presenter that asks the model for a community catalog by category id and shows the result on
 * CommunityCatalogView. requestCommunityDetail builds the request body and supplies a callback. On
 * success the callback casts the data to CommunityInfoCatalog and hands it to handleCatalog, which
 * shows either the empty state or the catalog. A failure shows its message as a toast.
 */
package app.community5

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityInfoCatalog
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class CommunityCatalogPresenterImpl(mvpView: CommunityCatalogView, model: CommunityCatalogModel) :
    BasePresenter<CommunityCatalogView, CommunityCatalogModel>(mvpView, model), CommunityDetailModel {

    override fun requestCommunityDetail(id: Long) {
        // If model is null, the safe call below sends no request and neither callback runs.
        val detailModel = model
        detailModel?.requestCommunityCatalog(buildCategoryRequestBody(id),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    // A null payload reaches handleCatalog as null, and the view then shows the
                    // empty state.
                    handleCatalog(data as CommunityInfoCatalog?)
                }

                override fun onFailed(msg: String?) {
                    if (mvpView is CommunityCatalogView) {
                        (mvpView as CommunityCatalogView).showToastMsg(msg)
                    }
                }
            })
    }

    private fun handleCatalog(catalog: CommunityInfoCatalog?) {
        // There are two outcomes: a null catalog calls showCatalogEmpty, and a non-null one is
        // passed unchanged to showCommunityCatalog.
        if (catalog == null) {
            if (mvpView is CommunityCatalogView) {
                (mvpView as CommunityCatalogView).showCatalogEmpty()
            }
        } else {
            if (mvpView is CommunityCatalogView) {
                (mvpView as CommunityCatalogView).showCommunityCatalog(catalog)
            }
        }
    }

    /**
     * Puts the single key categoryId into the request; for example, id 7 gives params
     * {categoryId=7}.
     */
    fun buildCategoryRequestBody(id: Long): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["categoryId"] = id
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Needs no startup work, because loading begins only when requestCommunityDetail is called.
     */
    override fun start() {}
}

/*
 * Reports the user's chosen interest categories to the server through the PayloadView model and
 * reacts in the view: success shows the empty view, and failure shows a toast with the message.
 */
package app.community4

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityInterest
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class FollowInterestPresenter(view: EmptyStateView, model: PayloadView) : BasePresenter<EmptyStateView, PayloadView>(view, model), ResultListView {

    fun buildCategoryIdsBody(categoryIds: String?): RequestBody {
        val jsonMap: MutableMap<String, Any?> = ParamsMap()
        jsonMap["categoryIds"] = categoryIds
        return ApiUtil.getTargetRequestBody(jsonMap)
    }

    /**
     * Collects each categoryId in list order, so categories with ids 3 and 7 give [3, 7], which
     * ApiUtil.getJsonStringFromList turns into the single string sent under categoryIds.
     */
    override fun showResults(followList: MutableList<CommunityInterest.CategorysDTO>) {
        val follows: MutableList<Long> = ArrayList()
        followList.forEach {
            follows.add(it.categoryId)
        }
        // With no model attached, nothing is sent and neither callback branch runs.
        val payloadModel = model as PayloadView?
        if (payloadModel != null) {
            val categoryIds = ApiUtil.getJsonStringFromList(follows)
            val requestBody = buildCategoryIdsBody(categoryIds)
            payloadModel.submitPayload(requestBody, object : ApiBaseCallback<Any?> {
                override fun onSuccess(o: Any?) {
                    view?.showEmptyView()
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }

            })
        }
    }

    fun create() {
    }
}

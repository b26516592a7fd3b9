/*
 * Loads a community feed detail and posts likes for it, reporting outcomes to the detail view.
 * Each action builds a request body keyed on the publish id and passes it to the model with an
 * anonymous callback. Success becomes a view update, and failure becomes a toast of the given
 * message.
 */
package community

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityFeedDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class CommunityFeedPresenter(view: CommunityFeedDetailView, model: CommunityActionModel):
    BasePresenter<CommunityFeedDetailView, CommunityActionModel>(view, model), CommunityFeedActionPresenter {

    fun priBuildPublishRequestBody(publishId: Long): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()

        map["publishId"] = publishId
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * A like puts the id under objectId, with mediumType naming the kind of object, whereas the
     * detail body puts it under publishId.
     */
    private fun priBuildLikeRequestBody(publishId: Long): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()

        map["mediumType"] = "USER_PUBLISH"
        map["objectId"] = publishId
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun requestFeedDetail(publishId: Long) {
        (model as? CommunityActionModel)?.requestRecommendDetail(priBuildPublishRequestBody(publishId),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    onDetailLoaded(result as CommunityFeedDetail?)
                }

                override fun onFailed(msg: String?) {
                    (view as? CommunityFeedDetailView)?.showToastMsg(msg)
                }
            })
    }

    private fun onDetailLoaded(detail: CommunityFeedDetail?) {
        // A successful response without data is still treated as a failure and shown with a fixed
        // message instead of a server one.
        if (detail == null) {
            (view as? CommunityFeedDetailView)
                ?.showToastMsg("数据获取失败, 请尝试重新打开页面")
            return
        }

        (view as? CommunityFeedDetailView)?.showFeedDetail(detail)
    }

    override fun postFeedLike(publishId: Long) {
        (model as? CommunityActionModel)
            ?.postLike(priBuildLikeRequestBody(publishId), object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    (view as? CommunityFeedDetailView)?.showFeedLiked(publishId)
                }

                override fun onFailed(msg: String?) {
                    (view as? CommunityFeedDetailView)?.showToastMsg(msg)
                }

            })
    }

    override fun start() {}
}

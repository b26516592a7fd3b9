/*
 * Loads pages of community feed items and sends likes, using the model for network calls and the
 * FeedView for output. requestFeedList builds a body with buildContentListBody and hands the model
 * a ContentListCallback holding startIndex, which sends the reply to a first-page or next-page
 * view method. likePublish sends the publish id and, on success, tells the view which id was
 * liked. With a null model the safe calls send nothing and no callback runs.
 */
package app.feed.contract

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class ContentListPresenter(view: FeedView, model: OrderSubmitView) : BasePresenter<FeedView, OrderSubmitView>(view, model),
        FeedListView {

    init {
        x()
    }

    fun x() {
    }

    override fun requestFeedList(startIndex: Int, size: Int, contentFormat: String, categoryId: Long, queryAgentId: Long, topicId: Long, searchType: String, searchKey: String, sortContentType: String, sortType: String, status: Int) {
        model?.requestRecommendList(buildContentListBody(contentFormat, startIndex, size, categoryId, queryAgentId, topicId, searchType, searchKey, sortContentType, sortType, status),
                ContentListCallback(startIndex, this))
    }

    class ContentListCallback(private val startIndex: Int, private val presenter: ContentListPresenter) : ApiBaseCallback<Any?> {

        override fun onSuccess(result: Any?) {
            handleContentList(result as List<CommunityFeedComplex>?)
        }

        fun handleContentList(result: List<CommunityFeedComplex>?) {
            // startIndex 0 is the first page
            if (startIndex == 0) {
                // On the first page an empty or missing list shows the empty state. Later pages
                // instead only hide loading, so the items already shown stay. For example,
                // startIndex 20 with an empty reply calls hideLoading only, and the !! runs only
                // after isListNotEmpty has passed.
                if (NetUtil.isListNotEmpty(result)) {
                    presenter.view?.showFeedList(result!!)
                } else {
                    presenter.view?.showEmpty()
                }

            } else {
                if (NetUtil.isListNotEmpty(result)) {
                    presenter.view?.showMoreFeeds(result!!)
                } else {
                    presenter.view?.hideLoading()
                }
            }
        }

        /**
         * A failure shows the message and then the empty state on every page, not just the first.
         */
        override fun onFailed(msg: String) {
            presenter.view?.showToastMsg(msg)
            presenter.view?.showEmpty()
        }

    }


    /**
     * Optional filters use sentinels: -1 for the Long ids and for status, and an empty string for
     * searchType and searchKey. A sentinel value leaves that key out of the body. contentFormat,
     * startIndex, size and both sort fields are always sent. For example, categoryId -1 with
     * topicId 5 gives a body that has topicId but no categoryId.
     */
    fun buildContentListBody(contentFormat: String, startIndex: Int, size: Int, categoryId: Long, queryAgentId: Long, topicId: Long, searchType: String, searchKey: String, sortContentType: String, sortType: String, status: Int): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        with(paramsMap) {
            put("contentFormat", contentFormat)
            put("startIndex", startIndex)
            put("size", size)
            if (categoryId != -1L) {
                put("categoryId", categoryId)
            }
            if (queryAgentId != -1L) {
                put("queryAgentId", queryAgentId)
            }
            if (topicId != -1L) {
                put("topicId", topicId)
            }
            if (searchType != "") {
                put("searchType", searchType)
            }

            if (searchKey != "") {
                put("searchKey", searchKey)
            }

            put("sortContentType", sortContentType)
            put("sortType", sortType)
            if (status != -1) {
                put("status", status)
            }
        }
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    fun likePublish(publishId: Long) {
        model?.postLike(buildUserPublishBody(publishId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(result: Any?) {
                view?.showFeedLiked(publishId)
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }

        })
    }

    private fun buildUserPublishBody(publishId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        with(paramsMap) {
            put("mediumType", "USER_PUBLISH")
            put("objectId", publishId)
        }
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

}

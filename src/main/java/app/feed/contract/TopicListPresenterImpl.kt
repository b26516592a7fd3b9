/*
 * Turns paging parameters into a topic-list request and routes the returned list to the view.
 * requestTopicList builds the body, hands it to the model and attaches a TopicListViewCallback.
 * That callback remembers startIndex so it can tell a first page from a later one.
 */
package app.feed.contract

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class TopicListPresenterImpl(view: TopicView?, model: ReportView?) : BasePresenter<TopicView, ReportView>(view, model), TopicListView {
    override fun start() {}

    override fun requestTopicList(contentFormat: String, startIndex: Int, size: Int, isPublish: Int) {
        model?.requestTopicList(buildRequestBody(contentFormat, startIndex, size, isPublish), TopicListViewCallback(startIndex, this))
    }

    /**
     * A -1 isPublish leaves the key out. For example, ("x", 20, 10, -1) sends only contentFormat,
     * startIndex 20 and size 10.
     */
    fun buildRequestBody(contentFormat: String?, startIndex: Int, size: Int, isPublish: Int): RequestBody {
        return ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            put("contentFormat", contentFormat)
            put("startIndex", startIndex)
            put("size", size)
            if (isPublish != -1) put("isPublish", isPublish)
        })
    }


    class TopicListViewCallback(private val startIndex: Int, private val presenter: TopicListPresenterImpl) : ApiBaseCallback<Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(any: Any?) = handleTopics(any as MutableList<CommunityTopic>?)

        private fun handleTopics(list: MutableList<CommunityTopic>?) {
            // Start index 0 is the first page, where data replaces the list and no data shows the
            // empty state. On later pages data is appended and no data just hides the loader.
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(list)) presenter.view?.showTopicList(list!!)
                else presenter.view?.showTopicEmpty()
            } else {
                if (NetUtil.isListNotEmpty(list)) presenter.view?.appendTopics(list!!)
                else presenter.view?.hideTopicLoading()
            }
        }

        override fun onFailed(msg: String?) = presenter.view?.showToastMsg(msg) ?: Unit
    }
}

/*
 * Turns a topic id into a request through the SubmitContract model and shows the topic that comes
 * back on the view, or shows a toast with the failure message. The model is nullable, and when it
 * is null, selectId does nothing.
 */
package app.community2

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class TopicDetailPresenter(view: TopicContract, model: SubmitContract?) : BasePresenter<TopicContract, SubmitContract?>(view, model), IdContract {

    private fun buildTopicRequestBody(topicId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        // The id is sent as a Long under the "topicId" key.
        paramsMap["topicId"] = topicId
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    override fun selectId(id: Long) {
        model?.submitRequest(buildTopicRequestBody(id), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {

                handleTopic(data as CommunityTopic?)
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    private fun handleTopic(topic: CommunityTopic?) {
        // A null topic is dropped without any message to the view.
        if (topic != null) {
            view?.showTopic(topic)
        }
    }

    /**
     * Nothing loads on start; a topic is fetched only when selectId is called.
     */
    override fun start() {}
}

/*
 * Asks the model to delete a publish and reports the result to a FeedDeleteView.
 * buildPublishIdBody wraps the id in a one-field body. Success calls onFeedDeleted with that same
 * id, and failure shows the message as a toast.
 */
package app.feed.contract

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class DeletePublishPresenter(view: FeedDeleteView, model: CommentView) : BasePresenter<FeedDeleteView, CommentView>(view, model), MvpPresenter {
    fun x() {

    }

    fun deletePublish(publishId: Long) {
        // If model is null nothing is sent and the view gets no call.
        model?.deletePublish(buildPublishIdBody(publishId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(result: Any?) {
                view?.onFeedDeleted(publishId)
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }

        })
    }

    fun buildPublishIdBody(publishId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        with(paramsMap) {
            put("publishId", publishId)
        }
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

}

/*
 * Validates feedback text, stores it, and later submits it. checkFeedback keeps the text as title,
 * and the category, only when the text passes, then notifies the view through onFeedbackChecked.
 * submitFeedback builds the body from that stored state plus the detail, calls the model's
 * saveFeedback, and sends either the failure message or a success toast and onFeedbackSaved to the
 * view.
 */
package app.feedback

import android.text.TextUtils
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.BaseUtil
import okhttp3.RequestBody

class FeedbackPresenter(mvpView: SearchResultView, mvpModel: SearchModel) :
    BasePresenter<SearchResultView, SearchModel>(mvpView, mvpModel),
    SearchView {
    private var title: String? = null
    /**
     * Starts at 1, so a detail submitted before any accepted checkFeedback call is sent with
     * category 1.
     */
    private var category = 1

    /**
     * problemTitle is always sent, and is null if checkFeedback never accepted input. Detail and
     * category are added only for a non-empty detail, so an empty detail submits the title alone.
     */
    fun buildRequestBody(problemDetail: String?): RequestBody {
        val paramsMap: MutableMap<String, Any?> = ParamsMap()
        paramsMap["problemTitle"] = title
        if (!TextUtils.isEmpty(problemDetail)) {
            paramsMap["problemDetail"] = problemDetail
            paramsMap["problemCate"] = category
        }
        return ApiUtil.getTargetRequestBody(paramsMap)
    }
    override fun checkFeedback(content: String?, category: Int, list: List<*>?) {
        // Blank input is caught first, so ten spaces get the empty-input prompt rather than the
        // length prompt.
        if (content == null || content.isBlank()) {
            view?.showToastMsg("请输入反馈的问题")
        } else if (content.length < 10 || content.length > 200) {
            view?.showToastMsg("请输入有效的建议和反馈,\n字数限制在 10～200 字以内")
        } else if (!BaseUtil.isFastClick()) {
            title = content
            this.category = category
            if (view is SearchResultView) {
                (view as? SearchResultView)?.onFeedbackChecked(list)
            }
        }
    }

    override fun submitFeedback(problemDetail: String?) {
        (model as? SearchModel)?.saveFeedback(buildRequestBody(problemDetail), object :
            ApiBaseCallback<Any?> {
            override fun onFailed(errorMsg: String?) {
                if (view is MvpView) {
                    (view as? MvpView)?.showToastMsg(errorMsg)
                }
            }

            override fun onSuccess(result: Any?) {
                // The toast text is fixed, so the message cast from the data is never shown.
                onFeedbackSuccess(result as String?)
            }

            fun onFeedbackSuccess(message: String?) {
                if (view is MvpView) {
                    (view as? MvpView)?.showToastMsg("反馈成功")
                }
                if (view is SearchResultView) {
                    (view as? SearchResultView)?.onFeedbackSaved()
                }
            }

        })
    }

    override fun start() {

    }
}

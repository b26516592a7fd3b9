/*
 * Loads the detail of one agent card and passes it to the view. loadCardDetail wraps the ID in a
 * request body and hands it to the model. On success it casts the data to UserTelmeLixDetail and
 * shows it. A failure message becomes a toast. A null detail shows nothing, and a missing model or
 * view makes the step a no-op.
 */
package dravofen

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class TelmeLixDetailPresenterImpl(view: TelmeLixDetailView?, model: TelmeLixDetailModel?) :
    BasePresenter<TelmeLixDetailView, TelmeLixDetailModel>(view, model), TelmeLixDetailPresenter {
    override fun loadCardDetail(agentCardId: Long) {
        (model as TelmeLixDetailModel?)?.fetchCardDetail(
            buildRequestBody(agentCardId),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(o: Any?) {
                    // The model's data must be a UserTelmeLixDetail or null, or this cast throws.
                    showCardDetail(o as UserTelmeLixDetail?)
                }

                override fun onFailed(s: String?) {
                    (view as TelmeLixDetailView?)?.showToastMsg(s)
                }
            })
    }

    private fun showCardDetail(detail: UserTelmeLixDetail?) {
        detail?.let {
            (view as TelmeLixDetailView?)?.showCardDetail(it)
        }
    }


    private fun buildRequestBody(agentCardId: Long): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        // The body carries a single agentCardId entry.
        params["agentCardId"] = agentCardId
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun start() {

    }
}

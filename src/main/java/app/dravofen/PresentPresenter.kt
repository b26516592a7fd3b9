/*
 * Builds request bodies for the present actions (create, cancel, send SMS), hands each to the
 * model with an anonymous ApiBaseCallback, and turns the callback result into a view call. Bodies
 * come from a ParamsMap passed through ApiUtil.getTargetRequestBody, and cancel and SMS share the
 * single-key builder. Every model and view call is made through a safe call, so a missing model
 * drops the request and a missing view drops the result.
 */
package app.dravofen

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * The view and model given here are reached later only through the nullable view and model
 * properties, which the calls below test with safe calls.
 */
class PresentPresenter(view: CardOperationView, model: CardBindRepository) :
    BasePresenter<CardOperationView, CardBindRepository>(view, model), MvpPresenter {
    /**
     * Cancels the present with this id through the model's cancelPresentRecord entry. If model is
     * null, the call is silently dropped.
     */
    fun cancelPresentRecord(cardGiveId: Long) {
        model?.cancelPresentRecord(
            buildCardGiveIdBody(cardGiveId),
            object : ApiBaseCallback<Any?> {
                override fun onFailed(error: String?) {
                    view?.showToastMsg(error)
                }

                override fun onSuccess(data: Any?) {
                    view?.showOperationLoading()
                }
            }
        )
    }


    /**
     * Shared by cancelPresentRecord and sendPresentSms, so both send the same single-field body;
     * for example, 42 becomes a map with cardGiveId = 42.
     */
    fun buildCardGiveIdBody(cardGiveId: Long): RequestBody {
        val paramsMap = ParamsMap<String, Any>()
        paramsMap.put("cardGiveId", cardGiveId)
        return ApiUtil.getTargetRequestBody(paramsMap)
    }


    /**
     * The map keys are the field names sent to the server, so renaming a parameter is safe but
     * changing a key string changes the request.
     */
    fun buildPresentBody(
        agentCardId: Long,
        name: String,
        mobile: String,
        agentSignName: String,
        blessingWords: String
    ): RequestBody {
        val paramsMap = ParamsMap<String, Any>()
        paramsMap.put("agentCardId", agentCardId)
        paramsMap.put("name", name)
        paramsMap.put("mobile", mobile)
        paramsMap.put("agentSignName", agentSignName)
        paramsMap.put("blessingWords", blessingWords)
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    /**
     * isCardBound is never sent to the server; it is only captured by the callback and handed back
     * to the view with the returned id.
     */
    fun submitPresent(
        isCardBound: Boolean, agentCardId: Long,
        name: String,
        mobile: String,
        agentSignName: String,
        blessingWords: String
    ) {
        model?.createPresentRecord(
            buildPresentBody(agentCardId, name, mobile, agentSignName, blessingWords),
            object : ApiBaseCallback<Any?> {
                override fun onFailed(error: String?) {
                    view?.showToastMsg(error)
                }

                override fun onSuccess(data: Any?) {
                    (data as Long?)?.let {
                        view?.onCardStatusChanged(isCardBound, it)
                    }
                }
            }
        )
    }

    /**
     * Asks for the present SMS for this record through the model's sendPresentSms entry.
     */
    fun sendPresentSms(cardGiveId: Long) {
        // This uses the same cardGiveId body as cancelPresentRecord; only the model entry point
        // differs.
        model?.sendPresentSms(
            buildCardGiveIdBody(cardGiveId),
            object : ApiBaseCallback<Any?> {
                override fun onFailed(error: String?) {
                    view?.showToastMsg(error)
                    view?.showOperationSuccess()
                }

                override fun onSuccess(data: Any?) {
                    view?.showOperationError()
                }
            }
        )
    }

    /**
     * MvpPresenter requires this method, and this presenter does nothing at start; work begins
     * only when one of the action methods is called.
     */
    override fun start() {
    }
}

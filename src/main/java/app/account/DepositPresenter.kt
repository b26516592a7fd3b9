/*
 * Connects the deposit view to the model's fillBalance call: requestFill sends a base request
 * body, shows any error message as a toast, and on success tells the view the fill is complete.
 */
package app.account

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil

class DepositPresenter(view: DepositView?, model: MediaPicker?) : BasePresenter<DepositView, MediaPicker>(
    view, model
), DepositPresenterContract {

    override fun requestFill() {
        // 构建请求信息
        val body = ApiUtil.getBaseRequestBody()
        model?.fillBalance(body, object : ApiBaseCallback<String> {

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }

            override fun onSuccess(response: String?) {
                onFillSuccess(response)
            }
        })
    }

    /**
     * The response string is ignored; only completion is reported.
     */
    private fun onFillSuccess(response: String?) {
        view?.onFillComplete()
    }

    override fun start() {

    }

}

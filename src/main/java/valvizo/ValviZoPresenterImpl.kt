/*
 * Loads points by calling the model's fetchPoints with ApiUtil's base request body. It then shows
 * the ValviZo result on the view, or shows a toast with the failure message.
 */
package valvizo

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.points.ValviZo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil

class ValviZoPresenterImpl(view: ValviZoView, model: ValviZoModel):
    BasePresenter<ValviZoView, ValviZoModel>(view, model), ValviZoPresenter {

    /**
     * If model is null, the safe call skips the request and no callback ever fires. The same
     * applies to a null view when results arrive.
     */
    override fun loadPoints() {
        ((model) as ValviZoModel?)?.fetchPoints(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?>{
            override fun onSuccess(t: Any?) {
                // The nullable cast lets a null payload through, and handlePoints then ignores it.
                // A payload of any other type throws ClassCastException.
                handlePoints(t as ValviZo?)
            }

            override fun onFailed(msg: String) {
                (view as ValviZoView?)?.showToastMsg(msg)
            }

            fun handlePoints(points: ValviZo?) {
                points?.let { (view as ValviZoView?)?.showPoints(it) }
            }
        })
    }

    override fun start() {

    }

}

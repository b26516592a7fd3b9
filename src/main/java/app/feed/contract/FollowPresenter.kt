/*
 * Changes whether the user follows an agent and spreads the new state. buildFollowBody encodes the
 * agent id and the direction, the model sends the body, and on success both the view and EventBus
 * subscribers are told. A failure only shows a toast, so neither the view nor any subscriber sees
 * a change.
 */
package app.feed.contract

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.eventbus.CommunityFollowStatusEvent
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import org.greenrobot.eventbus.EventBus
import okhttp3.RequestBody

class FollowPresenter(view: FollowView, model: LikeView) : BasePresenter<FollowView, LikeView>(view, model), MvpPresenter {

    fun x() {

    }

    fun setFollowStatus(followAgentId: Long, isFollow: Boolean) {
        model?.followOrNot(buildFollowBody(followAgentId, isFollow), object : ApiBaseCallback<Any?> {
            // The view is updated first, then two events go to EventBus.getDefault().m.
            override fun onSuccess(result: Any?) {
                view?.setFollowState(followAgentId, isFollow)
                // This update event carries an empty payload; the agent id and direction travel
                // only in the CommunityFollowStatusEvent posted next.
                EventBus.getDefault().post(BaseEvent("COMMUNITY_FOLLOW_FRAGMENT_UPDATE", ""))
                EventBus.getDefault().post(CommunityFollowStatusEvent(followAgentId, isFollow))
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }

        })
    }

    fun buildFollowBody(agentId: Long, isFollow: Boolean): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        with(paramsMap) {
            put("followAgentId", agentId)
            // Follow is sent as 1 and unfollow as -1. For example, setFollowStatus(42, false)
            // sends followAgentId 42 with operateType -1.
            put("operateType", if (isFollow) 1 else -1)
        }
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

}

/*
 * Drives the EllaRio invitee screen by building request bodies, starting model loads and mapping
 * their results onto view calls. loadInvitees pages like a refreshable list, with page 0 replacing
 * the list and later pages appending to it. loadBonus and loadTaskTrack are one-shot loads with
 * anonymous callbacks, while shareActivity builds a share payload locally and hands it straight to
 * showPoster. Every model-backed entry point does nothing when the model is null, and every view
 * call is skipped when the view is null.
 */
package ellario

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.ellario.EllaRioBonus
import com.android.solove.yuncang.entity.ellario.EllaRioInvitee
import com.android.solove.yuncang.entity.ellario.EllaRioInviteeTaskTrack
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

class EllaRioPresenter(view: EllaRioViewContract, model: EllaRioModelContract
) : BasePresenter<EllaRioViewContract, EllaRioModelContract>(view, model), EllaRioPresenterContract {
    private fun buildInviteeBody(page: Int): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        // startIndex is the raw page number, and size is always the string "10".
        map.put("startIndex", page)
        map.put("size", "10")
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun loadInvitees(page: Int) {
        // When the model is null, no request is made and no callback runs, so the view receives no
        // call.
        val model = this.model as EllaRioModelContract?
        if (model != null) model.loadInvitees(buildInviteeBody(page), InviteeListCallback(page, this))
    }

    class InviteeListCallback(private val page: Int, private val presenter: EllaRioPresenter
    ) : ApiBaseCallback<Any?> {
        override fun onSuccess(response: Any?) {
            onInviteeListLoaded(response as List<*>?)
        }

        // The first page fills the list, later pages append to it
        @Suppress("UNCHECKED_CAST")
        fun onInviteeListLoaded(list: List<*>?) {
            // An empty page 0 shows the empty state. An empty later page only calls
            // finishLoadMore, so the invitees already shown stay in place.
            if (page == 0) {
                if (NetUtil.isListEmpty(list))
                    (presenter.view as EllaRioViewContract?)?.showEmptyState()
                else (presenter.view as EllaRioViewContract?)?.showInvitees(list as List<EllaRioInvitee>)
            } else {
                if (NetUtil.isListEmpty(list))
                    (presenter.view as EllaRioViewContract?)?.finishLoadMore()
                else (presenter.view as EllaRioViewContract?)?.showMoreInvitees(list as List<EllaRioInvitee>)
            }
        }

        /**
         * A failure only shows the message and makes no call that depends on the page.
         */
        override fun onFailed(s: String?) {
            (presenter.view as EllaRioViewContract?)?.showToastMsg(s)
        }
    }

    /**
     * Both ids are sent as Long. loadTaskTrack widens the item's taskId with toLong before calling
     * this.
     */
    fun buildTaskBody(taskId: Long, buyAgentId: Long): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map.put("taskId", taskId)
        map.put("buyAgentId", buyAgentId)
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun loadBonus() {
        val model = this.model as EllaRioModelContract?
        if (model != null) {
            // The bonus request adds no parameters of its own, so the base body from ApiUtil is
            // sent as-is.
            val body = ApiUtil.getBaseRequestBody()
            model.loadBonus(body, object : ApiBaseCallback<Any?> {
                fun onBonusLoaded(bonus: EllaRioBonus?) {
                    (view as EllaRioViewContract?)?.showBonus(bonus)
                }

                @Override
                override fun onSuccess(response: Any?) {
                    // Data must be a EllaRioBonus or null; null is passed on to showBonus
                    // unchanged.
                    onBonusLoaded(response as EllaRioBonus?)
                }

                @Override
                override fun onFailed(msg: String) {
                    (view as EllaRioViewContract?)?.showToastMsg(msg)
                }
            })
        }
    }

    override fun shareActivity() {
        // The payload is built fresh on each call, and shareActivity makes no network request.
        val info = WechatTitle().apply {
            shareDialogTitle = "分享"
            pageType = "WEB_URL"
            agentId = ShareUtil.getAgentId()
            title = "纳新活动"
            imgCoverUrl =
                "https://cdn.example/images/20220516/9bf1a93b7e14f717d7023f7ac8019993.jpg?imageSize=521*735"

            urlType = 3
            linkJumpType = 3
            hint = "纳新为您推荐"
            shareTitle = "纳新活动 限时抢不停"
            subTitle = "纳新好货|冰点福利|超值特卖"
            paperwork = "纳新推荐, 点击查看"
            // agentMobile is set only when ShareUtil returns user info. Otherwise it keeps
            // whatever value a new WechatTitle starts with.
            if (ShareUtil.getUserInfo() != null) {
                agentMobile = ShareUtil.getUserInfo()!!.agentPhone
            }
        }
        (view as EllaRioViewContract?)?.showPoster(info)
    }

    override fun loadTaskTrack(item: EllaRioInvitee.AgentTasksBean, buyAgentId: Long) {
        val model = this.model as EllaRioModelContract?
        if (model != null) {
            // The item is captured by the callback so that showTaskTrack can pair the fetched
            // records with the task they belong to.
            val body = buildTaskBody(item.taskId.toLong(), buyAgentId)
            model.loadTaskTrack(body, object : ApiBaseCallback<Any?> {
                @Suppress("UNCHECKED_CAST")
                fun onTaskTrackLoaded(list: List<*>?) {
                    // An empty result is not treated as a failure. It shows a fixed toast instead
                    // of calling showTaskTrack.
                    if (NetUtil.isListEmpty(list))
                        (view as EllaRioViewContract?)?.showToastMsg("暂无购买记录")
                    else (view as EllaRioViewContract?)?.showTaskTrack(item, list as List<EllaRioInviteeTaskTrack>)
                }

                @Override
                override fun onSuccess(response: Any?) {
                    onTaskTrackLoaded(response as List<*>?)
                }

                @Override
                override fun onFailed(s: String?) {
                    (view as EllaRioViewContract?)?.showToastMsg(s)
                }
            })
        }
    }

    override fun start() {}
}

/*
 * Drives the redeem screen between an EllaRioView and an EllaRioRequestView model. It builds
 * request bodies from ParamsMap entries, calls the model, and turns each callback into view calls
 * or toasts. showTaskCount splits the fetched tasks by status. showTask claims a task and, for
 * prizeType 1, goes on to onTaskUpdated to load the coupon's SKU detail. view and model are read
 * with safe calls, so when either is null the call is skipped.
 */
package app.ellario

import android.text.TextUtils
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.ellario.EllaRioReceiveRedeem
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.entity.product.RedeemSkuDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

class RedeemPresenterImpl(view: EllaRioView, model: EllaRioRequestView): BasePresenter<EllaRioView, EllaRioRequestView>(
    view, model),
    EllaRioActionView {

    private fun buildSkuDetailBody(skuId: Long): RequestBody {
        return ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            put("skuId", skuId)
        })
    }

    /**
     * couponCode is sent only when non-empty; for example, taskId 7 with "" gives a body holding
     * only taskId.
     */
    fun buildReceiveBody(taskId: Long, couponCode: String): RequestBody {
        val map = ParamsMap<String, Any>().apply {
            this["taskId"] = taskId
            if (!TextUtils.isEmpty(couponCode))
                this["couponCode"] = couponCode
        }
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun showTaskCount(cpm: Int) {
        model?.requestTaskList(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<List<EllaRioTask>>{
            override fun onSuccess(result: List<EllaRioTask>?) {
                // When NetUtil.isListEmpty accepts the result, only a toast is shown, and neither
                // showTasks nor showRecords is called.
                if (NetUtil.isListEmpty(result)) {
                    view?.showToastMsg("暂无任务")
                } else {
                    // Tasks with status 1 go to records and any other status value goes to tasks.
                    // For example, statuses [1, 0, 2] give one record and two tasks.
                    val records = result?.filter { it.status == 1 }
                    val tasks = result?.filter { it.status != 1 }
                    tasks?.let { view?.showTasks(it) }
                    records?.let { view?.showRecords(it) }
                }
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }

        })
    }

    override fun showTask(item: EllaRioTask, couponCode: String) {
        // item.taskId must be non-null, or !! throws before any request is sent.
        model?.receiveRedeem(buildReceiveBody(item.taskId!!.toLong(), couponCode), object :ApiBaseCallback<EllaRioReceiveRedeem>{
            override fun onSuccess(result: EllaRioReceiveRedeem?) {
                // A null result is dropped silently, with no view call and no toast.
                if (result != null) {
                    view?.onSubmitSuccess()
                    // For prizeType 1, agentCouponId becomes onTaskUpdated's taskId argument and
                    // couponSkuId is the SKU to look up. Both must be non-null. Any other
                    // prizeType shows the task detail at once.
                    when (item.prizeType) {
                        1 -> onTaskUpdated(result.agentCouponId!!.toLong(), result.couponSkuId!!.toLong())
                        else -> view?.showTaskDetail(item)
                    }
                }
            }

            override fun onFailed(msg: String?) {
                ToastUtil.showShort(msg.orEmpty())
            }

        })
    }

    override fun onTaskUpdated(taskId: Long, skuId: Long) {
        model?.requestSkuDetail(buildSkuDetailBody(skuId), object : ApiBaseCallback<RedeemSkuDetail> {
            override fun onSuccess(result: RedeemSkuDetail?) {
                // taskId is passed through unchanged, so on the prizeType 1 path the view receives
                // the agent coupon id.
                result?.let { view?.showSkuDetail(it, taskId) }
            }

            override fun onFailed(msg: String?) {
                ToastUtil.showShort(msg.orEmpty())
            }
        })
    }

    /**
     * Builds a fixed share descriptor, adds the current agent id and, when user info exists, the
     * agent phone, then hands it to the view; no loading state is changed here.
     */
    override fun hideLoading() {
        val wechatTitle = WechatTitle()
        wechatTitle.shareDialogTitle = "分享"
        wechatTitle.pageType = "WEB_URL"
        wechatTitle.agentId = ShareUtil.getAgentId()
        wechatTitle.title = "纳新活动"
        wechatTitle.imgCoverUrl =
            "https://images.example/cloudstore/images/20220516/9bf1a93b7e14f717d7023f7ac8019993.jpg?imageSize=521*735"
        wechatTitle.urlType = 3
        wechatTitle.linkJumpType = 3
        wechatTitle.hint = "纳新为您推荐"
        wechatTitle.shareTitle = "纳新活动 限时抢不停"
        wechatTitle.subTitle = "纳新好货|冰点福利|超值特卖"
        wechatTitle.paperwork = "纳新推荐, 点击查看"
        if (ShareUtil.getUserInfo() != null) {
            wechatTitle.agentMobile = ShareUtil.getUserInfo()?.agentPhone
        }
        view?.showTitle(wechatTitle)
    }

    override fun release() {}

}

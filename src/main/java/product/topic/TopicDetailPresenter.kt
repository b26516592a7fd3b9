/*
 * Drives the topic-detail screen: it asks the model for a topic by id, keeps the returned detail,
 * and tells the view to show it, an empty state or an error. The stored detail then feeds the
 * share action, which only shows a waiting toast until a load has stored a non-null detail.
 */
package product.topic

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

/**
 * 推荐专题详情界面 presenter
 */
class TopicDetailPresenter(
    view: RecommendTopicView?,
    model: TopicRequestView?
) : BasePresenter<RecommendTopicView, TopicRequestView>(view, model), TopicDetailView {

    /**
     * Null until a load returns data, and reset to null when a successful response carries none.
     */
    private var topicDetail: RecommendGoodsTopicDetail? = null

    // 专题请求参数
    private fun buildRequestBody(id: Long): RequestBody {
        // Each request sends specialType 1 together with the topic id.
        val map: MutableMap<String, Any> = ParamsMap()
        return ApiUtil.getTargetRequestBody(map.apply {
            this["specialType"] = 1
            this["id"] = id
        })
    }

    // region 数据处理结束, 更新ui
    // 页面获取数据完毕
    fun setTopicDetail(data: RecommendGoodsTopicDetail?) {
        topicDetail = data
    }
    // endregion

    // region 视图动作(界面的交互) ==> 获取数据 ==> 更新 ui

    // 获取专题数据
    override fun loadTopicById(id: Long) {
        (model as TopicRequestView?)
            ?.queryTopic(buildRequestBody(id), object : ApiBaseCallback<RecommendGoodsTopicDetail?> {
                // The result is stored before the view is told anything, so showWechatTitle reads
                // the latest detail. A null result shows the empty state.
                override fun onSuccess(`object`: RecommendGoodsTopicDetail?) {
                    setTopicDetail(`object`)
                    if (`object` == null) {
                        (view as RecommendTopicView?)?.showEmpty()
                    } else {
                        (view as RecommendTopicView?)?.showTopicDetail(`object`)
                    }
                }

                // A failure keeps any previously stored detail and only shows the error state.
                override fun onFailed(msg: String?) {
                    (view as RecommendTopicView?)?.showError()
                }
            })
    }
    // endregion

    // region ui交互 分享
    // 生成商品分享view
    override fun showWechatTitle(title: WechatTitle?) {
        // The title argument is not used, and a fresh WechatTitle is built from the stored detail,
        // covering its share image, id and the agent data from ShareUtil.
        when {
            topicDetail == null -> (view as RecommendTopicView?)?.showToastMsg("页面加载中, 请稍后")
            else -> WechatTitle().apply {
                shareDialogTitle = "商品零售分享"
                paperwork = "爆品推荐, 点击查看"
                agentId = ShareUtil.getAgentId()
                imgCoverUrl = topicDetail?.shareImage
                pageType = "ITEM_RECOMMEND"
                jumpParam = topicDetail?.id.toString()
                // The agent phone is filled in only when user info is available.
                ShareUtil.getUserInfo()?.let { agentMobile = it.agentPhone }
            }.run { (view as RecommendTopicView?)?.showWechatTitle(this) }
        }
    }
    // endregion

    override fun start() {}
}

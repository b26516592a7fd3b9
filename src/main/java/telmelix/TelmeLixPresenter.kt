/*
 * Presents a card's detail screen. setDetail and setGoodsList store the state that later display
 * calls read, so they must run first or most of those calls produce no output. Display methods map
 * the stored detail, through TelmeLixUtil or its fields, into TelmeLixView calls. activateCard
 * sends the card id through the data source and reports the result through updateCardRemark or a
 * toast.
 */
package telmelix

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.telmelix.TelmeLixActivateResp
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.TelmeLixUtil
import okhttp3.RequestBody

class TelmeLixPresenter(view: TelmeLixView, model: TelmeLixDataSource) :
    BasePresenter<TelmeLixView, TelmeLixDataSource>(view, model), TelmeLixContract {
    /**
     * Set through setDetail, and every display method and showGoodsDetail skips silently while it
     * is null.
     */
    private var detail: UserTelmeLixDetail? = null
    /**
     * Kept so refreshGoodsList can draw the list again after hideInfoList.
     */
    private var goodsList: List<ProductBase>? = null

    override fun start() {
    }

    override fun setDetail(detail: UserTelmeLixDetail) {
        this.detail = detail
    }

    override fun showBaseInfo() {
        detail?.let {
            view?.openBuyCar(
                TelmeLixUtil.fromUserTelmeLixDetailToBase(
                    it
                )
            )
        }
    }

    override fun showStoreGoods() {
        if (detail != null) {
            detail?.let {
                // The view receives the store goods that TelmeLixUtil derives from the detail, not
                // the detail itself.
                view?.openStoreGoodsOrder(TelmeLixUtil.getStoreGoodsFromTelmeLix(it))
            }
        }
    }

    override fun showDetailImages() {
        if (detail != null) {
            // hideGoodsList follows the hand-over of detailImgs, and neither call runs
            // without a detail.
            view?.showDetailImages(detail!!.detailImgs)
            view?.hideGoodsList()
        }
    }


    override fun setGoodsList(goodsList: List<ProductBase>) {
        this.goodsList = goodsList
    }

    override fun refreshGoodsList() {
        // hideInfoList runs even when no goods list was set, so the info list is hidden with
        // nothing shown in its place.
        view?.hideInfoList()
        if (goodsList != null) {
            view?.showGoodsList(goodsList!!)
        }
    }

    override fun showGoodsDetail(productId: Long) {
        // The product id comes from the caller, and the stored detail is passed along with it.
        detail?.let { view?.openGoodsDetail(productId, it) }
    }

    override fun activateCard(agentCardId: Long) {
        model?.activateCard(
            buildCardIdBody(agentCardId),
            object : ApiBaseCallback<Any> {
                override fun onSuccess(body: Any?) {
                    // A null payload still reaches updateCardRemark, with a null url.
                    val data = body as TelmeLixActivateResp?
                    handleActivateResp(agentCardId, data)
                }

                override fun onFailed(msg: String?) {
                    // A failure only shows the message as a toast, with no showError call.
                    view?.showToastMsg(msg)
                }
            })
    }

    private fun handleActivateResp(agentCardId: Long, resp: TelmeLixActivateResp?) {
        // The agentCardId given to activateCard is passed back, so the view can match the remark
        // to its card.
        view?.updateCardRemark(agentCardId, resp?.qrcodeUrl)
    }

    private fun buildCardIdBody(agentCardId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        // Example: activateCard(42) sends a body whose only entry is agentCardId 42.
        paramsMap["agentCardId"] = agentCardId
        return ApiUtil.getTargetRequestBody(paramsMap)
    }
}

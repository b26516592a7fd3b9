package telmelix

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.telmelix.TelmeLixActivateResp
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.TelmeLixUtil
import okhttp3.RequestBody

class TelmeLixPresenter(view: TelmeLixView, model: TelmeLixDataSource) :
    BasePresenter<TelmeLixView, TelmeLixDataSource>(view, model), TelmeLixPresenterContract {
    /**
     * Set through setDetail, and every display method and showCardDetail skips silently while it
     * is null.
     */
    private var detail: UserTelmeLixDetail? = null
    /**
     * Kept so refreshGoodsList can draw the list again after clearGoodsList.
     */
    private var goodsList: List<*>? = null

    override fun start() {
    }

    override fun setDetail(detail: UserTelmeLixDetail) {
        this.detail = detail
    }

    override fun showBaseInfo() {
        detail?.let {
            view?.showBaseInfo(
                TelmeLixUtil.fromUserTelmeLixDetailToBase(
                    it
                )
            )
        }
    }

    override fun showStoreGoods() {
        if (detail != null) {
            detail?.let {
                view?.showStoreGoods(TelmeLixUtil.getStoreGoodsFromTelmeLix(it))
            }
        }
    }

    override fun showDetailImages() {
        if (detail != null) {
            // onDetailImagesShown follows the hand-over of detailImgs, and neither call runs
            // without a detail.
            view?.showDetailImageList(detail!!.detailImgs)
            view?.onDetailImagesShown()
        }
    }


    override fun setGoodsList(goodsList: List<*>) {
        this.goodsList = goodsList
    }

    override fun refreshGoodsList() {
        // The list is cleared even when no goods are stored, which leaves the view empty.
        view?.clearGoodsList()
        if (goodsList != null) {
            view?.showGoodsList(goodsList!!)
        }
    }

    override fun showCardDetail(agentCardId: Long) {
        detail?.let { view?.openCardDetail(agentCardId, it) }
    }

    override fun activateCard(agentCardId: Long) {
        model?.activateCard2(
            buildCardIdBody(agentCardId),
            object : ApiBaseCallback<Any> {
                override fun onSuccess(body: Any?) {
                    // A null payload still reaches showCardQrcode, with a null url.
                    val data = body as TelmeLixActivateResp?
                    handleActivateResp(agentCardId, data)
                }

                // A failure shows only the toast, and hideLoading is not called here.
                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }
            })
    }

    private fun handleActivateResp(agentCardId: Long, resp: TelmeLixActivateResp?) {
        view?.showCardQrcode(agentCardId, resp?.qrcodeUrl)
    }

    private fun buildCardIdBody(agentCardId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        // For example, activateCard(7) sends a body holding agentCardId 7 and nothing else.
        paramsMap["agentCardId"] = agentCardId
        return ApiUtil.getTargetRequestBody(paramsMap)
    }
}

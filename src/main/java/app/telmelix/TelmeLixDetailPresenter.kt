/*
 * Loads a card's detail and its recent buyers, and passes cached copies of that detail to many
 * view methods. setCardId stores the id and starts refreshCards. A successful detail response is
 * cached in cardDetail and shown through showCardEdit, and only then does it trigger
 * loadBoughtUsers, which reuses the same cardId with a size of 50. showLoading, showError,
 * hideLoading and loadCardDetail do nothing until a detail has arrived, while shareCard falls back
 * to defaults. goodsList is kept separately and is read only by showRetry.
 */
package app.telmelix

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.telmelix.TelmeLixDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.TelmeLixUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

class TelmeLixDetailPresenter(view: TelmeLixDetailView?, model: TelmeLixRequestView?) :
    BasePresenter<TelmeLixDetailView, TelmeLixRequestView>(view, model), TelmeLixView {

    /**
     * Stays -1 until setCardId runs, so refreshCards or loadBoughtUsers called earlier would send
     * -1 as the cardId.
     */
    private var cardId: Long = -1L
    /**
     * Public, and overwritten only by a non-null detail response, so a later failed refresh leaves
     * the previous detail in place.
     */
    var cardDetail: TelmeLixDetail? = null
    private var goodsList: List<ProductBase>? = null

    private fun buildCardDetailRequestBody(cardId: Long): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["cardId"] = cardId
        return ApiUtil.getTargetRequestBody(map)
    }

    fun buildBoughtUsersRequestBody(cardId: Long): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["cardId"] = cardId
        // Sends a fixed size of 50 along with the card id.
        map["size"] = 50
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun setCardId(cardId: Long) {
        this.cardId = cardId
        refreshCards()
    }

    override fun showLoading() {
        val detail = cardDetail
        (view as TelmeLixDetailView?)?.run {
            if (detail != null) {
                showCardRecords(detail.detailImgs)
                onCardCleared()
            }
        }
    }

    override fun refreshCards() {
        (model as TelmeLixRequestView?)?.submitTelmeLix(
            buildCardDetailRequestBody(cardId),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    // A non-null data value of another type throws on this cast instead of
                    // reaching handleCardDetail.
                    handleCardDetail(data as TelmeLixDetail?)
                }

                override fun onFailed(msg: String?) {
                    (view as TelmeLixDetailView?)?.run {
                        showToastMsg(msg)
                        showProgress()
                    }
                }
            })
    }

    private fun handleCardDetail(detail: TelmeLixDetail?) {
        // A successful response with null data only hides progress, and the cached detail and
        // buyer list are left unchanged.
        if (detail == null) {
            (view as TelmeLixDetailView?)?.hideProgress()
        } else {
            cardDetail = detail

            (view as TelmeLixDetailView?)?.showCardEdit(detail)
            // Buyers are loaded only after cardDetail is assigned, because handleBoughtUsers reads
            // its name for every line.
            loadBoughtUsers()
        }
    }

    fun loadBoughtUsers() {
        (model as TelmeLixRequestView?)?.submitTelmeLixUpdate(
            buildBoughtUsersRequestBody(cardId),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleBoughtUsers(data as List<*>?)
                }

                override fun onFailed(msg: String?) {
                    (view as TelmeLixDetailView?)?.showToastMsg(msg)
                }
            })
    }

    // Turns each buyer name into a "user X bought [card]" line
    private fun handleBoughtUsers(list: List<*>?) {
        if (NetUtil.isListEmpty(list)) {
            (view as TelmeLixDetailView?)?.showCardSaved()
        } else {
            list as List<String>
            val filterList = ArrayList<String>()
            // For example, two names in the list yield two lines, in the same order, each naming
            // the cached card.
            list.forEach {
                filterList.add("用户${it}购买了【${cardDetail!!.name}】")
            }
            (view as TelmeLixDetailView?)?.showCardFilter(filterList)
        }
    }

    override fun setGoodsList(goodsList: List<ProductBase>) {
        this.goodsList = goodsList
    }

    override fun showError() {
        val detail = cardDetail
        if (detail != null) {
            (view as TelmeLixDetailView?)?.showCardItems(TelmeLixUtil.getStoreGoodsFromTelmeLix(detail))
        }
    }

    override fun hideLoading() {
        val detail = cardDetail
        if (detail != null) {
            (view as TelmeLixDetailView?)?.showCardDetail(detail)
        }
    }

    /**
     * Without a detail, pageId falls back to -1 and cardQuantity to 0. itemPrice is set only when
     * cardDetail and buyAmount are non-null.
     */
    override fun shareCard() {
        val wechatTitle = WechatTitle().apply {
            shareDialogTitle = "分享"
            agentId = ShareUtil.getAgentId()
            pageType = "PICKUPCARD_DETAIL"
            pageId = cardDetail?.productId ?: -1L
            title = "Mill Card"
            imgCoverUrl =
                "https://images.example/share/cover.jpg?imageSize=521*735"
            urlType = 3
            itemTitle = cardDetail?.name
            cardDetail?.buyAmount?.let { itemPrice = it }
            cardQuantity = cardDetail?.quantityNum ?: 0
            unit = cardDetail?.unitName
            // agentMobile is assigned only when ShareUtil returns user info; otherwise it keeps
            // the WechatTitle value.
            ShareUtil.getUserInfo()?.let {
                agentMobile = it.agentPhone
            }
        }
        (view as TelmeLixDetailView?)?.showWechatTitle(wechatTitle)
    }

    override fun showRetry() {
        (view as TelmeLixDetailView?)?.run {
            showCardPrinted()

            // The list is shown only if setGoodsList stored one earlier.
            goodsList?.let { showWechatList(it) }
        }
    }

    /**
     * The cardId passed here goes to the view as is. It is not compared with or stored into the
     * presenter's cardId.
     */
    override fun loadCardDetail(cardId: Long) {
        val detail = cardDetail
        if (detail != null) {
            (view as TelmeLixDetailView?)?.updateCardDetail(cardId, detail)
        }
    }

    /**
     * start is empty, so loading depends entirely on setCardId being called.
     */
    override fun start() {

    }
}

/*
 * Builds card list and card activation requests for a UserCardListView and turns the model's
 * replies into view updates. requestUserCardList encodes its arguments with buildCardListBody and
 * passes a CardListCallback that remembers the page offset. activateCard sends the card id and
 * forwards the returned qrcodeUrl to the view. Every view call goes through the nullable view, so
 * a reply that arrives with no view attached changes nothing.
 */
package app.dravofen

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.telmelix.TelmeLixActivateResp
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 处理 [UserCardListView]的业务逻辑，采用回调模式与 [TelmeLixModel]通讯
 */
class TelmeLixPresenter(userCardListView: UserCardListView?, iRepository: TelmeLixRepository?) : BasePresenter<UserCardListView, TelmeLixRepository>(userCardListView, iRepository), UserCardListPresenter {

  override fun requestUserCardList(startIndex: Int, status: Int, size: Int, cardId: Long, productId: Long) {
    model?.queryTelmeLixDetail(
        buildCardListBody(startIndex, status, size, cardId, productId),
        CardListCallback(startIndex, this));
  }

  /**
   * A value of -1 leaves that filter out of the body, while startIndex and size are always sent.
   * For example, (0, -1, 20, 5, -1) yields startIndex 0, size 20 and cardId 5.
   */
  fun buildCardListBody(startIndex: Int, status: Int, size: Int, cardId: Long, productId: Long): RequestBody {
    val map: MutableMap<String, Any> = ParamsMap();
    map["startIndex"] = startIndex;
    map["size"] = size

    if (status != -1) {
      map["status"] = status;
    }
    if (cardId != -1L) {
      map["cardId"] = cardId;
    }

    if (productId != -1L) {
      map["productId"] = productId;
    }
    return ApiUtil.getTargetRequestBody(map);
  }

  fun activateCard(agentCardId: Long) {
    // The agentCardId captured here is the card the view updates; the reply is only read for its
    // qrcodeUrl.
    model?.queryTelmeLixRecords(buildActivateCardBody(agentCardId), object : ApiBaseCallback<Any?> {
      override fun onSuccess(response: Any?) {
        // The reply must be a TelmeLixActivateResp or null. A null reply still updates the card,
        // with a null url.
        handleActivateResult(response as TelmeLixActivateResp?);
      }

      override fun onFailed(msg: String?) {
        view?.showToastMsg(msg)
      }

      private fun handleActivateResult(resp: TelmeLixActivateResp?) {
        view?.updateCardRemark(agentCardId, resp?.qrcodeUrl)
      }
    })
  }

  private fun buildActivateCardBody(agentCardId: Long): RequestBody {
    val map: MutableMap<String, Any> = ParamsMap();
    map["agentCardId"] = agentCardId;

    return ApiUtil.getTargetRequestBody(map);
  }

  override fun start() {}

  //region ================================================ Inner Class ================================================
  class CardListCallback(private val startIndex: Int, private val presenter: TelmeLixPresenter) : ApiBaseCallback<Any?> {

    override fun onSuccess(response: Any?) {
      handleCardList(response as List<Any>?);
    }

    /**
     * A failure only dismisses the loading state, and no message is shown.
     */
    override fun onFailed(msg: String?) {
      presenter.view?.dismissCardLoading();
    }

    private fun handleCardList(list: List<Any>?) {
      // startIndex 0 means the first page: a non-empty list replaces the shown cards, and an empty
      // one only dismisses loading. A non-empty later page is appended, and an empty later page
      // shows the empty list state. The filter drops elements that are not UserTelmeLixBase, and
      // the reply must be a List or null for the cast in onSuccess.
      if (startIndex == 0) {
        if (NetUtil.isListNotEmpty(list)) {
          presenter.view?.showCardList(list!!.filterIsInstance<UserTelmeLixBase>())
        } else {
          presenter.view?.dismissCardLoading()
        }
      } else {
        if (NetUtil.isListNotEmpty(list)) {
          presenter.view?.appendCardList(list!!.filterIsInstance<UserTelmeLixBase>())
        } else {
          presenter.view?.showEmptyCardList()
        }
      }
    }
  }
  //endregion
}

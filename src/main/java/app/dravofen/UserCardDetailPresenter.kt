/*
 * Requests a card's detail for a CardDetailView and shows the result. setCardEnabled builds a body
 * holding only agentCardId and passes it to the repository with an inline callback and the
 * showLoading flag.
 */
package app.dravofen

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 处理 [CardDetailView]的业务逻辑，采用回调模式与 [UserCardDetailModel]通讯
 */
class UserCardDetailPresenter(cardDetailView: CardDetailView?, iRepository: CardPageRepository?) : BasePresenter<CardDetailView, CardPageRepository>(cardDetailView, iRepository), CardStatusPresenter {

  override fun setCardEnabled(agentCardId: Long, showLoading: Boolean) {
    model?.queryUserCardPage(buildCardDetailBody(agentCardId),
        object : ApiBaseCallback<Any?> {
          override fun onSuccess(response: Any?) {
            // The reply must be a UserTelmeLixDetail or null. Null is shown as the loading state,
            // not as an error.
            handleCardDetail(response as UserTelmeLixDetail?)
          }

          // A failure both shows the message and switches the view to its error state.
          override fun onFailed(msg: String?) {
            view?.showToastMsg(msg)
            view?.showCardDetailError();
          }

          private fun handleCardDetail(detail: UserTelmeLixDetail?) {
            if (detail == null) {
              view?.showCardDetailLoading();
            } else {
              view?.showCardDetail(detail)
            }
          }

        }, showLoading);
  }

  fun buildCardDetailBody(agentCardId: Long): RequestBody {
    val map: MutableMap<String, Any> = ParamsMap();
    map["agentCardId"] = agentCardId;
    return ApiUtil.getTargetRequestBody(map);
  }

  /**
   * start does nothing. The detail is only fetched when setCardEnabled is called.
   */
  override fun start() {}
}

/*
 * Loads the card list for a card-list screen. fetchCardList builds the shared base request body,
 * hands it to the model's loadCardList, and routes the callback result to the view. A non-empty
 * list is shown. An empty or null list, or a failure, ends in the empty state, and a failure shows
 * its message as a toast before that.
 */
package card.list

import com.android.solove.yuncang.entity.telmelix.TelmeLixBase
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil

class CardListPresenterImpl: BasePresenter<CardListView, CardListModel>, CardListPresenter {
    constructor(view: CardListView, model: CardListModel) : super(view, model)

    override fun start() {

    }

    /**
     * Nothing happens when the model is null. The view is read again inside each callback, so a
     * view that is null by then only skips the screen update.
     */
    override fun fetchCardList() {
        val cardModel: CardListModel? = model as CardListModel?
        cardModel?.let {
            val requestBody = ApiUtil.getBaseRequestBody()
            cardModel.loadCardList(requestBody, object : ApiBaseCallback<List<TelmeLixBase>> {
                override fun onSuccess(t: List<TelmeLixBase>?) {
                    if (NetUtil.isListNotEmpty(t)) {
                        (view as CardListView?)?.showCardList(t as List<TelmeLixBase>)
                    } else {
                        (view as CardListView?)?.showEmpty()
                    }
                }

                override fun onFailed(s: String) {
                    (view as CardListView?)?.showToastMsg(s)
                    (view as CardListView?)?.showEmpty()
                }
            })
        }
    }
}

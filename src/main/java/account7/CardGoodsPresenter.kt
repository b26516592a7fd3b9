/*
 * Loads the goods of one card and shows them on an AccountView. loadCardGoods wraps the card id in
 * a request body and passes it to the model's changePassword. The anonymous callback either toasts
 * the error message or hands the data to onCardGoodsLoaded, which picks between the list and the
 * empty view.
 */
package account7

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class CardGoodsPresenter(view: AccountView?, model: AccountApiContract?) : BasePresenter<AccountView, AccountApiContract>(view, model), MvpPresenter {

    fun buildCardRequestBody(cardId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap.put("cardId", cardId)
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    fun loadCardGoods(cardId: Long) {
        (model as AccountApiContract?)?.changePassword(buildCardRequestBody(cardId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // The cast throws ClassCastException if the data is neither a List nor null.
                onCardGoodsLoaded(result as List<*>?)
            }

            override fun onFailed(msg: String?) {
                (view as AccountView?)?.showToastMsg(msg)
            }
        })
    }

    private fun onCardGoodsLoaded(result: List<*>?) {
        // filterIsInstance drops elements that are not ProductBase, so a non-empty list of other
        // types reaches showAccountList as an empty list rather than showing the empty view.
        if (NetUtil.isListNotEmpty(result)) {
            (view as AccountView?)?.showAccountList(result!!.filterIsInstance<ProductBase>())
        } else {
            (view as AccountView?)?.showAccountEmpty()
        }
    }

    fun onDestroy() {}
}

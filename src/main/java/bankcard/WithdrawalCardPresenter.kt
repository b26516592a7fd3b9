/*
 * Loads the withdrawal bank card for a WithdrawalCardView. loadWithdrawalCard sends
 * ApiUtil.getBaseRequestBody() through BindBankCardModel and passes on the caller's showLoading
 * flag. On success it casts the result to WithdrawalBankCard and hands it to showBankCard.
 */
package bankcard

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil

class WithdrawalCardPresenter(bindCard: WithdrawalCardView, model: BindBankCardModel) :
    BasePresenter<WithdrawalCardView, BindBankCardModel>(bindCard, model),
    WithdrawalCardContract {
    override fun start() {

    }

    override fun loadWithdrawalCard(showLoading:Boolean) {
        (model as BindBankCardModel?)?.bindBankCard(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onFailed(s: String?) {
            }

            override fun onSuccess(o: Any?) {
                (view as WithdrawalCardView?)?.showBankCard(o as WithdrawalBankCard?)
            }

        }, showLoading)
    }

}

/*
 * Sends account requests built from a caller-supplied RequestBody through ApiManager's account
 * API. Each response passes through ResponseTransformer before it is subscribed to a dedicated
 * observer. Every observer gets the callback and the disposables container inherited from
 * BaseModel, and chooses between the callback's onSuccess and onFailed. These methods therefore
 * return at once and report results only through the callback.
 */
package account3

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import transformer.ResponseTransformer
import okhttp3.RequestBody

class AccountModel: BaseModel(), WithdrawalModel{

    override fun createWithdrawalOrder(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().createWithdrawalOrder(requestBody)
            .compose(ResponseTransformer())
            .subscribe(TixianOrderObserver(callback, disposables))
    }

    override fun fetchBalanceTransFee(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().balanceTransFeeMoney(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BalanceTransFeeObserver(callback, disposables))
    }

    override fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().checkPayPassword(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CheckPayPasswordObserver(callback, disposables))
    }

    /**
     * isShowProgress is passed unchanged as BindBankCardObserver's first argument. That slot is
     * the one where the other observers pass a fixed true to BaseObserver.
     */
    override fun fetchBindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowProgress: Boolean) {
        ApiManager.getAccountApi().getBindBankCard(requestBody) .compose(ResponseTransformer())
            .subscribe(BindBankCardObserver(isShowProgress, callback, disposables))
    }


    override fun fetchPromotionIncomeTransFee(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().promotionIncomeTransFeeMoney(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PromotionIncomeTransFeeObserver(callback, disposables))
    }
}

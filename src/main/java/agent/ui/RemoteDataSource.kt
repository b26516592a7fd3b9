/*
 * Sends requests for bank-card binding, points tasks, pickup order counts, redeem numbers, apply
 * info, ValviZo, account info, home group lists, user info and substitute pays, and reports each
 * result through an ApiBaseCallback. Each load method takes an ApiManager service call, composes
 * it with ResponseTransformer and subscribes a nested observer made for that call. Every observer
 * splits outcomes three ways: errors reported to onFailure go to onFailed, a response that passes
 * NetUtil.isHttpSuccess hands its data to onSuccess, and any other response hands its msg to
 * onFailed. Every observer is given the disposables container inherited from BaseModel.
 */
package agent.ui

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.VisitorUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

/**
 * The observers are nested rather than inner classes, so they hold no reference to this data
 * source; only the callback and the container are passed in. They differ only in the BaseObserver
 * constructor they call: some pass a leading true or false, others pass just the container.
 */
class RemoteDataSource : BaseModel(), AccountApiContract {
    /**
     * Uses the container-only BaseObserver constructor.
     */
    class BindBankCardObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A response that reached onSuccess can still carry a failure in its body; if
            // NetUtil.isHttpSuccess rejects it, result.msg goes to onFailed and result.data is
            // dropped.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * The callback receives result.data typed as Any?, so the caller has to cast it to the type it
     * expects.
     */
    override fun loadBindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getAccountApi().getBindBankCard(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BindBankCardObserver(callback, disposables))
    }

    /**
     * This is the only observer that passes true as the first BaseObserver argument; what that
     * flag changes is decided inside BaseObserver.
     */
    class HandlePointsTaskObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * Points-task requests go through the points API and the observer built with the true flag.
     */
    override fun handlePointsTask(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().handlePointsTask(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HandlePointsTaskObserver(callback, disposables))
    }

    /**
     * Passes false to BaseObserver; changing the flag here affects only pickup order count
     * requests.
     */
    class PickupOrderStatusCountObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(false, compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)

        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * A new observer is created for each call, so two overlapping requests each report to their
     * own callback.
     */
    override fun loadPickupOrderStatusCount(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getOrderApi().getPickupOrderStatusCount(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PickupOrderStatusCountObserver(callback, disposables))
    }

    /**
     * Same outcome handling as BindBankCardObserver, with the container-only constructor.
     */
    class RedeemNumObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * Redeem numbers are requested from the account API, not the points API.
     */
    override fun loadRedeemNum(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getAccountApi().getRedeemNum(requestBody)
            .compose(ResponseTransformer())
            .subscribe(RedeemNumObserver(callback, disposables))
    }

    class ApplyInfoObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(false, compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * This is the only load method with a guard; every other method sends its request for visitors
     * too.
     */
    override fun loadEllaRioInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // Visitors do not send this request; the callback is not invoked
        if (VisitorUtils.isVisitor()) return
        // Apply info comes from the EllaRio API and is reported through an observer built with
        // false.
        ApiManager.getEllaRioApi().getApplyInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ApplyInfoObserver(callback, disposables))
    }

    /**
     * Same three-way handling, with the container-only constructor.
     */
    class ValviZoObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * ValviZo is requested from the points API, the same service used by handlePointsTask.
     */
    override fun loadValviZo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().getValviZo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ValviZoObserver(callback, disposables))
    }

    /**
     * AccountInfoObserver is declared below this method; Kotlin does not require a nested class to
     * be declared before its use.
     */
    override fun loadAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getAccountApi().getAccountInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountInfoObserver(callback, disposables))
    }

    /**
     * Container-only constructor, like the bank-card and redeem-number observers.
     */
    class AccountInfoObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * Home group lists come from the product API and are reported through an observer built with
     * false.
     */
    override fun loadHomeGroupList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi().getHomeGroupList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HomeGroupListObserver(callback, disposables))
    }

    /**
     * Passes false, the same flag as the pickup count, apply info, user info and substitute pays
     * observers.
     */
    class HomeGroupListObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(false, compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * User info comes from the user API; the callback gets result.data untyped.
     */
    override fun loadUserInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().getUserInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(UserInfoObserver(callback, disposables))
    }

    /**
     * Built with false; on a rejected response the callback gets result.msg rather than data.
     */
    class UserInfoObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(false, compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * Substitute pays come from the order API, the same service used by
     * loadPickupOrderStatusCount.
     */
    override fun loadSubstitutePays(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getOrderApi().getSubstitutePays(requestBody)
            .compose(ResponseTransformer())
            .subscribe(SubstitutePaysObserver(callback, disposables))
    }

    /**
     * Last observer, built with false, with the same three-way split as the others.
     */
    class SubstitutePaysObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(false, compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }
}

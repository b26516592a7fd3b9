/*
 * Sends identity create, query and modify requests through the cross API and turns each reply into
 * a callback call. Each public method takes a prepared RequestBody, passes the call's stream
 * through ResponseTransformer, and subscribes a nested observer bound to the caller's callback and
 * the model's shared disposables. The observers split results three ways. A response that
 * NetUtil.isHttpSuccess accepts delivers its data, one it rejects delivers result.msg as a
 * failure, and a BaseObserver failure is forwarded as its error message. With a null callback,
 * every outcome is silently dropped.
 */
package app.identity

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class IdentityModelImpl: BaseModel(), IdentityModel {
    override fun createIdentityInfo(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any>?
    ) {
        ApiManager.getCrossApi()
            .createIdentityInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CreateIdentitySubscriber(callback, disposables))
    }

    /**
     * This follows the same path as the other two requests, but its observer is typed for
     * CrossIdentity, so a successful reply's data arrives as that type. It is the only observer
     * here built with false as BaseObserver's first argument.
     */
    override fun queryIdentityInfo(requestBody: RequestBody, callback: ApiBaseCallback<CrossIdentity>?) {
        ApiManager.getCrossApi()
            .queryIdentityInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(QueryIdentitySubscriber(callback, disposables))
    }

    override fun modifyIdentityInfo(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any>?
    ) {
        ApiManager.getCrossApi()
            .modifyIdentityInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ModifyIdentitySubscriber(callback, disposables))
    }

    /**
     * The create and modify observers are written identically, so changing one's result handling
     * leaves the other untouched.
     */
    class CreateIdentitySubscriber(val callback: ApiBaseCallback<Any>?, compositeDisposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<Any>>(true, compositeDisposable) {

        override fun onSuccess(result: ApiBaseResponse<Any>) {
            val f = callback
            // Whatever result.data holds is handed over unchanged, with no null check here.
            if (NetUtil.isHttpSuccess(result)) {
                f?.onSuccess(result.data)
            } else {
                f?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }

    class ModifyIdentitySubscriber(val callback: ApiBaseCallback<Any>?, compositeDisposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<Any>>(true, compositeDisposable) {

        override fun onSuccess(result: ApiBaseResponse<Any>) {
            val f = callback
            if (NetUtil.isHttpSuccess(result)) {
                f?.onSuccess(result.data)
            } else {
                f?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }

    class QueryIdentitySubscriber(val callback: ApiBaseCallback<CrossIdentity>?, compositeDisposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<CrossIdentity>>(false, compositeDisposable) {
        override fun onSuccess(result: ApiBaseResponse<CrossIdentity>) {
            val f = callback
            if (NetUtil.isHttpSuccess(result)) {
                f?.onSuccess(result.data)
            } else {
                f?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }
}

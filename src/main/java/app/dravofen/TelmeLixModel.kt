/*
 * Sends card requests to the backend and turns each reply into a call on an ApiBaseCallback. Each
 * query method gets its request from ApiManager.getTelmeLixApi(), composes it with
 * ResponseTransformer and subscribes an inner observer. That observer holds the caller's callback
 * and the model's disposables. Both observers share the same logic: a response accepted by
 * NetUtil.isHttpSuccess hands its data to onSuccess, any other response hands its msg to onFailed,
 * and a failed request hands its error message to onFailed.
 */
package app.dravofen

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

/**
 * 用户与后台进行交互的各种行为
 */
class TelmeLixModel : BaseModel(), TelmeLixRepository {
  /**
   * Sends the user card list request. The callback may be null, and then the result is dropped.
   */
  override fun queryTelmeLixDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
    ApiManager.getTelmeLixApi()
        .getUserCardList(requestBody)
        .compose(ResponseTransformer())
        .subscribe(UserCardListObserver(callback, disposables));
  }

  /**
   * Sends the card activation request. TelmeLixPresenter.activateCard is the caller that reads its
   * reply.
   */
  override fun queryTelmeLixRecords(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
    ApiManager.getTelmeLixApi()
        .activateCard(requestBody)
        .compose(ResponseTransformer())
        .subscribe(ActivateCardObserver(callback, disposables));
  }

  //region ================================================ Inner Class ================================================
  //查询用户卡片列表
  class UserCardListObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

    override fun onSuccess(result: ApiBaseResponse<*>) {
      if (NetUtil.isHttpSuccess(result)) {
        callback?.onSuccess(result.data)
      } else {
        callback?.onFailed(result.msg)
      }
    }

    override fun onFailure(errorMsg: String) {
      callback?.onFailed(errorMsg);
    }

  }

  //激活卡片
  class ActivateCardObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

    override fun onSuccess(result: ApiBaseResponse<*>) {
      if (NetUtil.isHttpSuccess(result)) {
        callback?.onSuccess(result.data)
      } else {
        callback?.onFailed(result.msg)
      }
    }

    override fun onFailure(errorMsg: String) {
      callback?.onFailed(errorMsg);
    }
  }

  //endregion
}

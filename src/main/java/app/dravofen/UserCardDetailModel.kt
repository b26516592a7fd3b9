/*
 * Fetches one user card's detail from the card API and reports it through an ApiBaseCallback.
 * queryUserCardPage composes the request with ResponseTransformer and subscribes an observer. When
 * NetUtil.isHttpSuccess accepts the response, the observer passes its data on; otherwise it passes
 * the response msg. When the request itself fails, it passes the error message.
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
 * 请求用户卡片详情
 */
class UserCardDetailModel : BaseModel(), CardPageRepository {

  /**
   * The caller's showLoading flag is forwarded as the observer's first BaseObserver argument,
   * where the card list observers pass a fixed true.
   */
  override fun queryUserCardPage(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
    ApiManager.getTelmeLixApi()
        .getUserCardDetail(requestBody)
        .compose(ResponseTransformer())
        .subscribe(UserCardDetailObserver(showLoading, callback, disposables));
  }

  //region ================================================ Inner Class ================================================
  class UserCardDetailObserver(showLoading: Boolean, private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(showLoading, disposable) {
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

/*
 * Sends order receive and cancel requests through the cross API and reports each result to an
 * optional ApiBaseCallback. Both methods compose the request with ResponseTransformer and
 * subscribe an observer that shares the model's disposables. The two observers behave the same:
 * data goes to onSuccess when NetUtil.isHttpSuccess accepts the response, and its msg goes to
 * onFailed otherwise. A request failure passes its message, which may be null, to onFailed.
 */
package app.order5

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
class OrderModel : BaseModel(), StockRepository {

  /**
   * 取消订单
   *
   * @param callback    回调监听
   */
  override fun submitStockForm(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
    // Calls the cancelOrder endpoint. OrderPresenter.cancelOrder is the caller of this method.
    ApiManager.getCrossApi()
        .cancelOrder(requestBody)
        .compose(ResponseTransformer())
        .subscribe(CancelOrderObserver(callback, disposables))
  }

  /**
   * 接收订单
   *
   * @param callback    回调监听
   */
  override fun queryStockList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
    // Calls the receiveOrder endpoint. OrderPresenter.receiveOrder is the caller of this method.
    ApiManager.getCrossApi()
        .receiveOrder(requestBody)
        .compose(ResponseTransformer())
        .subscribe(ReceiveOrderObserver(callback, disposables))
  }
  //region ================================================ Inner Class ================================================

  //订单接收处理
  class ReceiveOrderObserver(private val callback: ApiBaseCallback<Any?>?, disposables: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {

    override fun onSuccess(result: ApiBaseResponse<*>) {
      if (NetUtil.isHttpSuccess(result)) {
        callback?.onSuccess(result.data)
      } else {
        callback?.onFailed(result.msg)
      }
    }

    /**
     * The error text is nullable here and is forwarded as it is.
     */
    override fun onFailure(s: String?) {
      callback?.onFailed(s)
    }
  }


  //取消订单处理
  class CancelOrderObserver(private val callback: ApiBaseCallback<Any?>?, disposables: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {

    override fun onSuccess(result: ApiBaseResponse<*>) {
      if (NetUtil.isHttpSuccess(result)) {
        callback?.onSuccess(result.data)
      } else {
        callback?.onFailed(result.msg)
      }
    }

    override fun onFailure(s: String?) {
      callback?.onFailed(s)
    }
  }
  //endregion
}

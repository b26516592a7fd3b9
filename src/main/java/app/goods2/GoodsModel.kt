/*
 * Fetches a category's goods list from the product API and reports it to an ApiBaseCallback. The
 * request is composed with ResponseTransformer and subscribed with GoodsListObserver. When
 * NetUtil.isHttpSuccess accepts the response, the observer sends its data to onSuccess; otherwise
 * it sends its msg to onFailed. When the request fails, the error message goes to onFailed.
 */
package app.goods2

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
class GoodsModel : BaseModel(), InventoryRepository {


  /**
   * Here the callback is non-null, so the observer calls it directly instead of through a safe
   * call.
   */
  override fun queryInventory(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
    ApiManager.getProductApi()
        .getGoodsListByCategoryId(requestBody)
        .compose(ResponseTransformer())
        .subscribe(GoodsListObserver(callback, disposables))
  }

  //region ================================================ Inner Class ================================================
  /**
   * 获取商品列表
   */
  class GoodsListObserver(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

    override fun onSuccess(result: ApiBaseResponse<*>) {
      if (NetUtil.isHttpSuccess(result)) {
        callback.onSuccess(result.data)
      } else {
        callback.onFailed(result.msg)
      }
    }

    override fun onFailure(errorMsg: String) {
      callback.onFailed(errorMsg);
    }
  }
  //endregion
}

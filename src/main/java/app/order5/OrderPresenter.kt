/*
 * Receives and cancels orders for a StockView by sending the order id to the repository. Both
 * actions build their body with buildOrderIdBody and ignore the reply body. On success, the view
 * is updated for the same orderId; on failure, the message is shown.
 */
package app.order5

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 处理 [StockView]的业务逻辑，采用回调模式与 [OrderModel]通讯
 */
class OrderPresenter(stockView: StockView?, iRepository: StockRepository?) : BasePresenter<StockView, StockRepository>(stockView, iRepository), MvpPresenter {

  /**
   * 接收订单
   *
   * @param orderId 订单id
   */
  fun receiveOrder(orderId: Long) {
    (model as StockRepository?)?.queryStockList(buildOrderIdBody(orderId), object : ApiBaseCallback<Any?> {
      // Success shows the order's stock detail using the captured orderId, not anything from the
      // response.
      override fun onSuccess(response: Any?) {
        (view as StockView?)?.showStockDetail(orderId)
      }

      override fun onFailed(msg: String?) {
        (view as StockView?)?.showToastMsg(msg)
      }
    })
  }

  /**
   * 取消订单
   *
   * @param orderId 订单id
   */
  fun cancelOrder(orderId: Long) {
    (model as StockRepository?)?.submitStockForm(buildOrderIdBody(orderId), object : ApiBaseCallback<Any?> {
      // A cancelled order has its stock detail hidden, keyed by the captured orderId.
      override fun onSuccess(response: Any?) {
        (view as StockView?)?.hideStockDetail(orderId)
      }

      override fun onFailed(msg: String?) {
        (view as StockView?)?.showToastMsg(msg)
      }
    })
  }

  /**
   * orderId is sent as a number, unlike the string values used for goods requests.
   */
  private fun buildOrderIdBody(orderId: Long): RequestBody {
    val map: MutableMap<String, Any> = ParamsMap();
    map["orderId"] = orderId
    return ApiUtil.getTargetRequestBody(map);
  }

  override fun start() {}
}

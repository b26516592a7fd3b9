/*
 * Builds a request for one order from its id and number, fetches the detail through the model and
 * shows it. On any failure or a missing detail it falls back to the view's error state.
 */
package app.order4

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossOrderDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 订单详情 presenter
 */
class OrderDetailPresenterImpl(view: OrderDetailView?, model: OrderDetailSource?) : BasePresenter<OrderDetailView, OrderDetailSource>(view, model), OrderDetailPresenter {

    /**
     * Packs both identifiers into one body under orderId and orderNo for the model call below.
     */
    fun buildOrderBody(id: Long, orderNo: String): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["orderId"] = id
        params["orderNo"] = orderNo
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun loadOrderDetail(id: Long, orderNo: String) {
        (model as OrderDetailSource?)?.fetchOrderDetail(buildOrderBody(id, orderNo), object : ApiBaseCallback<CrossOrderDetail?> {
            override fun onSuccess(data: CrossOrderDetail?) {
                // A successful call with null data is treated the same as a failure. The failure
                // message itself is discarded and never shown.
                if (data == null) {
                    (view as OrderDetailView?)?.showErrorState()
                } else {
                    (view as OrderDetailView?)?.showOrderDetail(data)
                }
            }

            override fun onFailed(msg: String?) {
                (view as OrderDetailView?)?.showErrorState()
            }
        })
    }

    override fun start() {
        /* nothing */
    }
}

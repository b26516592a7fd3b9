/*
 * Drives the redeem screen: it builds request bodies, sends them through RedeemModel and turns
 * each result into a call on PointsPrizeRecordView. Record pages go through RedeemRecordCallback,
 * while the exchange and SKU-detail requests use anonymous callbacks that forward to onExchanged
 * and onDetail. A successful exchange reloads records from index 0, so the list is rebuilt as a
 * first page. Each of the three request methods returns Unit without sending anything when model
 * is null.
 */
package redeem2

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.points.PointsPrizeRecord
import com.android.solove.yuncang.entity.product.RedeemSkuDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 描述：积分领取模块-Presenter层实现
 */
class RedeemPresenterImpl(
    view: PointsPrizeRecordView,
    model: RedeemModel,
) : BasePresenter<PointsPrizeRecordView, RedeemModel>(view, model), PointsPrizeRecordPresenter {


    override fun start() {}

    override fun refreshRecords(startIndex: Int) =
        (model as RedeemModel?)?.loadPrizeRecords(buildRecordRequestBody(startIndex), RedeemRecordCallback(startIndex, this)) ?: Unit

    /**
     * idSkuId is sent as agentCouponId, not as a SKU id.
     */
    override fun exchange(idSkuId: Long) =
        (model as RedeemModel?)?.exchangeRedeem(buildCouponRequestBody(idSkuId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(any: Any?) = onExchanged(any as String?)

            override fun onFailed(msg: String) = (view as PointsPrizeRecordView?)?.showToastMsg(msg) ?: Unit
        }) ?: Unit

    /**
     * Only idSkuId1 goes into the request. idSkuId is carried through to onDetail and on to
     * confirmSkuExchange.
     */
    override fun showSkuDetail(idSkuId: Long, idSkuId1: Long) =
        (model as RedeemModel?)?.loadSkuDetail(buildSkuRequestBody(idSkuId1), object : ApiBaseCallback<Any?> {
            override fun onSuccess(any: Any?) = onDetail(any as RedeemSkuDetail?, idSkuId)

            override fun onFailed(msg: String) = (view as PointsPrizeRecordView?)?.showToastMsg(msg) ?: Unit
        }) ?: Unit


    /**
     * size is sent as the string "10", while startIndex stays a number.
     */
    fun buildRecordRequestBody(startIndex: Int): RequestBody {
        return ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            put("startIndex", startIndex)
            put("size", "10")
        })
    }

    private fun buildSkuRequestBody(skuId: Long): RequestBody {
        return ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            put("skuId", skuId)
        })
    }

    fun buildCouponRequestBody(couponId: Long): RequestBody {
        return ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            put("agentCouponId", couponId)
        })
    }

    class RedeemRecordCallback(private val startIndex: Int, private val presenter: RedeemPresenterImpl) : ApiBaseCallback<Any?> {
        override fun onSuccess(any: Any?) = handleRecords(any as MutableList<PointsPrizeRecord>?)

        /**
         * Any failure, on the first page or a later one, ends in showError.
         */
        override fun onFailed(msg: String?) = (presenter.view as PointsPrizeRecordView?)?.showError() ?: Unit

        private fun handleRecords(payload: MutableList<PointsPrizeRecord>?) {
            // On page 0 an empty list shows the empty state and data replaces the records. On
            // later pages an empty list reports onLoadMoreFailed and data is appended.
            if (startIndex == 0) {
                if (NetUtil.isListEmpty(payload)) (presenter.view as PointsPrizeRecordView?)?.showEmpty()
                else (presenter.view as PointsPrizeRecordView?)?.showRecords(payload!!)
            } else {
                if (NetUtil.isListEmpty(payload)) (presenter.view as PointsPrizeRecordView?)?.onLoadMoreFailed()
                else (presenter.view as PointsPrizeRecordView?)?.appendRecords(payload!!)
            }
        }
    }

    private fun onDetail(cmd: RedeemSkuDetail?, idSkuId: Long) {
        // A successful response with null data becomes a toast and never reaches
        // confirmSkuExchange.
        if (cmd == null) (view as PointsPrizeRecordView?)?.showToastMsg("商品信息为空")
        else (view as PointsPrizeRecordView?)?.confirmSkuExchange(cmd, idSkuId)
    }

    private fun onExchanged(v: String?) {
        (view as PointsPrizeRecordView?)?.showToastMsg("兑换成功")
        // Reloading from index 0 sends the result through the first-page branch of
        // RedeemRecordCallback, which replaces the shown records.
        refreshRecords(0)
    }
}

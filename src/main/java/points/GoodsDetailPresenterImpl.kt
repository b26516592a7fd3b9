package points

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.points.PointsGoodsBase
import com.android.solove.yuncang.entity.points.PointsGoodsDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class GoodsDetailPresenterImpl(view: GoodsDetailView, model: GoodsDetailModel) : BasePresenter<GoodsDetailView, GoodsDetailModel>(view, model), GoodsDetailPresenter {

    /**
     * This holds the last loaded detail. It is null until a load succeeds with data.
     */
    private var goodsDetail : PointsGoodsDetail? = null

    /**
     * The chosen config's price is written into the cached detail, which then goes on to the order
     * confirmation. Before any load this does nothing.
     */
    override fun onConfigSelected(config: PointsGoodsBase.ConfigVOList) {
        goodsDetail?.let {
            it.useIntegral = config.useIntegral
            it.useAmount = config.useAmount
            (view as GoodsDetailView?)?.openConfirmOrder(it)
        }
    }

    /**
     * The cached detail goes on to the order confirmation without a new request.
     */
    override fun refreshView() {
        goodsDetail?.let {
            (view as GoodsDetailView?)?.openConfirmOrder(it)
        }
    }

    override fun loadGoodsDetail(skuId: Long) {
        (model as GoodsDetailModel?)?.fetchGoodsDetail(buildRequestBody(skuId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(o: Any?) {
                handleDetail(o as PointsGoodsDetail?)
            }

            // Only the failure path shows the no-data view here.
            override fun onFailed(s: String?) {
                (view as GoodsDetailView?)?.showNoData()
                (view as GoodsDetailView?)?.showToastMsg(s)
            }
        })
    }

    private fun handleDetail(detail: PointsGoodsDetail?) {
        // The detail is cached before the view check, so config selection and refresh work from it
        // later.
        goodsDetail = detail
        (view as GoodsDetailView?)?.let {
            if (detail == null) {
                it.showEmpty()
            } else {
                it.showDetail(detail)
            }
        }
    }

    private fun buildRequestBody(skuId: Long): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["skuId"] = skuId
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun start() {

    }
}

/*
 * Drives a points-exchange checkout screen. It keeps the chosen goods, shipping address, remark
 * and freight, turns them into order requests sent through the model, and reports each result back
 * to the view. Goods must be set through showGoodsDetail before any address arrives, because
 * setting an address immediately requests freight using the goods ids. The freight that comes back
 * feeds the cash total. showPointsError then chooses between a paid order that leads to payment
 * and a points-only confirmation dialog.
 */
package app.mvp.points

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.order.PayLocal
import com.android.solove.yuncang.entity.points.CreatePointsOrderResp
import com.android.solove.yuncang.entity.points.PointAddressFreight
import com.android.solove.yuncang.entity.points.PointsGoodsDetail
import com.android.solove.yuncang.entity.points.PointsOrderParamLocal
import com.android.solove.yuncang.entity.user.AddressBean
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.TimeUtil
import okhttp3.RequestBody

class PointsOrderPresenter(view: PointsAddressView, model: AddressApiView) : BasePresenter<PointsAddressView, AddressApiView>(view, model), PointsOrderView {
    /**
     * Null until showGoodsDetail supplies it; every order and freight path depends on it.
     */
    private var goods: PointsGoodsDetail? = null
    private var address: AddressBean? = null
    /**
     * Replaced on each showPointsError call and sent only when non-empty.
     */
    private var remark = ""

    //邮费默认为0, 调用计算邮费接口后再赋值
    private var freightAmount = 0L

    override fun showPointsLoading() {
        // Success goes through showAddress, so freight is requested for the returned address
        // before the view lists it.
        model?.queryAddress(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onFailed(msg: String) {
                // Failure clears the address with setAddress rather than showAddress, so no
                // freight request is made and freightAmount keeps its previous value.
                setAddress(null)
                view?.showAddressList(null)
            }

            override fun onSuccess(t: Any?) {
                showAddress(t as AddressBean?)
                view?.showAddressList(address)
            }
        })
    }

    override fun showPointsMessage(payPassword: String) {
        if (address == null) {
            (view as? PointsAddressView)?.showToastMsg("请先选择收货地址")
            return
        }
        if (goods == null) {
            (view as? PointsAddressView)?.showToastMsg("商品数据异常, 请重新进入本页面")
            return
        }
        // Unlike createOrderAndPay, amounts here leave freight out. orderAmount is the retail
        // price alone, freightAmount is sent as 0, and the pay password is included.
        val param = PointsOrderParamLocal.Builder()
                .withPsWord(payPassword)
                .withOrderAmount(goods!!.retailPrice.toLong())
                .withFastPayAmount(goods!!.useAmount.toLong())
                .withOrderIntegral(goods!!.useIntegral.toInt())
                .withAddressId(address!!.id)
                .withSkuId(goods!!.skuId.toLong())
                .withProductNum(1)
                .withFreightAmount(0)
                .withRemark(remark)
                .build()
        model?.submitAddress(buildOrderBody(param), object : ApiBaseCallback<Any?> {
            override fun onFailed(msg: String?) {
                (view as? PointsAddressView)?.showToastMsg(msg)
                (view as? PointsAddressView)?.showPointsToast(msg ?: "支付失败请重试")
            }

            override fun onSuccess(t: Any?) {
                // A null result ends silently with no view update.
                if (t == null) {
                    return
                }
                (view as? PointsAddressView)?.showAddressError((t as CreatePointsOrderResp).orderNo)
            }
        })
    }

    override fun showAddress(customAddress: AddressBean?) {
        address = customAddress
        loadFreight()
    }

    //提交订单后, 跳转支付的订单信息
    fun createOrderAndPay() {
        if (address == null) {
            (view as? PointsAddressView)?.showToastMsg("请先选择收货地址")
            return
        }
        if (goods == null) {
            (view as? PointsAddressView)?.showToastMsg("商品数据异常, 请重新进入本页面")
            return
        }

        // Example: retailPrice 2000, useAmount 500 and freight 800 give orderAmount 2800,
        // fastPayAmount 1300 and freightAmount 800. Freight is whatever the last finished
        // loadFreight stored, or 0 if none has finished.
        val param = PointsOrderParamLocal.Builder()
                .withOrderAmount(goods!!.retailPrice + freightAmount)
                .withFastPayAmount(goods!!.useAmount.plus(freightAmount))
                .withOrderIntegral(goods!!.useIntegral.toInt())
                .withAddressId(address!!.id)
                .withSkuId(goods!!.skuId.toLong())
                .withProductNum(1)
                .withFreightAmount(freightAmount)
                .withRemark(remark)
                .build()

        model?.submitAddress(buildOrderBody(param), object : ApiBaseCallback<Any?> {
            override fun onFailed(msg: String?) {
                (view as? PointsAddressView)?.showToastMsg(msg)
            }

            override fun onSuccess(t: Any?) {
                if (t == null) {
                    return
                }
                //抵扣金额 = 商品使用金额 + 邮费
                val createOrderResp = t as CreatePointsOrderResp
                // The pay fee repeats useAmount plus freight (1300 in the example above).
                // useIntegral!! throws if the goods has no points value.
                val local = PayLocal.Builder()
                        .withOrderNo(createOrderResp.orderNo)
                        .withPayType(1)
                        .withPayTypeShow(3)
                        .withPayScene("INTEGRAL_ORDER")
                        .withOrderHkFee(goods!!.useAmount + freightAmount)
                        .withPoints(goods!!.useIntegral!!)
                        .build()
                //时间戳
                val time = TimeUtil.getTimeStampFromDateStr(createOrderResp.createDate)
                (view as? PointsAddressView)?.showPayInfo(local, time)
            }
        })
    }

    override fun hidePointsLoading() {
        (view as? PointsAddressView)?.showSelectedAddress(address)
    }

    override fun showPointsError(remark: String) {
        this.remark = remark
        goods?.run {
            // Any cash part, from the goods or from freight, routes to payment. For example,
            // useAmount 0 with freight 800 still pays 800. Only when both are zero is the
            // confirmation dialog shown, and nothing happens while goods is null.
            if (useAmount + freightAmount > 0L) {
                createOrderAndPay()
            } else {
                val formatSkuName = truncateName(productName)
                val message = "确认使用${useIntegral}积分，兑换【$formatSkuName】? 确认兑换后无法取消"
                (view as? PointsAddressView)?.showOrderSummary("确认兑换", message, "暂不兑换", "确认兑换")
            }
        }

    }

    fun buildOrderBody(cpo: PointsOrderParamLocal) : RequestBody {
        val map = ParamsMap<String, Any>()
        // The password is sent only when present, so requests from createOrderAndPay carry none.
        if (cpo.psWord != null) {
            map["psWord"] = cpo.psWord
        }
        map["orderAmount"] = cpo.orderAmount
        map["fastPayAmount"] = cpo.fastPayAmount
        map["orderIntegral"] = cpo.orderIntegral
        map["addressId"] = cpo.addressId
        map["skuId"] = cpo.skuId
        map["productNum"] = cpo.productNum
        map["freightAmount"] = cpo.freightAmount
        // An empty remark is left out of the body.
        if (cpo.remark.isNotEmpty()) {
            map["remark"] = cpo.remark
        }
        return ApiUtil.getTargetRequestBody(map)
    }

    fun truncateName(skuName: String) : String {
        // Names of up to 10 characters come back unchanged. A 12-character name becomes its first
        // 10 characters plus "...", 13 characters in all.
        return if (skuName.length <= 10) {
            skuName
        } else "${skuName.substring(0, 10)}..."
    }

    fun loadFreight() {
        if (address == null) {
            return
        }
        // goods!! throws if goods is not yet set. The freight query goes through the model's
        // deleteAddress with the address, product and sku ids.
        model?.deleteAddress(buildFreightBody(address!!.id, goods!!.productId.toLong(), goods!!.skuId.toLong()), object : ApiBaseCallback<Any?> {
            override fun onFailed(msg: String?) {
                // Failure resets freight to 0, so later totals charge no postage.
                setFreightAmount(0L)
                (view as? PointsAddressView)?.showToastMsg(msg)
            }

            override fun onSuccess(t: Any?) {
                if (t == null) {
                    setFreightAmount(0L)
                    return
                }
                // The stored value is reused by createOrderAndPay and showPointsError. The view
                // gets the freight and useAmount plus freight, for example 500 + 800 = 1300.
                freightAmount = (t as PointAddressFreight).totalFreight
                (view as? PointsAddressView)?.showFreight(t, goods!!.useAmount + getFreightAmount())
            }
        })
    }

    fun buildFreightBody(addressId: Long, productId: Long, skuId: Long) : RequestBody {
        val map = ParamsMap<String, Any>()

        map["addressId"] = addressId
        map["productId"] = productId
        map["skuId"] = skuId
        return ApiUtil.getTargetRequestBody(map)
    }

    fun setFreightAmount(amount: Long) {
        freightAmount = amount
    }

    fun getFreightAmount() : Long {
        return freightAmount
    }

    override fun showGoodsDetail(goods: PointsGoodsDetail) {
        // Setting goods does not reload freight. An address already chosen keeps the freight
        // computed for the earlier goods, or 0 if none was loaded.
        this.goods = goods
    }

    override fun release() {

    }

    fun getAddress(): AddressBean? {
        return address
    }

    fun setAddress(address: AddressBean?) {
        this.address = address
    }

    fun getGoods(): PointsGoodsDetail? {
        return goods
    }
}

/*
 * Drives the order confirmation screen by moving data between an OrderView and an OrderDataSource.
 * It loads the default address and then the buyer identity, and on request it quotes shipping and
 * price or submits the order. Quoting and submitting both build their request with buildOrderBody,
 * so the server receives the same parameters for a quote as for the order. Each call is skipped
 * when the model is null, and each view update goes through a null-safe cast, so a detached view
 * simply drops the result. Failures switch the view to its error state and show a toast, except a
 * failed submit, which only shows the toast.
 */
package app.order3

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossCreateOrderResp
import com.android.solove.yuncang.entity.cross.CrossExpressAndPrice
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.entity.user.AddressBean
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class OrderPresenter(view: OrderView?, model: OrderDataSource?) :
    BasePresenter<OrderView, OrderDataSource>(view, model), OrderPresenterContract {

    override fun start() {

    }

    /**
     * Identity is requested only after the address request succeeds, whether or not an address
     * exists. If the address request fails, identity is never loaded.
     */
    override fun loadDefaultAddress() {
        (model as OrderDataSource?)?.run {
            this.fetchDefaultAddress(ApiUtil.getBaseRequestBody(), object :
                ApiBaseCallback<AddressBean> {
                override fun onSuccess(result: AddressBean?) {
                    // A null payload means the user has no default address, which is shown as an
                    // empty state, not as an error.
                    if (result == null) {
                        (view as OrderView?)?.showEmptyAddressView()
                    } else {
                        (view as OrderView?)?.showAddress(result, true)
                    }
                    loadIdentity()
                }

                override fun onFailed(errorMsg: String?) {
                    (view as OrderView?)?.showErrorView()
                    (view as OrderView?)?.showToastMsg(errorMsg)
                }
            })
        }
    }

    override fun loadIdentity() {
        (model as OrderDataSource?)?.run {
            this.queryIdentityInfo(ApiUtil.getBaseRequestBody(), object :
                ApiBaseCallback<CrossIdentity> {
                override fun onSuccess(result: CrossIdentity?) {
                    // No identity on file clears any identity shown before, and is not reported as
                    // an error.
                    if (result == null) {
                        (view as OrderView?)?.clearBuyerIdentity()
                    } else {
                        (view as OrderView?)?.showBuyerIdentity(result)
                    }
                }

                override fun onFailed(errorMsg: String?) {
                    (view as OrderView?)?.showErrorView()
                    (view as OrderView?)?.showToastMsg(errorMsg)
                }
            })
        }
    }

    override fun submitOrder(
        selectAddressId: Long, identityId: Long,
        specId: Long, amount: Int,
        orderRemark: String
    ) {
        (model as OrderDataSource?)?.run {
            this.createOrder(
                buildOrderBody(
                    selectAddressId, identityId, specId, amount, orderRemark
                ),
                object : ApiBaseCallback<CrossCreateOrderResp> {
                    // A success response with no payload still counts as an error here, because no
                    // created order can be shown.
                    override fun onSuccess(result: CrossCreateOrderResp?) {
                        if (result == null) {
                            (view as OrderView?)?.showErrorView()
                        } else {
                            (view as OrderView?)?.onOrderCreated(result)
                        }
                    }

                    // A failed submit leaves the view in its current state and only shows the
                    // message.
                    override fun onFailed(errorMsg: String?) {
                        (view as OrderView?)?.showToastMsg(errorMsg)
                    }
                }
            )
        }
    }

    /**
     * Ids of zero or below mean nothing is chosen, while spec and quantity are always sent,
     * whatever their values. For example, buildOrderBody(0, 12, 7, 2, " ") yields only
     * attestationId=12, specId=7 and quantity=2, because the address id is 0 and the remark is
     * blank.
     */
    fun buildOrderBody(
        selectAddressId: Long,
        identityId: Long,
        specId: Long,
        amount: Int,
        orderRemark: String
    ): RequestBody {
        val mapParams: MutableMap<String, Any> = ParamsMap()
        // Address, identity and remark are only sent when set
        if (selectAddressId > 0) {
            mapParams["consigneeId"] = selectAddressId
        }
        if (identityId > 0) {
            mapParams["attestationId"] = identityId
        }
        mapParams["specId"] = specId
        mapParams["quantity"] = amount
        if (orderRemark.isNotBlank()) {
            mapParams["orderRemark"] = orderRemark
        }
        // ApiUtil turns the map into the request body that both createOrder and
        // queryExpressAndPrice send.
        return ApiUtil.getTargetRequestBody(mapParams)
    }

    override fun loadExpressPrice(
        selectAddressId: Long,
        identityId: Long,
        specId: Long,
        amount: Int,
        orderRemark: String
    ) {
        (model as OrderDataSource?)?.run {
            // Sends exactly the parameters submitOrder would send for the same inputs, including
            // the remark.
            this.queryExpressAndPrice(
                buildOrderBody(
                    selectAddressId, identityId, specId, amount, orderRemark
                ),
                object : ApiBaseCallback<CrossExpressAndPrice> {
                    override fun onSuccess(result: CrossExpressAndPrice?) {
                        // Both a null payload and a failed request put the view into its error
                        // state.
                        if (result == null) {
                            (view as OrderView?)?.showErrorView()
                        } else {
                            (view as OrderView?)?.showOrderPrice(result)
                        }
                    }

                    override fun onFailed(errorMsg: String?) {
                        (view as OrderView?)?.showErrorView()
                        (view as OrderView?)?.showToastMsg(errorMsg)
                    }
                }
            )
        }
    }


}

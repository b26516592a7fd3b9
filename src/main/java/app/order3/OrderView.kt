package app.order3

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.cross.CrossCreateOrderResp
import com.android.solove.yuncang.entity.cross.CrossExpressAndPrice
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.entity.user.AddressBean

/**
 * The cross-border order confirmation (CrossConfirmOrderActivity): address, buyer identity, order
 * price, the created order, and the error state of a failed request.
 */
interface OrderView : MvpView {
    fun showAddress(address: AddressBean, isEmpty: Boolean)

    fun showEmptyAddressView()

    fun showBuyerIdentity(person: CrossIdentity)

    fun clearBuyerIdentity()

    fun showOrderPrice(expressAndPrice: CrossExpressAndPrice)

    fun onOrderCreated(orderResp: CrossCreateOrderResp)

    fun showErrorView()
}

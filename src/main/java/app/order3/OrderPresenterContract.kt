/*
 * loadExpressPrice and submitOrder take the same five values, so the price shown and the order
 * submitted can come from one selection.
 */
package app.order3

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * The cross-border order confirmation's presenter (OrderPresenter).
 */
interface OrderPresenterContract : MvpPresenter {
    fun loadDefaultAddress()

    fun loadIdentity()

    fun loadExpressPrice(selectAddressId: Long, identityId: Long, specId: Long, amount: Int, orderRemark: String)

    fun submitOrder(selectAddressId: Long, identityId: Long, specId: Long, amount: Int, orderRemark: String)
}

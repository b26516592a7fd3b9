package app.order3

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.entity.cross.CrossCreateOrderResp
import com.android.solove.yuncang.entity.cross.CrossExpressAndPrice
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.entity.user.AddressBean
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The cross-border order confirmation's requests (OrderModel): the default address, the buyer's
 * identity, the shipping fee and tax of the order, and the order itself.
 */
interface OrderDataSource : Clearable {
    fun fetchDefaultAddress(body: RequestBody?, cb: ApiBaseCallback<AddressBean>?)

    fun createOrder(requestBody: RequestBody, cb: ApiBaseCallback<CrossCreateOrderResp>?)

    fun queryIdentityInfo(requestBody: RequestBody, cb: ApiBaseCallback<CrossIdentity>?)

    fun queryExpressAndPrice(requestBody: RequestBody, cb: ApiBaseCallback<CrossExpressAndPrice>?)
}

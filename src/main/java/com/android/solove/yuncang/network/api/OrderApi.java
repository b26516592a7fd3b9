/*
 * Declares the order, payment, invoice, pickup, sales and retail-order endpoints as a Retrofit
 * service interface, and Retrofit builds the implementation from the annotations. Every method
 * sends the caller's RequestBody as the POST body and returns an Observable that emits the
 * server's ApiBaseResponse wrapper around the typed payload. The methods share no state and need
 * no call order. Under Retrofit's RxJava 3 adapter the HTTP request goes out only when the
 * Observable is subscribed, and each new subscription sends it again. Paths start with "/", so
 * they resolve against the host of the base URL and replace any path it carries.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.account.ProfitInfo;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.entity.account.SaleInfoMonth;
import com.android.solove.yuncang.entity.account.SaleMellaVio;
import com.android.solove.yuncang.entity.account.SaleRank;
import com.android.solove.yuncang.entity.account.WaitPayInfo;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.CreatePickupOrderResp;
import com.android.solove.yuncang.entity.order.CreateRedeemOrderResp;
import com.android.solove.yuncang.entity.order.ExpressBean;
import com.android.solove.yuncang.entity.order.ExpressDetail;
import com.android.solove.yuncang.entity.order.FreightAndAreaLimitAndPresentAndChange;
import com.android.solove.yuncang.entity.order.InvoiceDetail;
import com.android.solove.yuncang.entity.order.InvoiceRecord;
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo;
import com.android.solove.yuncang.entity.order.OrderInvoicePriceVO;
import com.android.solove.yuncang.entity.order.OrderStatusCount;
import com.android.solove.yuncang.entity.order.PayChannel;
import com.android.solove.yuncang.entity.order.PayResult;
import com.android.solove.yuncang.entity.order.PickupOrderBase;
import com.android.solove.yuncang.entity.order.PickupOrderDetail;
import com.android.solove.yuncang.entity.order.RetailExpressBean;
import com.android.solove.yuncang.entity.order.RetailOrderDetail;
import com.android.solove.yuncang.entity.order.RetailOrderInfo;
import com.android.solove.yuncang.entity.order.StoreInOutOrderDetail;
import com.android.solove.yuncang.entity.order.StoreInOutOrderInfo;
import com.android.solove.yuncang.entity.order.SubstituteOrderCreated;
import com.android.solove.yuncang.entity.order.WechatPreOrder;
import com.android.solove.yuncang.entity.order.old.OldExpressDetail;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderApi {

    /**
     * A raw okhttp RequestBody passes through Retrofit unconverted, with its own media type, so
     * the caller must encode the order fields itself; the payload comes back as a plain String.
     */
    @POST("/order/order/cancel/v3")
    Observable<ApiBaseResponse<String>> cancelOrder(@Body RequestBody requestBody);

    @POST("/order/order/confirm/v3")
    Observable<ApiBaseResponse<String>> confirmReceiveOrder(@Body RequestBody requestBody);

    /**
     * Returns the tracking detail for a single shipment as one ExpressDetail, while the list call
     * below returns every shipment as ExpressBean items.
     */
    @POST("/order/order/express/v3")
    Observable<ApiBaseResponse<ExpressDetail>> getLogisticsDetail(@Body RequestBody requestBody);

    @POST("/order/order/express/list/v3")
    Observable<ApiBaseResponse<List<ExpressBean>>> getLogisticsList(@Body RequestBody requestBody);

    /**
     * Payment endpoints sit under /open/acs rather than /order, but because the paths are absolute
     * they still go to the same host as the order calls.
     */
    @POST("/open/acs/pay/payConfig")
    Observable<ApiBaseResponse<PayChannel>> getPayChannel(@Body RequestBody requestBody);

    @POST("/open/acs/pay/preorder")
    Observable<ApiBaseResponse<WechatPreOrder>> prePayByOrder(@Body RequestBody requestBody);

    /**
     * Only a String payload comes back, not the updated pickup order, so the caller has no copy of
     * the new address from the server.
     */
    @POST("/order/order/logistics/update")
    Observable<ApiBaseResponse<String>> updatePickupOrderAddress(@Body RequestBody requestBody);

    /**
     * The list and detail calls share the purchase/lower path prefix and differ only in result
     * type: StoreInOutOrderInfo items here, a StoreInOutOrderDetail below.
     */
    @POST("/order/order/purchase/lower/list")
    Observable<ApiBaseResponse<List<StoreInOutOrderInfo>>> getPurchaseOrShipmentOrderList(@Body RequestBody requestBody);

    @POST("/order/order/purchase/lower/detail")
    Observable<ApiBaseResponse<StoreInOutOrderDetail>> getPurchaseOrShipmentOrderDetail(@Body RequestBody requestBody);

    @POST("/order/user/invoice/query")
    Observable<ApiBaseResponse<InvoiceTitleInfo>> queryMyInvoiceTitleDetail(@Body RequestBody requestBody);

    @POST("/order/user/invoice/list")
    Observable<ApiBaseResponse<List<InvoiceTitleInfo>>> queryMyInvoiceTitleList(@Body RequestBody requestBody);

    /**
     * Add, update and delete of invoice titles each return only a String payload, not the saved
     * InvoiceTitleInfo.
     */
    @POST("/order/user/invoice/add")
    Observable<ApiBaseResponse<String>> addMyInvoiceTitle(@Body RequestBody requestBody);

    @POST("/order/user/invoice/update")
    Observable<ApiBaseResponse<String>> modifyMyInvoiceTitle(@Body RequestBody requestBody);

    @POST("/order/user/invoice/delete")
    Observable<ApiBaseResponse<String>> deleteMyInvoiceTitle(@Body RequestBody requestBody);

    @POST("/order/order/invoice/list")
    Observable<ApiBaseResponse<List<InvoiceRecord>>> queryOrderInvoiceList(@Body RequestBody requestBody);

    @POST("/order/order/invoice/query")
    Observable<ApiBaseResponse<InvoiceDetail>> queryOrderInvoiceDetail(@Body RequestBody requestBody);

    /**
     * Returns an OrderInvoicePriceVO for the order described in the body, from a separate
     * queryOrderPrice path next to the invoice add and close calls.
     */
    @POST("/order/order/invoice/queryOrderPrice")
    Observable<ApiBaseResponse<OrderInvoicePriceVO>> queryOrderInvoicePrice(@Body RequestBody requestBody);

    @POST("/order/order/invoice/add")
    Observable<ApiBaseResponse<String>> applyOrderInvoice(@Body RequestBody requestBody);

    @POST("/order/order/invoice/close")
    Observable<ApiBaseResponse<String>> cancelOrderInvoice(@Body RequestBody requestBody);

    /**
     * The agent repay calls return WaitPayInfo singly for detail and as a list for search, while
     * apply returns a SubstituteOrderCreated.
     */
    @POST("/open/acs/agent/repay/detail")
    Observable<ApiBaseResponse<WaitPayInfo>> getSubstitutePayDetail(@Body RequestBody requestBody);

    @POST("/open/acs/agent/repay/search")
    Observable<ApiBaseResponse<List<WaitPayInfo>>> getSubstitutePays(@Body RequestBody requestBody);

    @POST("/open/acs/agent/repay/apply")
    Observable<ApiBaseResponse<SubstituteOrderCreated>> substitutePay(@Body RequestBody requestBody);

    @POST("/open/acs/agent/repay/refuse")
    Observable<ApiBaseResponse<String>> cancelAgentOrder(@Body RequestBody requestBody);

    @POST("/order/order/pickup/list/v3")
    Observable<ApiBaseResponse<List<PickupOrderBase>>> getPickupOrderList(@Body RequestBody requestBody);

    /**
     * Search uses its own path but yields the same PickupOrderBase list type as the plain list
     * call above, so both can feed one list display.
     */
    @POST("/order/order/pickup/search/v3")
    Observable<ApiBaseResponse<List<PickupOrderBase>>> getPickupOrderSearchList(@Body RequestBody requestBody);

    @POST("/order/order/pickup/statusCount")
    Observable<ApiBaseResponse<OrderStatusCount>> getPickupOrderStatusCount(@Body RequestBody requestBody);

    @POST("/order/order/pickup/detail/v3")
    Observable<ApiBaseResponse<PickupOrderDetail>> getPickupOrderDetail(@Body RequestBody requestBody);

    /**
     * This and the next method return the same FreightAndAreaLimitAndPresentAndChange type from
     * different paths, so one parsing path serves both.
     */
    @POST("/order/order/pickup/prepareOrder")
    Observable<ApiBaseResponse<FreightAndAreaLimitAndPresentAndChange>> getFreightAndAreaLimit(@Body RequestBody requestBody);

    @POST("/order/order/pickup/freight/noCheckSign")
    Observable<ApiBaseResponse<FreightAndAreaLimitAndPresentAndChange>> getFreightAndAreaLimitBeforeModifyOrder(@Body RequestBody requestBody);

    /**
     * Pickup order creation posts to the v4 path, while most neighbouring order endpoints are v3.
     */
    @POST("/order/order/pickup/save/v4")
    Observable<ApiBaseResponse<CreatePickupOrderResp>> createPickupOrder(@Body RequestBody requestBody);

    @POST("/order/order/sale/total/v3")
    Observable<ApiBaseResponse<ProfitInfo>> getMyProfit(@Body RequestBody requestBody);

    @POST("/order/order/sale/monthdata")
    Observable<ApiBaseResponse<SaleInfoMonth>> getMySaleDetail(@Body RequestBody requestBody);

    /**
     * The payload is a bare Long inside the wrapper rather than an entity type, so a null payload
     * unboxes to a NullPointerException if read as a primitive.
     */
    @POST("/open/acs/agent/account/telmelix/totalfee")
    Observable<ApiBaseResponse<Long>> getMySaleDetailOfTelmeLix(@Body RequestBody requestBody);

    @POST("/open/acs/agent/account/telmelix/search")
    Observable<ApiBaseResponse<List<SaleMellaVio>>> getMySaleDetailOfMellaVio(@Body RequestBody requestBody);

    @POST("/order/order/sale/month/rank")
    Observable<ApiBaseResponse<List<SaleRank>>> getSaleRankDetail(@Body RequestBody requestBody);

    /**
     * Both this call and doPayByHuokuan below yield a PayResult, so one result handler can read
     * either.
     */
    @POST("/open/acs/pay/querySingle")
    Observable<ApiBaseResponse<PayResult>> queryPayResult(@Body RequestBody requestBody);

    @POST("/open/acs/pay/queryRefund")
    Observable<ApiBaseResponse<RefundDetail>> queryRefund(@Body RequestBody requestBody);

    @POST("/open/acs/pay/sendPay")
    Observable<ApiBaseResponse<PayResult>> doPayByHuokuan(@Body RequestBody requestBody);

    /**
     * Retail-order calls use the /cmall prefix and their own entity types such as
     * RetailExpressBean and RetailOrderDetail.
     */
    @POST("/cmall/order/express/list")
    Observable<ApiBaseResponse<List<RetailExpressBean>>> getLogisticsListFromCmall(@Body RequestBody requestBody);

    @POST("/cmall/order/detail")
    Observable<ApiBaseResponse<RetailOrderDetail>> getOrderDetailFromCmall(@Body RequestBody requestBody);

    /**
     * The retail logistics detail comes back as OldExpressDetail from the order.old package, not
     * the ExpressDetail used by getLogisticsDetail.
     */
    @POST("/cmall/order/express/detail")
    Observable<ApiBaseResponse<OldExpressDetail>> getLogisticsDetailFromCmall(@Body RequestBody requestBody);

    @POST("/cmall/order/search")
    Observable<ApiBaseResponse<List<RetailOrderInfo>>> getCmallOrderList(@Body RequestBody requestBody);

    /**
     * Cancel and confirm on retail orders, like the order calls at the top, return only a String
     * payload.
     */
    @POST("/cmall/order/agent/cancel/v3")
    Observable<ApiBaseResponse<String>> cancelCmallOrder(@Body RequestBody requestBody);

    @POST("/cmall/order/agent/confirm/v3")
    Observable<ApiBaseResponse<String>> confirmSendCmallOrder(@Body RequestBody requestBody);

    /**
     * Redeem pickup orders post to the coupon save path and return a CreateRedeemOrderResp rather
     * than the CreatePickupOrderResp from createPickupOrder.
     */
    @POST("/order/order/coupon/save/v3")
    Observable<ApiBaseResponse<CreateRedeemOrderResp>> createRedeemPickupOrder(@Body RequestBody requestBody);

}

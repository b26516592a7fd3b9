/*
 * Declares Retrofit POST calls for orders under /order/order: pickup and direct-purchase order
 * lists, order detail, logistics lookup, confirm and cancel, and after-sale list, detail, close
 * and return-shipment submission. Each takes a caller-encoded RequestBody and returns a cold
 * RxJava 3 Observable of ApiBaseResponse, so the request goes out on subscription and again on
 * every resubscription. The interface keeps no state and enforces no order between calls.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.AfterSaleBase;
import com.android.solove.yuncang.entity.order.AfterSaleDetail;
import com.android.solove.yuncang.entity.order.ExpressCompanyGroup;
import com.android.solove.yuncang.entity.order.WriteAfterExpressList;
import com.android.solove.yuncang.entity.order.old.OldExpressBean;
import com.android.solove.yuncang.entity.order.old.OldExpressDetail;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderDetail;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getPickupOrderList and getDirectlyOrderList share OldPickupOrderInfo as their element type, and
 * getLogisticsDetail and getLogisticsDetailFromAfterSale both yield OldExpressDetail from separate
 * paths, so a change to either shared type affects both calls. The after-sale list and detail
 * paths end in /v2 and map to AfterSaleBase and AfterSaleDetail. Writes such as
 * confirmReceiveOrder, cancelOrder, closeAfterSaleOrder and confirmExpressData return a String
 * payload, and retrying them repeats the action.
 */
public interface OldOrderApi {
    /**
     * 查询我的订单列表
     */
    @POST("/order/order/pickup/list")
    Observable<ApiBaseResponse<List<OldPickupOrderInfo>>> getPickupOrderList(@Body RequestBody body);

    /**
     * 查询我的直采订单列表
     */
    @POST("/order/order/directPurchase/list")
    Observable<ApiBaseResponse<List<OldPickupOrderInfo>>> getDirectlyOrderList(@Body RequestBody body);

    /**
     * 获取订单详情
     */
    @POST("/order/order/pickup/detail")
    Observable<ApiBaseResponse<OldPickupOrderDetail>> getPickupOrderDetail(@Body RequestBody body);

    /**
     * 根据订单获取物流信息
     */
    @POST("/order/order/express")
    Observable<ApiBaseResponse<OldExpressDetail>> getLogisticsDetail(@Body RequestBody body);

    /**
     * 获取支持的物流分组信息列表
     */
    @POST("/order/order/express/codeList")
    Observable<ApiBaseResponse<List<ExpressCompanyGroup>>> getLogisticsCompanyGroupList(@Body RequestBody body);

    /**
     * 确认收货
     */
    @POST("/order/order/confirm")
    Observable<ApiBaseResponse<String>> confirmReceiveOrder(@Body RequestBody body);

    /**
     * 取消订单
     */
    @POST("/order/order/cancel")
    Observable<ApiBaseResponse<String>> cancelOrder(@Body RequestBody body);

    /**
     * 获取物流列表
     */
    @POST("/order/order/express/list")
    Observable<ApiBaseResponse<List<OldExpressBean>>> getLogisticsList(@Body RequestBody body);

    /**
     * 获取售后列表
     */
    @POST("/order/order/pickup/as/list/v2")
    Observable<ApiBaseResponse<List<AfterSaleBase>>> getAfterSalesList(@Body RequestBody body);

    /**
     * 获取售后详情
     */
    @POST("/order/order/pickup/as/detail/v2")
    Observable<ApiBaseResponse<AfterSaleDetail>> getAfterSalesDetail(@Body RequestBody body);

    /**
     * 关闭售后
     */
    @POST("/order/order/pickup/as/close")
    Observable<ApiBaseResponse<String>> closeAfterSaleOrder(@Body RequestBody body);

    /**
     * 提交物流运单号
     */
    @POST("/order/order/pickup/as/logistics")
    Observable<ApiBaseResponse<String>> confirmExpressData(@Body RequestBody body);

    /**
     * 智能识别物流单号信息
     */
    @POST("/order/order/express/discern")
    Observable<ApiBaseResponse<WriteAfterExpressList>> findExpressNoDetail(@Body RequestBody body);

    /**
     * 根据工单获取物流详情
     */
    @POST("/order/order/express/logistics/detail")
    Observable<ApiBaseResponse<OldExpressDetail>> getLogisticsDetailFromAfterSale(@Body RequestBody body);
}

/*
 * Maps cross-border trade operations onto Retrofit POST calls: identity records, brand and product
 * lookup, order preview and creation, payment, order list and detail, cancel, receipt, refunds,
 * logistics and pay channels. Each method takes a RequestBody that the caller has already encoded
 * and returns an RxJava 3 Observable of ApiBaseResponse, so nothing is sent until subscription.
 * The interface holds no state and enforces no order between calls; any sequence is left to
 * callers. Paths start with a slash, so they resolve from the host root of the base URL.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.cross.CrossAfterSaleDetail;
import com.android.solove.yuncang.entity.cross.CrossBrand;
import com.android.solove.yuncang.entity.cross.CrossCreateOrderResp;
import com.android.solove.yuncang.entity.cross.CrossExpressAndPrice;
import com.android.solove.yuncang.entity.cross.CrossIdentity;
import com.android.solove.yuncang.entity.cross.CrossOrderBase;
import com.android.solove.yuncang.entity.cross.CrossOrderDetail;
import com.android.solove.yuncang.entity.cross.CrossPayChannel;
import com.android.solove.yuncang.entity.cross.CrossPrePayResp;
import com.android.solove.yuncang.entity.cross.CrossProductBase;
import com.android.solove.yuncang.entity.cross.CrossProductDetail;
import com.android.solove.yuncang.entity.order.ExpressDetail;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Most paths sit under /cbo, but queryExpressDetail posts to /order/order/express/cboDetail and
 * reuses ExpressDetail from the order package, so a change to that shared type reaches this call
 * too. queryProductList and queryProductListByGroupCode both yield CrossProductBase lists from
 * different paths. modifyIdentityInfo, createIdentityInfo, createOrder, prePay, cancelOrder and
 * receiveOrder change server state, and each new subscription resends the request, so retry
 * operators repeat the action. queryPayResult carries a Boolean payload rather than an entity.
 */
public interface CrossApi {
    /**
     * 更新认证信息
     */
    @POST("/cbo/attestation/modify")
    Observable<ApiBaseResponse<Object>> modifyIdentityInfo(@Body RequestBody body);

    /**
     * 创建认证信息
     */
    @POST("/cbo/attestation/insert")
    Observable<ApiBaseResponse<Object>> createIdentityInfo(@Body RequestBody body);

    /**
     * 查询默认的认证信息
     */
    @POST("/cbo/attestation/default")
    Observable<ApiBaseResponse<CrossIdentity>> queryIdentityInfo(@Body RequestBody body);

    /**
     * 查询跨境商品品牌列表
     */
    @POST("/cbo/goods/brandlist")
    Observable<ApiBaseResponse<List<CrossBrand>>> queryProductBrandList(@Body RequestBody body);

    /**
     * 查询跨境商品列表
     */
    @POST("/cbo/goods/list")
    Observable<ApiBaseResponse<List<CrossProductBase>>> queryProductList(@Body RequestBody body);

    /**
     * 通过分组编码查询跨境商品列表
     */
    @POST("/cbo/goods/groupSkus")
    Observable<ApiBaseResponse<List<CrossProductBase>>> queryProductListByGroupCode(@Body RequestBody body);

    /**
     * 查询跨境商品详情
     */
    @POST("/cbo/goods/skuDetail")
    Observable<ApiBaseResponse<CrossProductDetail>> queryProductDetail(@Body RequestBody body);

    /**
     * 预览订单，获取预览订单的物流方式及金额
     */
    @POST("/cbo/df-order/preview-order")
    Observable<ApiBaseResponse<CrossExpressAndPrice>> queryExpressAndPrice(@Body RequestBody body);

    /**
     * 创建订单
     */
    @POST("/cbo/df-order/create-order")
    Observable<ApiBaseResponse<CrossCreateOrderResp>> createOrder(@Body RequestBody body);

    /**
     * 获取订单支付基本参数
     */
    @POST("/cbo/df-order/pay-order")
    Observable<ApiBaseResponse<CrossPrePayResp>> prePay(@Body RequestBody body);

    /**
     * 检查订单是否已经完成支付
     */
    @POST("/cbo/df-order/pay-result")
    Observable<ApiBaseResponse<Boolean>> queryPayResult(@Body RequestBody body);

    /**
     * 获取跨境订单列表
     */
    @POST("/cbo/df-order/order-list")
    Observable<ApiBaseResponse<List<CrossOrderBase>>> queryOrderList(@Body RequestBody body);

    /**
     * 获取订单详细信息
     */
    @POST("/cbo/df-order/order-detail")
    Observable<ApiBaseResponse<CrossOrderDetail>> queryOrderDetail(@Body RequestBody body);

    /**
     * 取消或关闭订单
     */
    @POST("/cbo/df-order/cancel-order")
    Observable<ApiBaseResponse<Object>> cancelOrder(@Body RequestBody body);

    /**
     * 确认收货
     */
    @POST("/cbo/df-order/confirm-order")
    Observable<ApiBaseResponse<Object>> receiveOrder(@Body RequestBody body);

    /**
     * 查询退款详情
     */
    @POST("/cbo/df-order/refund-list")
    Observable<ApiBaseResponse<List<CrossAfterSaleDetail>>> queryAfterSaleDetail(@Body RequestBody body);

    /**
     * 查询物流详情
     */
    @POST("/order/order/express/cboDetail")
    Observable<ApiBaseResponse<ExpressDetail>> queryExpressDetail(@Body RequestBody body);

    /**
     * 获取支付渠道
     */
    @POST("/cbo/allipay/payConfig")
    Observable<ApiBaseResponse<CrossPayChannel>> getPayChannel(@Body RequestBody body);
}

/*
 * Declares Retrofit POST calls for pickup cards: catalogue search, detail, linked products and
 * recent buyers under /product/pickupcard, and the user's held cards, usage moves, gifting and
 * activation under /order/pickupcard/agent. Each takes a caller-built RequestBody and returns a
 * cold RxJava 3 Observable of ApiBaseResponse, and the interface holds no state.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.telmelix.TelmeLixActivateResp;
import com.android.solove.yuncang.entity.telmelix.TelmeLixBase;
import com.android.solove.yuncang.entity.telmelix.TelmeLixDetail;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail;
import com.android.solove.yuncang.entity.telmelix.UserMellaVio;
import com.android.solove.yuncang.entity.product.ProductBase;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getBoughtUserList yields plain strings rather than entities, and getCardGoodsList reuses
 * ProductBase from the product package. createPresentRecord returns a Long payload, while
 * sendPresentSmsToPhone and cancelPresentRecord return untyped data. createPresentRecord,
 * sendPresentSmsToPhone, cancelPresentRecord and activateCard change server state, and each
 * resubscription resends them, so retries repeat the gift, the message or the activation.
 */
public interface TelmeLixApi {
    /**
     * 查询自提卡信息
     */
    @POST("/product/pickupcard/search")
    Observable<ApiBaseResponse<List<TelmeLixBase>>> getCardList(@Body RequestBody body);

    /**
     * 查询自提卡详细信息
     */
    @POST("/product/pickupcard/detail")
    Observable<ApiBaseResponse<TelmeLixDetail>> getCardDetail(@Body RequestBody body);

    /**
     * 查询自提卡关联的商品
     */
    @POST("/product/pickupcard/productList")
    Observable<ApiBaseResponse<List<ProductBase>>> getCardGoodsList(@Body RequestBody body);

    /**
     * 查询自提卡最近的购买用户列表
     */
    @POST("/product/pickupcard/newestBuyusers")
    Observable<ApiBaseResponse<List<String>>> getBoughtUserList(@Body RequestBody body);

    /**
     * 获取我持有的自提卡列表
     */
    @POST("/order/pickupcard/agent/list")
    Observable<ApiBaseResponse<List<UserTelmeLixBase>>> getUserCardList(@Body RequestBody body);

    /**
     * 获取我持有的自提卡详情
     */
    @POST("/order/pickupcard/agent/detail")
    Observable<ApiBaseResponse<UserTelmeLixDetail>> getUserCardDetail(@Body RequestBody body);

    /**
     * 查询自提卡使用记录
     */
    @POST("/order/pickupcard/agent/card/moves")
    Observable<ApiBaseResponse<List<UserMellaVio>>> getUserUseRecord(@Body RequestBody body);

    /**
     * 自提卡礼赠
     */
    @POST("/order/pickupcard/agent/give")
    Observable<ApiBaseResponse<Long>> createPresentRecord(@Body RequestBody body);


    /**
     * 发送礼品信息到手机
     */
    @POST("/order/pickupcard/agent/sendGiveUrl")
    Observable<ApiBaseResponse<Object>> sendPresentSmsToPhone(@Body RequestBody body);

    /**
     * 取消礼赠记录
     */
    @POST("/order/pickupcard/agent/cancelGive")
    Observable<ApiBaseResponse<Object>> cancelPresentRecord(@Body RequestBody body);

    /**
     * 激活自提卡
     */
    @POST("/order/pickupcard/agent/open")
    Observable<ApiBaseResponse<TelmeLixActivateResp>> activateCard(@Body RequestBody body);
}

/*
 * Declares the points endpoints as a Retrofit interface: points goods and their detail, tasks,
 * points exchange orders with freight, confirm and cancel, and the in/out, prize and check-in
 * records. Each method POSTs a caller-built RequestBody and returns an Observable that emits an
 * ApiBaseResponse wrapper. Calls are independent, and each one goes out only when its Observable
 * is subscribed.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.points.ValviZo;
import com.android.solove.yuncang.entity.points.CreatePointsOrderResp;
import com.android.solove.yuncang.entity.points.PointAddressFreight;
import com.android.solove.yuncang.entity.points.PointsCheckedDay;
import com.android.solove.yuncang.entity.points.PointsGoodsBase;
import com.android.solove.yuncang.entity.points.PointsGoodsDetail;
import com.android.solove.yuncang.entity.points.PointsInOutRecord;
import com.android.solove.yuncang.entity.points.PointsOrderBase;
import com.android.solove.yuncang.entity.points.PointsOrderDetail;
import com.android.solove.yuncang.entity.points.PointsPrizeRecord;
import com.android.solove.yuncang.entity.points.PointsTask;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PointsApi {

    /**
     * The result type ValviZo is used as it stands, and the request goes to the
     * /user/agent/integral prefix, as do the task and record calls.
     */
    @POST("/user/agent/integral/detail")
    Observable<ApiBaseResponse<ValviZo>> getValviZo(@Body RequestBody requestBody);

    @POST("/product/product/integral/search")
    Observable<ApiBaseResponse<List<PointsGoodsBase>>> getPointExchangeGoodsList(@Body RequestBody requestBody);

    @POST("/product/product/integral/detail")
    Observable<ApiBaseResponse<PointsGoodsDetail>> getPointExchangeGoodsDetail(@Body RequestBody requestBody);

    /**
     * The payload is a boxed Boolean, so a missing value arrives as null rather than false.
     */
    @POST("/user/agent/integral/check/draw")
    Observable<ApiBaseResponse<Boolean>> checkHasTurnplateActivity(@Body RequestBody requestBody);

    @POST("/user/agent/integral/tasks")
    Observable<ApiBaseResponse<List<PointsTask>>> getPointsTaskList(@Body RequestBody requestBody);

    /**
     * The payload is a boxed Integer, and null is possible if the server omits it.
     */
    @POST("/user/agent/integral/taskHandler")
    Observable<ApiBaseResponse<Integer>> handlePointsTask(@Body RequestBody requestBody);

    @POST("/order/agent/integral/order/save")
    Observable<ApiBaseResponse<CreatePointsOrderResp>> createPointsExchangeOrder(@Body RequestBody requestBody);

    /**
     * Returns a PointAddressFreight for the body the caller builds, and sits under
     * /order/agent/integral/order like create, search, detail, confirm and cancel.
     */
    @POST("/order/agent/integral/order/freight")
    Observable<ApiBaseResponse<PointAddressFreight>> getAddressFreight(@Body RequestBody requestBody);

    @POST("/order/agent/integral/order/search")
    Observable<ApiBaseResponse<List<PointsOrderBase>>> getPointExchangeOrderList(@Body RequestBody requestBody);

    @POST("/order/agent/integral/order/detail")
    Observable<ApiBaseResponse<PointsOrderDetail>> getPointsExchangeOrderDetail(@Body RequestBody requestBody);

    /**
     * The payload is typed Object, so the caller gets no typed result beyond the ApiBaseResponse
     * wrapper.
     */
    @POST("/order/agent/integral/order/confirm")
    Observable<ApiBaseResponse<Object>> confirmReceivePointsOrder(@Body RequestBody requestBody);

    @POST("/user/agent/integral/searchMoves")
    Observable<ApiBaseResponse<List<PointsInOutRecord>>> getPointInOutList(@Body RequestBody requestBody);

    @POST("/user/agent/integral/win/record")
    Observable<ApiBaseResponse<List<PointsPrizeRecord>>> getPointPrizeRecordList(@Body RequestBody requestBody);

    @POST("/user/agent/integral/searchSigns")
    Observable<ApiBaseResponse<List<PointsCheckedDay>>> getPointsCheckedList(@Body RequestBody requestBody);

    /**
     * The payload is typed Object, as with confirmReceivePointsOrder, so only the wrapper is read.
     */
    @POST("/order/agent/integral/order/cancel")
    Observable<ApiBaseResponse<Object>> cancelPointsOrder(@Body RequestBody requestBody);
}

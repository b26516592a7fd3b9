/*
 * Retrofit service for cloud store levels, purchases, stock records, activation or upgrade orders
 * and receive-payment calls. As in the other services, each method POSTs a caller-built
 * RequestBody and returns an Observable of ApiBaseResponse, with paths resolved from the host
 * root. Instances come from ApiManager.getCloudStoreApi, which caches one proxy until
 * clearService. Half the methods expect list payloads, so for those the data field must be a JSON
 * array.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.account.KingPaymentMsg;
import com.android.solove.yuncang.entity.account.WaitPayAgent;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.CloudStoreHistory;
import com.android.solove.yuncang.entity.store.ApplyAgentStoreLevelPurchaseGoods;
import com.android.solove.yuncang.entity.store.CloudStore;
import com.android.solove.yuncang.entity.store.ReviewStatus;
import com.android.solove.yuncang.entity.store.StoreActivateOrUpgradeOrder;
import com.android.solove.yuncang.entity.store.StoreHistorySale;
import com.android.solove.yuncang.entity.store.StoreOrderSuccessMsg;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseGoodsNoBonusQuantity;
import com.android.solove.yuncang.entity.store.StorePurchaseLimit;
import com.android.solove.yuncang.entity.store.StorePurchaseIxleZo;
import com.android.solove.yuncang.entity.store.StoreUpgradeGoods;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CloudStoreApi {
    @POST("/user/agent/cware/levels")
    Observable<ApiBaseResponse<List<CloudStore>>> getAllCloudStores(@Body RequestBody requestBody);

    @POST("/user/agent/cware/level/detail")
    Observable<ApiBaseResponse<ApplyAgentStoreLevelPurchaseGoods>> getCloudStorePurchaseGoods(@Body RequestBody requestBody);

    @POST("/order/order/agent/cware/list/v3")
    Observable<ApiBaseResponse<List<StorePurchaseGoods>>> getMyStores(@Body RequestBody requestBody);

    /**
     * Shares its StoreOrderSuccessMsg result type with createActivateOrUpgradeOrder.
     */
    @POST("/order/order/purchase/v3")
    Observable<ApiBaseResponse<StoreOrderSuccessMsg>> createPurchaseOrder(@Body RequestBody requestBody);

    /**
     * This and getCloudStoreHistoryRecords parse the same List<CloudStoreHistory> type and differ
     * only by the v3 suffix in the path.
     */
    @POST("/order/order/purchase/stock/detail/v3")
    Observable<ApiBaseResponse<List<CloudStoreHistory>>> getCloudStoreRecords(@Body RequestBody requestBody);

    @POST("/order/order/purchase/stock/detail")
    Observable<ApiBaseResponse<List<CloudStoreHistory>>> getCloudStoreHistoryRecords(@Body RequestBody requestBody);

    @POST("/order/order/agent/cware/product/list")
    Observable<ApiBaseResponse<List<StoreUpgradeGoods>>> getStoresUpgradeGoods(@Body RequestBody body);

    /**
     * getPurchasePresentHintByStore and getPurchaseAllPresentHint share a result type and differ
     * only in the v2 or v3 rule path.
     */
    @POST("/product/product/cware/present/rule/v2")
    Observable<ApiBaseResponse<List<StorePurchaseIxleZo>>> getPurchasePresentHintByStore(@Body RequestBody requestBody);

    @POST("/product/product/cware/present/rule/v3")
    Observable<ApiBaseResponse<List<StorePurchaseIxleZo>>> getPurchaseAllPresentHint(@Body RequestBody requestBody);

    @POST("/order/order/agent/cware/quantity/limit")
    Observable<ApiBaseResponse<List<StorePurchaseLimit>>> getStorePurchaseLimit(@Body RequestBody requestBody);

    @POST("/order/order/agent/cware/noperflist")
    Observable<ApiBaseResponse<List<StorePurchaseGoodsNoBonusQuantity>>> getStoreNoBounsQuantity(@Body RequestBody requestBody);

    /**
     * Routed under /open/acs instead of /order or /user, but still through the same host as every
     * other call here.
     */
    @POST("/open/acs/agent/repay/waitPayAgents")
    Observable<ApiBaseResponse<List<WaitPayAgent>>> getWaitPayAgentList(@Body RequestBody requestBody);

    @POST("/order/order/agent/cware/sales/detail")
    Observable<ApiBaseResponse<StoreHistorySale>> getHistorySale(@Body RequestBody requestBody);

    /**
     * Create, check and delete for activate or upgrade orders use sibling paths under
     * /order/order/agent/cware/open. Only create returns StoreOrderSuccessMsg; the check returns
     * StoreActivateOrUpgradeOrder and delete a String.
     */
    @POST("/order/order/agent/cware/open")
    Observable<ApiBaseResponse<StoreOrderSuccessMsg>> createActivateOrUpgradeOrder(@Body RequestBody requestBody);

    @POST("/order/order/agent/cware/open/detail")
    Observable<ApiBaseResponse<StoreActivateOrUpgradeOrder>> checkHasActivateOrUpgradeOrder(@Body RequestBody requestBody);

    @POST("/order/order/agent/cware/open/delete")
    Observable<ApiBaseResponse<String>> deleteActivateOrUpgradeOrder(@Body RequestBody requestBody);

    /**
     * kingPayData, updateKing and checkKingReviewStatus share the /user/agent/receive prefix.
     */
    @POST("/user/agent/receive/payment/v3")
    Observable<ApiBaseResponse<KingPaymentMsg>> kingPayData(@Body RequestBody requestBody);

    @POST("/user/agent/receive/update")
    Observable<ApiBaseResponse<String>> updateKing(@Body RequestBody requestBody);

    @POST("/user/agent/receive/status")
    Observable<ApiBaseResponse<ReviewStatus>> checkKingReviewStatus(@Body RequestBody requestBody);

    /**
     * The payload is a boxed Integer; unboxing a null value throws NullPointerException, so check
     * it before use.
     */
    @POST("/user/agent/invitee/count")
    Observable<ApiBaseResponse<Integer>> getInviteeCount(@Body RequestBody requestBody);

}

/*
 * Declares the product endpoints as a Retrofit interface: home groups and recommendations, product
 * and SKU detail, search, categories, cart sync and checkout, buy-again lists and hot search
 * terms. Each method POSTs a caller-built RequestBody and returns an Observable that emits an
 * ApiBaseResponse wrapper; most payloads are lists of ProductBase. Retail variants use paths under
 * /product/cmall and return the same entity types as the non-retail ones. The calls share no
 * state, and each runs when its Observable is subscribed.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.entity.product.BuyServiceBean;
import com.android.solove.yuncang.entity.product.CheckBuyRule;
import com.android.solove.yuncang.entity.product.HomeData;
import com.android.solove.yuncang.entity.product.ProductBase;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.ProductGroupInfo;
import com.android.solove.yuncang.entity.product.RedeemSkuDetail;
import com.android.solove.yuncang.entity.product.StoreCategory;
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase;
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicDetail;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProductApi {

    @POST("/product/index/group/list/v3")
    Observable<ApiBaseResponse<List<HomeData>>> getHomeGroupList(@Body RequestBody requestBody);

    /**
     * Search results come back as the same ProductBase list type that the home and category lists
     * use.
     */
    @POST("/product/product/base/search/v3")
    Observable<ApiBaseResponse<List<ProductBase>>> searchMsg(@Body RequestBody requestBody);

    @POST("/product/index/product/page/v2")
    Observable<ApiBaseResponse<List<ProductBase>>> getHomeRecommendList(@Body RequestBody requestBody);

    @POST("/product/index/product/special/page/v2")
    Observable<ApiBaseResponse<List<RecommendGoodsTopicBase>>> getHomeRecommendTopicList(@Body RequestBody requestBody);

    @POST("/product/index/product/special/detail")
    Observable<ApiBaseResponse<RecommendGoodsTopicDetail>> getHomeRecommendTopicDetail(@Body RequestBody requestBody);

    /**
     * The payload is typed Object, so the share count yields only the wrapper.
     */
    @POST("/product/index/product/special/share")
    Observable<ApiBaseResponse<Object>> countHomeRecommendTopicDetailShare(@Body RequestBody requestBody);

    @POST("/product/product/base/detail/v3")
    Observable<ApiBaseResponse<ProductDetail>> getProductDetail(@Body RequestBody requestBody);

    @POST("/product/product/base/sku/v3")
    Observable<ApiBaseResponse<RedeemSkuDetail>> getRedeemSkuDetail(@Body RequestBody requestBody);

    /**
     * Uses the retail /product/cmall path but returns the same ProductDetail type as
     * getProductDetail.
     */
    @POST("/product/cmall/product/detail")
    Observable<ApiBaseResponse<ProductDetail>> getGoodDetailRetail(@Body RequestBody requestBody);

    @Deprecated
    @POST("/product/product/active/list/v3")
    Observable<ApiBaseResponse<List<ProductBase>>> getGoodsListByActivityType(@Body RequestBody requestBody);

    @POST("/product/product/active/change/product")
    Observable<ApiBaseResponse<ProductChangeRule>> getGoodsChangeRule(@Body RequestBody requestBody);

    /**
     * Cart sync returns BuyServiceBean items, while checkout below returns a single CheckBuyRule
     * from the v5 path.
     */
    @POST("/product/product/cart/sync/v3")
    Observable<ApiBaseResponse<List<BuyServiceBean>>> syncBuyCarItems(@Body RequestBody requestBody);

    @POST("/product/product/cart/check/v5")
    Observable<ApiBaseResponse<CheckBuyRule>> checkOut(@Body RequestBody requestBody);

    @POST("/product/product/pickup/category/v3")
    Observable<ApiBaseResponse<List<StoreCategory>>> getStoreCategories(@Body RequestBody requestBody);

    @POST("/product/product/pickup/list/v3")
    Observable<ApiBaseResponse<List<ProductBase>>> getGoodsListByCategoryId(@Body RequestBody requestBody);

    @POST("/product/index/product/list/v3")
    Observable<ApiBaseResponse<List<ProductBase>>> getGoodsListByGroupCode(@Body RequestBody requestBody);

    @POST("/product/cmall/product/active")
    Observable<ApiBaseResponse<List<ProductBase>>> getGoodsListByGroupCodeRetail(@Body RequestBody requestBody);

    @POST("/product/product/welfare/product")
    Observable<ApiBaseResponse<List<ProductBase>>> getNewhotOrSeckillList(@Body RequestBody requestBody);

    /**
     * The path keeps its trailing slash, so the request URL ends in "/".
     */
    @POST("/product/cmall/index/group/")
    Observable<ApiBaseResponse<List<HomeData>>> getHomeGroupListRetail(@Body RequestBody requestBody);

    @POST("/product/cmall/product/search")
    Observable<ApiBaseResponse<List<ProductBase>>> getGoodsListByCategoryIdRetail(@Body RequestBody requestBody);

    @POST("/product/cmall/index/product")
    Observable<ApiBaseResponse<List<ProductBase>>> getHomeRecommendListOfRetail(@Body RequestBody requestBody);

    /**
     * Returns BuyAgainGoods, an entity from the order package, though the path is under /product.
     */
    @POST("/product/product/base/one/more/order")
    Observable<ApiBaseResponse<List<BuyAgainGoods>>> getBuyAgain(@Body RequestBody requestBody);

    @POST("/product/index/labelDetail")
    Observable<ApiBaseResponse<ProductGroupInfo>> getProductGroupInfo(@Body RequestBody requestBody);

    /**
     * The payload is a plain list of strings rather than product entities.
     */
    @POST("/product/index/hot/search")
    Observable<ApiBaseResponse<List<String>>> getSearchHots(@Body RequestBody requestBody);
}

/*
 * Declares two Retrofit POST endpoints for brands: fetching the brand list, and following or
 * unfollowing a brand.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.product.welfare.WelfareBrand;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The follow call returns only a String, so updated follow state needs another getBrandList call.
 */
public interface WelfareApi {
    //获取品牌列表
    @POST("/product/brand/list")
    Observable<ApiBaseResponse<List<WelfareBrand>>> getBrandList(@Body RequestBody body);

    //品牌关注或取消关注
    @POST("/product/brand/follow/operate")
    Observable<ApiBaseResponse<String>> favoriteBrandOrNot(@Body RequestBody body);
}

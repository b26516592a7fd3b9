/*
 * Two Retrofit POST calls under /user/agent/problem: one lists entries as FeedBackBean, the other
 * saves one and yields a String payload, and each is resent on every new subscription.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.FeedBackBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OldApi {
    /**
     * 获取反馈问题列表
     */
    @POST("/user/agent/problem/list")
    Observable<ApiBaseResponse<List<FeedBackBean>>> getFeedbackList(@Body RequestBody body);

    /**
     * 保存我提交的反馈记录
     */
    @POST("/user/agent/problem/save")
    Observable<ApiBaseResponse<String>> saveFeedback(@Body RequestBody body);
}

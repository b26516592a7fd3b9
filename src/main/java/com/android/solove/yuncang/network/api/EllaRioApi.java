/*
 * Declares six Retrofit POST calls, each taking a caller-built RequestBody and returning a cold
 * RxJava 3 Observable of ApiBaseResponse; the interface keeps no state and imposes no call order.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo;
import com.android.solove.yuncang.entity.ellario.EllaRioBonus;
import com.android.solove.yuncang.entity.ellario.EllaRioInvitee;
import com.android.solove.yuncang.entity.ellario.EllaRioInviteeTaskTrack;
import com.android.solove.yuncang.entity.ellario.EllaRioReceiveRedeem;
import com.android.solove.yuncang.entity.ellario.EllaRioTask;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Five paths sit under /user/naxin, while getInviteeTaskTrack posts to
 * /order/order/pickup/nxtask/buyRecord, a different path root on the same host. receiveRedeem
 * changes server state, so resubscribing to or retrying its Observable sends the request again.
 */
public interface EllaRioApi {
    /**
     * 获取apply的基本信息
     */
    @POST("/user/naxin/identity/queryByMobile")
    Observable<ApiBaseResponse<EllaRioApplyInfo>> getApplyInfo(@Body RequestBody body);

    /**
     * 获取母婴任务列表
     */
    @POST("/user/naxin/task/list")
    Observable<ApiBaseResponse<List<EllaRioTask>>> getTaskList(@Body RequestBody body);

    /**
     * 获取完成任务有关的收益
     */
    @POST("/user/naxin/task/prizeDetail")
    Observable<ApiBaseResponse<EllaRioBonus>> getBonus(@Body RequestBody body);

    /**
     * 获取被邀请用户列表
     */
    @POST("/user/naxin/task/inviterSearch")
    Observable<ApiBaseResponse<List<EllaRioInvitee>>> getInviteeList(@Body RequestBody body);


    /**
     * 获取被邀请用户的任务购买记录
     */
    @POST("/order/order/pickup/nxtask/buyRecord")
    Observable<ApiBaseResponse<List<EllaRioInviteeTaskTrack>>> getInviteeTaskTrack(@Body RequestBody body);

    /**
     * 领取任务所得
     */
    @POST("/user/naxin/task/finishTask")
    Observable<ApiBaseResponse<EllaRioReceiveRedeem>> receiveRedeem(@Body RequestBody body);
}

package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.brarotra.BrarotraApplyResponse;
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEvent;
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats;
import com.android.solove.yuncang.entity.brarotra.BrarotraHome;
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan;
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchDetail;
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchRecord;
import com.android.solove.yuncang.entity.brarotra.BrarotraTask;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints under /user/brarotra. Each is a POST with a caller-built RequestBody, and the
 * leading slash roots paths at the base URL host. postLike here posts to /user/brarotra/check/like
 * and is not CommunityApi.postLike. punchToday and punchTodayModify are separate paths for today's
 * punch and a make-up punch. Re-subscribing to a returned Observable resends the request, so
 * retrying punchToday, applyTask or receivePrize repeats the action.
 */
public interface BrarotraApi {
    /**
     * 获取地推部分首页的全部数据
     */
    @POST("/user/brarotra/main")
    Observable<ApiBaseResponse<BrarotraHome>> getBrarotraHomeData(@Body RequestBody body);

    /**
     * 获取地推部分当前活动对象
     */
    @POST("/user/brarotra/activity/detail")
    Observable<ApiBaseResponse<BrarotraTask>> getBrarotraTask(@Body RequestBody body);

    /**
     * 申请推广任务
     */
    @POST("/user/brarotra/apply/task")
    Observable<ApiBaseResponse<BrarotraApplyResponse>> applyTask(@Body RequestBody body);

    /**
     * 获取地推历史数据
     */
    @POST("/user/brarotra/activity/stats")
    Observable<ApiBaseResponse<BrarotraHistoryEventStats>> getHistoryEventStatistics(@Body RequestBody body);

    /**
     * 获取地推历史活动
     */
    @POST("/user/brarotra/activity/historys")
    Observable<ApiBaseResponse<List<BrarotraHistoryEvent>>> getHistoryEventList(@Body RequestBody body);

    /**
     * 获取我的地推任务(推广员)
     */
    @POST("/user/brarotra/agent/task/list")
    Observable<ApiBaseResponse<List<BrarotraMelroVan>>> getMelroVanList(@Body RequestBody body);

    /**
     * 今天打卡
     */
    @POST("/user/brarotra/task/check")
    Observable<ApiBaseResponse<Object>> punchToday(@Body RequestBody body);

    /**
     * 补打卡
     */
    @POST("/user/brarotra/task/check/modify")
    Observable<ApiBaseResponse<Object>> punchTodayModify(@Body RequestBody body);

    /**
     * 点赞
     */
    @POST("/user/brarotra/check/like")
    Observable<ApiBaseResponse<Object>> postLike(@Body RequestBody body);

    /**
     * 首页打卡榜单
     */
    @POST("/user/brarotra/check/search")
    Observable<ApiBaseResponse<List<BrarotraPunchRecord>>> getPunchList(@Body RequestBody body);

    /**
     * 打卡榜单详情
     */
    @POST("/user/brarotra/check/detail")
    Observable<ApiBaseResponse<BrarotraPunchDetail>> getPunchDetail(@Body RequestBody body);

    /**
     * 兑换奖励
     */
    @POST("/user/brarotra/agent/exchangePrize")
    Observable<ApiBaseResponse<Object>> receivePrize(@Body RequestBody body);
}

package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.community.CommunityFeedCatalog;
import com.android.solove.yuncang.entity.community.CommunityFeedCatalogGoods;
import com.android.solove.yuncang.entity.community.CommunityFeedComplex;
import com.android.solove.yuncang.entity.community.CommunityFeedDetail;
import com.android.solove.yuncang.entity.community.CommunityInfoBean;
import com.android.solove.yuncang.entity.community.CommunityInfoCatalog;
import com.android.solove.yuncang.entity.community.CommunityInfoDetail;
import com.android.solove.yuncang.entity.community.CommunityInfoGroup;
import com.android.solove.yuncang.entity.community.CommunityInterest;
import com.android.solove.yuncang.entity.community.CommunityLikeRecord;
import com.android.solove.yuncang.entity.community.CommunityPublishGoods;
import com.android.solove.yuncang.entity.community.CommunitySociety;
import com.android.solove.yuncang.entity.community.CommunityTopic;
import com.android.solove.yuncang.entity.community.CommunityUserSocietyStatistics;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for community content. Every call is a POST whose body the caller builds as a
 * raw RequestBody, so field names and encoding are not checked at compile time and must match what
 * each path expects. Paths begin with a slash, so Retrofit resolves them from the root of the base
 * URL host and drops any path segment the base URL carries. The returned Observable is cold: no
 * request is sent until subscription, and each new subscription sends the request again, so
 * retrying deletePublish, publishByNew or postLike repeats the write. Calls typed
 * ApiBaseResponse<Object> declare no payload type, so any data they return is left untyped.
 * postLike here goes to /content/medium/sts/like and is separate from BrarotraApi.postLike.
 * getFeedList and getRecommendList share CommunityFeedComplex but hit different paths. These
 * methods need an RxJava 3 call adapter registered on the Retrofit instance.
 */
public interface CommunityApi {
    /**
     * 移除我的发布
     */
    @POST("/content/publish/remove")
    Observable<ApiBaseResponse<Object>> deletePublish(@Body RequestBody body);

    /**
     * 关注或取消关注
     */
    @POST("/content/medium/sts/publishFollow")
    Observable<ApiBaseResponse<Object>> followOrNot(@Body RequestBody body);

    /**
     * 搜索关注的内容
     */
    @POST("/content/publish/followSearch")
    Observable<ApiBaseResponse<List<CommunitySociety>>> getSocietyList(@Body RequestBody body);

    /**
     * 获取用户关注统计信息
     */
    @POST("/content/publish/followStats")
    Observable<ApiBaseResponse<CommunityUserSocietyStatistics>> getUserSocietyStatistics(@Body RequestBody body);

    /**
     * 修改已有的我的发布
     */
    @POST("/content/publish/modify")
    Observable<ApiBaseResponse<Object>> publishByModify(@Body RequestBody body);

    /**
     * 发布新的我的发布
     */
    @POST("/content/publish/save")
    Observable<ApiBaseResponse<Object>> publishByNew(@Body RequestBody body);

    /**
     * 搜索发品素材
     */
    @POST("/content/material/search")
    Observable<ApiBaseResponse<List<CommunityFeedComplex>>> getFeedList(@Body RequestBody body);

    /**
     * 获取发品分析一二级类目
     */
    @POST("/content/material/categorys")
    Observable<ApiBaseResponse<List<CommunityFeedCatalog>>> getFeedCatalogList(@Body RequestBody body);

    /**
     * 获取发品分析之按照特定类目搜索商品
     */
    @POST("/content/material/products")
    Observable<ApiBaseResponse<List<CommunityFeedCatalogGoods>>> getFeedCatalogGoodsList(@Body RequestBody body);

    /**
     * 获取资讯榜单
     */
    @POST("/content/infm/search")
    Observable<ApiBaseResponse<List<CommunityInfoBean>>> getInfoList(@Body RequestBody body);

    /**
     * 获取资讯详情
     */
    @POST("/content/infm/detail")
    Observable<ApiBaseResponse<CommunityInfoDetail>> getInfoDetail(@Body RequestBody body);

    /**
     * 获取资讯导航
     */
    @POST("/content/infm/navigation/groups")
    Observable<ApiBaseResponse<List<CommunityInfoGroup>>> getInfoGroupList(@Body RequestBody body);

    /**
     * 获取资讯类目信息
     */
    @POST("/content/infm/categorys")
    Observable<ApiBaseResponse<CommunityInfoCatalog>> getInfoCatalogDetail(@Body RequestBody body);

    /**
     * 获取商品发布相关商品列表
     */
    @POST("/content/publish/products")
    Observable<ApiBaseResponse<List<CommunityPublishGoods>>> getPublishGoodsList(@Body RequestBody body);

    /**
     * 获取我的发布的兴趣选项
     */
    @POST("/content/publish/categorys")
    Observable<ApiBaseResponse<CommunityInterest>> getInterestList(@Body RequestBody body);

    /**
     * 关注兴趣选项
     */
    @POST("/content/publish/categorys/follow")
    Observable<ApiBaseResponse<Object>> followInterestList(@Body RequestBody body);

    /**
     * 获取话题列表
     */
    @POST("/content/publish/topics")
    Observable<ApiBaseResponse<List<CommunityTopic>>> getTopicListComplex(@Body RequestBody body);

    /**
     * 获取话题详情
     */
    @POST("/content/publish/topic/detail")
    Observable<ApiBaseResponse<CommunityTopic>> getTopicDetail(@Body RequestBody body);

    /**
     * 点赞
     */
    @POST("/content/medium/sts/like")
    Observable<ApiBaseResponse<Object>> postLike(@Body RequestBody body);

    /**
     * 用户店里广场榜单
     */
    @POST("/content/publish/search")
    Observable<ApiBaseResponse<List<CommunityFeedComplex>>> getRecommendList(@Body RequestBody body);

    /**
     * 广场详情的点赞记录
     */
    @POST("/content/publish/likeSearch")
    Observable<ApiBaseResponse<List<CommunityLikeRecord>>> getRecommendDetailLikeList(@Body RequestBody body);

    /**
     * 店里广场详情
     */
    @POST("/content/publish/detail")
    Observable<ApiBaseResponse<CommunityFeedDetail>> getRecommendDetail(@Body RequestBody body);


    /**
     * 点击商品统计
     */
    @POST("/content/medium/sts/productClick")
    Observable<ApiBaseResponse<Object>> productClick(@Body RequestBody body);
}

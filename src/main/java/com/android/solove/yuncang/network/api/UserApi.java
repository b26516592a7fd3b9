/*
 * Declares the Retrofit service for the user and account side of the app: login, SMS codes,
 * registration, profile, promotions, messages, delivery addresses, app updates, splash ads, push
 * device binding and server config. Every method is a POST to a root-relative path. All but
 * uploadImg send one caller-built RequestBody as the request body; uploadImg sends a single
 * multipart part instead. Each method returns an RxJava Observable of ApiBaseResponse. Its type
 * argument is the payload the response is parsed into, ranging from plain String acknowledgements
 * to typed beans and lists, and callers get results only by subscribing.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.OpenScreenAd;
import com.android.solove.yuncang.entity.SysConfigBean;
import com.android.solove.yuncang.entity.TokenData;
import com.android.solove.yuncang.entity.UpdateBean;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.AddressBean;
import com.android.solove.yuncang.entity.user.ApplyAgentRegister;
import com.android.solove.yuncang.entity.user.AreaListBean;
import com.android.solove.yuncang.entity.user.CheckAccount;
import com.android.solove.yuncang.entity.user.NorvoVio;
import com.android.solove.yuncang.entity.user.NorvoVioDetail;
import com.android.solove.yuncang.entity.user.DealerInfo;
import com.android.solove.yuncang.entity.user.DealerMessage;
import com.android.solove.yuncang.entity.user.DistinguishAddress;
import com.android.solove.yuncang.entity.user.IdentityBean;
import com.android.solove.yuncang.entity.user.InviteBean;
import com.android.solove.yuncang.entity.user.LoginBean;
import com.android.solove.yuncang.entity.user.MinigramAndShort;
import com.android.solove.yuncang.entity.user.RetailCustomer;
import com.android.solove.yuncang.entity.user.SelfEmployInfo;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.entity.user.UserInfoBase;
import com.android.solove.yuncang.entity.user.UserRegisterInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit generates the implementation at runtime from these annotations, so the interface holds
 * no state and adding an endpoint only needs a new annotated method here. Calling a method sends
 * nothing by itself: the HTTP call runs when the returned Observable is subscribed, and each new
 * subscription sends it again. Because every path starts with a slash, it resolves against the
 * host root of the base URL and drops any path segments the base URL carries.
 * verifyIdCard2RealNameAuth declares Object as its payload, so its result arrives untyped.
 */
public interface UserApi {
    //尝试检查账号
    @POST("/user/agent/checkAccount")
    Observable<ApiBaseResponse<CheckAccount>> checkAccount(@Body RequestBody body);

    //尝试登陆
    @POST("/user/agent/login/v3")
    Observable<ApiBaseResponse<LoginBean>> tryLogin(@Body RequestBody body);

    //发送验证码
    @POST("/user/agent/sms/send")
    Observable<ApiBaseResponse<String>> sendSms(@Body RequestBody body);

    //校验验证码
    @POST("/user/agent/verifySmscode")
    Observable<ApiBaseResponse<String>> verifySmsCode(@Body RequestBody body);

    //校验身份证号
    @POST("/user/agent/verifyIdCard")
    Observable<ApiBaseResponse<IdentityBean>> verifyIdCard(@Body RequestBody body);

    //申请代理注册
    @POST("/user/agent/register/v3")
    Observable<ApiBaseResponse<ApplyAgentRegister>> agentRegister(@Body RequestBody body);

    //访客注册
    @POST("/user/agent/tourist/register")
    Observable<ApiBaseResponse<LoginBean>> visitorRegister(@Body RequestBody body);

    //设置新密码
    @POST("/user/agent/setPassword")
    Observable<ApiBaseResponse<String>> updatePassword(@Body RequestBody body);

    //获取用户注册资料
    @POST("/user/h5/agentInfo")
    Observable<ApiBaseResponse<UserRegisterInfo>> getUserRegistInfo(@Body RequestBody body);

    //刷新token
    @POST("/user/agent/refreshToken")
    Observable<ApiBaseResponse<TokenData>> refreshToken(@Body RequestBody body);

    //手机号查询用户
    @POST("/user/agent/queryByPhone")
    Observable<ApiBaseResponse<UserInfoBase>> queryByPhone(@Body RequestBody body);

    //获取当前用户信息
    @POST("/user/agent/current/info/v4")
    Observable<ApiBaseResponse<UserInfo>> getUserInfo(@Body RequestBody body);

    //上传图片
    @Multipart
    @POST("/user/agent/upload/oss")
    Observable<ApiBaseResponse<List<String>>> uploadImg(@Part MultipartBody.Part file);

    //更新头像
    @POST("/user/agent/update/avatar")
    Observable<ApiBaseResponse<String>> updateHead(@Body RequestBody body);

    //更新昵称
    @POST("/user/agent/updateAgentNickName")
    Observable<ApiBaseResponse<String>> updateNickname(@Body RequestBody body);

    //自营信息相关
    @POST("/open/agent/company/info")
    Observable<ApiBaseResponse<SelfEmployInfo>> getSelfEmployInfo(@Body RequestBody body);

    /**
     * Shares the /open/agent/company prefix with getSelfEmployInfo rather than the /user prefix
     * most methods here use. Its payload is a String, not a SelfEmployInfo, so no stored values
     * come back; showing them after a change needs another getSelfEmployInfo call.
     */
    @POST("/open/agent/company/uploadInfo")
    Observable<ApiBaseResponse<String>> modifySelfEmployInfo(@Body RequestBody body);

    //重置用户密码
    @POST("/user/agent/findLoginpw")
    Observable<ApiBaseResponse<String>> resetLoginPassword(@Body RequestBody body);

    //修改身份证信息以更新实名认证
    @POST("/user/agent/modifyIdcard")
    Observable<ApiBaseResponse<Object>> verifyIdCard2RealNameAuth(@Body RequestBody body);

    //用户推广相关
    @POST("/user/agent/invite/delete/v3")
    Observable<ApiBaseResponse<String>> deletePromotion(@Body RequestBody body);

    /**
     * Sits with deletePromotion and getPromotionList under the same /user/agent/invite path and v3
     * suffix. Only a String comes back, not an InviteBean, so the new entry shows up only after
     * getPromotionList is called again.
     */
    @POST("/user/agent/invite/save/v3")
    Observable<ApiBaseResponse<String>> createPromotion(@Body RequestBody body);

    /**
     * Returns the whole List<InviteBean> in one response. The body is the only parameter, so any
     * filtering or paging the server accepts has to be written into it.
     */
    @POST("/user/agent/invite/list/v3")
    Observable<ApiBaseResponse<List<InviteBean>>> getPromotionList(@Body RequestBody body);

    //邀请的经销商列表
    @POST("/user/agent/invitee/search/v3")
    Observable<ApiBaseResponse<List<DealerInfo>>> getDealerList(@Body RequestBody body);

    //获取小程序码和短链接
    @POST("/cmall/weixin/shortlink/query")
    Observable<ApiBaseResponse<MinigramAndShort>> getMinigramCodeAndShortLink(@Body RequestBody body);

    //当前零售顾客列表
    @POST("/cmall/member/search")
    Observable<ApiBaseResponse<List<RetailCustomer>>> getRetailCustomerList(@Body RequestBody body);

    //企业消息列表
    @POST("/user/agent/message/company/list")
    Observable<ApiBaseResponse<List<NorvoVio>>> getNorvoVioList(@Body RequestBody body);

    //企业消息详情
    @POST("/user/agent/message/company/detail")
    Observable<ApiBaseResponse<NorvoVioDetail>> getNorvoVioDetail(@Body RequestBody body);

    //经销商消息列表
    @POST("/user/agent/message/list")
    Observable<ApiBaseResponse<List<DealerMessage>>> getDealerMessageList(@Body RequestBody body);

    //新增收获地址
    @POST("/user/agent/address/save")
    Observable<ApiBaseResponse<String>> saveNewAddress(@Body RequestBody body);

    //收获地址列表
    @POST("/user/agent/address/search")
    Observable<ApiBaseResponse<List<AddressBean>>> getAddressList(@Body RequestBody body);

    //更新地址
    @POST("/user/agent/address/update")
    Observable<ApiBaseResponse<String>> updateAddress(@Body RequestBody body);

    //删除地址
    @POST("/user/agent/address/delete")
    Observable<ApiBaseResponse<String>> deleteAddress(@Body RequestBody body);

    //获取默认收货地址
    @POST("/user/agent/address/default")
    Observable<ApiBaseResponse<AddressBean>> getDefaultAddress(@Body RequestBody body);

    //解析地址
    @POST("/user/agent/area/address/jiexi")
    Observable<ApiBaseResponse<DistinguishAddress>> distinguishAddress(@Body RequestBody body);

    //获取地区列表
    @POST("/user/agent/area/list")
    Observable<ApiBaseResponse<List<AreaListBean>>> getAreaList(@Body RequestBody body);

    //检查更新
    @POST("/user/client/app/version")
    Observable<ApiBaseResponse<UpdateBean>> getUpdateApp(@Body RequestBody body);

    //获取闪屏广告页信息
    @POST("/user/index/popupAd")
    Observable<ApiBaseResponse<OpenScreenAd>> getPopupAd(@Body RequestBody body);

    //点击闪屏广告
    @POST("/user/index/popupad/click")
    Observable<ApiBaseResponse<String>> clickPopupAd(@Body RequestBody body);

    //打开闪屏广告
    @POST("/user/index/popupad/open")
    Observable<ApiBaseResponse<String>> openRecordPopupAd(@Body RequestBody body);

    //绑定推送设备
    @POST("/user/agent/message/device/band")
    Observable<ApiBaseResponse<String>> bindUmeng(@Body RequestBody body);

    //解除绑定推送设备
    @POST("/user/agent/message/device/unband")
    Observable<ApiBaseResponse<String>> unBindUmeng(@Body RequestBody body);

    //获取服务器配置
    @POST("/user/agent/sysConfig/v3")
    Observable<ApiBaseResponse<SysConfigBean>> getSysConfig(@Body RequestBody body);
}

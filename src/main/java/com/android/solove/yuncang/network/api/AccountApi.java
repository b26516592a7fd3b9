/*
 * Retrofit service for account, balance, transfer, withdrawal, redeem coupon, bank card and e-sign
 * calls. Every method POSTs a prebuilt RequestBody, such as the signed JSON from ApiUtil, and
 * returns an RxJava 3 Observable of ApiBaseResponse, adapted and parsed by the factories
 * ApiManager registers. Paths begin with a slash, so Retrofit resolves them from the root of the
 * configured host. With Retrofit's RxJava adapter nothing is sent until the Observable is
 * subscribed, and each subscription sends the request again.
 */
package com.android.solove.yuncang.network.api;

import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.account.BalanceRecordType;
import com.android.solove.yuncang.entity.account.ESignBean;
import com.android.solove.yuncang.entity.account.PandaFaceInfo;
import com.android.solove.yuncang.entity.account.PandaLevySubject;
import com.android.solove.yuncang.entity.account.PandaSignPrivacy;
import com.android.solove.yuncang.entity.account.PromotionIncome;
import com.android.solove.yuncang.entity.account.RedeemBean;
import com.android.solove.yuncang.entity.account.RedeemNum;
import com.android.solove.yuncang.entity.account.TixianOrder;
import com.android.solove.yuncang.entity.account.TransferDetail;
import com.android.solove.yuncang.entity.account.TransferRecord;
import com.android.solove.yuncang.entity.account.VerifyFeeBean;
import com.android.solove.yuncang.entity.account.VerifySmsTiXian;
import com.android.solove.yuncang.entity.account.WithdrawalBankCard;
import com.android.solove.yuncang.entity.account.WithdrawalRule;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountApi {
    /**
     * A String payload carries no typed data; success is read from the envelope, for example with
     * NetUtil.isHttpSuccess, which accepts only code 200.
     */
    @POST("/user/agent/verifyPaypw")
    Observable<ApiBaseResponse<String>> checkPayPassword(@Body RequestBody requestBody);

    @POST("/user/agent/coupon/delete")
    Observable<ApiBaseResponse<String>> deleteRedeem(@Body RequestBody requestBody);

    @POST("/order/order/coupon/exchange")
    Observable<ApiBaseResponse<String>> exchangeRedeem(@Body RequestBody requestBody);

    @POST("/open/acs/agent/account/info/v3")
    Observable<ApiBaseResponse<AccountInfo>> getAccountInfo(@Body RequestBody requestBody);

    @POST("/open/acs/agent/account/trans/balance/types")
    Observable<ApiBaseResponse<BalanceRecordType>> getBalanceRecordTypeList(@Body RequestBody requestBody);

    @POST("/open/acs/agent/bonus")
    Observable<ApiBaseResponse<PromotionIncome>> getPromotionIncome(@Body RequestBody requestBody);

    /**
     * For this List type the data field must parse as a JSON array; getTransferList below follows
     * the same rule.
     */
    @POST("/user/agent/coupon/search")
    Observable<ApiBaseResponse<List<RedeemBean>>> getRedeemList(@Body RequestBody requestBody);

    @POST("/user/agent/coupon/count")
    Observable<ApiBaseResponse<RedeemNum>> getRedeemNum(@Body RequestBody requestBody);
    
    @POST("/open/acs/agent/account/trans/detail")
    Observable<ApiBaseResponse<TransferDetail>> getTransferDetail(@Body RequestBody requestBody);
    
    @POST("/open/acs/agent/account/trans/search")
    Observable<ApiBaseResponse<List<TransferRecord>>> getTransferList(@Body RequestBody requestBody);


    /**
     * The transfer and deposit calls from here through depositFillBalance all return only a String
     * payload and differ by path alone.
     */
    @POST("/open/acs/agent/account/trans/yue")
    Observable<ApiBaseResponse<String>> balanceTransFeeMoney(@Body RequestBody requestBody);

    @Deprecated
    @POST("/open/acs/agent/account/trans/bonus")
    Observable<ApiBaseResponse<String>> promotionIncomeTransFeeMoney(@Body RequestBody requestBody);

    @POST("/open/agent/bonus/tixian/apply")
    Observable<ApiBaseResponse<String>> createPromotionWithdrawalOrder(@Body RequestBody requestBody);

    @POST("/open/acs/agent/account/trans/deposit")
    Observable<ApiBaseResponse<String>> depositTransfer(@Body RequestBody requestBody);


    @POST("/open/acs/agent/account/trans/inHuokuan")
    Observable<ApiBaseResponse<String>> depositTransferHuokuan(@Body RequestBody requestBody);

    @POST("/open//acs/agent/account/trans/depositBuyue")
    Observable<ApiBaseResponse<String>> depositFillBalance(@Body RequestBody requestBody);
    
    /**
     * Unlike createPromotionWithdrawalOrder, this withdrawal apply call returns a typed
     * TixianOrder instead of a String.
     */
    @POST("/open/acs/agent/tixian/apply/v3")
    Observable<ApiBaseResponse<TixianOrder>> createWithdrawalOrder(@Body RequestBody requestBody);

    @POST("/open/acs/agent/tixian/rules")
    Observable<ApiBaseResponse<WithdrawalRule>> getWithdrawalRule(@Body RequestBody requestBody);

    /**
     * xeBand, getBankCode and bindWithBank are deprecated; bindWithdrawalCard and getBindBankCard
     * below are bank card calls that are not.
     */
    @Deprecated
    @POST("/open/acs/agent/tixian/xeBand")
    Observable<ApiBaseResponse<String>> xeBand(@Body RequestBody requestBody);

    @Deprecated
    @POST("/open/acs/agent/tixian/band")
    Observable<ApiBaseResponse<String>> getBankCode(@Body RequestBody requestBody);

    @Deprecated
    @POST("/open/acs/agent/tixian/verifySms")
    Observable<ApiBaseResponse<VerifySmsTiXian>> bindWithBank(@Body RequestBody requestBody);

    @POST("/open/acs/agent/bank/band/v3")
    Observable<ApiBaseResponse<String>> bindWithdrawalCard(@Body RequestBody requestBody);

    @POST("/open/acs/agent/tixian/bankInfo/v2")
    Observable<ApiBaseResponse<WithdrawalBankCard>> getBindBankCard(@Body RequestBody requestBody);

    @Deprecated
    @POST("/open/acs/agent/tixian/verifyFee")
    Observable<ApiBaseResponse<VerifyFeeBean>> verifyFee(@Body RequestBody requestBody);

    /**
     * confirmESign, verifyEsignIdentity and bindBankCard are all deprecated; sendFuxiaoBindBankSms
     * after them is not.
     */
    @Deprecated
    @POST("/open/esign/confirmSign")
    Observable<ApiBaseResponse<ESignBean>> confirmESign(@Body RequestBody requestBody);
    @Deprecated
    @POST("/open/esign/verifyId")
    Observable<ApiBaseResponse<String>> verifyEsignIdentity(@Body RequestBody requestBody);
    @Deprecated
    @POST("/open/settlement/send/auth")
    Observable<ApiBaseResponse<String>> bindBankCard(@Body RequestBody requestBody);

    @POST("/open/settlement/send/smsCode")
    Observable<ApiBaseResponse<String>> sendFuxiaoBindBankSms(@Body RequestBody requestBody);

    @POST("/open/acs/agent/bank/unbind/v3")
    Observable<ApiBaseResponse<String>> unBindFuxiaoBank(@Body RequestBody requestBody);

    /**
     * The four calls under /open/daxiong share a prefix; three return typed payloads, while
     * pandaSign returns only a String.
     */
    @POST("/open/daxiong/faceInfo")
    Observable<ApiBaseResponse<PandaFaceInfo>> pandaFaceInfo(@Body RequestBody requestBody);

    @POST("/open/daxiong/protocol")
    Observable<ApiBaseResponse<PandaSignPrivacy>> pandaSignPrivacy(@Body RequestBody requestBody);

    @POST("/open/daxiong/sign")
    Observable<ApiBaseResponse<String>> pandaSign(@Body RequestBody requestBody);

    @POST("/open/daxiong/levyContract")
    Observable<ApiBaseResponse<PandaLevySubject>> queryPandaLevySubject(@Body RequestBody requestBody);
}

/*
 * Sends a WeChat Pay request through the WeChat Open SDK, using values collected in the nested
 * PayParams builder. Callers set each field with chained setters, call build to get a helper, then
 * call pay with a Context. pay registers the app id and sends the PayReq from a new thread. Each
 * pay call creates its own IWXAPI instance and thread, and the builder's fields are read only when
 * that thread runs.
 */
package app.pay.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayHelper {

    /**
     * The builder passed in at construction; pay reads every request field from it.
     */
    public PayParams api;

    /**
     * Keeps the given builder itself, so helper and builder share the same fields.
     */
    public WxPayHelper(PayParams builder) {
        this.api = builder;
    }

    public void pay(final Context context) {
        // The null second argument gives no app id at creation; registerApp on the next line
        // supplies it before any request is sent.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(api.getAppId());
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                // Each PayReq field copies one builder value unchanged, and none is checked for
                // null or empty here, so the request carries whatever was set.
                request.appId = api.getAppId();
                request.partnerId = api.getPartnerId();
                request.prepayId = api.getPrepayId();
                request.packageValue = api.getPackageValue();
                request.nonceStr = api.getNonceStr();
                request.timeStamp = api.getTimestamp();
                // The sign is passed through as given; this code computes no signature.
                request.sign = api.getSign();
                wxApi.sendReq(request);
            }
        };
        // Sending happens off the caller's thread, so pay returns before sendReq runs and the
        // boolean that sendReq returns is not passed back.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }




    /**
     * 静态内部类
     */
    public static class PayParams {

        public String appId;       //微信支付分配的应用ID

        public String partnerId;   //微信支付分配的商户ID号

        public String prepayId;    //调用微信支付生成的预支付会话标识，用于后续接口调用，全局唯一

        public String packageValue;//商家根据财付通文档填写的数据和签名

        public String nonceStr;    //随机字符串，用于签名

        public String timestamp;   //时间戳

        public String sign;        //签名

        /**
         * Each setter returns this so calls chain, for example new
         * PayParams().setAppId(a).setSign(s).build().
         */
        public PayParams setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public PayParams setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public PayParams setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public PayParams setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public PayParams setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public PayParams setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public PayParams setSign(String sign) {
            this.sign = sign;
            return this;
        }


        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        /**
         * Passes this builder itself, not a copy, to the new helper, so later setter calls change
         * what that helper's pay reads.
         */
        public WxPayHelper build() {
            return new WxPayHelper(this);
        }
    }
}

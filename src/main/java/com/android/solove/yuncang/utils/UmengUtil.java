/*
 * Sets up the Umeng SDK and its push service and forwards custom crash logs to UMCrash. init runs
 * preInit itself and then the full init. It registers the device for push, and on success it
 * stores the device token and registers the vendor push channels. The message handler only logs
 * each callback and defers to the SDK defaults. The click handler turns a notification's custom
 * JSON into a jump: it saves the jump as a pressed open-screen ad, sets a flag on App, and then
 * opens a screen chosen by jumpType, using the top activity when one exists.
 */
package com.android.solove.yuncang.utils;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.App;
import com.android.solove.yuncang.entity.OpenScreenAd;
import com.android.solove.yuncang.entity.community.CommunityAuthor;
import com.android.solove.yuncang.entity.product.HomeData;
import com.android.solove.yuncang.ui.community.CommunityActivity;
import com.android.solove.yuncang.ui.community.recommend.detail.CommunityRecommendDetailActivity;
import com.android.solove.yuncang.ui.community.user.CommunityUserHomeActivity;
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraActivity;
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraPunchDetailActivity;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.umcrash.UMCrash;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengUtil {
    public static final String TAG = "UmengUtil";

    //填写友盟分配的app_key
    private final static String APP_KEY = "YOUR_UMENG_APP_KEY";
    //友盟推送的 message secret
    private final static String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, "Umeng");
    }

    /**
     * Callers need only this method, because it performs the pre-initialisation step first.
     */
    public static void init(Context context) {
        LogUtils.a("UmengUtil preInit");
        preInit(context);
        LogUtils.a("UmengUtil init");

        // Passes the phone device type and the push message secret, which the push service needs
        // in order to register.
        UMConfigure.init(context, APP_KEY, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);

        PushAgent mPushAgent = PushAgent.getInstance(context);
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token，随后注册各厂商通道
                LogUtils.a("友盟注册成功：deviceToken：-------->  " + deviceToken);
                // The token is saved before the vendor channels register, and only on success. On
                // failure, nothing is saved and no vendor channel is registered. The Huawei call
                // uses the App instance, and the others use the captured context.
                ShareUtil.saveUmengToken(deviceToken);
                MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
                HuaWeiRegister.register(App.getInstance());
                HonorRegister.register(context);
                OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
                VivoRegister.register(context);
                MeizuRegister.register(context ,"YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure is only logged and is not retried here.
                LogUtils.a(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });

        mPushAgent.onAppStart();
        //通知栏
        mPushAgent.setDisplayNotificationNumber(3);
        // Each override logs the raw payload and then calls super, so the default receiving and
        // display behaviour is kept.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                LogUtils.a("dealWithCustomMessage receiver:" + msg.getRaw().toString());
                super.dealWithCustomMessage(context, msg);
            }

            @Override
            public void dealWithNotificationMessage(final Context context, final UMessage msg) {
                LogUtils.a("dealWithNotificationMessage receiver:" + msg.getRaw().toString());
                super.dealWithNotificationMessage(context, msg);
            }

            @Override
            public Notification getNotification(final Context context, final UMessage msg) {
                LogUtils.a("getNotification receiver:" + msg.getRaw().toString());
                return super.getNotification(context, msg);
            }
        });

        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(final Context context, final UMessage msg) {
                // The SDK's default custom-action handling runs before the app's own routing.
                super.dealWithCustomAction(context, msg);
                LogUtils.a("dealWithCustomAction");
                // The custom field is expected to be JSON for a GroupsBean. A null result ends the
                // handling without saving or opening anything.
                final HomeData.GroupsBean groupsBean = JSON.parseObject(msg.custom, HomeData.GroupsBean.class);
                if (groupsBean == null) {
                    return;
                }
                LogUtils.a("dealWithCustomAction groupsBean " + groupsBean.toString());
                // When a top activity exists, screens are opened through their own start helpers.
                // Otherwise, the handler's context is used with FLAG_ACTIVITY_NEW_TASK, which
                // Android requires when starting an activity from a non-activity context.
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null){
                    LogUtils.a("activity = " + activity.getLocalClassName());
                }

                //保存推送广告
                OpenScreenAd pressedOpenScreenAd = new OpenScreenAd();
                // The jump is saved and flagged before any navigation, so even a jumpType with no
                // matching case is still recorded.
                pressedOpenScreenAd.setJumpType(groupsBean.getJumpType());
                pressedOpenScreenAd.setJumpParam(groupsBean.getJumpParam());
                ShareUtil.savePressedOpenScreenAd(pressedOpenScreenAd);
                App.getInstance().setHasPressedOpenScreenAd(true);

                Intent intent = null;
                int jumpType = groupsBean.getJumpType();
                // 4 opens a product, 16 opens the Brarotra screen, 17 opens a punch detail, 20 opens
                // the community, 21 opens a user home, and 22 opens a recommend detail. Any other
                // type only saves the jump.
                switch (jumpType) {
                    case 4:
                        intent = new Intent();
                        intent.setClass(context, ProductDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Here jumpParam must be a decimal long. This case always starts the
                        // activity from the handler's context, and a NumberFormatException is not
                        // caught inside it.
                        intent.putExtra("EXTRA_PRODUCT_ID", Long.parseLong(groupsBean.getJumpParam()));
                        context.startActivity(intent);
                        break;

                    case 16:
                        if (activity != null){
                            BrarotraActivity.start(activity);
                        }else {
                            intent = new Intent();
                            intent.setClass(context, BrarotraActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;

                    case 17:
                        // The punch id is parsed before the activity check, so both launch paths
                        // receive the same value. There is no try block around this parse.
                        long punchId = Long.parseLong(groupsBean.getJumpParam());
                        if (activity != null){
                            BrarotraPunchDetailActivity.start(activity, punchId);
                        }else {
                            intent = new Intent();
                            intent.setClass(context, BrarotraPunchDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("EXTRA_PUNCH_ID", punchId);
                            context.startActivity(intent);
                        }
                        break;

                    case 20:
                        if (activity != null){
                            CommunityActivity.start(activity);
                        }else {
                            intent = new Intent();
                            intent.setClass(context, CommunityActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;

                    case 21:
                        // For this type, jumpParam is itself JSON describing a CommunityAuthor.
                        // The follow flag is read from the same parsed object, and nothing opens
                        // if parsing yields null.
                        CommunityAuthor data = JSON.parseObject(groupsBean.getJumpParam(), CommunityAuthor.class);
                        LogUtils.a("activity = "+activity);
                        if (data != null){
                            if (activity != null){
                                CommunityUserHomeActivity.start(activity,data,data.isFollowFlag());
                            }else {
                                intent = new Intent();
                                intent.setClass(context, CommunityUserHomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("EXTRA_AUTHOR_INFO", data);
                                intent.putExtra("EXTRA_IS_FOLLOW", data.isFollowFlag());
                                context.startActivity(intent);
                            }
                        }
                        break;

                    case 22:
                        // Unlike cases 4 and 17, a parse or launch exception here is caught and
                        // printed, so a bad publish id opens nothing.
                        try {
                            long publishId = Long.parseLong(groupsBean.getJumpParam());
                            if (activity != null){
                                CommunityRecommendDetailActivity.startDetail(activity, publishId);
                            }else {
                                intent = new Intent();
                                intent.setClass(context, CommunityRecommendDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("EXTRA_PUBLISH_ID", publishId);
                                context.startActivity(intent);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }


            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                // Like launchApp, openActivity and dismissNotification only log the raw message
                // and then keep the SDK's default behaviour.
                LogUtils.a("click launchApp: " + msg.getRaw().toString());
                super.launchApp(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                LogUtils.a("click openActivity: " + msg.getRaw().toString());
                super.openActivity(context, msg);
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                LogUtils.a("click dismissNotification: " + msg.getRaw().toString());
                super.dismissNotification(context, msg);
            }
        });
    }

    /**
     * Passes the throwable and text straight to UMCrash. The four-argument overload also forwards
     * its two flags unchanged.
     */
    public static void generateCustomLog(Throwable throwable, String s) {
        UMCrash.generateCustomLog(throwable, s);
    }

    public static void generateCustomLog(Throwable throwable, String s, boolean b, boolean b2) {
        UMCrash.generateCustomLog(throwable, s, b, b2);
    }
}

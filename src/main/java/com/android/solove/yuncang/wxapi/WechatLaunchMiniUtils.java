/*
 * Opens WeChat and launches a mini program, or shares images and mini-program cards to WeChat,
 * through the WeChat open SDK. Each launch method checks that WeChat is installed, starts WeChat's
 * launcher activity, and then sends a WXLaunchMiniProgram request whose build type comes from
 * ShareUtil.getMinigramType. The share methods compress the image data with
 * ImageUtils.compressByQuality and send a SendMessageToWX request to the timeline or a chat
 * session. The only shared state is the thumbnail field, which shareMiniProgramPage fills,
 * compresses and then recycles through recycleThumbnail.
 */
package com.android.solove.yuncang.wxapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.UrlUtil;
import com.android.solove.yuncang.utils.feature.AgentUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.union.R;

import java.util.HashMap;
import java.util.Map;

public class WechatLaunchMiniUtils {
    /**
     * Scaled or default icon for the mini-program card, kept between the scale step and the
     * compress step of shareMiniProgramPage. It is non-null only while that method runs, unless
     * the method stops early. If it is still set when the method starts, the old bitmap is reused.
     */
    public Bitmap thumbnail = null;

    public WechatLaunchMiniUtils() {
    }

    /**
     * The instance is built when this holder class is first initialised, so it is created lazily
     * on the first getInstance call, and JVM class initialisation runs that only once.
     */
    public abstract static class InstanceHolder {
        public static final WechatLaunchMiniUtils instance = new WechatLaunchMiniUtils();
    }

    public static WechatLaunchMiniUtils getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 生成transaction
     */
    public final String appendTimestamp(String type) {
        // Returns the type as a prefix to the current epoch milliseconds, so "img" at 123 ms gives
        // "img123". A null type gives only the digits.
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }

    /**
     * 判断微信是否已安装
     */
    public boolean isWeChatInstalled(Context context) {
        // A new IWXAPI is created on every call rather than cached, and no registerApp call is
        // needed just to query the install state.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled();
    }

    /**
     * 小程序主页
     */
    public void launchMiniProgramWithMobile(Context context, String mobile) {
        // When WeChat is missing, the user only sees a toast and no request is sent.
        if (isWeChatInstalled(context)) {
            PackageManager packageManager = context.getPackageManager();
            // The launch intent is used only to find WeChat's launcher component. A fresh
            // MAIN/LAUNCHER intent targeting that component is then started.
            Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            if (it != null) {
                Intent it1 = new Intent(Intent.ACTION_MAIN);
                it1.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK is required when the context is not an Activity, such as an application
                // context.
                it1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = it.getComponent();
                it1.setComponent(cn);
                context.startActivity(it1);
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID_1";
            // When mobile is empty, path stays unset, so the mini program opens at its default
            // page. Otherwise mobile "138" and agent level 2 give
            // "/pages/index/index?mobile=138&level=2".
            if (!TextUtils.isEmpty(mobile)) {
                req.path = "/pages/index/index" + "?mobile=" + mobile + "&level=" + ShareUtil.getAgentLevel();
            }

            // 可选打开 开发版，体验版和正式版
            int miniProgramType = 0;
            // The string "2" maps to type 2, "3" maps to type 1, and any other value keeps 0,
            // which the SDK treats as the release build. equals is called on the returned value,
            // so getMinigramType must not return null.
            String minigramType = ShareUtil.getMinigramType();
            if (minigramType.equals("2")) {
                miniProgramType = 2;
            } else if (minigramType.equals("3")) {
                miniProgramType = 1;
            }
            LogUtils.a("serverType = " + minigramType);
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        } else ToastUtil.showShort("请先安装微信程序");
    }

    /**
     * 自定义跳转路径
     *
     * @param userName 要打开的小程序id
     * @param path     跳转路径
     * @param data     解析后的多参数
     */
    public void launchMiniProgramWithParams(Context context, String userName, String path, HashMap<String, String> data) {
        if (isWeChatInstalled(context)) {
            PackageManager packageManager = context.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            if (it != null) {
                Intent it1 = new Intent(Intent.ACTION_MAIN);
                it1.addCategory(Intent.CATEGORY_LAUNCHER);
                it1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = it.getComponent();
                it1.setComponent(cn);
                context.startActivity(it1);
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;

            // The query is built from the prefix returned for path plus "key=value&" for each
            // entry. The trailing '&' is then cut off, so {a=1, b=2} gives prefix + "a=1&b=2", or
            // "b=2&a=1", because HashMap order is not fixed. Keys and values are not URL-encoded.
            StringBuilder stringBuilder = new StringBuilder(UrlUtil.getUrlPrefix(path));
            if (data != null && data.size() > 0) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    stringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }
                // This runs only when at least one entry was appended, so the last character is
                // always the '&' added by the loop.
                req.path = stringBuilder.substring(0, stringBuilder.length() - 1);
            } else {
                // With null or empty data, the path is just the prefix, unchanged.
                req.path = stringBuilder.toString();
            }
            // 可选打开 开发版，体验版和正式版
            int miniProgramType = 0;
            String serverType = ShareUtil.getMinigramType();
            if (serverType.equals("2")) {
                miniProgramType = 2;
            } else if (serverType.equals("3")) {
                miniProgramType = 1;
            }
            LogUtils.a("miniprogramType = " + miniProgramType + ", path = " + req.path);
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        } else ToastUtil.showShort("请先安装微信程序");
    }

    /**
     * 跳转微信小程序应用
     */
    public void launchMiniProgramApp(Context context) {
        // Unlike launchMiniProgramWithMobile, no path is set here, so the default page of this
        // mini program opens.
        String miniAppId = "YOUR_MINI_PROGRAM_ID_2";
        if (isWeChatInstalled(context)) {
            PackageManager packageManager = context.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            if (it != null) {
                Intent it1 = new Intent(Intent.ACTION_MAIN);
                it1.addCategory(Intent.CATEGORY_LAUNCHER);
                it1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = it.getComponent();
                it1.setComponent(cn);
                context.startActivity(it1);
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniAppId;
            // 可选打开 开发版，体验版和正式版
            int miniProgramType = 0;
            String serverType = ShareUtil.getMinigramType();
            if (serverType.equals("2")) {
                miniProgramType = 2;
            } else if (serverType.equals("3")) {
                miniProgramType = 1;
            }
            LogUtils.a("serverType = " + serverType);
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        } else ToastUtil.showShort("请先安装微信程序");
    }

    /**
     * 传过来的path路径跳转
     */
    public void launchMiniProgramWithPath(Context context, String path, HashMap<String, String> data) {
        if (isWeChatInstalled(context)) {
            PackageManager packageManager = context.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            if (it != null) {
                Intent it1 = new Intent(Intent.ACTION_MAIN);
                it1.addCategory(Intent.CATEGORY_LAUNCHER);
                it1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = it.getComponent();
                it1.setComponent(cn);
                context.startActivity(it1);
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID_3";  // 填小程序原始id

            // Builds the path the same way as launchMiniProgramWithParams, but always targets the
            // fixed mini program set on the line above instead of a caller-supplied id.
            StringBuilder stringBuilder = new StringBuilder(UrlUtil.getUrlPrefix(path));
            if (data != null && data.size() > 0) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    stringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }
                req.path = stringBuilder.substring(0, stringBuilder.length() - 1);
            } else req.path = stringBuilder.toString();

            int miniProgramType = 0;
            String serverType = ShareUtil.getMinigramType();
            if (serverType.equals("2")) {
                miniProgramType = 2;
            } else if (serverType.equals("3")) {
                miniProgramType = 1;
            }
            LogUtils.a("serverType = " + serverType + ", path = " + req.path);
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        } else ToastUtil.showShort("请先安装微信程序");
    }

    /**
     * 打开直播间
     */
    public void launchLivesPage(Context context, String agentMobile, String roomId) {
        if (isWeChatInstalled(context)) {
            PackageManager packageManager = context.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            if (it != null) {
                Intent it1 = new Intent(Intent.ACTION_MAIN);
                it1.addCategory(Intent.CATEGORY_LAUNCHER);
                it1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = it.getComponent();
                it1.setComponent(cn);
                context.startActivity(it1);
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID_3";  // 填小程序原始id
            // Every parameter is added with a leading '&' after the '?'. Mobile "138" and room "7"
            // give "/pages/lives/index?&agentMobile=138&roomId=7", and if both are empty the path
            // ends in a bare '?'. Values are not URL-encoded.
            String path = "/pages/lives/index" + "?";
            if (!TextUtils.isEmpty(agentMobile)) {
                path += "&agentMobile=" + agentMobile;
            }
            if (!TextUtils.isEmpty(roomId)) {
                path += "&roomId=" + roomId;
            }

            req.path = path;
            // 可选打开 开发版，体验版和正式版
            int miniProgramType = 0;
            String minigramType = ShareUtil.getMinigramType();
            if (minigramType.equals("2")) {
                miniProgramType = 2;
            } else if (minigramType.equals("3")) {
                miniProgramType = 1;
            }
            LogUtils.a("serverType = " + minigramType);
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        } else ToastUtil.showShort("请先安装微信程序");
    }

    /**
     * 小程序主页
     */
    public void launchMiniProgramRoot(Context context) {
        // Same target as launchMiniProgramApp, but the build type is always the release build and
        // ignores ShareUtil.getMinigramType.
        String miniAppId = "YOUR_MINI_PROGRAM_ID_2";
        if (isWeChatInstalled(context)) {
            PackageManager packageManager = context.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            if (it != null) {
                Intent it1 = new Intent(Intent.ACTION_MAIN);
                it1.addCategory(Intent.CATEGORY_LAUNCHER);
                it1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = it.getComponent();
                it1.setComponent(cn);
                context.startActivity(it1);
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniAppId;  // 填小程序原始id
            req.path = "";  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // 正式版
            int miniProgramType = 0;
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        } else ToastUtil.showShort("请先安装微信程序");
    }

    /**
     * 打开微信
     */
    public void openWeChat(Context context) {
        if (isWeChatInstalled(context)) {
            PackageManager packageManager = context.getPackageManager();
            // Only WeChat itself is brought up here, and no SDK request follows. NEW_TASK replaces
            // any flags the launch intent already had.
            Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            if (it != null) {
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            }
        } else ToastUtil.showShort("请先安装微信程序");
    }

    //回收小程序缩略图
    public void recycleThumbnail() {
        // After recycling, the field is set to null so that the next shareMiniProgramPage call
        // creates a new thumbnail instead of reusing a recycled bitmap.
        if (thumbnail != null) {
            thumbnail.recycle();
            thumbnail = null;
        }
    }

    /**
     * 分享图片到朋友圈，缩略图150x150
     */
    public void shareBitmapToTimeline(Context context, Bitmap bitmap) {
        // The thumbnail is forced to 150x150 whatever the source's aspect ratio, so non-square
        // images are stretched.
        shareImageToTimeline(context, bitmap, 150, 150);
    }

    /**
     * 分享图片到朋友圈
     */
    public void shareImageToTimeline(Context context, Bitmap bitmap, int width, int height) {
        // Null or already recycled bitmaps are skipped without any message. Unlike the other share
        // paths, this one does not check whether WeChat is installed.
        if (bitmap != null && !bitmap.isRecycled()) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            //微信平台进行注册
            api.registerApp("YOUR_WECHAT_APP_ID");

            //原始图
            LogUtils.a("原始图大小 origin bitmap size = " + bitmap.getByteCount() / 1024 + "KB");
            // Lowers the JPEG quality until the output fits within 200,000 bytes. Passing false
            // leaves the caller's bitmap alive, since it is still needed for scaling below.
            byte[] bytes = ImageUtils.compressByQuality(bitmap, 200 * 1000, false);
            LogUtils.a("压缩后 origin bytes.length = " + bytes.length / 1024 + "KB");
            //初始化一个WXImageObject，包含要分享的图片，封装分享数据
            WXImageObject wxImageObject = new WXImageObject(bytes);

            //初始化WXMediaMessage消息对象
            WXMediaMessage wxMediaMessage = new WXMediaMessage();
            wxMediaMessage.mediaObject = wxImageObject;

            //设置缩略图
            //预览图
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, width, height, true);
            // The scaled copy is capped at 20,000 bytes and recycled by compressByQuality because
            // of the true flag. The caller's bitmap is still not recycled.
            byte[] thumbData = ImageUtils.compressByQuality(bitmap2, 20000, true);
            wxMediaMessage.thumbData = thumbData;

            LogUtils.a("预览图 thumbBitmap.size = " + thumbData.length / 1000 + " KB");
            //初始化SendMessageToWX请求对象
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Gives a transaction such as "imgshareappdata123", which is unique per millisecond.
            req.transaction = appendTimestamp("imgshareappdata");
            req.message = wxMediaMessage;
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //发送到朋友圈
            api.sendReq(req);
        }
    }

    /**
     * 分享图片到对话
     */
    public void shareImageToSession(Context context, Bitmap bitmap, int width, int height) {
        // A null bitmap is not checked for here. createScaledBitmap would fail on it after the
        // WXImageObject is built.
        if (isWeChatInstalled(context)) {
            //图片转字节
            WXImageObject imgObj = new WXImageObject(bitmap);

            WXMediaMessage wxMediaMessage = new WXMediaMessage();
            wxMediaMessage.mediaObject = imgObj;

            //设置缩略图
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, width, height, true);
            // The caller's bitmap is recycled as soon as it is scaled, so callers must not draw or
            // reuse it after this call.
            bitmap.recycle();
            // The scaled thumbnail is capped at 100,000 bytes and recycled by the compress call
            // because of the true flag.
            byte[] thumbData = ImageUtils.compressByQuality(bitmap2, 100000, true);
            wxMediaMessage.thumbData = thumbData;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = appendTimestamp("img");
            req.message = wxMediaMessage;
            req.scene = SendMessageToWX.Req.WXSceneSession; //发送给朋友

            // registerApp runs before sendReq on each share, because every call builds a new
            // IWXAPI.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        } else ToastUtil.showShort("请先安装微信程序");
    }

    /**
     * Builds a mini-program card for a chat session: it chooses the build type, builds a query
     * path from the fields of wechatMinigram, chooses a title by page type, attaches a compressed
     * thumbnail, sends the card and then frees the thumbnail.
     */
    public void shareMiniProgramPage(Context context, WechatTitle wechatMinigram, Bitmap thumbBitmapIcon) {
        if (!isWeChatInstalled(context)) {
            ToastUtil.showShort("请先安装微信程序");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";  // 兼容低版本的网页链接

        int mMiniprogramType = 0;// 正式版
        // Uses the same "2" to 2, "3" to 1, otherwise 0 mapping as the launch methods, applied
        // here to the shared object instead of a launch request.
        String miniprogramType = ShareUtil.getMinigramType();
        if (miniprogramType.equals("2")) {
            mMiniprogramType = 2;
        } else if (miniprogramType.equals("3")) {
            mMiniprogramType = 1;
        }
        miniProgramObj.miniprogramType = mMiniprogramType;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID_3"; // 小程序原始id

        StringBuilder pathTemp = new StringBuilder();
        String pageType = wechatMinigram.getPageType();
        // The page type picks the base path through WechatConst.ShareType. The same page type is
        // also added again as a pageType query field further down.
        WechatConst.ShareType shareType = WechatConst.ShareType.fromKey(pageType);
        pathTemp.append(shareType.getPath());
        // The query is always opened with '?', followed by agentId when set; every later field is added as "&name=value". For
        // example, agentId 5 and itemId "9" give path + "?agentId=5&itemId=9". Numeric fields are
        // added only when > 0, and strings only when non-empty. Values are not encoded.
        if (wechatMinigram.getAgentId() > 0) {
            pathTemp.append("?agentId=" + wechatMinigram.getAgentId());
        } else {
            pathTemp.append("?");
        }
        if (!TextUtils.isEmpty(wechatMinigram.getAgentMobile())) {
            pathTemp.append("&agentMobile=" + wechatMinigram.getAgentMobile());
        }
        if (!TextUtils.isEmpty(wechatMinigram.getItemId())) {
            pathTemp.append("&itemId=" + wechatMinigram.getItemId());
        }
        if (!TextUtils.isEmpty(wechatMinigram.getGroupId())) {
            pathTemp.append("&groupId=" + wechatMinigram.getGroupId());
        }
        if (!TextUtils.isEmpty(wechatMinigram.getPageType())) {
            pathTemp.append("&pageType=" + wechatMinigram.getPageType());
        }
        if (wechatMinigram.getPageId() > 0) {
            pathTemp.append("&pageId=" + wechatMinigram.getPageId());
        }
        if (wechatMinigram.getLinkJumpType() > 0) {
            pathTemp.append("&linkJumpType=" + wechatMinigram.getLinkJumpType());
        }
        if (wechatMinigram.getJumpType() > 0) {
            pathTemp.append("&jumpType=" + wechatMinigram.getJumpType());
        }
        if (!TextUtils.isEmpty(wechatMinigram.getJumpParam())) {
            pathTemp.append("&jumpParam=" + wechatMinigram.getJumpParam());
        }
        if (wechatMinigram.getRoomId() > 0) {
            pathTemp.append("&roomId=" + wechatMinigram.getRoomId());
        }
        if (!TextUtils.isEmpty(wechatMinigram.getTitle())) {
            pathTemp.append("&title=" + wechatMinigram.getTitle());
        }

        if (wechatMinigram.getOrderType() > 0) {
            pathTemp.append("&orderType=" + wechatMinigram.getOrderType());
        }
        if (!TextUtils.isEmpty(wechatMinigram.getOrderNo())) {
            pathTemp.append("&orderNo=" + wechatMinigram.getOrderNo());
        }
        LogUtils.a("小程序分享最终跳转路径 miniprogramType = " + mMiniprogramType + "pathTemp = " + pathTemp);
        miniProgramObj.path = pathTemp.toString();

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        UserInfo userInfo = ShareUtil.getUserInfo();
        // Each string page type decides the title. For the two pickup-card types, the sender name
        // starts as the real name and is replaced by the nickname when
        // AgentUtil.isShowNicknameAndExist accepts it. A fixed friend placeholder is used when
        // there is no user info, and the item title is appended.
        if ("PICKUPCARD_DETAIL_PRESENT".equals(wechatMinigram.getPageType())) {
            String name = "您的好友";
            if (userInfo != null) {
                name = userInfo.getRealName();
                if (AgentUtil.isShowNicknameAndExist(userInfo.getNickName())) {
                    name = userInfo.getNickName();
                }
            }
            msg.title = name + " 送您一张" + wechatMinigram.getItemTitle();
        } else if ("PICKUPCARD_DETAIL".equals(wechatMinigram.getPageType())) {
            String name = "您的好友";
            if (userInfo != null) {
                name = userInfo.getRealName();
                if (AgentUtil.isShowNicknameAndExist(userInfo.getNickName())) {
                    name = userInfo.getNickName();
                }
            }
            msg.title = name + "向您推荐" + " 一张" + wechatMinigram.getItemTitle();
        } else if ("PAGE_TYPE_SHARE_ORDER".equals(wechatMinigram.getPageType())) {
            msg.title = "这个真不错，我也分享给你！";
        } else {
            // For all other page types, the title is the chosen name plus "recommends to you", or
            // a fixed product label when no user is logged in.
            if (userInfo != null) {
                String realName = userInfo.getRealName();
                if (AgentUtil.isShowNicknameAndExist(userInfo.getNickName())) {
                    realName = userInfo.getNickName();
                }
                msg.title = realName + "向您推荐";
            } else msg.title = "乐享汇商品";
        }
        msg.description = "乐享汇";                  // 小程序消息desc

        // A supplied icon is scaled to 800x640 without keeping its aspect ratio. When no icon is
        // given, the app launcher mipmap is decoded instead. Either way, a thumbnail left over
        // from an earlier call takes priority.
        if (thumbBitmapIcon != null) {
            if (thumbnail == null) {
                thumbnail = Bitmap.createScaledBitmap(thumbBitmapIcon, 800, 640, true);
            } else LogUtils.e("WechatLaunchMiniUtils", "sendBitmap不是null");
        } else {
            if (thumbnail == null) {
                //默认图
                thumbnail = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }
        }
        LogUtils.w("sendBitmap.getWidth() = " + thumbnail.getWidth() + ", sendBitmap.getHeight() = " + thumbnail.getHeight());
        // bitmap2Bytes encodes the whole bitmap only to log its size, so this line costs one extra
        // full encode on every share.
        LogUtils.w("before ImageUtils.compressByQuality, length = " + ImageUtils.bitmap2Bytes(thumbnail).length / 1024 + "KB");
        //预览图
        msg.thumbData = ImageUtils.compressByQuality(thumbnail, 100 * 1000, false);
        LogUtils.w("after mediaMessage.thumbData.length = " + msg.thumbData.length / 1024 + "KB");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // An empty transaction means replies from WeChat for this share cannot be matched by
        // transaction id, unlike the image shares.
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
        // Runs only after sendReq returns, because the compressed bytes have already been copied
        // into msg.thumbData and the bitmap is no longer needed.
        recycleThumbnail();
    }
}

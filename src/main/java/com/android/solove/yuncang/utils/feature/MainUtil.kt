/*
 * Routes a tapped home-page entry to a native screen, an in-app web page or a WeChat mini program,
 * and copies server system settings into local storage through ShareUtil. analyseAndJump switches
 * on the entry's numeric jumpType, sends visitors to login for most types that need an account,
 * and hands the entry to private helpers that validate jumpParam and start the target. The
 * web-link builders read the user, agent id, token and share level from ShareUtil, so they rely on
 * login and saveSysConfigData having stored those values first. Two helpers ask the server before
 * choosing a destination and decide inside their success callbacks. Fixed sample HomeData builders
 * sit at the end.
 */
package com.android.solove.yuncang.utils.feature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.android.solove.yuncang.entity.SysConfigBean
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.telmelix.TelmeLixBase
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.entity.product.HomeData.GroupsBean
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.entity.product.home.HomeGroupMinigram
import com.android.solove.yuncang.entity.store.StoreHalfPriceEvent
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.cloudstore.CloudStoreActivity
import com.android.solove.yuncang.ui.cloudstore.pickup.CloudStorePickUpActivity
import com.android.solove.yuncang.ui.community.CommunityActivity
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.home.cross.CrossActivity
import com.android.solove.yuncang.ui.home.cross.group.CrossGroupActivity
import com.android.solove.yuncang.ui.home.cross.productdetail.CrossProductDetailActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.ui.home.productgroup.ProductGroupActivity
import com.android.solove.yuncang.ui.home.productlist.ProductListActivity
import com.android.solove.yuncang.ui.home.welfare.WelfareActivity
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.TelmeLixListActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.TelmeLixDetailActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraPunchDetailActivity
import com.android.solove.yuncang.ui.start.StartActivity
import com.android.solove.yuncang.ui.webview.activityweb.WebviewNativeActivity
import com.android.solove.yuncang.utils.MobileUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.TextUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.UrlUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.bitmap.StoreBitmapUtil
import com.android.solove.yuncang.wxapi.WechatConst
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import app.config2.ActivityUrls
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import java.net.URLEncoder

object MainUtil {

    /**
     * 首页解析点击跳转
     * @param listener 跳转类型不支持时的回调
     */
    @JvmStatic
    fun analyseAndJump(activity: Activity, bean: HomeData.GroupsBean, listener: OnUnSupportJumpTypeClickListener? = null) {
        // Logs the whole entry at assert level before dispatching, so every tap shows up in the
        // log whether or not its type is supported.
        LogUtils.a("HomeData.GroupsBean-->$bean")
        // Codes missing from this list, such as 3 or 6, fall through to the else branch. Codes 1,
        // 8 and 28 all end in the same web-link builder behind the same visitor check.
        when (bean.jumpType) {
            0 ->  //跳转到首页, 无参
                if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    MainActivity.start(activity)
                    // The current screen is closed after starting MainActivity, so Back does not
                    // return to it.
                    activity.finish()
                }
            1 ->  //活动连接
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationActivityLink(activity, bean)
            2 ->  //组合数据展示 - 组合数据列表
                doWithNavigationGroupsGoodsList(activity, bean)
            33 -> //小程序页面 参数-小程序 appId 与路径
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else try {
                    // jumpParam must be a JSON object that maps onto HomeGroupMinigram. Any
                    // exception from parsing or launching is caught below, so bad data only prints
                    // a stack trace and the tap does nothing.
                    val minigram = JSON.parseObject(bean.jumpParam, HomeGroupMinigram::class.java)
                    // The mini program's appId and path come from the parsed object, and null is
                    // passed as the extra parameters.
                    WechatLaunchMiniUtils.getInstance().launchMiniProgramWithParams(activity, minigram.appId, minigram.path, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            20 ->  // 跳转社区
                CommunityActivity.start(activity)
            4 ->  //商品详情／组合详情
                doWithNavigationGoodsDetail(activity, bean)
            5 ->  //跨境商祺（小程序）
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationCrossBorderMiniProgram(activity, bean)
            7 ->  //全部分类
                doWithNavigationStoreAllCatalogGoodsList(activity, bean)
            8 ->  //活动                                                        1与8 是同一种跳转App原生H5显
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationActivityLink(activity, bean)
            9 ->  //云仓采购
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationStorePurchase(activity, bean)
            10 ->  //发送分享直播 参数-房间号
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationShareWechatLiveToSession(activity, bean)
            11 ->  //直播列表
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationToWechatLiveList(activity, bean)
            12 ->  //多视图 商品详情
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationMultiView(activity, bean)
            13 ->  //跳转一级分类
                doWithNavigationStoreSingleCatalogGoodsList(activity, bean)
            14 ->  //跳转纳新活动
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else appendEllaRioUrlAndJump(activity, false)
            15 ->  //跳转积分抽奖
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else checkHasTurnplateAndGo(activity)
            16 ->  //跳转帝推
                BrarotraActivity.start(activity)
            17 ->  //跳转帝推打卡详情
                if (TextUtil.isNumeric(bean.jumpParam)) BrarotraPunchDetailActivity.start(activity, bean.jumpParam.toLong()) else ToastUtil.showShort("跳转类型出错, 请更新 APP")
            23 ->  //跳转铣卡  会进行检测后再去铣卡首页
                checkTelmeLixListAndGo(activity)
            24 ->  //跳转黄金小程序
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationGoldMiniProgram(activity, bean)
            25 ->  //跨境商贸
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else CrossActivity.start(activity)
            26 ->  //跳转跨境商品组
                doWithNavigationCrossGroupsGoodsList(activity, bean)
            27 ->  //跳转跨境商品详情
                doWithNavigationCrossGoodsDetail(activity, bean)
            28 ->  //活动链接
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else doWithNavigationActivityLink(activity, bean)
            29 ->  //小程序团品页面（不携带参数），跳转到团品首页
                if (VisitorUtils.isVisitor()) LoginActivity.start(activity) else {
                    LogUtils.a("跳转小程序团品示例圈页面", bean.toString())
                    // Opens the group main page path with an empty parameter map.
                    WechatLaunchMiniUtils.getInstance().launchMiniProgramWithPath(activity, WechatConst.ShareType.GROUP_MAIN_PAGE.getPath(), HashMap())
                }

            else ->  //不支持的类型
                if (listener == null) {
                    ToastUtil.showShort("跳转类型不支持, 请更新 APP")
                } else {
                    listener.onUnSupportJumpTypeClicked()
                }

        }
    }

    /**
     * 纳新活动跳转 非团队长角色
     * @param blackListFlag 黑名单用户标记
     */
    @JvmStatic
    fun appendEllaRioUrlAndJump(activity: Activity, blackListFlag: Boolean) {
        // The overload without isDirector always uses the non-director role.
        appendEllaRioUrlAndJump(activity, false, blackListFlag)
    }

    /**
     * 纳新活动跳转
     * @param isDirector 是否团队长角色
     * @param blackListFlag 黑名单用户标记
     */
    @JvmStatic
    fun appendEllaRioUrlAndJump(activity: Activity, isDirector: Boolean, blackListFlag: Boolean) {
        // Builds a throwaway entry so the shared link builder can be reused with the guide URL and
        // a fixed title.
        val bean = GroupsBean()
        bean.jumpParam = ActivityUrls.getGuideUrl
        bean.navigationName = "纳新活动"
        doWithNavigationEllaRioLink(activity, bean, isDirector, blackListFlag)
    }

    /**
     * 检查是否有抽奖活动  有则跳转
     */
    @JvmStatic
    fun checkHasTurnplateAndGo(activity: Activity) {
        // Sends the base request body and lets ResponseTransformer process the response before the
        // observer sees it.
        ApiManager.getPointsApi().checkHasTurnplateActivity(ApiUtil.getBaseRequestBody())
                .compose(ResponseTransformer())
                .subscribe(object : BaseObserver<ApiBaseResponse<Boolean>>() {
                    // Transport or transformer errors only show their message, and no page is
                    // opened.
                    override fun onFailure(errorMsg: String) {
                        ToastUtil.showShort(errorMsg)
                    }

                    override fun onSuccess(result: ApiBaseResponse<Boolean>) {
                        // The server's own result code is checked separately from the HTTP call
                        // succeeding; a business failure shows result.msg.
                        if (NetUtil.isHttpSuccess(result)) {
                            val hasTurn = result.data
                            // data is a Boolean: true opens the draw page, false shows a not-open
                            // toast.
                            if (hasTurn) {
                                doWithNavigationPointsTurnplateLink(activity)
                            } else {
                                ToastUtil.showShort("抽奖活动暂未开启")
                            }
                        } else {
                            ToastUtil.showShort(result.msg)
                        }
                    }
                })
    }


    /**
     * 检查是否有铣卡  可能有 1 2 张铣卡  根据数量跳转
     */
    private fun checkTelmeLixListAndGo(activity: Activity) {
        // Fetches the user's card list; where to go depends on how many cards come back.
        ApiManager.getTelmeLixApi().getCardList(ApiUtil.getBaseRequestBody())
                .compose(ResponseTransformer())
                .subscribe(object : BaseObserver<ApiBaseResponse<List<TelmeLixBase>>>() {
                    override fun onFailure(errorMsg: String) {
                        ToastUtil.showShort(errorMsg)
                    }

                    override fun onSuccess(result: ApiBaseResponse<List<TelmeLixBase>>) {
                        if (NetUtil.isHttpSuccess(result)) {
                            // A null list opens nothing and shows no toast, but still reaches the
                            // StartActivity cleanup below.
                            val list = result.data
                            if (list != null) {
                                // 0 cards shows "no data", 1 card opens that card's detail by
                                // productId, and 2 or more open the list screen with all cards.
                                if (list.size == 0) {
                                    ToastUtil.showShort("暂无数据")
                                } else if (list.size == 1) {
                                    TelmeLixDetailActivity.start(activity, list[0].productId)
                                } else {
                                    TelmeLixListActivity.startActivityWithCards(activity, list as ArrayList<TelmeLixBase>)
                                }
                            }
                            // 启动页面仍在栈中则销毁
                            if (ActivityUtils.isActivityExistsInStack(StartActivity::class.java)) {
                                ActivityUtils.finishActivity(StartActivity::class.java)
                            }
                        } else {
                            ToastUtil.showShort(result.msg)
                        }
                    }
                })
    }

    /**
     * 关注服务号
     */
    @JvmStatic
    fun doWithServiceAccountActivityLink(activity: Activity) {
        // Reuses the generic link builder with the fixed follow-account URL and title.
        val bean = GroupsBean()
        bean.navigationName = "关注服务号"
        bean.jumpParam = ActivityUrls.ATTENTION_URL
        doWithNavigationActivityLink(activity, bean)
    }

    /**
     * 首页活动导航处理
     */
    @JvmStatic
    fun doWithNavigationActivityLink(activity: Activity, bean: GroupsBean) {
        // An empty or null jumpParam means nothing opens and nothing is shown.
        val activityUrl = bean.jumpParam
        if (!TextUtils.isEmpty(activityUrl)) {
            // The appended text starts with "agentId=" and no separator, so the final URL is well
            // formed only when this prefix already ends in one.
            val prefix: String = UrlUtil.getUrlPrefix(activityUrl)
            // 用户信息
            val userInfo = ShareUtil.getUserInfo()
            val builder = StringBuilder(prefix)
            // Without stored user info, only the minLevel parameter below is added to the prefix.
            if (userInfo != null) {
                builder.append("agentId=")
                    .append(ShareUtil.getAgentId())
                    .append("&agentMobile=")
                    .append(userInfo.agentPhone)
                    .append("&agentName=")
                    .append(encodeParam(userInfo.realName))
                    .append("&agentLevel=")
                    .append(ShareUtil.getAgentLevel())
                    .append("&agentHeadImg=")
                    .append(encodeParam(userInfo.headImgUrl))
                    .append("&device=Android")
                    .append("&sysVersion=")
                    .append(MobileUtil.getVersionName(activity))
                    .append("&topH=")
                    .append(StatusBarUtil.getStatusBarHeightDp() + 10)
                    .append("&token=")
                    .append(ShareUtil.getAccessToken())
                    .append("&flag=1")
                // The level name is looked up with the first store entry's id and the user's
                // agentLevel. It is appended unencoded, and only when the lookup returns a
                // non-empty name.
                val list = userInfo.cwareStoreLevels
                if (NetUtil.isListNotEmpty(list)) {
                    val levelName = CloudStoreUtils.findLevelNameByStoreAndLevelId(list[0].cwareStoreId, userInfo.agentLevel)
                    if (!TextUtils.isEmpty(levelName)) {
                        builder.append("&agentLevelName=")
                        builder.append(levelName)
                    }
                }
            }
            // 当前云商的跳转权限等级
            val shareMinLevel = ShareUtil.getCmallShareMinLevel()
            // minLevel is appended whether or not a user is logged in.
            builder.append("&minLevel=").append(shareMinLevel)

            // 拼接最终请求地址
            val finalUrl = builder.toString()
            // Falls back to a generic title when the entry has no navigationName.
            navigationActivityLink(activity, finalUrl, bean.navigationName ?: "活动页")
        }
    }

    /**
     * 纳新活动处理 New Mother
     */
    private fun doWithNavigationEllaRioLink(
        activity: Activity,
        bean: GroupsBean,
        isDirector: Boolean,
        blackListFlag: Boolean
    ) {
        // An empty URL opens nothing, the same as in the generic builder.
        val activityUrl = bean.jumpParam
        if (!TextUtils.isEmpty(activityUrl)) {
            val prefix: String = UrlUtil.getUrlPrefix(activityUrl)
            val userInfo = ShareUtil.getUserInfo()
            val builder = StringBuilder(prefix)
            // roleType is written as the text true or false, while blacklistFlag is written as 1
            // or 0. For example, isDirector=false and blackListFlag=true give
            // "roleType=false&blacklistFlag=1".
            builder.append("agentId=")
                .append(ShareUtil.getAgentId())
                .append("&roleType=")
                .append(isDirector)
                .append("&blacklistFlag=")
                .append(if (blackListFlag) 1 else 0)
                .append("&device=Android")
                .append("&sysVersion=")
                .append(MobileUtil.getVersionName(activity))
            // Identity fields are added only when user info exists; of these, only the name is
            // URL-encoded.
            if (userInfo != null) {
                builder.append("&agentMobile=")
                    .append(userInfo.agentPhone)
                    .append("&name=")
                    .append(encodeParam(userInfo.realName))
                    .append("&idCardNo=")
                    .append(userInfo.idCardNo)
                    .append("&idcardNoType=")
                    .append(userInfo.idcardType)
            }
            // 拼接最终请求地址
            val finalUrl = builder.toString()
            navigationActivityLink(activity, finalUrl, bean.navigationName ?: "纳新活动")
        }
    }

    /**
     * 抽奖页面跳转  积分首页处理
     */
    private fun doWithNavigationPointsTurnplateLink(activity: Activity) {
        // The fixed turnplate URL is put into an entry only so that the same empty-check and title
        // fallback apply as for other links.
        val url = ActivityUrls.getTurnplateUrl
        val bean = GroupsBean()
        bean.jumpParam = url
        bean.navigationName = "积分抽奖"
        val activityUrl = bean.jumpParam
        if (!TextUtils.isEmpty(activityUrl)) {
            val prefix: String = UrlUtil.getUrlPrefix(activityUrl)
            val builder = StringBuilder(prefix)
            // The draw page receives only the agent id and the access token.
            builder.append("agentId=")
                .append(ShareUtil.getAgentId())
                .append("&token=")
                .append(ShareUtil.getAccessToken())
            // 拼接最终请求地址
            val finalUrl = builder.toString()
            navigationActivityLink(activity, finalUrl, bean.navigationName ?: "活动页")
        }
    }

    /**
     * 黄金小程序跳转 打开微信小程序
     */
    private fun doWithNavigationGoldMiniProgram(activity: Activity, bean: GroupsBean) {
        // Starts MainActivity first when it is not in the back stack, then launches the mini
        // program.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            MainActivity.start(activity)
        }
        // Only the activity is passed; the mini program gets no page or user parameters from here.
        WechatLaunchMiniUtils.getInstance().launchMiniProgramApp(activity)
    }

    /**
     * 跨境跳转 小程序处理
     */
    private fun doWithNavigationCrossBorderMiniProgram(activity: Activity, bean: GroupsBean) {
        // 如果没在首页 则切到首页
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            MainActivity.start(activity)
        }
        val userInfo = ShareUtil.getUserInfo()
        // Without user info, nothing is launched beyond the possible MainActivity start above.
        if (userInfo != null) WechatLaunchMiniUtils.getInstance().launchMiniProgramWithMobile(activity, userInfo.agentPhone)
    }

    /**
     * 跨境商品组跳转
     */
    private fun doWithNavigationCrossGroupsGoodsList(activity: Activity, bean: GroupsBean) {
        val groupId = bean.jumpParam
        // jumpParam is passed as the group id and must be non-null; the !! assertion throws
        // NullPointerException otherwise.
        CrossGroupActivity.launch(activity, bean.navigationName ?: "跨境商品组", groupId!!)
    }

    /**
     * 跨境商品详情跳转
     */
    private fun doWithNavigationCrossGoodsDetail(activity: Activity, bean: GroupsBean) {
        // jumpParam must be numeric. For example, "8801" opens cross-border product 8801; anything
        // else shows the update toast.
        if (TextUtil.isNumeric(bean.jumpParam)) {
            val id = bean.jumpParam.toLong()
            CrossProductDetailActivity.start(activity, id)
        } else {
            ToastUtil.showShort("跳转类型出错, 请更新 APP")
        }
    }

    /**
     * 全部分类点击处理
     */
    private fun doWithNavigationStoreAllCatalogGoodsList(activity: Activity, bean: GroupsBean) {
        // 查找分类id
        val groupId = bean.jumpParam?.toIntOrNull()?.toLong()
        if (groupId == null) {
            ToastUtil.showShort("跳转类型出错, 请更新 APP")
            return
        }
        // 跳转分类列表
        CloudStorePickUpActivity.launch(activity, bean.navigationName ?: "分类列表", groupId)
    }

    /**
     * 一级分类点击处理
     */
    private fun doWithNavigationStoreSingleCatalogGoodsList(activity: Activity, bean: GroupsBean) {
        // Same numeric rule as product detail; the parsed value is the category id for the product
        // list.
        if (TextUtil.isNumeric(bean.jumpParam)) {
            // 携带分类参数
            val castId = bean.jumpParam.toLong()
            ProductListActivity.start(activity, bean.navigationName ?: "分类列表", castId)
        } else {
            ToastUtil.showShort("跳转类型出错, 请更新 APP")
        }
    }

    /**
     * 云仓采购点击处理
     */
    private fun doWithNavigationStorePurchase(activity: Activity, bean: GroupsBean) {
        // 进入云仓商城
        CloudStoreActivity.start(activity)
    }

    /**
     * 组合数据点击处理
     */
    private fun doWithNavigationGroupsGoodsList(activity: Activity, bean: GroupsBean) {
        // jumpParam is passed through unchecked as the group identifier.
        ProductGroupActivity.launch(activity, bean.navigationName ?: "活动商品组", bean.jumpParam)
    }

    /**
     * 商品详情／组合详情点击处理
     */
    private fun doWithNavigationGoodsDetail(activity: Activity, bean: GroupsBean) {
        // A numeric jumpParam becomes the product id, for example "2" opens product 2.
        if (TextUtil.isNumeric(bean.jumpParam)) {
            val productId = bean.jumpParam.toLong()
            ProductDetailActivity.start(activity, productId)
        } else {
            ToastUtil.showShort("跳转类型出错, 请更新 APP")
        }
    }

    /**
     * 多视图点击处理
     */
    private fun doWithNavigationMultiView(activity: Activity, bean: GroupsBean) {
        // A numeric jumpParam becomes the welfare page id; otherwise the update toast is shown.
        if (TextUtil.isNumeric(bean.jumpParam)) {
            val id = bean.jumpParam.toLong()
            WelfareActivity.start(activity, id)
        } else {
            ToastUtil.showShort("跳转类型出错, 请更新 APP")
        }
    }

    /**
     * 发送分享直播点击处理
     */
    private fun doWithNavigationShareWechatLiveToSession(activity: Activity, bean: GroupsBean) {
        // Ensures MainActivity is in the back stack before sharing.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) MainActivity.start(
            activity
        )
        // Sharing is refused when the user's level number is greater than the configured minimum.
        // For example, with minimum 3, level 4 is refused, while levels 3 and below go on.
        if (ShareUtil.getUserInfo().agentLevel > ShareUtil.getCmallShareMinLevel()) {
            ToastUtil.showShort("您当前的等级暂不支持分享直播, 请先升级账号")
            return
        }
        val wechatTitle = WechatTitle()
        // 设置分享页面类型
        wechatTitle.pageType = "LIVE"
        if (!TextUtils.isEmpty(bean.jumpParam)) {
            // jumpParam is read as an integer room number; when it is empty, roomId stays unset.
            wechatTitle.roomId = bean.jumpParam.toInt()
        }
        wechatTitle.agentMobile = ShareUtil.getUserInfo().agentPhone
        // 子线程获取 bitmap
        ThreadUtils.getSinglePool().execute {
            val bitmap: Bitmap? = StoreBitmapUtil.fetchBitmapByFilePath(activity, bean.imageUrl)
            // If the image cannot be loaded, nothing is shared and no message is shown.
            if (bitmap != null) WechatLaunchMiniUtils.getInstance().shareMiniProgramPage(activity, wechatTitle, bitmap)
        }
    }


    /**
     * 直播列表跳转  微信小程序
     */
    private fun doWithNavigationToWechatLiveList(activity: Activity, bean: GroupsBean) {
        // 如果没在首页 则切到首页
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) MainActivity.start(
            activity
        )
        // Passes an empty phone when no user is stored, and jumpParam is passed through unchanged.
        WechatLaunchMiniUtils.getInstance().launchLivesPage(
            activity, ShareUtil.getUserInfo()?.agentPhone ?: "", bean.jumpParam
        )
    }

    /**
     * 导航抽取 app webview
     */
    private fun navigationActivityLink(activity: Activity, url: String, title: String?) {
        // 参数中含有 token 等敏感信息, 日志只输出地址部分
        LogUtils.a("finalUrl = ${url.substringBefore('?')}")
        // WebviewNativeActivity receives the full URL, including the token, under the "url" extra
        // and the title under "title".
        val intent = Intent(activity, WebviewNativeActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title ?: "活动页")
        activity.startActivity(intent)
    }

    /**
     * A null value becomes the text "null" before encoding. Encoding is form-style UTF-8, so for
     * example "a b" becomes "a+b".
     */
    private fun encodeParam(value: String?): String = URLEncoder.encode(value.toString(), "UTF-8")

    /**
     * Stores the system configuration from the server: three fields are saved unconditionally,
     * then each named entry is matched and saved.
     */
    @JvmStatic
    fun saveSysConfigData(data: SysConfigBean) {
        ShareUtil.savePrivacyAuthUrl(data.userAuthUrl)
        val shareBaseUrl = data.shareBaseUrl
        // 保存分享域名
        ShareUtil.savePromoteShareUrl(shareBaseUrl)
        // 开屏广告
        ShareUtil.saveOpenScreenAd(data.openScreenAd)
        // Entries are handled in list order, so a name that repeats is saved again by its later
        // entry; unknown names are ignored.
        if (NetUtil.isListNotEmpty(data.systemConfig)) {
            for (bean in data.systemConfig) {
                // Flags are on only for the exact text "1", so "true" counts as off. Integer
                // settings are saved only when the value parses as an Int, so "30" is saved and
                // "30m" is dropped; the half-price entry is parsed as a JSON array.
                when (bean.configName) {
                    "TOURIST_MODE_FLAG" ->  // 游客模式开关
                        VisitorUtils.saveOpenVisitorMode("1" == bean.configValue)

                    "PRIVACY_AGREEMENT_VERSION" ->  // 服务器存储的版本号
                        if (!TextUtils.isEmpty(bean.configValue)) {
                            // An empty value skips the save, so whatever was stored before stays
                            // in place.
                            ShareUtil.saveServerPrivacyVersion(bean.configValue)
                        }

                    "CMALL_SHARE_MIN_LEVEL" ->  // 商品分享权限
                        bean.configValue?.toIntOrNull()?.let { ShareUtil.saveCmallShareMinLevel(it) }

                    "CWARE_PRESENT_ORDER_TIPS" ->  // 赠送订单提示语
                        if (!TextUtils.isEmpty(bean.configValue)) {
                            // Empty tips are skipped, keeping the previously stored text.
                            ShareUtil.saveCwareDorveNexTips(bean.configValue)
                        }

                    "CWARE_STORE_OPENORUP_CONFIG" ->  // 半价活动
                        ShareUtil.saveAgentHalfPriceEvent(JSON.parseArray(bean.configValue, StoreHalfPriceEvent::class.java))

                    "AGENT_NICKNAME_SET_FLAG" ->  // 云仓设置昵称开关
                        ShareUtil.saveShowNicknameSet("1" == bean.configValue)

                    "AGENT_SALE_BONUS_SHOW_FLAG" ->  // 销售奖金
                        ShareUtil.saveSaleBonusShow("1" == bean.configValue)

                    "CMALL_WXSP_OPEN_TYPE" ->  // 小程序打开类型
                        ShareUtil.saveMinigramType(bean.configValue)

                    "LINK_KEFU_URL" ->  // 客服链接
                        ShareUtil.saveKefuUrl(bean.configValue)

                    "ACTIVITY_PAGE_URL" ->  // 活动页面地址
                        if (!TextUtils.isEmpty(bean.configValue)) {
                            // Empty activity URLs are skipped rather than overwriting the stored
                            // one.
                            ShareUtil.saveActivityPageUrl(bean.configValue)
                        }

                    "NOT_PAY_CANCEL" ->  // 未支付订单自动取消
                        bean.configValue?.toIntOrNull()?.let { ShareUtil.saveNotPayCancelMinute(it) }

                    "APP_SEARCH_DEFAULT_KEY" ->  // app首页默认搜索值
                        if (!TextUtils.isEmpty(bean.configValue)) {
                            // Empty search keys are skipped, leaving the previous default in
                            // place.
                            ShareUtil.saveSearchDefaultKey(bean.configValue)
                        }
                    else -> {

                    }
                }
            }
        }
    }




    /**
     * Every read builds a new HOTAREA group with id 30 that holds one image entry and its hot-area
     * layout.
     */
    val testHotAreaData: HomeData
        /**
         * 假数据避免请求接口
         */
        get() {
            val data = HomeData()
            data.setGroupId(30L)
            data.groupType = "HOTAREA"
            val bean = GroupsBean()
            bean.imageUrl =
                "https://img.shop.example/image/20250919/1b19ed01c7f05221ea3bebf3d18f60ea.jpg?imageSize=800*800"
            // A JSON array of four rectangles, each with x, y, width, height, a string jumpId and
            // a jumpType.
            bean.hotImgObj =
                "[{\"x\": 0.0, \"y\": 0.0, \"id\": 1, \"width\": 149, \"height\": 216, \"jumpId\": \"102527\", \"jumpType\": 2}, {\"x\": 149.0, \"y\": 0.0, \"id\": 2, \"width\": 135, \"height\": 118, \"jumpId\": \"114\", \"jumpType\": 3}, {\"x\": 282.0, \"y\": 1.0, \"id\": 3, \"width\": 132, \"height\": 150, \"jumpId\": \"1\", \"jumpType\": 5}, {\"x\": 413.0, \"y\": 0.0, \"id\": 4, \"width\": 140, \"height\": 220, \"jumpId\": \"HDSP0523918298\", \"jumpType\": 1}]"
            val groupsBeans: MutableList<GroupsBean> = ArrayList()
            groupsBeans.add(bean)
            data.groups = groupsBeans
            return data
        }

    /**
     * 假数据避免请求接口
     */
    fun getTestLongBannerData(): HomeData {
        // Builds a LONG_BANNER group with id 30 and three entries, all with jumpParam "2". Through
        // analyseAndJump, jumpType 0 goes to MainActivity, 2 opens product group "2", and 4 opens
        // product detail 2.
        val data = HomeData()
        data.setGroupId(30L)
        data.groupType = "LONG_BANNER"
        val bean = GroupsBean()
        bean.imageUrl =
            "https://img.shop.example/image/20250919/1a3937398e7d2989911e2f2c91b819ec.jpg?imageSize=800*800"
        bean.jumpType = 0
        bean.jumpParam = "2"
        val bean1 = GroupsBean()
        bean1.imageUrl =
            "https://img.shop.example/image/20250919/778cd501f40bae2c04df5194d9dc0249.png?imageSize=800*800"
        bean1.jumpType = 2
        bean1.jumpParam = "2"
        val bean2 = GroupsBean()
        bean2.imageUrl =
            "https://img.shop.example/image/20250919/adaed2ecf78e1a62117de6eb9f0e2365.jpg?imageSize=750*750"
        bean2.jumpType = 4
        bean2.jumpParam = "2"
        val groupsBeans: MutableList<GroupsBean> = ArrayList()
        groupsBeans.add(bean)
        groupsBeans.add(bean1)
        groupsBeans.add(bean2)
        data.setGroups(groupsBeans)
        return data
    }

    /**
     * Callback given to analyseAndJump; it is invoked only for jumpType values that have no
     * branch, replacing the default toast.
     */
    interface OnUnSupportJumpTypeClickListener {
        fun onUnSupportJumpTypeClicked()
    }
}

/*
 * Runs the launch screen and decides where the app goes first. initView closes a duplicate
 * launcher instance and prepares the update presenter. initData either routes an incoming link to
 * a detail screen, sends debug builds to DebugActivity, or hands control to the launch presenter.
 * The showSysConfigSucceed callback compares the stored and server privacy versions, then shows
 * the privacy dialogs or fetches the account and checks for updates. Both update outcomes lead to
 * an optional three-second open-screen ad, then to welcome, login or main. Agreement, refusal,
 * versions and ad data are shared through ShareUtil, so one launch's choices steer the next.
 */
package com.android.solove.yuncang.ui.start

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import app.databinding.ActivityStartBinding
import app.db.BuyCarManager
import app.launch.LaunchModelImpl
import app.launch.LaunchPresenterContract
import app.launch.LaunchPresenterImpl
import app.launch.LaunchView
import app.mvp.update.UpdateDialogView
import app.mvp.update.UpdateModel
import app.mvp.update.UpdatePresenter
import account8.AccountModelImpl
import com.android.solove.yuncang.App
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.H5RouteParams
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.ui.login.debug.DebugActivity
import com.android.solove.yuncang.ui.mine.order.aftersale.detail.AfterSaleDetailActivity
import com.android.solove.yuncang.ui.mine.order.applyinvoice.detail.InvoiceDetailActivity
import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity
import com.android.solove.yuncang.ui.mine.wallet.transferdetail.WithdrawalDetailActivity
import com.android.solove.yuncang.utils.AntiDebugUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.UmengUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.WebUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.MillCountDown
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

/**
 * 首页的入口Activity
 *
 */
class StartActivity : BaseMVPActivity<ActivityStartBinding,LaunchPresenterContract>(),LaunchView, UpdateDialogView {

    /**
     * Both dialogs are created lazily, reused on later shows and dismissed in onDestroy.
     */
    private var privacyNotAgreeDialog:PrivacyDialog? = null
    private var privacyUpdateDialog:PrivacyPolicyDialog? = null

    /**
     * Read in initData. While false, a debug build redirects to DebugActivity and this screen
     * finishes.
     */
    private var fromDebugActivity = false

    //升级服务
    private var updateAppPresenter: UpdatePresenter? = null

    /**
     * start puts EXTRA_FROM_DEBUG_ACTIVITY into the intent, and initData reads it back into
     * fromDebugActivity.
     */
    companion object{
        const val EXTRA_FROM_DEBUG_ACTIVITY = "EXTRA_FROM_DEBUG_ACTIVITY"

        /**
         * Passing true skips the debug-mode redirect in initData, so the normal launch flow runs
         * even in a debug build.
         */
        fun start(context: Context, isFromDebugActivity: Boolean){
            var intent = Intent(context, StartActivity::class.java)
            intent.putExtra(EXTRA_FROM_DEBUG_ACTIVITY, isFromDebugActivity)
            context.startActivity(intent)
        }
    }

    /**
     * initFinish may call finish(), but finish() does not stop this method, so the rest of
     * initView still runs.
     */
    override fun initView() {
        initFinish()
        supportActionBar?.let {
            it.hide()
        }
        StatusBarUtil.setLayoutNotLimitToStatusBarAndNavBar(this)
        // checkUpdate is called only after privacy agreement. Its outcomes arrive through
        // notNeedShowUpdate or userCancelUpdate, which continue the launch.
        updateAppPresenter = UpdatePresenter(this, UpdateModel())
        updateAppPresenter?.initialize()
    }

    override fun initToolBarTitle() {
    }


    override fun initData() {
        LogUtils.a("onCreate initData")
        // An incoming link takes precedence over everything else: the debug redirect and the
        // presenter call are skipped for it.
        if (intent?.data != null){
            LogUtils.a("intent.data != null 拦截后续操作")
            handleIntent(intent)
            return
        }

        // Clears the ad-pressed flag so toMainActivityOrScreenAdActivity only acts on a tap made
        // during this launch.
        App.getInstance().setHasPressedOpenScreenAd(false)
        fromDebugActivity = intent?.getBooleanExtra(EXTRA_FROM_DEBUG_ACTIVITY, false) ?: false
        if (BaseUtil.isDebugMode() && !fromDebugActivity) {
            DebugActivity.start(this)
            finish()
            return
        }

        // From here the launch presenter drives the flow; it reports back through the LaunchView
        // callbacks below.
        presenter?.let { it.setAgreed(false) }
    }

    /**
     * Dialogs and the update presenter are released before super.onDestroy, while the activity is
     * still valid.
     */
    override fun onDestroy() {
        privacyUpdateDialog?.dismissDialog()
        privacyNotAgreeDialog?.dismiss()
        updateAppPresenter?.destroy()
        super.onDestroy()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityStartBinding {
        return ActivityStartBinding.inflate(inflater)
    }

    /**
     * 初始化销毁页面
     */
    private fun initFinish(){
        // Finishes only when this instance is not the task root yet was started with MAIN plus
        // LAUNCHER. A root instance, or one started another way, continues normally.
        if (!isTaskRoot()){
            // 判断该Activity是不是任务空间的源Activity,且是否由桌面图标启动
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action){
                // 如果是，则直接kill
                finish()
            }
        }
    }

    /**
     * Expects a URI with query parameters page and params, where params is JSON for H5RouteParams,
     * e.g. ?page=orderDetail&params={"orderNo":"A1","type":2,...}. None of the routes finish this
     * activity.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.data?.let {
            var uri = it
            LogUtils.a("handleIntent uri = ${uri}")
            val page = uri.getQueryParameter("page")
            val params = uri.getQueryParameter("params")
            LogUtils.a(
                "page = ${page} , params=${params}"
            )

            // With no params the default bean is kept, and its agentId must still equal the stored
            // agent id, or the link falls through to home.
            var paramsBean = H5RouteParams()
            if (!StringUtils.isEmpty(params)){
                try {
                    paramsBean = com.alibaba.fastjson.JSON.parseObject(params, H5RouteParams::class.java)
                } catch (e: Exception) {
                    LogUtils.a("params parse failed: ${e.message}")
                    MainActivity.start(this)
                    return
                }
                LogUtils.a("paramsBean -> ${paramsBean}")
            }

            // An empty page, or a link made for a different agent than the one stored locally,
            // goes to home instead of a detail screen.
            if (TextUtils.isEmpty(page) || paramsBean.agentId != ShareUtil.getAgentId()){
                MainActivity.start(this)
                return
            }

            // A page value matching no branch starts nothing and shows no toast.
            when(page){
                "home" ->{
                    MainActivity.start(this)
                }

                //售后详情
                "aftersaleDetail" ->{
                    if (!TextUtils.isEmpty(paramsBean.asOrderNo)){
                        AfterSaleDetailActivity.start(this, paramsBean.asOrderNo)
                    } else {
                        ToastUtil.showShort("服务号传参有误, 进入首页")
                        // Clearing the intent makes initData's data check fail, so it runs the
                        // normal launch path. The debug flag then also reads as false.
                        this.intent = null
                        initData()
                    }
                }

                //提货单详情
                "orderDetail" -> {
                    // Both a positive type and a non-empty orderNo are required, e.g. type 2 with
                    // orderNo "A1" opens the pick-up detail.
                    if (paramsBean.type > 0 && !TextUtils.isEmpty(paramsBean.orderNo)){
                        PickUpOrderDetailActivity.launch(this, paramsBean.orderNo, paramsBean.type)
                    } else {
                        ToastUtil.showShort("服务号传参有误, 进入首页")
                        this.intent = null
                        initData()
                    }
                }

                //开票申请详情
                "invoiceDetail" -> {
                    if (!TextUtils.isEmpty(paramsBean.orderNo)){
                        // Passes -1L as the third argument, so only orderNo comes from the link.
                        InvoiceDetailActivity.start(
                            this,
                            paramsBean.orderNo,
                            -1L
                        )
                    } else {
                        ToastUtil.showShort("服务号传参有误, 进入首页")
                        this.intent = null
                        initData()
                    }
                }

                "withdrawDetail" -> {
                    // Mapping: withdrawType 1 gives (0, id, false), 2 gives (0, id, true), and 3
                    // gives (1, id, true). Any other positive type starts nothing and shows no
                    // toast.
                    if (paramsBean.withdrawType > 0 && paramsBean.id > 0){
                        when(paramsBean.withdrawType){
                            1 -> {
                                WithdrawalDetailActivity.start(this, 0, paramsBean.id, false)
                            }
                            2 -> {
                                WithdrawalDetailActivity.start(this, 0, paramsBean.id, true)
                            }
                            3 -> {
                                WithdrawalDetailActivity.start(this, 1, paramsBean.id, true)
                            }
                            else -> Unit
                        }
                    } else {
                        ToastUtil.showShort("服务号传参有误, 进入首页")
                        this.intent = null
                        initData()
                    }
                }

            }
        }
    }
    /**
     * Handles a link delivered to an existing instance. An intent with no data passes through
     * handleIntent without any effect.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.a("onNewIntent")
        handleIntent(intent)
    }

    /**
     * 展示同意隐私弹窗
     */
    fun showPrivacyUpdateDialog(){
        // The listener is attached only when the dialog is first built, so later calls just
        // re-show the same instance.
        if (privacyUpdateDialog == null){
            privacyUpdateDialog = PrivacyPolicyDialog(this).build()
            privacyUpdateDialog?.setPrivacyText()?.setListener(object : PrivacyPolicyDialog.PrivacyDialogListener {
                override fun onCancel() {
                    LogUtils.a("onCancel")
                    // Saving the refusal before the second dialog means that, if the app is left
                    // here, the next showSysConfigSucceed goes to login instead of asking again.
                    ShareUtil.saveIsUserRefusePrivacy(true)
                    showPrivacyNotAgreeDialog()
                }

                override fun onConfirm() {
                    doAfterPressedAgreeButton()
                }
            })
        }

        privacyUpdateDialog?.show()
    }

    /**
     * 点击不同意按钮，展示隐私政策未同意窗口
     */
    private fun showPrivacyNotAgreeDialog(){
        if (privacyNotAgreeDialog == null){
            privacyNotAgreeDialog =  PrivacyDialog(this).build()
        }
        // Unlike the update dialog, the listener is set again on every show.
        privacyNotAgreeDialog?.setListener(object : PrivacyDialog.Listener {
            override fun onCancel() {
                // A second refusal keeps the refusal flag and closes the launch screen.
                ShareUtil.saveIsUserRefusePrivacy(true)
                this@StartActivity.finish()
            }

            override fun onConfirm() {
                doAfterPressedAgreeButton()
            }

            // This button keeps the refusal flag but enters visitor mode. It clears the cart held
            // by BuyCarManager, then opens the main screen.
            override fun onAgree() {
                ShareUtil.saveIsUserRefusePrivacy(true)
                VisitorUtils.saveIsVisitor(true)
                BuyCarManager.getInstance().clear()
                MainActivity.start(this@StartActivity)
                finish()
            }
        })
        privacyNotAgreeDialog?.show()
    }

    /**
     * 用户同意隐私政策后,执行的相关操作
     */
    private fun doAfterPressedAgreeButton() {
        LogUtils.a("doAfterPressedAgreeButton")
        // Copying the server version into the local one makes the next showSysConfigSucceed find
        // the versions equal and skip the dialog.
        ShareUtil.saveIsUserAgreePrivacy(true)
        ShareUtil.saveIsUserRefusePrivacy(false)
        ShareUtil.saveLocalPrivacyVersion(ShareUtil.getServerPrivacyVersion())

        //初始化友盟
        UmengUtil.init(App.getInstance())
        //初始化X5内核
        WebUtil.initX5Web()
        //初始化防调试相关功能
        AntiDebugUtil.initAll(this)
        
        // SDK setup above runs only after agreement. doAfterAgreePrivacy then fetches account info
        // into AccountInfoCallback and starts the update check.
        doAfterAgreePrivacy()
    }


    /**
     * 获取账户信息、检查更新的相关操作
     */
    private fun doAfterAgreePrivacy() {
        //获取用户信息
        AccountModelImpl().fetchEllaRioApply(ApiUtil.getBaseRequestBody(), AccountInfoCallback(), false)

        //检查更新事件
        updateAppPresenter?.checkUpdate()
        
    }

    /**
     * 展示开屏广告页
     */
    private fun showOpenScreenAd() {
        // A missing ad returns without navigating anywhere. checkShowOpenScreenAd only calls this
        // when an ad is stored.
        var openScreenAd = ShareUtil.getOpenScreenAd()
        if (openScreenAd == null)
            return

        binding.run {
            clOpenAd.visibility = View.VISIBLE
            ivOpenAd.run {
                setUrl(openScreenAd.imgCover)
            }
            //计时器
            var down = MillCountDown(3,
            object : MillCountDown.CallBack{
                // Shows the remaining seconds on the skip label.
                override fun onTick(time: Int) {
                    binding.tvSkip.text = "跳过 $time"
                }

                // Runs when the countdown ends with no tap on skip or the ad.
                override fun onFinished() {
                    afterShowOpenScreenAd()
                }
            })

            // The countdown is cancelled before continuing so onFinished cannot run
            // afterShowOpenScreenAd a second time.
            binding.tvSkip.setOnClickListener {
                down.cancel()
                afterShowOpenScreenAd()
            }

            // A tap on the ad sets the pressed flag and saves the ad. It reports the ad's id
            // through updateTime, then continues; toMainActivityOrScreenAdActivity later uses the
            // saved ad to jump.
            binding.adView.setOnClickListener {
                down.cancel()

                App.getInstance().setHasPressedOpenScreenAd(true)
                ShareUtil.savePressedOpenScreenAd(ShareUtil.getOpenScreenAd())

                //更新广告Id
                presenter?.let {
                    it.updateTime(ShareUtil.getPressedOpenScreenAd().id)
                }

                afterShowOpenScreenAd()
            }
        }
    }

    /**
     * 展示开屏页后的操作
     */
    private fun afterShowOpenScreenAd(){
        // Welcome needs both a positive agent id and stepType equal to "FINISH". For example,
        // agent id 5 with stepType "PENDING" goes to login.
        if (ShareUtil.getAgentId() > 0
            && "FINISH".equals(kv.decodeString("stepType")))
            presenter?.let { it.showWelcome() }
        else presenter?.let { it.toLoginActivity() }
    }

    /**
     * Cases: agreed with local "2" and server "3" shows the update dialog. Agreed with equal
     * versions continues to account fetch and update check. An empty local version or no agreement
     * goes to login if refused before, and otherwise shows the dialog.
     */
    override fun showSysConfigSucceed() {
        //先检测本地隐私政策版本号是否与服务器一致
        var localPrivacyVersion = ShareUtil.getLocalPrivacyVersion()
        var serverPrivacyVersion = ShareUtil.getServerPrivacyVersion()
        //如果本地隐私版本号为空或用户没同意过隐私版本，则展示隐私框
        var isUserAgreePrivacy = ShareUtil.isUserAgreePrivacy()

        if (!TextUtils.isEmpty(localPrivacyVersion) && isUserAgreePrivacy){
            //如果本地隐私版本号与服务器隐私版本号不一致，则弹出隐私弹窗
            if (localPrivacyVersion != serverPrivacyVersion){
                showPrivacyUpdateDialog()
                return
            }
            //获取账户信息、检查更新的相关操作
            doAfterAgreePrivacy()
        } else {
            if (ShareUtil.isUserRefusePrivacy()){
                toLoginActivity()
                return
            }
            showPrivacyUpdateDialog()
        }
    }

    /**
     * Finishes after starting main so back cannot return to the launch screen.
     */
    override fun toMainActivity() {
        MainActivity.start(this)
        finish()
    }

    override fun toMainActivityOrScreenAdActivity() {
        // Only when the ad was tapped during this launch and is still saved, its jump data is
        // copied into a GroupsBean for MainUtil.analyseAndJump. This branch does not finish the
        // activity.
        if (App.getInstance().isHasPressedOpenScreenAd() && ShareUtil.getPressedOpenScreenAd() != null){
            var data = ShareUtil.getPressedOpenScreenAd()
            var bean = HomeData.GroupsBean()
            bean.jumpType = data.jumpType
            bean.jumpParam = data.jumpParam
            // The navigation name falls back to the ad's name when it has none.
            bean.navigationName = data.navigationName ?: data.name
            LogUtils.a("bean.jumpType = ${bean.jumpType}")
            MainUtil.analyseAndJump(this, bean)
        } else{
            MainActivity.start(this)
            finish()
        }
    }

    override fun toLoginActivity() {
        LoginActivity.start(this)
        finish()
    }

    private fun checkShowOpenScreenAd() {
        if (ShareUtil.getOpenScreenAd() != null){
            showOpenScreenAd()
        } else afterShowOpenScreenAd()
    }

    override fun createPresenter(): LaunchPresenterImpl {
        return LaunchPresenterImpl(this, LaunchModelImpl())
    }

    /**
     * The back key is swallowed, so the user cannot leave the launch screen with it. Other keys go
     * to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
           return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Both update outcomes continue the same way, to the optional open-screen ad.
     */
    override fun notNeedShowUpdate() {
        checkShowOpenScreenAd()
    }

    override fun userCancelUpdate() {
        checkShowOpenScreenAd()
    }

    /**
     * A nested, non-inner class, so it holds no reference to the activity. The result is cast to
     * AccountInfo?; only a non-null value is saved, and a failure is ignored.
     */
    class AccountInfoCallback: ApiBaseCallback<Any?> {
        override fun onSuccess(t: Any?) {
            onAccountInfo(t as AccountInfo?)
        }

        override fun onFailed(msg: String) {
        }

        fun onAccountInfo(accountInfo: AccountInfo?) {
            accountInfo?.let {
                ShareUtil.saveAccountInfo(it)
            }
        }
    }

}

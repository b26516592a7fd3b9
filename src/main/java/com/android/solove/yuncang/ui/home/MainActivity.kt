/*
 * Hosts the five-tab main screen and ties together the ad presenter, the cart service presenter
 * and the account presenter. initView builds the tabs, starts BuyCarService and the two extra
 * presenters, and registers a foreground listener that restarts the service whenever it is not
 * running. initData and the LOGIN_SUCCESS event resync the cart through refreshAfterLogin.
 * EventBus tags and BuyCarServiceView status codes drive tab switches, cart badge refreshes,
 * logout and exit. Teardown runs in onStop once the activity is no longer alive, and again in
 * onDestroy; it stops the service, destroys both presenters and drops the listener.
 */
package com.android.solove.yuncang.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.databinding.TabFrameBinding
import app.splash.AdPresenter
import app.splash.AdView
import app.splash.PopupAdModelImpl
import app.splash.SplashPresenter
import account8.AccountModelImpl
import account8.AccountPresenterImpl
import account8.AccountView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.OpenScreenAd
import com.android.solove.yuncang.entity.TabEntity
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.service.BuyCarService
import com.android.solove.yuncang.ui.buycar.BuyCarFragment
import com.android.solove.yuncang.ui.cloudstore.CloudStoreFragment
import com.android.solove.yuncang.ui.community.CommunityActivity
import com.android.solove.yuncang.ui.home.homeview.HomeFragment
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.ui.mine.MineFragment
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.feature.BuyCartUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import app.foreground.AppForegroundManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.buycar.BuyCarServiceModel
import app.buycar.BuyCarServicePresenter
import app.buycar.BuyCarServiceView

/**
 * 首页
 */
@RegisterEventBus
class MainActivity : BaseMVPActivity<TabFrameBinding, AdPresenter>(), AdView, BuyCarServiceView, AccountView  {
    //---------------------------BuyCarServiceView---------------------------
    override fun onBuyCarAction(status: Int) {
        // Status codes: 1 refreshes the cart badge, 2 wipes the stored session and closes this
        // screen, and 3 ends the process; any other value is ignored.
        when (status) {
            1 -> updateCartBadge()
            // showAd also routes here, so an ad-driven logout and a service-driven logout wipe the
            // same stored data, stop the same service and finish the activity in the same way.
            2 -> { //退出登录
                ShareUtil.saveAccessToken("")
                ShareUtil.saveUserInfo(null)
                ShareUtil.saveAccountInfo(null)
                ShareUtil.saveAllStorePurchaseGoods(null)
                stopService(Intent(this, BuyCarService::class.java))
                finish()
            }
            // The service is stopped first because System.exit ends the process at once, and no
            // later lifecycle callbacks such as onDestroy would run to stop it.
            3 -> { //退出应用
                stopService(Intent(this, BuyCarService::class.java))
                System.exit(0)
            }
        }
    }
    //---------------------------BuyCarServiceView---------------------------

    override fun showEllaRioApply(data: EllaRioApplyInfo?) {
    }

    override fun showAccountInfo(dataBean: AccountInfo) {
    }

    /**
     * Both presenters are created in initView and destroyed in onStop or onDestroy; they are null
     * before initView runs, and the safe calls turn any event that arrives earlier into a no-op.
     */
    private var buyCarServicePresenter: BuyCarServicePresenter? = null
    private var shoppingCartPresenter: AccountPresenterImpl? = null

    override fun createPresenter() = SplashPresenter(this, PopupAdModelImpl())

    override fun getViewBinding(inflater: LayoutInflater) = TabFrameBinding.inflate(inflater)

    /**
     * Foreground and background transitions do the same thing: restart BuyCarService if it is no
     * longer running. Exceptions are logged instead of thrown, because Android can refuse
     * startService while the app is in the background.
     */
    private val appStateListener = object : AppForegroundManager.AppStateListener {
        override fun onAppForeground() {
            LogUtils.a( "app到前台了")
            try {
                if (!ServiceUtils.isServiceRunning(BuyCarService::class.java)) {
                    startBuyCarService()
                } else {
                    com.blankj.utilcode.util.LogUtils.e("service还存在哈")
                }
            } catch (e: Exception) {
                com.blankj.utilcode.util.LogUtils.a(e.localizedMessage)
            }
        }
        override fun onAppBackground() {
            LogUtils.a("app到后台了")
            try {
                if (!ServiceUtils.isServiceRunning(BuyCarService::class.java)) {
                    startBuyCarService()
                } else {
                    com.blankj.utilcode.util.LogUtils.e("service还存在哈")
                }
            } catch (e: Exception) {
                com.blankj.utilcode.util.LogUtils.a(e.localizedMessage)
            }
        }
    }

    private fun initTabs() {
        setupTabLayout()
    }

    /**
     * The title array and the two icon arrays are read in parallel for indexes 0 to 4, so they
     * must stay the same length as the fragment list; other methods hard-code index 0 (home), 1
     * (store) and 3 (cart badge).
     */
    private fun setupTabLayout() {
        val mTitles = arrayOf("首页", "云仓", "米友秀", "购物车", "我的")
        val mIconSelectIds = intArrayOf(R.drawable.icon_home_select, R.drawable.icon_cloudstore_select, R.drawable.icon_ellario_normal, R.drawable.icon_buycar_select, R.drawable.icon_mine_select)
        val mIconUnselectIds = intArrayOf(R.drawable.icon_home_normal, R.drawable.icon_cloudstore_normal, R.drawable.icon_ellario_normal,R.drawable.icon_buycar_normal, R.drawable.icon_mine_normal)
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in 0 until 5) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        val mFragments = ArrayList<Fragment>()
        mFragments.add(HomeFragment())
        mFragments.add(CloudStoreFragment())
        // Index 2 holds only a placeholder page, because selecting that tab opens
        // CommunityActivity instead.
        mFragments.add(EmptyFragment())
        mFragments.add(BuyCarFragment())
        mFragments.add(MineFragment())
        binding.tabLayout.setTabData(mTabEntities, this, R.id.content_container, mFragments)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}
            override fun onTabSelect(position: Int) {
                // A visitor who taps any tab but the first is sent to password login, and
                // currentTab is not set here; a logged-in user at position 2 also leaves
                // currentTab unchanged.
                if (position!=0 && VisitorUtils.isVisitor()){  //首页不必登录
                    LoginActivity.launchLoginByPassword(this@MainActivity)
                } else {
                    if (position == 2 ) CommunityActivity.start(this@MainActivity)    //米友秀跳到单独的页面
                    else binding.tabLayout.currentTab    = position
                }
            }
        })
    }

    /**
     * Used at startup and after login: resyncs the cart list, then uploads the push token
     * (onAdFinished would unbind it and log out).
     */
    private fun refreshAfterLogin() {
        buyCarServicePresenter?.syncBuyCarList()
        presenter?.onAdSkipped()
    }

    /**
     * Logs the user out: the saved Umeng token is overwritten, then status 2 of onBuyCarAction
     * wipes the session, stops the cart service and finishes the activity.
     */
    override fun showAd() {
        ShareUtil.saveUmengToken("")
        onBuyCarAction(2)
    }

    /**
     * The dialog is built lazily on the first ad and then reused, so buildDialog runs once and
     * each later ad only rebinds the image and its click target.
     */
    private var openScreenAdDialog : OpenScreenAdDialog?=null
    override fun showOpenScreenAd(ad: OpenScreenAd) {
        if (openScreenAdDialog==null){
            openScreenAdDialog = OpenScreenAdDialog(this,object : OpenScreenAdDialog.AdClickListener {
                // Visitors are sent to login instead of following the ad. Otherwise the ad id is
                // passed to loadAd, and the ad's jump type and parameter are wrapped in a
                // HomeData.GroupsBean so that MainUtil.analyseAndJump can route it like a
                // home-page entry.
                override fun onAdClicked(item: OpenScreenAd) {
                    if (VisitorUtils.isVisitor()){
                        LoginActivity.launchLoginByPassword(this@MainActivity)
                        return
                    }
                    presenter?.loadAd(item.id)
                    val homeIconsBean = HomeData.GroupsBean()
                    homeIconsBean.navigationName = ""
                    homeIconsBean.jumpType = item.jumpType
                    homeIconsBean.jumpParam = item.jumpParam
                    MainUtil.analyseAndJump(this@MainActivity,homeIconsBean)
                }
            })
            openScreenAdDialog?.buildDialog()
        }
        openScreenAdDialog?.bindAd(ad)
        openScreenAdDialog?.showDialog()
        // For popupType 1, presenter.onAdClicked is called as soon as the dialog is shown, without
        // waiting for a tap; other types report only through loadAd when the image is tapped.
        if (ad.popupType==1){
            presenter?.onAdClicked(ad.id)
        }
    }

    private fun showHomeTab() {
        binding.tabLayout.currentTab    = 0
    }

    private fun showStoreTab() {
        binding.tabLayout.currentTab    = 1
    }

    /**
     * Shared by initView and the foreground listener; a failed start is only logged, so callers
     * carry on without the service.
     */
    private fun startBuyCarService() {
        try{
            startService(Intent(this, BuyCarService::class.java))
        }catch (e:Exception){
            LogUtils.a(e.localizedMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //MAIN 事件在UI线程   POSTING 事件在调用post的线程
    fun getMsgEvent(event: BaseEvent) {
        LogUtils.i( "getMsgEvent  = $event")
        // A null tag is ignored, and any other tag is cast to String. Tags not listed have no
        // effect, and the three cart-related tags only redraw the badge from BuyCartUtil's current
        // total.
        if (event.eventTag == null) return
        when (event.eventTag as String) {
            "SHOW_HOME_FRAGMENT" -> showHomeTab()
            "SHOW_STORE_FRAGMENT" -> showStoreTab()
            "LOGIN_SUCCESS" ->{
                // Resyncs the cart and reruns presenter.onAdSkipped, then switches back to the
                // home tab whichever tab was showing.
                refreshAfterLogin()
                showHomeTab() //切换首页
            }
            "GET_USER_INFO_AGAIN" ->shoppingCartPresenter?.loadUserInfo(false)
            "CHECK_BUYCAR_FINISHED" -> updateCartBadge()
            "SYNC_BUYCAR_FINISHED" -> updateCartBadge()
            "upload_buyCar" -> updateCartBadge()
            "USER_LOG_OUT" -> presenter?.onAdFinished()
        }
    }

    /**
     * The badge sits on tab 3, the cart tab. Example: a total of 5 shows 5 on that tab with a red
     * background, while a total of 0 or less hides the badge.
     */
    private fun updateCartBadge() {
        val num = BuyCartUtil.getBuyTotalNum()
        if (num > 0) {
            binding.tabLayout.showMsg(3, num)
            binding.tabLayout.setMsgMargin(3,-12f,3f)
            binding.tabLayout.getMsgView(3)?.setBackgroundColor(Color.parseColor("#DD1A21"))
        } else binding.tabLayout.hideMsg(3)
    }

    override fun initData() {
        presenter?.onAdShown()
        refreshAfterLogin()
    }

    override fun initToolBarTitle() {
    }

    /**
     * Order matters: the tabs must be set up before showHomeTab and updateCartBadge use
     * binding.tabLayout. The presenters are assigned here so that later event handlers and
     * onBuyCarAction calls can reach them.
     */
    override fun initView() {
        initTabs()
        showHomeTab()
        startBuyCarService()
        buyCarServicePresenter = BuyCarServicePresenter(this, BuyCarServiceModel()).apply { start() }
        shoppingCartPresenter = AccountPresenterImpl(this, AccountModelImpl()).apply { start() }
        AppForegroundManager.get().addListener(appStateListener)
        updateCartBadge()
    }

    override fun onDestroy() {
        LogUtils.w("onDestroy 实际上APP 被杀死的话,后续业务代码可能都执行不了的")
       //只要onDestroy  就彻底销毁掉
        stopService(Intent(this, BuyCarService::class.java))
        buyCarServicePresenter?.destroy()
        shoppingCartPresenter?.destroy()
        AppForegroundManager.get().removeListener(appStateListener)
        openScreenAdDialog?.dismissDialog()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed. lastBackPressTime starts at 0, so the first press
            // only shows the toast. Example: presses at 10000 ms and 11500 ms are 1500 ms apart,
            // which is under 2000, so the second press sends the cart list with code 3 instead of
            // toasting. Code 3 is the value onBuyCarAction treats as exit, and the activity is not
            // finished here.
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                showToastMsg("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                buyCarServicePresenter?.sendBuyCarList(3)   //退出不管添没添加购物车都要同步购物车列表到服务器
                com.blankj.utilcode.util.LogUtils.a( "buyCarServicePresenter.sendBuyCarListToSever(SysConst.APP_STATUS_EXIT);")
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private var lastBackPressTime : Long= 0

    @Override
    override fun onLowMemory() {
        super.onLowMemory()
        com.blankj.utilcode.util.LogUtils.a( "onLowMemory()")
        // Drops Glide's in-memory image cache; onTrimMemory does the same for every trim level.
        Glide.get(this).clearMemory()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest launch intent
        // rather than the one that created the activity.
        setIntent(intent)
    }

    override fun onStop() {
        // isActivityAlive is false once the activity is finishing or destroyed, so the teardown
        // runs here rather than waiting for onDestroy.
        if (!ActivityUtils.isActivityAlive(this)) {
            com.blankj.utilcode.util.LogUtils.a( "onStop isFinishing()")
            stopService(Intent(this, BuyCarService::class.java))
            buyCarServicePresenter?.destroy()
            shoppingCartPresenter?.destroy()
            AppForegroundManager.get().removeListener(appStateListener)
        }
        super.onStop()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtils.w( "onTrimMemory")
        Glide.get(this).clearMemory()
    }

    companion object {
        fun start(context: Context){
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Hosts a two-tab welfare screen for one store, where both tab fragments live in frameContainer
 * and are switched by showing one and hiding the other. The header views call presenter requests.
 * The showBindSuccess and showUnbindSuccess callbacks restyle the tab labels and select tab 1 or
 * tab 0. A badge on secondImage shows the cart total and is refreshed when an "upload_buyCar"
 * EventBus event arrives. Sharing snapshots the visible container into a WechatTitle for the
 * presenter. A poster title from the presenter opens a lazily created SharePosterDialog, whose
 * dismissal posts "SHOW_LEVEL_PRICE".
 */
package com.android.solove.yuncang.ui.home.welfare

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import q.rorbin.badgeview.Badge
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.buycar.BuyCarActivity
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.home.welfare.brand.WelfareBrandFragment
import com.android.solove.yuncang.ui.home.welfare.home.WelfareHomeFragment
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.bitmap.StoreBitmapUtil
import com.android.solove.yuncang.utils.feature.BuyCartUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import app.databinding.FrameImageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView
import app.share.SharePosterDialog
import app.view.wechat.WechatActionView
import app.view.wechat.WechatPageImpl
import app.view.wechat.WechatPresenter
import app.view.wechat.WechatTitleView

class WelfareActivity : BaseMVPActivity<FrameImageBinding, WechatActionView>(), WechatTitleView {


    /**
     * Read from EXTRA_SHOW_BRAND in initView; true opens on the brand tab (index 1), otherwise the
     * home tab (index 0).
     */
    private var showBrand: Boolean = false
    private var badgeView: Badge? = null
    private var shareDialog: SharePosterDialog? = null
    /**
     * Stays -1 when the intent carries no EXTRA_STORE_ID, and is then passed as -1 to both
     * fragments and into the share jumpParam.
     */
    private var storeId: Long = -1

    private val fragments = mutableListOf<Fragment>()
    /**
     * Index of the visible fragment, set by selectTab; shareStoreInfo reads it.
     */
    private var currentTab = -1

    companion object Launcher {

        /**
         * Omits EXTRA_SHOW_BRAND, so initView reads false and the screen opens on tab 0.
         */
        fun start(context: Context, storeId: Long) {
            val intent = Intent(context, WelfareActivity::class.java)
            intent.putExtra("EXTRA_STORE_ID", storeId)
            context.startActivity(intent)
        }

        fun startWithBrand(context: Context, storeId: Long, showBrand: Boolean) {
            val intent = Intent(context, WelfareActivity::class.java)
            intent.putExtra("EXTRA_STORE_ID", storeId)
            intent.putExtra("EXTRA_SHOW_BRAND", showBrand)
            context.startActivity(intent)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onHomeClick(activity: WelfareActivity, view: View) {
            activity.backToMain()
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onServiceClick(activity: WelfareActivity, view: View) {
            // The label clicks do not switch tabs directly; they only ask the presenter.
            activity.presenter?.requestUnbind()
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onRefreshClick(activity: WelfareActivity, view: View) {
            activity.presenter?.requestBind()
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onShareRetailPriceClick(activity: WelfareActivity, view: View) {
            // Subscribers get the retail-price event first, and the 100 ms delay lets the views
            // they change redraw before the container is captured into a bitmap.
            EventBus.getDefault().post(BaseEvent("SHARE_SHOW_RETAIL_PRICE", ""))
            Handler().postDelayed({ shareAfterDelay(activity) }, 100)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        private fun shareAfterDelay(activity: WelfareActivity) {
            activity.shareStoreInfo()
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onPosterClick(activity: WelfareActivity, view: View) {
            activity.presenter?.requestTitle()
        }

    }


    /**
     * Registered on the share dialog once, when it is created, so every later dismissal posts
     * "SHOW_LEVEL_PRICE".
     */
    class LevelPriceListener : SharePosterDialog.ShareDismissListener {

        override fun onDismiss() {
            EventBus.getDefault().post(BaseEvent("SHOW_LEVEL_PRICE", ""))
        }

    }

    override fun createPresenter(): WechatActionView = WechatPresenter(this, WechatPageImpl())

    override fun getViewBinding(layoutInflater: LayoutInflater): FrameImageBinding = FrameImageBinding.inflate(layoutInflater)

    override fun showTitle() {
        BuyCarActivity.start(this)
    }

    override fun initData() {
    }

    private fun initBadge() {
        // Binds the badge to the same view that opens the poster share on click.
        badgeView = QBadgeView(this).bindTarget(binding.secondImage)
        badgeView?.setShowShadow(false)
        badgeView?.setGravityOffset(4.0f, 0.0f, true)
        badgeView?.setBadgeGravity(Gravity.TOP or Gravity.END)
        badgeView?.setBadgeBackgroundColor(Color.parseColor("#DD1A21"))
        badgeView?.setBadgeTextColor(Color.WHITE)
        badgeView?.setBadgeTextSize(8.0f, true)
        // 刷新badgeView
        updateBadgeCount()
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
    }

    override fun initToolBarTitle() {
    }

    @Suppress("UNUSED_EXPRESSION")
    override fun initView() {
        EventBus.getDefault().register(this)
        // Runs before initFragments, so the fragment list is still empty and selectTab(0) hides or
        // shows nothing; only the label styles and currentTab change here.
        showUnbindSuccess()

        binding.firstImage.setOnClickListener { onHomeClick(this, it) }
        binding.titleText.setOnClickListener { onServiceClick(this, it) }
        binding.subtitleText.setOnClickListener { onRefreshClick(this, it) }
        binding.thirdImage.setOnClickListener { onShareRetailPriceClick(this, it) }
        binding.secondImage.setOnClickListener { onPosterClick(this, it) }

        storeId = intent.getLongExtra("EXTRA_STORE_ID", -1)
        showBrand = intent.getBooleanExtra("EXTRA_SHOW_BRAND", false)

        // Fragments must be added before the tab is selected below, otherwise selectTab finds an
        // empty list and no tab becomes visible.
        initFragments()
        if (showBrand) {
            showBindSuccess()
        } else {
            showUnbindSuccess()
        }
        initBadge()
    }

    /**
     *  初始化 Fragment
     */
    fun initFragments() {
        // Looks up each fragment by its tag first, so after the activity is recreated the fragment
        // manager's existing instances are reused instead of duplicated.
        fragments.add(supportFragmentManager.findFragmentByTag("welfare_tab_0") ?: WelfareHomeFragment.newInstance(storeId))
        fragments.add(supportFragmentManager.findFragmentByTag("welfare_tab_1") ?: WelfareBrandFragment.Factory.createInstance(storeId))
        for ((index, fragment) in fragments.withIndex()) {
            // Reused fragments are already attached; only new ones are added, and each is added
            // hidden until selectTab shows one.
            if (fragment.isAdded) continue
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.frameContainer, fragment, "welfare_tab_$index")
                    .hide(fragment)
                    .commit()
        }
    }

    /**
     * 品牌在前的设置
     */
    override fun showBindSuccess() {
        setTabSelectedStyle(binding.subtitleText) // 品牌在前的配置
        setTabNormalStyle(binding.titleText)
        selectTab(1)
    }

    /**
     * 店铺在前的设置
     */
    override fun showUnbindSuccess() {
        setTabSelectedStyle(binding.titleText) // 店铺在前的配置
        setTabNormalStyle(binding.subtitleText)
        selectTab(0)
    }

    /***    导航栏样式 - start   */
    fun setTabNormalStyle(tabText: TextView) {
        tabText.setTextSize(15f)
        tabText.setTextColor(BaseUtil.getColor("#666666"))
        tabText.paint.setFakeBoldText(false)
    }

    fun setTabSelectedStyle(tabText: TextView) {
        tabText.setTextSize(17f)
        tabText.setTextColor(BaseUtil.getColor("#222222"))
        tabText.paint.setFakeBoldText(true)
    }
    /***    导航栏样式 - end   */

    fun selectTab(tab: Int) {
        // For example, selectTab(1) commits one transaction per fragment: one hides index 0 and
        // one shows index 1.
        currentTab = tab
        for (i in fragments.indices) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = fragments[i]
            if (i == tab) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
            // Allows the commit after the activity state has been saved, instead of throwing.
            transaction.commitAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED", "UNUSED_PARAMETER")
    fun getMsgEvent(event: BaseEvent) {
        // 更新购物车数量
        if (event.eventTag == "upload_buyCar") {
            updateBadgeCount()
        }
    }

    private fun backToMain() {
        // Starts MainActivity only when it is not already in the back stack, then finishes, so
        // leaving by back or home never ends with no main screen.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            MainActivity.start(this)
        }
        finish()
    }

    private fun updateBadgeCount() {
        // Does nothing before initBadge has run, because badgeView is still null then.
        val totalCount = BuyCartUtil.getBuyTotalNum()
        badgeView?.setBadgeNumber(totalCount)
    }

    override fun onBackPressed() {
        backToMain()
    }

    override fun onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        shareDialog?.dismissAll()
        super.onDestroy()
    }

    override fun showWechatTitle(wechatTitle: WechatTitle?) {
        // A null title gets a retry toast and no dialog is shown.
        if (wechatTitle == null) {
            showToastMsg("分享信息获取失败, 请点击重试")
            return
        }
        // Created once and reused; later calls only replace its title data.
        if (shareDialog == null) {
            shareDialog = SharePosterDialog(this).setupDialog()
            shareDialog!!.setDismissListener(LevelPriceListener())
        }
        shareDialog?.setTitleData(wechatTitle)
        shareDialog?.showShareDialog()
    }

    /**
     * 分享当前店铺的信息
     */
    private fun shareStoreInfo() {
        val wechatTitle = WechatTitle()
        wechatTitle.shareDialogTitle = "分享"
        wechatTitle.pageType = "COMMON_STORE_DETAIL"
        // For example, storeId 42 becomes "42", and a missing extra becomes "-1".
        wechatTitle.jumpParam = storeId.toString() + ""
        wechatTitle.agentId = ShareUtil.getAgentId()
        wechatTitle.urlType = 1
        val userInfo = ShareUtil.getUserInfo()
        // agentMobile stays unset when there is no user info.
        if (userInfo != null) {
            wechatTitle.agentMobile = userInfo.agentPhone
        }
        // 2.待分享的图片信息
        val homeBitmap: Bitmap
        if (currentTab == 0) {
            // Captures frameContainer, which only draws the fragment selectTab left visible, at a
            // size of 360 by 503 dp converted to pixels.
            homeBitmap = StoreBitmapUtil.create2Bitmap(binding.frameContainer, BaseUtil.dp2px(360f), BaseUtil.dp2px(503f))
        } else {
            homeBitmap = StoreBitmapUtil.create2Bitmap(binding.frameContainer, BaseUtil.dp2px(360f), BaseUtil.dp2px(503f))
        }

        LogUtils.a("homeBitmap size = " + homeBitmap.byteCount / 1024 + "kb")
        LogUtils.a("homeBitmap width = " + homeBitmap.width + ", height = " + homeBitmap.height)
        wechatTitle.localBitmap = homeBitmap

        presenter?.showWechatTitle(wechatTitle)
    }

}

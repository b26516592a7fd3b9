/*
 * Shows one product group: it reads a group code and title from the launching intent, asks the
 * group presenter for the group's info, then styles the header from that info and pages products
 * into a list or a two-column grid. Group info arrives through showProductGroupInfo or
 * showDefaultInfo, which sets hasLogo, the title alpha, the content constraint and the scroll
 * listener, builds the adapter and then loads a page. The page field holds the paging offset and
 * productList backs both the adapter and the item click handlers. A second presenter handles cart
 * actions and feeds the SKU dialog, and EventBus cart events refresh the cart badge.
 */
package com.android.solove.yuncang.ui.home.productgroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductGroupBinding
import app.product.buycart.CartActionView
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductSkuPresenter
import app.productgroup.ProductGroupModel
import app.productgroup.ProductGroupPresenter
import app.productgroup.ProductGroupPresenterImpl
import app.productgroup.ProductGroupView
import app.share.SharePosterDialog
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.ProductGroupInfo
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.eventbus.BaseEvent
import app.goods.ProductAdapter
import app.goods.ProductListCallbacks
import app.goods.ProductListAdapter
import com.android.solove.yuncang.ui.buycar.BuyCarActivity
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.bitmap.StoreBitmapUtil
import com.android.solove.yuncang.utils.feature.BuyCartUtil
import com.android.solove.yuncang.utils.feature.MillStringUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import com.blankj.utilcode.util.ActivityUtils
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView
import org.greenrobot.eventbus.EventBus

class ProductGroupActivity :
    BaseMVPActivity<ProductGroupBinding, ProductGroupPresenter>(),
    ProductGroupView, View.OnClickListener, ProductDetailView {
    /**
     * Built by setupProductList as one of two adapter types; it stays null until group info has
     * been shown, and every use through !! relies on that having happened.
     */
    private var adapter: ProductListCallbacks? = null
    /**
     * Bound to the cart icon in initBadge; updateBuyCartBadge needs it to be set first.
     */
    private var badge: q.rorbin.badgeview.Badge? = null
    /**
     * Offset passed to loadProducts: 0 for the first page, otherwise the size of productList at
     * load-more time, e.g. 20 after one page of 20 items.
     */
    private var page = 0


    /**
     * Share image from the latest group info; when it is empty, shareProduct renders a snapshot of
     * the content view instead.
     */
    private var shareImg: String? = null
    /**
     * Last alpha applied to the title bar; it starts at -1 so the first setTitleAlpha call,
     * whether 0 or 255, always takes effect.
     */
    private var alpha = -1


    /**
     * True when the group info has a logo; it selects the scroll listener, the starting title
     * alpha and the top constraint in updateContentLayout.
     */
    private var hasLogo = false
    /**
     * Created and started in initData and destroyed in onDestroy; item action clicks and the SKU
     * dialog callbacks go through it.
     */
    private var buyCartPresenter: CartActionView? = null
    /**
     * Created on the first showSkuSelected and reused afterwards with refreshed data.
     */
    private var skuDialog: ProductSkuDialog? = null


    /**
     * Passed to the adapter; the click handlers index into it and cast the entry to ProductBase.
     */
    private val productList: MutableList<Any> = ArrayList()

    /**
     * Spec label sent with add-to-cart and buy-now; set by the dialog's onSelect and reset to the
     * placeholder by onUnSelect.
     */
    private var selectedSku = "请选择"
    private var shareDialog: SharePosterDialog? = null
    /**
     * Read from the intent in initView; loadGroupInfo and loadProducts both pass it on.
     */
    private var productGroupCode: String? = null
    /**
     * Read in initToolBarTitle; used as the title text and as the share title.
     */
    private var navigationName: String? = null
    /**
     * Called each time group info is applied, and each call replaces the view's single scroll
     * listener. With a logo the bar fades in over the first 80 dp; without one the title is shown
     * and scrolling changes nothing.
     */
    fun setupScrollListener() {
        // Scroll distance in pixels at which the title bar becomes fully opaque.
        val triggerDistance = BaseUtil.dp2px(80f)
        if (hasLogo) {
            binding.contentLayout.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollAlpha(triggerDistance, this, view, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.contentLayout.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollIdle(view, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }

    /**
     * Maps the scroll offset linearly to alpha. With a trigger of 240 px and scrollY 120 the ratio
     * is 0.5, giving alpha 127 after truncation; at 240 px or more the alpha is 255. The view and
     * x values are not used.
     */
    private fun onScrollAlpha(
        triggerDistance: Int,
        activity: ProductGroupActivity,
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        activity.let {
            val offset = abs(scrollY)
            if (offset <= triggerDistance) {
                val ratio = offset / triggerDistance.toFloat()
                val alpha = (ratio * 255).toInt()
                it.setTitleAlpha(alpha)
            } else {
                it.setTitleAlpha(255)
            }
        }
    }


    private fun onScrollIdle(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
    }

    /**
     * Places the badge at the cart icon's top-end without a shadow, then shows the current cart
     * count right away.
     */
    private fun initBadge() {
        badge = QBadgeView(this).bindTarget(binding.ivBuyCar)
        badge!!.setShowShadow(false)
        badge!!.setGravityOffset(4F, 0F, true)
        badge!!.setBadgeGravity(Gravity.TOP or Gravity.END)
        badge!!.setBadgeBackgroundColor(Color.parseColor("#DD1A21"))
        badge!!.setBadgeTextColor(Color.WHITE)
        badge!!.setBadgeTextSize(11F, true)
        updateBuyCartBadge()
    }

    /**
     * A retry from either the button or the error container reloads the first page with the
     * current group code; group info is not fetched again.
     */
    private fun initRetryListener() {
        binding.stateLayout.setOnRetryClickListener(
            View.OnClickListener { view: View ->
                val viewId = view.id
                if (viewId == R.id.btn_content_retry
                    || viewId == R.id.ll_show_error_container
                ) {
                    page = 0
                    loadPage()
                }
            }
        )
    }

    /**
     * Refresh fetches group info again, which rebuilds the adapter and reloads from page 0; load
     * more asks for the next page starting at the current list size.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -0x99999a)
        // Load more starts on its own when the list reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                page = productList.size
                loadPage()
            }

            // Refresh goes through group info rather than loadPage; showProductGroupInfo then
            // calls loadPage with page still 0.
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                page = 0
                presenter?.loadGroupInfo(productGroupCode)
            }
        })
    }

    /**
     * Requests products for the group at the current page offset; results come back through
     * showMoreProducts, showRefreshedProducts or the error callbacks.
     */
    fun loadPage() {
        presenter?.loadProducts(productGroupCode, page)
    }

    /**
     * Builds the share data for this group. The cover is shareImg when present, otherwise a 360 by
     * 503 dp bitmap of stateLayout. onClick calls it 100 ms after the adapter hides VIP prices,
     * and the share dialog restores them on dismiss.
     */
    private fun shareProduct() {
        val title = WechatTitle()
        title.shareDialogTitle = "分享"
        title.agentId = ShareUtil.getAgentId()
        title.jumpType = 2
        title.jumpParam = productGroupCode
        title.pageType = "ITEM_GROUP"
        title.title = navigationName
        title.urlType = 1
        // The agent phone is added only when user info exists.
        if (ShareUtil.getUserInfo() != null) {
            title.agentMobile = ShareUtil.getUserInfo().agentPhone
        }
        if (MillStringUtil.isNotEmpty(shareImg)) {
            title.imgCoverUrl = shareImg
            title.itemImageUrl = shareImg
            title.shareWxhyImg = shareImg
        } else {
            title.localBitmap = StoreBitmapUtil.create2Bitmap(
                binding.stateLayout,
                BaseUtil.dp2px(360),
                BaseUtil.dp2px(503)
            )
        }
        // The presenter's answer arrives in showShareDialog.
        presenter!!.loadShareInfo(title)
    }

    /**
     * The first call builds the dialog with the given type and its callbacks; later calls only
     * refresh the product and type. The callbacks read selectedSku when they fire, so they send
     * the latest selection.
     */
    override fun showSkuSelected(mProduct: SkuProduct, type: Int) {
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(provideContext(), type).builder()
            skuDialog!!.setData(
                mProduct, object : ProductSkuDialog.SkuCallback {
                    override fun onAddShopCar(bean: SkuBean, num: String) {
                        buyCartPresenter!!.addSkuToCart(bean, num, selectedSku)
                    }

                    override fun onBuyNow(bean: SkuBean, num: String) {
                        buyCartPresenter!!.buyNowSku(bean, num, selectedSku)
                    }

                    override fun onSelect(mSku: String) {
                        selectedSku = mSku
                    }

                    override fun onUnSelect() {
                        selectedSku = "请选择"
                    }

                    override fun onSpecUpdate(bean: SkuBean, num: String) {}
                    override fun onSkuSelect(bean: SkuBean) {}
                }
            )
        } else {
            skuDialog!!.refreshData(mProduct, type)
        }
        skuDialog!!.show()
    }

    override fun createPresenter(): ProductGroupPresenterImpl {
        return ProductGroupPresenterImpl(this, ProductGroupModel())
    }

    override fun getViewBinding(inflater: LayoutInflater): ProductGroupBinding {
        return ProductGroupBinding.inflate(inflater)
    }

    override fun provideActivity(): Activity {
        return this
    }

    fun provideContext(): Context {
        return this
    }

    override fun showLoading() {
        binding.stateLayout.showLoading()
    }

    override fun hideLoading() {
        binding.stateLayout.showEmpty()
    }

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun hideProductLoading() {
    }

    /**
     * Main setup step once group info arrives. It sets the share icon, logo, background and title,
     * then runs applyGroupInfoState, builds the adapter for rowType and loads a page. The adapter
     * has to exist before product results arrive, because those callbacks use it through !!.
     */
    override fun showProductGroupInfo(productGroupInfo: ProductGroupInfo) {
        // The share icon is shown only when allowShare equals 1.
        binding.ivShare.visibility =
            if (productGroupInfo.allowShare == 1) View.VISIBLE else View.GONE
        if (MillStringUtil.isNotEmpty(productGroupInfo.logo)) {
            binding.ivTop.visible()
            // The logo is sized from the full-width size that MillClubImageUtil computes for its
            // URL.
            val imageSize: MillClubImageUtil.Size = MillClubImageUtil.getFullWidthHeight(productGroupInfo.logo)
            binding.ivTop.setUrl(productGroupInfo.logo, imageSize.width, imageSize.height)
        } else {
            binding.ivTop.gone()
        }
        if (MillStringUtil.isNotEmpty(productGroupInfo.backgroundColor)) {
            binding.contentLayout.setBackgroundColor(
                BaseUtil.getColor(
                    productGroupInfo.backgroundColor
                )
            )
        }
        if (MillStringUtil.isNotEmpty(productGroupInfo.activeName)) {
            binding.tvTitle.text = productGroupInfo.activeName
        }
        // Overwritten on every call, so an info without a share image clears the previous one.
        shareImg = productGroupInfo.shareImg
        applyGroupInfoState(productGroupInfo)
        setupProductList(productGroupInfo.rowType)
        loadPage()
    }

    /**
     * Appends the page, re-enables load more and ends the load-more spinner.
     */
    override fun showMoreProducts(productList: List<Any>) {
        adapter!!.appendList(productList)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        binding.stateLayout.showContent()
    }

    /**
     * Replaces the whole list and resets the no-more-data flag so load more works again after a
     * refresh.
     */
    override fun showRefreshedProducts(productList: List<Any>) {
        adapter!!.replaceList(productList)
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }

    override fun showRefreshError() {
        // A failed refresh ends as failed, keeping its list and load more; else the list ends here.
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh(false)
        else binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.stateLayout.showContent()
    }

    /**
     * Fallback info with sharing allowed and a two-column grid; with no logo the title bar is
     * opaque and the content sits below it.
     */
    override fun showDefaultInfo() {
        val info = ProductGroupInfo()
        info.allowShare = 1
        info.rowType = 2
        showProductGroupInfo(info)
    }

    override fun showProductError(msg: String) {
        showToastMsg(msg)
    }

    override fun showProductMessage(msg: String) {
    }

    fun dismissSkuDialog() {
        if (skuDialog != null) {
            skuDialog!!.dismiss()
        }
    }

    /**
     * A null title only shows a toast. The dialog is built once, and each dismiss turns VIP prices
     * back on in the adapter.
     */
    override fun showShareDialog(title: WechatTitle?) {
        if (title == null) {
            showToastMsg("分享信息获取失败, 请点击重试")
            return
        }
        if (shareDialog == null) {
            shareDialog = SharePosterDialog(provideActivity()).setupDialog()
            shareDialog!!.setDismissListener(object : SharePosterDialog.ShareDismissListener {
                override fun onDismiss() {
                    adapter!!.enableVipPrice()
                }
            })
        }
        shareDialog!!.setTitleData(title)
        shareDialog!!.showShareDialog()
    }

    /**
     * Runs on the main thread; only the "upload_buyCar" tag has an effect, refreshing the cart
     * badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        when (event.eventTag) {
            "upload_buyCar" -> {
                updateBuyCartBadge()
            }

            else -> {}
        }
    }

    /**
     * Shows the total count from BuyCartUtil on the badge.
     */
    private fun updateBuyCartBadge() {
        val num = BuyCartUtil.getBuyTotalNum()
        badge!!.setBadgeNumber(num)
    }

    /**
     * hasLogo is set first because setTitleAlpha, updateContentLayout and setupScrollListener all
     * depend on it. With a logo the bar starts transparent and the content starts at the parent's
     * top; without one the bar is opaque and the content sits below it.
     */
    fun applyGroupInfoState(groupInfo: ProductGroupInfo?) {
        hasLogo = groupInfo != null && MillStringUtil.isNotEmpty(groupInfo.logo)
        setTitleAlpha(if (hasLogo) 0 else 255)
        updateContentLayout()
        setupScrollListener()
    }

    /**
     * Returns early when the wanted constraint is already set, so repeated refreshes cause no new
     * layout pass.
     */
    fun updateContentLayout() {
        val contentLp =
            binding.stateLayout.getLayoutParams() as ConstraintLayout.LayoutParams
        // 有Logo 跟随顶部, 无Logo 跟随主标题
        if (hasLogo) {
            if (contentLp.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
                return
            }
            // The other top constraint is cleared so the view keeps a single top anchor.
            contentLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            contentLp.topToBottom = ConstraintLayout.LayoutParams.UNSET
        } else {
            if (binding.titleBar.id == contentLp.topToBottom) {
                return
            }
            contentLp.topToBottom = binding.titleBar.id
            contentLp.topToTop = ConstraintLayout.LayoutParams.UNSET
        }
        binding.stateLayout.setLayoutParams(contentLp)
        binding.stateLayout.requestLayout()
        binding.root.requestLayout()
    }

    /**
     * Back goes through exitToMain, like the back icon.
     */
    override fun onBackPressed() {
        exitToMain()
    }

    /**
     * Starts MainActivity when it is not in the stack, so leaving this screen lands on the main
     * screen.
     */
    private fun exitToMain() {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            MainActivity.start(this)
        }

        finish()
    }

    /**
     * Cart and share require a logged-in user; visitors are sent to the login screen and nothing
     * else happens.
     */
    override fun onClick(v: View) {
        if (v === binding.ivBack) {
            exitToMain()
        } else if (v === binding.ivBuyCar) {
            if (VisitorUtils.isVisitor()) {
                // 跳转登录页面
                LoginActivity.start(this)
                return
            }
            BuyCarActivity.start(this)
        } else if (v === binding.ivShare) {
            if (VisitorUtils.isVisitor()) {
                // 跳转登录页面
                LoginActivity.start(this)
                return
            }
            //隐藏商品的会员价格
            adapter!!.disableVipPrice()
            //延迟生成分享内容
            val handler = Handler()
            // Share data is built after 100 ms, once VIP prices have been hidden.
            handler.postDelayed({
                shareProduct()
            }, 100)
        }
    }

    /**
     * Unregisters from EventBus to match the registration in initView, and releases the cart
     * presenter, the dialogs and the adapter's countdowns; the !! on buyCartPresenter relies on
     * initData having run.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        buyCartPresenter!!.destroy()
        dismissSkuDialog()
        adapter?.cancelCountDowns()
        shareDialog?.dismissAll()
        super.onDestroy()
    }

    /**
     * The SKU dialog is closed whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        dismissSkuDialog()
    }

    /**
     * Starts the cart presenter before the group info request, so it exists before any item action
     * can be clicked.
     */
    override fun initData() {
        buyCartPresenter = ProductSkuPresenter(this, ProductDetailModel())
        buyCartPresenter!!.start()

        presenter?.loadGroupInfo(productGroupCode)
    }

    /**
     * The title starts invisible and the bar transparent until group info sets the alpha through
     * setTitleAlpha.
     */
    override fun initToolBarTitle() {
        StatusBarUtil.setLayoutNotLimitToStatusBar(this)
        navigationName = intent.getStringExtra(EXTRA_NAVIGATION_NAME)
        binding.tvTitle.visibility = View.INVISIBLE
        binding.tvTitle.text = navigationName
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        binding.ivBack.setOnClickListener(this)
        binding.ivBuyCar.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
    }

    /**
     * Registers for events and sets up the badge, refresh and retry handling, then reads the group
     * code from the intent.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        initBadge()
        initRefreshLayout()
        initRetryListener()

        productGroupCode = intent.getStringExtra(EXTRA_PRODUCT_GROUP_CODE)
    }

    /**
     * Each call makes a new adapter over the same productList and sets a new layout manager, so a
     * refresh can switch between list and grid.
     */
    fun setupProductList(rowType: Int) {
        // 列表展示类型，  1：单行列表展示， 2：双列表展示
        if (rowType == 1) {
            // rowType 1 uses a single-column vertical list.
            binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
            adapter = ProductListAdapter(productList, true, object : ProductListAdapter.ProductListClickListener {
                override fun onActionClick(pos: Int) {
                    // The action button loads that item's detail through the cart presenter; the
                    // result arrives in showProductDetail.
                    buyCartPresenter!!.setProductId((productList[pos] as ProductBase).productId)
                    buyCartPresenter!!.loadProductDetail()
                }

                override fun onItemClick(pos: Int, view: View?) {
                    // Tapping an item opens its detail screen with its productId.
                    ProductDetailActivity.start(this@ProductGroupActivity, (productList[pos] as ProductBase).productId)
                }
            })
            binding.recyclerView.setAdapter(adapter as ProductListAdapter)
        } else {
            // Two columns with an 8 dp gap, matching rowType 2. Any rowType other than 1 falls
            // into this branch. The gap is added only once, as a refresh comes back here.
            binding.recyclerView.setLayoutManager(GridLayoutManager(this, 2))
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    GridLayoutItemDecoration(
                        2,
                        BaseUtil.dp2px(8f),
                        false
                    )
                )
            }
            // Grid adapter with the same action and item click handling as the single-column list.
            adapter = ProductAdapter(
                productList,
                true,
                object : ProductAdapter.ProductClickListener {
                    override fun onActionClick(pos: Int) {
                        buyCartPresenter!!.setProductId((productList[pos] as ProductBase).productId)
                        buyCartPresenter!!.loadProductDetail()
                    }

                    override fun onItemClick(pos: Int, view: View?) {
                        ProductDetailActivity.start(this@ProductGroupActivity, (productList[pos] as ProductBase).productId)
                    }
                }
            )
            binding.recyclerView.setAdapter(adapter as ProductAdapter)
        }
    }

    /**
     * A loaded product detail only tells the cart presenter to show the SKU choice with two
     * buttons.
     */
    override fun showProductDetail(productDetail: ProductDetail) {
        buyCartPresenter!!.showSkuTwoButtons()
    }

    /**
     * Does nothing when the alpha is unchanged. Otherwise it paints the bar white at that alpha
     * and shows the title only at 255, so an alpha of 127 leaves the title gone.
     */
    fun setTitleAlpha(target: Int) {
        if (target == alpha) {
            return
        }
        alpha = target
        val color = Color.argb(alpha, 0xFF, 0xFF, 0xFF)
        binding.titleBar.setBackgroundColor(color)
        binding.tvTitle.visibility = if (alpha == 255) View.VISIBLE else View.GONE
    }

    /**
     * Intent extra keys shared by launch, initToolBarTitle and initView.
     */
    companion object {
        private const val EXTRA_NAVIGATION_NAME = "EXTRA_NAVIGATION_NAME"
        private const val EXTRA_PRODUCT_GROUP_CODE = "EXTRA_PRODUCT_GROUP_CODE"
        /**
         * Starts this screen with a title and group code; either may be null and is passed on as
         * is.
         */
        @JvmStatic
        fun launch(
            context: Context, navigationName: String?, productGroupCode: String?,
        ) {
            val intent = Intent(context, ProductGroupActivity::class.java)
            intent.putExtra(EXTRA_NAVIGATION_NAME, navigationName)
            intent.putExtra(EXTRA_PRODUCT_GROUP_CODE, productGroupCode)
            context.startActivity(intent)
        }
    }
}

/*
 * Drives a cross-border product page made of a horizontal brand tab strip, a banner carousel and a
 * pull-to-refresh product list. Screen actions call methods on the presenter built in
 * createPresenter, and the presenter answers through the CrossProductView overrides such as
 * showDetailList, showStocks, showProducts, showSkus, showDetail and showWechatTitle. The brand
 * filter lives in two fields. selectedBrandPosition indexes the tab list, whose item 0 is an entry
 * with id -1 inserted locally, and selectedBrandId is sent with every product load. The popup grid
 * shows the same brands without that first entry, so popup indices are always one lower than tab
 * positions.
 */
package com.android.solove.yuncang.ui.home.cross

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.GroupImageBannerAdapter
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.cross.CrossBrand
import com.android.solove.yuncang.entity.cross.CrossConfirmOrderGoods
import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.home.cross.confirmorder.CrossConfirmOrderActivity
import com.android.solove.yuncang.ui.home.cross.productdetail.CrossProductDetailActivity
import com.android.solove.yuncang.ui.home.cross.search.CrossSearchActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.bitmap.StoreBitmapUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.smoothScrollInCenterTo
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.BannerRoundCornerIndicator
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.config.IndicatorConfig
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.SuccessState
import app.cross.ui.CrossBrandAdapter
import app.cross.ui.CrossBrandImageAdapter
import app.cross.ui.CrossProductActionView
import app.cross.ui.CrossProductView
import app.cross.ui.CrossProductAdapter
import app.cross.ui.ProductDataSource
import app.cross.ui.ProductPresenter
import app.databinding.HomeBinding3
import app.databinding.RecyclerPanelBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.share.SharePosterDialog
import product.detail.SkuSelectDialog
import unnamed.BaseEmptyState
import com.zy.multistatepage.OnNotifyListener

/**
 * 跨境首页
 */
class CrossActivity : BaseMVPActivity<HomeBinding3, CrossProductActionView>(), CrossProductView {
    private var buyDialog: SkuSelectDialog? = null
    private var shareDialog: SharePosterDialog? = null
    /**
     * Holds the last list passed to showStocks, so afterBrandSelected can rebuild the banner when
     * the user goes back to the id -1 entry.
     */
    private var bannerGroups: List<HomeData.GroupsBean>? = null
    private var brandList: List<CrossBrand>? = null
    /**
     * Position in the tab list, counting the inserted leading entry. The popup uses this value
     * minus one.
     */
    private var selectedBrandPosition: Int = 0
    /**
     * Built only once by showBrandPopup. dismissBrandPopup closes it but keeps the instance, so
     * later opens reuse it.
     */
    private var brandPopup: PopupWindow? = null
    private var popupBrandAdapter: CrossBrandImageAdapter? = null
    /**
     * A value of -1 means the inserted leading entry is selected. Every call to updateQuantity
     * receives this value.
     */
    private var selectedBrandId:Long = -1


    private fun dismissPopupOnClick(activity: CrossActivity, view: View?) {
        activity.dismissBrandPopup()
    }

    private fun openCrossConfirmOrderActivity(
        activity: CrossActivity,
        goods: CrossConfirmOrderGoods
    ) {
        CrossConfirmOrderActivity.start(activity, goods)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CrossActivity::class.java))
        }
    }

    /**
     * Calls onSaveSuccess and onDeleteSuccess first, then updateQuantity with the page and the
     * current brand id. initData and pull-to-refresh both pass 0, so each refresh starts again at
     * the first page.
     */
    private fun loadData(page: Int) {
        presenter?.onSaveSuccess()
        presenter?.onDeleteSuccess()
        presenter?.updateQuantity(page, selectedBrandId)
   }

    private fun initExtras() {
    }

    private fun hidePopupOnClick(activity: CrossActivity, view: View?) {
        activity.dismissBrandPopup()
    }

    private fun onPopupDismissed(activity: CrossActivity) {
        activity.hideMask()
    }

    /**
     * Popup indices skip the leading tab entry, so popup index 2 maps to tab position 3. This
     * keeps the tab strip highlight in step before the popup closes and the data reloads.
     */
    private fun onPopupBrandSelected(activity: CrossActivity, index: Int, brand: CrossBrand) {
        activity.selectedBrandPosition = index + 1
        activity.selectedBrandId = brand.id
        // The hard cast depends on showDetailList having set rv1's adapter. The popup can only be
        // opened through tv1, whose click handler is set in that same method.
        val toolbarTabAdapter = activity.binding.rv1.adapter as CrossBrandAdapter
        toolbarTabAdapter.setSelectedIndex(activity.selectedBrandPosition)
        activity.dismissBrandPopup()
        activity.afterBrandSelected()
    }

    private fun initRecommendRecycler() {
        val productAdapter = CrossProductAdapter()
        productAdapter.setOnSpecClick { position ->
            onRecommendBuyClick(productAdapter, this, position)
        }
        productAdapter.setOnItemClick { position ->
            onRecommendItemClick(productAdapter, this, position)
        }
        binding.rv2.layoutManager = LinearLayoutManager(this)
        binding.rv2.adapter = productAdapter
    }

    /**
     * The detail comes back through showDetail, which opens the buy dialog for this sku.
     */
    private fun onRecommendBuyClick(productAdapter: CrossProductAdapter, activity: CrossActivity, position: Int) {
        val product = productAdapter.getItem(position) as CrossProductBase
        activity.presenter?.loadDetail(product.skuId)
    }

    private fun onRecommendItemClick(productAdapter: CrossProductAdapter, activity: CrossActivity, position: Int) {
        val product = productAdapter.getItem(position) as CrossProductBase
        CrossProductDetailActivity.start(activity, product.skuId)
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    private fun onBackClick(activity: CrossActivity, it: View?) {
        activity.finish()
    }

    private fun onShareClick(activity: CrossActivity, view: View?) {
        activity.shareHomePage()
    }

    private fun onSearchClick(activity: CrossActivity, view: View?) {
        CrossSearchActivity.start(activity)
    }

    /**
     * Renders binding.container into a bitmap of 360 by 503 dp, converted to pixels, and attaches
     * it to the share data. The presenter then replies through showWechatTitle.
     */
    private fun shareHomePage() {
        val wechatTitle = WechatTitle()
        wechatTitle.shareDialogTitle = "分享"
        wechatTitle.pageType = "CBO_MAIN_PAGE"
        wechatTitle.agentId = ShareUtil.getAgentId()
        wechatTitle.jumpType = 25
        wechatTitle.urlType = 1
        wechatTitle.title = "跨境活动主页"
        // agentMobile is set only when user info exists. Otherwise it keeps its default value.
        if (ShareUtil.getUserInfo() != null) {
            wechatTitle.agentMobile = ShareUtil.getUserInfo().agentPhone
        }
        val homeBitmap = StoreBitmapUtil.create2Bitmap(
            binding.container,
            BaseUtil.dp2px(360f),
            BaseUtil.dp2px(503f)
        )
        // Integer division rounds down, so a bitmap of 1,000,000 bytes is logged as 976kb.
        LogUtils.w("homeBitmap size = " + (homeBitmap.byteCount/1024) + "kb")
        LogUtils.w("homeBitmap width = " + homeBitmap.width + ", height = " + homeBitmap.height)
        wechatTitle.localBitmap = homeBitmap

        presenter?.showWechatTitle(wechatTitle)
    }

    private fun onSuccessStateShown(state: SuccessState) {
    }

    private fun onBannerClick(activity: CrossActivity, it: HomeData.GroupsBean?) {
        // The non-null assertion throws if the banner ever passes a null item.
        MainUtil.analyseAndJump(activity, it!!)
    }

    /**
     * The tab list already includes the leading entry, so the tab index is stored as it is, unlike
     * the popup path.
     */
    private fun onBrandSelected(activity: CrossActivity, position: Int, item: CrossBrand) {
        activity.selectedBrandPosition = position
        activity.selectedBrandId = item.id
        activity.afterBrandSelected()
    }

    private fun onBrandSelectClick(activity: CrossActivity, it: View?) {
        // Builds the popup on the first click only, then shows the mask and the dropdown.
        activity.showBrandPopup()
        activity.showBrandDropdown()
    }

    private fun onEmptyStateShown(state: BaseEmptyState) {
    }

    /**
     * A tap on the mask closes the popup, and the popup's dismiss listener hides the mask again.
     * Either way of closing therefore ends with no mask.
     */
    fun showPopupMask() {
        binding.view.visibility = View.VISIBLE
        binding.view.setOnClickListener { view: View? ->
            dismissPopupOnClick(this, view)
        }
    }

    /**
     * Null details are ignored. The dialog and its buy listener are created once, and later calls
     * only bind the new detail and show the dialog again.
     */
    fun showBuyDialog(detail: CrossProductDetail?) {
        if (detail == null) {
            return
        }
        if (buyDialog == null) {
            buyDialog = SkuSelectDialog(this).createDialog()
            buyDialog?.setOnBuyListener {
                openCrossConfirmOrderActivity(this,it)
            }
        }
        buyDialog?.bindProductDetail(detail)
        buyDialog?.show()
    }

    override fun showDetailList(list: List<*>) {
        // The cast makes no copy, so the add below inserts the leading entry into the presenter's
        // own list. For example, 3 brands from the server become 4 tabs, and the real brands sit
        // at positions 1 to 3.
        @Suppress("UNCHECKED_CAST")
        val brandList = list as MutableList<CrossBrand>
        val brandAll = CrossBrand()
        brandAll.id = -1
        brandAll.name = "精选"
        brandList.add(0, brandAll)
        this.brandList = brandList
        binding.cons.visible()
        val toolbarTabAdapter = CrossBrandAdapter()
        toolbarTabAdapter.setOnBrandSelected { index, brand ->
            onBrandSelected(this, index, brand)
        }
        toolbarTabAdapter.setItems(brandList)
        binding.rv1.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rv1.adapter = toolbarTabAdapter
        // tv1 opens the popup grid that holds the same brands.
        binding.tv1.onClick { view ->
            onBrandSelectClick(this, view)
        }
    }

    /**
     * Hides cons, the brand strip container that showDetailList made visible.
     */
    override fun onLoadComplete() {
        binding.cons.gone()
    }

    override fun hideLoading() {
        binding.banner.gone()
    }

    override fun createPresenter(): CrossProductActionView {
        return ProductPresenter(this, ProductDataSource())
    }

    /**
     * Centres the chosen tab in the strip. For a real brand (id above 0) the banner is hidden. For
     * the id -1 entry the cached banner is rebuilt if one exists. For example, choosing the
     * leading entry after showStocks has run calls showStocks(bannerGroups) again. In every case
     * page 0 is reloaded with the new brand id.
     */
    fun afterBrandSelected() {
        LogUtils.a("doAfterSelectBrand selectedBrandId = $selectedBrandId")
        binding.rv1.smoothScrollInCenterTo(selectedBrandPosition)
        if (selectedBrandId > 0) {
            hideLoading()
        } else if (NetUtil.isListNotEmpty(bannerGroups)) {
            showStocks(bannerGroups!!)
        } else {
            hideLoading()
        }
        presenter?.updateQuantity(0, selectedBrandId)
    }

    override fun getViewBinding(inflater: LayoutInflater): HomeBinding3 = HomeBinding3.inflate(inflater)
    /**
     * Switches the state container to success, ends the refresh, clears the no-more-data flag,
     * shows the list and replaces its items. The safe cast skips setItems when rv2 has no
     * CrossProductAdapter.
     */
    override fun showProducts(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val it = list as MutableList<Any>
        skeleton?.showOriginal()
        multiStateContainer?.show(SuccessState::class.java, true, OnNotifyListener { state: SuccessState ->
            onSuccessStateShown(state)
        })

        //首先取消正在操作的刷新
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        binding.rv2.visible()
        binding.iconImage.gone()
        var adapter = binding.rv2.adapter as? CrossProductAdapter
        adapter?.setItems(it)
    }

    fun dismissBrandPopup() {
        if (brandPopup != null) {
            brandPopup?.dismiss()
        }
    }

    /**
     * Shows the empty state and iconImage in place of the list. Marking no more data also stops
     * any further load-more for the page.
     */
    override fun showEmptyState() {
        skeleton?.showOriginal()
        multiStateContainer?.show(BaseEmptyState::class.java, true, OnNotifyListener { state: BaseEmptyState ->
            //加载空布局
            onEmptyStateShown(state)
        })
        binding.rv2.gone()
        binding.iconImage.visible()
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    fun hideMask() {
        binding.view.visibility = View.GONE
    }

    /**
     * Passes the list to updateItems, while showProducts uses setItems. It also clears the
     * no-more-data flag and ends the load-more spinner.
     */
    override fun showSkus(skus: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = skus as MutableList<CrossProductBase>
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        (binding.rv2.adapter as CrossProductAdapter).updateItems(list)
    }

    /**
     * Caches the list for afterBrandSelected. Each call builds a new banner adapter that loops
     * automatically every 5000 ms.
     */
    override fun showStocks(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val stockTops = list as List<HomeData.GroupsBean>
        bannerGroups = stockTops
        binding.banner.visible()
        val adapterBanner = GroupImageBannerAdapter(stockTops) {
            onBannerClick(this, it)
        }
        binding.banner.setAdapter(adapterBanner)
            .isAutoLoop(true)
            .setLoopTime(5000)
            .setIndicator(BannerRoundCornerIndicator(this))
            .setIndicatorGravity(2)
            .setIndicatorMargins(IndicatorConfig.Margins(BaseUtil.dp2px(8)))

    }


    /**
     * Ends load-more and marks that no more data exists, so the refresh layout stops asking for
     * more.
     */
    override fun hideProgress() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Returns early once the popup exists. Its items are taken from brandList only at that moment,
     * with the leading entry dropped by drop(1). A tab position of 0 (the leading entry) becomes
     * -1 in the popup. The popup is focusable, and its brands are laid out in a grid of 5 columns.
     */
    fun showBrandPopup() {
        if (brandPopup != null) return
        val panelBinding = RecyclerPanelBinding.inflate(layoutInflater, null, false)
        panelBinding.emptyText.setOnClickListener { view: View? ->
            hidePopupOnClick(this, view)
        }
        brandPopup = PopupWindow(panelBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        brandPopup!!.setOnDismissListener(PopupWindow.OnDismissListener {
            onPopupDismissed(this@CrossActivity)
        })
        popupBrandAdapter = CrossBrandImageAdapter()
        popupBrandAdapter?.setItems(brandList?.drop(1))
        popupBrandAdapter?.setSelectedIndex(selectedBrandPosition - 1)
        popupBrandAdapter?.setOnBrandSelected { index: Int, brand: CrossBrand ->
            onPopupBrandSelected(this, index, brand)
        }
        panelBinding.recyclerView.adapter = popupBrandAdapter
        panelBinding.recyclerView.layoutManager = GridLayoutManager(this, 5)
    }


    /**
     * Shows the skeleton before the first request. showProducts and showEmptyState both replace it
     * with showOriginal.
     */
    override fun initData() {
        // 显示骨架屏
        skeleton?.showSkeleton()

        //加载数据
        loadData(0)
    }

    override fun initToolBarTitle() {
        binding.iv1.setOnClickListener {
            onBackClick(this, it)
        }
        binding.iv3.onClick {
            onShareClick(this, it)
        }
        binding.iv2.setOnClickListener {
            onSearchClick(this, it)
        }
    }

    override fun initView() {
        initExtras()
        initRefreshLayout()
        initRecommendRecycler()
    }

    override fun onDestroy() {
        // The hard cast depends on initRecommendRecycler having set rv2's adapter. Subscriptions
        // and dialogs are released before super.onDestroy runs.
        val adapter: CrossProductAdapter = binding.rv2.adapter as CrossProductAdapter
        adapter.clearSubscriptions()
        buyDialog?.dismiss()
        shareDialog?.dismissAll()
        super.onDestroy()
    }

    override fun showDetail(detail: CrossProductDetail) {
        showBuyDialog(detail)
    }

    /**
     * A null title shows a retry toast and opens nothing. The share dialog is created once and
     * reused for every later share.
     */
    override fun showWechatTitle(wechatTitle: WechatTitle?) {
        if (wechatTitle == null) {
            showToastMsg("分享信息获取失败, 请点击重试")
            return
        }
        if (shareDialog == null) {
            shareDialog = SharePosterDialog(this).setupDialog()
        }
        shareDialog?.setTitleData(wechatTitle)
        shareDialog?.showShareDialog()
    }

    /**
     * The mask is shown before the popup opens. The selection is synced again because the tab
     * strip may have changed selectedBrandPosition since the popup was built.
     */
    fun showBrandDropdown() {
        showPopupMask()
        popupBrandAdapter?.setSelectedIndex(selectedBrandPosition - 1)
        brandPopup?.showAsDropDown(binding.footerLayout, 80, 0, 0)
    }

}

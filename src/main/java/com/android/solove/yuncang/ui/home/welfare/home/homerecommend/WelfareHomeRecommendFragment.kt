/*
 * Shows a store's recommendation page: a pull-to-refresh screen with a header panel built from
 * grouped home data (navigation pages, ad images, active tiles, banners) and optional new-hot and
 * seckill grids, followed by a paged product list. The presenter from createPresenter drives it
 * through view callbacks. showCategories and showTopicList cache the grid data, appendGoods
 * rebuilds filterPanel and then creates the product list and requests offset 0, showBanners
 * replaces the products and showGoodsList appends a page. A second presenter, presenter7, handles
 * product detail, the SKU dialog and cart actions. EventBus tags switch every adapter between
 * level and retail prices while the fragment is attached.
 */
package com.android.solove.yuncang.ui.home.welfare.home.homerecommend

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.home.homeview.goodstopic.GoodsTopicListActivity
import com.android.solove.yuncang.ui.home.homeview.goodstopic.detail.GoodsTopicDetailActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.ui.home.welfare.home.newhot.WelfareNewHotActivity
import com.android.solove.yuncang.ui.home.welfare.home.seckill.WelfareSeckillActivity
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.view.MyRectangleIndicator
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import app.databinding.BannerRefreshBinding
import app.databinding.LinearListBinding
import databinding.NavigationBinding
import app.databinding.RecyclerBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.product.home.ProductHomeModel
import app.product.home.RecommendGoodsListView
import app.product.home.RecommendActionView
import app.product.home.RecommendTopicPresenter
import app.product.buycart.CartActionView
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductSkuPresenter
import app.product.buycart.ProductDetailView
import ui.banner.BannerHeaderAdapter
import ui.banner.GroupAdapter
import ui.banner.GroupBannerAdapter
import ui.banner.GroupImageAdapter
import ui.banner.ImageListAdapter
import ui.banner.ProductAdapter
import home.RecommendTopicBannerAdapter
import com.android.solove.yuncang.ui.home.welfare.home.newhot.NewHotAdapter

/**
 * Implements the home presenter's callbacks (RecommendGoodsListView) and the SKU presenter's
 * callbacks (ProductDetailView), and both sets write into the same binding.
 */
class WelfareHomeRecommendFragment : BaseMVPFragment<BannerRefreshBinding, RecommendActionView>(), RecommendGoodsListView,
    ProductDetailView {
    /**
     * Stays null until setupProductList runs inside appendGoods, so load-more, showBanners and
     * showGoodsList calls made before that do nothing because of the safe calls.
     */
    private var productAdapter: ProductAdapter? = null
    /**
     * Handed to each new ProductAdapter as its starting data, and this fragment never adds to it
     * directly; products arrive through the adapter's replace and add methods.
     */
    private val productList: MutableList<ProductBase> = ArrayList<ProductBase>()
    private var newHotAdapter: NewHotAdapter? = null
    private var seckillAdapter: ProductListAdapter? = null
    /**
     * Holds -1 until initListeners reads the arguments; Bundle.getLong gives 0 if the key is
     * absent.
     */
    private var storeId = -1L
    private var skuDialog: ProductSkuDialog? = null
    private var topicBannerAdapter: RecommendTopicBannerAdapter? = null
    /**
     * Sent with every add-to-cart and buy-now request; the dialog's onSelect callback updates it
     * and onUnSelect restores this default.
     */
    private var selectedSpec = "请选择"
    /**
     * Cached by showCategories and read only by renderSections, so it shows up on screen at the
     * next appendGoods pass.
     */
    private var newHotData: List<ProductBase>? = null
    /**
     * Cached by showTopicList and consumed by renderSections in the same way as newHotData.
     */
    private var seckillData: List<ProductBase>? = null
    /**
     * Reset by appendGoods so that renderSections inserts the new-hot and seckill grids exactly
     * once per rebuild.
     */
    private var contentRendered = false
    /**
     * Separate presenter for product detail and SKU actions, created and started in initListeners
     * and destroyed in onDestroy.
     */
    private var presenter7: CartActionView? = null

    override fun createPresenter(): RecommendActionView {
        return RecommendTopicPresenter(this, ProductHomeModel())
    }

    override fun initViews() {
        // 初始化刷新控件
        setupRefresh()
    }

    /**
     * presenter7 is created here, so any product tap before initListeners finds it null and is
     * skipped by the safe calls.
     */
    override fun initListeners() {
        presenter7 = ProductSkuPresenter(this, ProductDetailModel())
        presenter7!!.start()
        val args = arguments
        if (args != null) {
            // storeId is set before the first refresh, so every later requestProducts and
            // loadSeckillGoods call uses the id supplied by newInstance.
            storeId = args.getLong("EXTRA_STORE_ID")
        }
        presenter?.onRefresh()
    }

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): BannerRefreshBinding {
        return BannerRefreshBinding.inflate(inflater!!)
    }

    override fun initStatusBar() {}


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregister in onDetach; registering the same subscriber twice would make
        // EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun initData() {}

    private fun setupRefresh() {
        binding.refreshLayout.`getLayout`().setBackgroundResource(R.color.homeWhiteBg)
        // The first argument is the primary colour and the rest are accent colours, as
        // SmartRefreshLayout defines them.
        binding.refreshLayout.setPrimaryColors(0, 0xFF666666.toInt())
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the number of rows already shown as the next offset, for example 20 loaded
                // items request offset 20.
                productAdapter?.let { requestProducts(it.getItemCount()) }
            }
        })
    }

    override fun hideProductLoading() {}

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun showProductMessage(msg: String?) {
    }

    override fun showProductError(msg: String?) {
        showToastMsg(msg)
    }

    /**
     * Replaces the whole product list rather than appending to it. resetNoMoreData re-enables
     * load-more after showEmpty or showError had switched it off.
     */
    override fun showBanners(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val products = data as List<ProductBase>
        binding.totalText.setVisibility(View.VISIBLE)
        productAdapter?.replaceProducts(products)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }

    /**
     * Clears filterPanel and rebuilds every section in server order. Because renderSections runs
     * only once per pass, the new-hot and seckill grids land right after the first NAVIGATION
     * section or just before the first ADVERTISING or ACTIVE section, and at the end when there
     * are only BANNER groups or no groups. For example, BANNER, NAVIGATION, ADVERTISING gives
     * banner, navigation, grids, ads.
     */
    override fun appendGoods(data: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val products = data as List<HomeData>?
        contentRendered = false
        binding.filterPanel.removeAllViews()
        if (NetUtil.isListNotEmpty(products)) {
            for (product in products!!) {
                when (product.groupType) {
                    "NAVIGATION" -> {
                        addNavigationSection(product.groups)
                        renderSections()
                    }
                    "ADVERTISING" -> {
                        renderSections()
                        addAdvertisingSection(product.groups)
                    }
                    "ACTIVE" -> {
                        renderSections()
                        addActiveSection(product.groups)
                    }
                    "BANNER" -> {
                        addBannerSection(product.groups)
                    }
                }
            }
            renderSections()
        } else {
            renderSections()
        }
        // Builds a fresh ProductAdapter on every rebuild, which drops whatever the previous
        // adapter was showing.
        setupProductList(productList)
        presenter.onTabSelected(0)
        presenter.onTopicSelected(0)
        // Requests the first page; later pages come from onLoadMore with the current item count as
        // offset.
        requestProducts(0)
    }

    /**
     * Adds the new-hot grid and then the seckill grid, each with 4 columns, 12dp gaps and 8dp top
     * and side margins. A list that is null or empty at this moment is skipped, and it is not
     * added later in the same pass because the flag is already set.
     */
    fun renderSections() {
        if (contentRendered) return
        contentRendered = true

        if (NetUtil.isListNotEmpty(newHotData)) {
            val newHot = newHotData
            if (newHot != null) {
                val binding8 = RecyclerBinding.inflate(LayoutInflater.from(requireContext()))
                // The container and every item open the same new-hot screen, and each tap is
                // filtered by BaseUtil.isNotFastClick.
                binding8.root.setOnClickListener(View.OnClickListener { view: View? -> onNewHotClick(view) })
                // toMutableList copies the cached list, so the adapter does not share newHotData.
                newHotAdapter = NewHotAdapter(newHot.toMutableList(), object : NewHotAdapter.NewHotListener {
                    override fun onProductClick(product: ProductBase) {
                        if (BaseUtil.isNotFastClick()) {
                            WelfareNewHotActivity.start(requireContext())
                        }
                    }

                    override fun onBuyClick(product: ProductBase, view: View) {
                        if (BaseUtil.isNotFastClick()) {
                            WelfareNewHotActivity.start(requireContext())
                        }
                    }
                })
                binding8.recyclerView.adapter = newHotAdapter
                binding8.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
                binding8.recyclerView.addItemDecoration(GridLayoutItemDecoration(4, BaseUtil.dp2px(12f), false))
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), 0)
                binding8.root.setLayoutParams(lp)
                binding.filterPanel.addView(binding8.root)
            }
        }

        if (NetUtil.isListNotEmpty(seckillData)) {
            val seckill = seckillData
            if (seckill != null) {
                val binding9 = LinearListBinding.inflate(LayoutInflater.from(requireContext()))
                binding9.root.setOnClickListener(View.OnClickListener { view: View? -> onSeckillClick(view) })
                // Every seckill item tap opens the seckill screen whatever its position.
                seckillAdapter = ProductListAdapter(seckill, object : ProductListAdapter.OnProductListClickListener {
                    override fun onItemClick(position: Int, view: View?) {
                        if (BaseUtil.isNotFastClick()) {
                            WelfareSeckillActivity.start(requireContext())
                        }
                    }
                })
                binding9.list.adapter = seckillAdapter
                binding9.list.layoutManager = GridLayoutManager(requireContext(), 4)
                binding9.list.addItemDecoration(GridLayoutItemDecoration(4, BaseUtil.dp2px(12f), false))
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), 0)
                binding9.root.setLayoutParams(lp)
                binding.filterPanel.addView(binding9.root)
            }
        }
    }

    /**
     * Splits the groups on isBanner == 1. When at least one banner exists, a 2-column staggered
     * GroupAdapter gets banners and others separately. Otherwise all groups go into a plain
     * 2-column image grid. For example, [a(banner), b, c] gives banners [a] and others [b, c].
     */
    private fun addActiveSection(activeGroups: List<HomeData.GroupsBean>) {
        val activeBanners: MutableList<HomeData.GroupsBean> = ArrayList<HomeData.GroupsBean>()
        val otherGroups: MutableList<HomeData.GroupsBean> = ArrayList<HomeData.GroupsBean>()
        for (bean in activeGroups) {
            if (bean.isBanner == 1) {
                activeBanners.add(bean)
            } else {
                otherGroups.add(bean)
            }
        }
        if (activeBanners.size > 0) {
            if (otherGroups.isEmpty()) {
                // Adds one empty GroupsBean so the second list passed to GroupAdapter is never
                // empty when banners exist.
                otherGroups.add(HomeData.GroupsBean())
            }
            val adapter8 = GroupAdapter(activeBanners, otherGroups) { bean -> onActiveBannerClick(bean) }
            val recyclerView8 = RecyclerView(requireContext())
            recyclerView8.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView8.addItemDecoration(StaggeredSpacingDecoration())
            recyclerView8.adapter = adapter8
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), 0)
            recyclerView8.setLayoutParams(lp)
            binding.filterPanel.addView(recyclerView8)
        } else {
            val adapter8 = GroupImageAdapter(activeGroups) { bean -> onActiveGridClick(bean) }
            val recyclerView8 = RecyclerView(requireContext())
            recyclerView8.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView8.addItemDecoration(
                GridLayoutItemDecoration(
                    2,
                    BaseUtil.dp2px(binding!!.root.getContext(), 8f),
                    false
                )
            )
            recyclerView8.adapter = adapter8
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), 0)
            recyclerView8.setLayoutParams(lp)
            binding.filterPanel.addView(recyclerView8)
        }
    }

    private fun onActiveBannerClick(product: HomeData.GroupsBean?) {
        jumpToGroup("ACTIVE", product!!)
    }

    private fun onActiveGridClick(product: HomeData.GroupsBean?) {
        jumpToGroup("ACTIVE", product!!)
    }

    /**
     * Splits the navigation entries into pages of five for a non-looping banner. For example, 12
     * entries make new pages at i = 0, 5 and 10, so the pages hold 5, 5 and 2 entries. An empty
     * list adds a banner with no pages.
     */
    private fun addNavigationSection(navGroups: List<HomeData.GroupsBean>) {
        val binding8 = NavigationBinding.inflate(LayoutInflater.from(requireContext()))
        val pages: MutableList<MutableList<HomeData.GroupsBean>> = ArrayList()
        var currentPage: MutableList<HomeData.GroupsBean> = ArrayList()

        // five navigation entries per banner page
        for (i in navGroups.indices) {
            if (i % 5 == 0) {
                currentPage = ArrayList()
                pages.add(currentPage)
            }
            currentPage.add(navGroups[i])
        }
        val adapter8 = GroupBannerAdapter(
            pages,
            object : GroupBannerAdapter.OnGroupClickListener {
                override fun onGroupClick(groupsBean: HomeData.GroupsBean) {
                    jumpToGroup("NAVIGATION", groupsBean)
                }
            })

        binding8.banner.setAdapter(adapter8).isAutoLoop(false).setIndicator(
            MyRectangleIndicator(requireContext())
        ).setIndicatorGravity(1)
        binding.filterPanel.addView(binding8.root)
    }

    /**
     * Stacks banner groups vertically inside filterPanel, and taps go through jumpToGroup with
     * type BANNER.
     */
    private fun addBannerSection(bannerGroups: List<HomeData.GroupsBean>) {
        val adapter8 = BannerHeaderAdapter(bannerGroups) { groupsBean -> this.handleBannerClick(groupsBean) }
        val recyclerView8 = RecyclerView(requireContext())
        recyclerView8.layoutManager = LinearLayoutManager(requireContext())
        recyclerView8.adapter = adapter8
        binding.filterPanel.addView(recyclerView8)
    }

    private fun handleBannerClick(bannerGroup: HomeData.GroupsBean?) {
        jumpToGroup("BANNER", bannerGroup!!)
    }

    /**
     * Stacks advertising images vertically, and taps go through jumpToGroup with type ADVERTISING.
     */
    private fun addAdvertisingSection(adGroups: List<HomeData.GroupsBean>) {
        val adapter8 = ImageListAdapter(adGroups, object : ImageListAdapter.OnImageClickListener {
            override fun onImageClick(product: HomeData.GroupsBean) {
                jumpToGroup("ADVERTISING", product)
            }
        })
        val recyclerView8 = RecyclerView(requireContext())
        recyclerView8.layoutManager = LinearLayoutManager(requireContext())
        recyclerView8.adapter = adapter8
        binding.filterPanel.addView(recyclerView8)
    }

    /**
     * Called from showTopicList right after the seckill data is cached, passing the current
     * storeId.
     */
    private fun loadSeckillGoods() {
        presenter.onFavoriteClicked(storeId)
    }

    private fun onNewHotClick(view: View?) {
        if (BaseUtil.isNotFastClick()) {
            WelfareNewHotActivity.start(requireContext())
        }
    }

    private fun onSeckillClick(view: View?) {
        if (BaseUtil.isNotFastClick()) {
            WelfareSeckillActivity.start(requireContext())
        }
    }

    /**
     * offset is the number of products already in the adapter; 0 starts from the first page.
     */
    private fun requestProducts(offset: Int) {
        presenter.onGoodsClicked(storeId, offset)
    }

    /**
     * Caches the list for the next renderSections call and then issues the follow-up presenter
     * request.
     */
    override fun showTopicList(data: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val topicList = data as List<ProductBase>?
        seckillData = topicList
        loadSeckillGoods()
    }

    /**
     * Appends a page and keeps load-more enabled; setNoMoreData(false) undoes an earlier no-more
     * state.
     */
    override fun showGoodsList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val goodsList = data as List<ProductBase>
        productAdapter?.addProducts(goodsList)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Clears the list and hides the total. finishLoadMoreWithNoMoreData stops auto load-more until
     * showBanners resets it.
     */
    override fun showEmpty() {
        binding.totalText.setVisibility(View.GONE)
        productAdapter?.replaceProducts(ArrayList<ProductBase>())
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showError() {
        // Puts the footer into the no-more state, so scrolling stops requesting pages until the
        // next showBanners.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    fun showEmptyTopic() {}
    /**
     * The panel is hidden first and shown again only for a non-null topic, so a null topic always
     * leaves it hidden. The click listeners capture this topic.
     */
    override fun showTopic(newTopic: RecommendGoodsTopicBase?) {
        binding.includedHeader.topicPanel.setVisibility(View.GONE)
        newTopic?.let {
            binding.includedHeader.topicPanel.setVisibility(View.VISIBLE)
            MillClubImage.load(binding.includedHeader.coverImage, it.coverImage)
            binding.includedHeader.titleText.setText(it.title)
            binding.includedHeader.introText.setText(it.introduction)
            // getArticlePageViewShow formats visitCount, and the fixed suffix is appended.
            binding.includedHeader.visitText.setText(ProductUtil.getArticlePageViewShow(it.visitCount) + "浏览")
            binding.includedHeader.root.setOnClickListener { v -> openTopicDetail(it, v) }
            binding.includedHeader.moreButton.setOnClickListener { v -> openTopicList(v) }
        }
    }

    private fun openTopicDetail(topic: RecommendGoodsTopicBase, view: View?) {
        GoodsTopicDetailActivity.launchFromHome(requireContext(), topic.id, true)
    }

    private fun openTopicList(view: View?) {
        GoodsTopicListActivity.start(requireContext(), 2)
    }

    /**
     * Caches the new-hot list for renderSections and then calls the presenter's onLoadMore.
     */
    override fun showCategories(data: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val groupsBean = data as List<ProductBase>?
        newHotData = groupsBean
        presenter?.onLoadMore()
    }

    override fun provideActivity(): Activity {
        return requireActivity()
    }

    /**
     * Both views are hidden first and shown together only when the list is non-empty. A topic tap
     * builds a GroupsBean carrying only jumpParam and passes it to
     * MainUtil.doWithNavigationActivityLink rather than through jumpToGroup.
     */
    override fun showRecommendHeader(data: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val banners = data as List<RecommendGoodsTopicBase>?
        binding.headerBanner.visibility = View.GONE
        binding.emptyText.visibility = View.GONE

        if (NetUtil.isListNotEmpty(banners)) {
            binding.headerBanner.setVisibility(View.VISIBLE)
            binding.emptyText.setVisibility(View.VISIBLE)
            topicBannerAdapter = RecommendTopicBannerAdapter(banners, object : RecommendTopicBannerAdapter.OnTopicClickListener {
                override fun onTopicClick(topic: RecommendGoodsTopicBase) {
                    val groupBean = HomeData.GroupsBean()
                    groupBean.jumpParam = topic.activityAddres
                    MainUtil.doWithNavigationActivityLink(requireActivity(), groupBean)
                }
            })

            binding.headerBanner.setAdapter(topicBannerAdapter).isAutoLoop(
                false
            ).setIndicator(MyRectangleIndicator(requireContext())).setIndicatorGravity(1)
        }
    }

    /**
     * A row tap gives the product id to presenter7 before asking it to load the detail. The button
     * opens ProductDetailActivity for the same id.
     */
    fun setupProductList(products: List<ProductBase?>?) {
        productAdapter = ProductAdapter(products, object : ProductAdapter.OnProductClickListener {
            override fun onProductClick(product: ProductBase?) {
                presenter7?.setProductId(product!!.productId)
                presenter7?.loadProductDetail()
            }

            override fun onProductButtonClick(product: ProductBase?, v: View?) {
                ProductDetailActivity.start(this@WelfareHomeRecommendFragment.activity, product!!.productId)
            }
        })
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = productAdapter
    }

    /**
     * The detail argument is not read here; presenter7 is only asked to show the two-button SKU
     * choice.
     */
    override fun showProductDetail(sku: ProductDetail?) {
        val p = presenter7
        p?.showSkuTwoButtons()
    }

    /**
     * The dialog is built once and reused: the first call sets status, data and callbacks, and
     * later calls pass new data and status through refreshData. The callbacks read presenter7 and
     * selectedSpec when they fire, so a reused dialog sends current values.
     */
    override fun showSkuSelected(product: SkuProduct?, status: Int) {
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(
                getSafeContext(), status
            ).builder()
            skuDialog?.setData(product, object : ProductSkuDialog.SkuCallback {
                override fun onAddShopCar(sku: SkuBean, buyNum: String) {
                    // Sends the spec text chosen in the dialog, or the default when nothing is
                    // selected.
                    presenter7?.addSkuToCart(sku, buyNum, selectedSpec)
                }

                override fun onBuyNow(sku: SkuBean, buyNum: String) {
                    presenter7?.buyNowSku(sku, buyNum, selectedSpec)
                }

                override fun onSpecUpdate(specInfoBean: SkuBean, buyNum: String) {
                }

                override fun onSelect(specInfoBean: String) {
                    setSelectedSpec(specInfoBean)
                }

                override fun onUnSelect() {
                    setSelectedSpec("请选择")
                }

                override fun onSkuSelect(bean: SkuBean) {
                }
            })
        } else {
            skuDialog?.refreshData(product, status)
        }
        skuDialog?.show()
    }

    fun setSelectedSpec(specInfoBean: String) {
        selectedSpec = specInfoBean
    }

    /**
     * A visitor is sent to password login and the jump is dropped; everyone else is routed by
     * MainUtil.analyseAndJump with the group's data.
     */
    fun jumpToGroup(type: String?, groupsBean: HomeData.GroupsBean) {
        if (VisitorUtils.isVisitor()) {
            LoginActivity.launchLoginByPassword(requireActivity())
            return
        }
        MainUtil.analyseAndJump(requireActivity(), groupsBean)
    }

    fun getSafeContext(): Context {
        return requireContext()
    }

    /**
     * Runs on the main thread. SHOW_LEVEL_PRICE turns level prices on in every adapter that exists
     * and expands the topic banner, and SHARE_SHOW_RETAIL_PRICE reverses both. Adapters not yet
     * created are skipped by the safe calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        when (event.eventTag) {
            "SHOW_LEVEL_PRICE" -> {
                productAdapter?.enableLevelPrice()
                topicBannerAdapter?.expand()
                newHotAdapter?.enableLevelPrice()
                seckillAdapter?.enableLevelPrice()
            }
            "SHARE_SHOW_RETAIL_PRICE" -> {
                productAdapter?.disableLevelPrice()
                topicBannerAdapter?.collapse()
                newHotAdapter?.disableLevelPrice()
                seckillAdapter?.disableLevelPrice()
            }
        }
    }

    override fun onFragmentResume() {

    }

    override fun onDestroy() {
        // presenter7 is released before the base class tears down the fragment.
        presenter7?.destroy()
        super.onDestroy()
    }

    override fun onDetach() {
        // Ends the EventBus registration made in onAttach, so no events reach a detached fragment.
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    /**
     * Spaces a 2-column staggered grid. It splits an 8dp gutter between the two columns using
     * spanIndex and adds top spacing only from the third item on. With 8dp, column 0 gets a 4dp
     * right inset, column 1 gets a 4dp left inset, and items 0 and 1 get no top inset. Integer
     * division drops an odd leftover pixel.
     */
    class StaggeredSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val params: StaggeredGridLayoutManager.LayoutParams =
                view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val column = params.spanIndex
            val position = parent.getChildAdapterPosition(view)
            val spacing = BaseUtil.dp2px(8f)

            if (column == 0) {
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
            }
            if (position >= 2) {
                outRect.top = spacing
            }
        }
    }

    fun dismissSkuDialog() {
        skuDialog?.dismiss()
    }

    /**
     * Dismisses the dialog when the fragment stops but keeps the instance, so showSkuSelected can
     * refresh and show it again.
     */
    override fun onStop() {
        dismissSkuDialog()
        super.onStop()
    }

    companion object {
        /**
         * Stores the store id under the key that initListeners reads back into storeId.
         */
        fun newInstance(welfareStoreId: Long): WelfareHomeRecommendFragment {
            val fragment = WelfareHomeRecommendFragment()
            val bundle = Bundle()
            bundle.putLong("EXTRA_STORE_ID", welfareStoreId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

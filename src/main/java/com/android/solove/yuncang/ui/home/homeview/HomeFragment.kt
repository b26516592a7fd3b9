/*
 * Builds the shop's home screen as a fragment that is the view for four presenters: HomePresenter,
 * whose callbacks fill the mixed sections, the product grid and the topic banners;
 * ProductSkuPresenter for product detail and the SKU dialog; AccountPresenterImpl for the apply
 * check; and UpdatePresenter for version checks. Each showHotGoods call clears leftPanel and
 * rebuilds it from the HomeData list, then asks for the first product page. Section clicks go
 * through handleGroupClick, which sends visitors to login first. Scrolling fades the top bar when
 * a long banner is present and slides topLayout aside until scrolling stops. The share button
 * hides level prices, snapshots statusView and restores the adapters when the share dialog closes.
 */
package com.android.solove.yuncang.ui.home.homeview

import account8.AccountModelImpl
import account8.AccountPresenterImpl
import account8.AccountView
import adapter.GroupImageBannerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.product.buycart.CartActionView
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductSkuPresenter
import com.alibaba.fastjson.JSON
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.home.homeview.goodstopic.GoodsTopicListActivity
import com.android.solove.yuncang.ui.home.homeview.goodstopic.detail.GoodsTopicDetailActivity
import com.android.solove.yuncang.ui.home.message.MessageActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.ui.home.search.SearchActivity
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.ui.mine.ellario.EllaRioActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.bitmap.StoreBitmapUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.android.solove.yuncang.view.HotImgView
import com.android.solove.yuncang.view.MyRectangleIndicator
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.youth.banner.Banner
import app.databinding.BannerListBinding
import app.databinding.HomeNavigationBinding
import app.cross.ui.CrossDialogBuilder
import app.home.recommend.CloudStoreRepository
import app.home.recommend.HomeGoodsView
import app.home.recommend.HomePresenter
import app.home.recommend.ProductSearchView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.share.SharePosterDialog
import home.RecommendTopicBannerAdapter
import ui.banner.BannerHeaderAdapter
import ui.banner.GroupAdapter
import ui.banner.GroupNavigationAdapter
import ui.banner.GroupImageAdapter
import ui.banner.ImageListAdapter
import ui.banner.ProductAdapter
import app.mvp.update.UpdateDialogView
import app.mvp.update.UpdateModel
import app.mvp.update.UpdatePresenter

/**
 * Pairs registration and cleanup across the lifecycle. EventBus and the presenters are set up in
 * initListeners and released in onDestroy, and the dialogs are dismissed in onStop. All dynamic
 * sections are plain views added to binding.leftPanel in the order showHotGoods meets them.
 */
class HomeFragment : BaseMVPFragment<BannerListBinding, ProductSearchView>(), HomeGoodsView,
    ProductDetailView, AccountView, UpdateDialogView {
    /**
     * 新品推荐主题轮播
     */
    private var mNewGoodsAdapter: RecommendTopicBannerAdapter? = null

    /**
     * 商品
     */
    private var mProductAdapter: ProductAdapter? = null

    /**
     * Declared as CartActionView but set to a ProductSkuPresenter in initListeners. It loads
     * product detail for a tapped product and receives the add-to-cart and buy-now actions from
     * the SKU dialog.
     */
    private var sPresenter: CartActionView? = null
    /**
     * Built once on the first showSkuSelected and reused on later calls, so its callbacks are
     * attached only once.
     */
    private var sDialog: ProductSkuDialog? = null // sku 选择
    /**
     * Created lazily in showWechatTitle. Its dismiss listener undoes the level-price and
     * topic-collapse changes made by refreshHomeData.
     */
    private var mShareDialog: SharePosterDialog? = null // 分享
    /**
     * Receives loadApplyInfo for jumpType 14 clicks. The answer comes back in showEllaRioApply.
     */
    private var mAccountPresenter: AccountPresenterImpl? = null
    /**
     * Set by handleBannerType on every home data load. It chooses both the top bar's alpha
     * behaviour and how statusView is anchored in updateBannerLayout.
     */
    private var hasLongBanner = false
    /**
     * True from the first scroll event of a burst until resetRunnable runs. While it is set,
     * hideFloatButton returns at once, so only the first event of a burst starts the hide
     * animation.
     */
    private var isWaitingForReset = false

    /**
     * 选中的sku字符串
     */
    private var mSkuString: String = "请选择"

    // 商品列表
    private val mProductList: MutableList<ProductBase> = ArrayList()

    private var mUpdateDialog: CrossDialogBuilder? = null
    private var mPresenter: UpdatePresenter? = null
    /**
     * Starts at -1, a value no real alpha takes, so the first setBackgroundAlpha call always
     * applies a color.
     */
    private var lastAlpha = -1
    /**
     * Bound to the main looper, so resetRunnable touches the views on the UI thread whatever
     * thread schedules it.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    // 滚动停止后 300ms 执行
    private val resetRunnable = Runnable {
        isWaitingForReset = false
        showFloatButton()
    }

    private fun setSkuString(skuString: String) {
        mSkuString = skuString
    }

    /**
     * The dialog is built once and kept. Its positive button starts the storage permission
     * request, and a grant leads to mPresenter.checkUpdate.
     */
    private fun showUpdateDialog() {
        if (mUpdateDialog == null) {
            mUpdateDialog = CrossDialogBuilder(requireContext())
                .build()?.setSubtitle("更新提示")
                ?.setTitle("为了您的使用体验，请您更新版本后体验更多新功能")
                ?.setMessage("下次再说")
                ?.setPositiveButton("立即更新") { requestStoragePermission() }
        }

        mUpdateDialog?.show()
    }

    /**
     * The base class calls this to get the presenter behind `presenter`. HomePresenter gets this
     * fragment as its view and a new CloudStoreRepository.
     */
    override fun createPresenter(): ProductSearchView {
        return HomePresenter(this, CloudStoreRepository())
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): BannerListBinding {
        return BannerListBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * EventBus registration here must be matched by the unregister in onDestroy; otherwise the bus
     * keeps a reference to a destroyed fragment. sPresenter is started at once, so product taps
     * can load detail.
     */
    override fun initListeners() {
        // 注册事件
        EventBus.getDefault().register(this)

        // 商品加入购物车
        sPresenter = ProductSkuPresenter(this, ProductDetailModel())
        sPresenter?.start()

        // 新客 活动申请
        mAccountPresenter = AccountPresenterImpl(this, AccountModelImpl())
    }

    override fun initData() {
        // iconOne opens messages. iconFive, despite the name refreshHomeData, starts the home-page
        // share.
        binding.iconOne.setOnClickListener { openMessage() }
        binding.iconFive.setOnClickListener { refreshHomeData() }
    }

    private fun openMessage() {
        // Visitors are sent to password login instead of the message screen.
        if (VisitorUtils.isVisitor()) {
            LoginActivity.launchLoginByPassword(requireActivity())
            return
        }
        MessageActivity.start(requireContext())
    }


    /**
     * `index` is the start offset of the page: 0 on a fresh load, and the current size of
     * mProductList on load-more.
     */
    private fun requestProducts(index: Int) {
        presenter?.showSearchCount(index)
    }


    /**
     * 首页混排数据
     */
    override fun showHotGoods(data: List<*>?) {
        // The presenter hands over an untyped list. The cast assumes HomeData elements; a
        // different element type would only fail when an element is read.
        @Suppress("UNCHECKED_CAST")
        val dataBeans = data as List<HomeData>?
        binding.statusView.showContent()
        // Ending the refresh and resetting no-more-data here lets load-more work again after
        // showEmpty has marked the end.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()

        // 清空左边所有控件
        binding.leftPanel.removeAllViews()

        // With a null or empty list, no sections are added, but the topic and product requests
        // below still run.
        if (NetUtil.isListNotEmpty(dataBeans)) {
            // 顶部分类是否需要轮播图
            handleBannerType(dataBeans)

            //长图
            for (homeData in dataBeans!!) {
                // Long banners are added first, so they sit above every other section no matter
                // where they appear in the list.
                if ("LONG_BANNER" == homeData.groupType) {
                    addLongBanner(homeData.groups)
                }
            }

            //其它的
            for (item in dataBeans) {
                // LONG_BANNER items fall into the empty else branch here because the loop above
                // already handled them. Unknown group types are skipped.
                when (item.groupType) {
                    "NAVIGATION" -> addNavigationGroups(item.groups)
                    "ACTIVE" -> addActiveGroups(item.groups)
                    "BANNER" -> addBannerGroups(item.groups)
                    "ADVERTISING" -> addAdvertisingGroups(item.groups)
                    "HOTAREA" -> addHotAreas(item.groups)
                    else -> {}
                }
            }
        }

        // Runs after the sections are rebuilt. It asks the presenter for page 0 through
        // showSearchPage and showSearchTab, and for products from offset 0.
        presenter?.showSearchPage(0)
        presenter?.showSearchTab(0)
        requestProducts(0)
    }

    private fun handleBannerType(homeDataList: List<HomeData>?) {
        // Reset first so that a reload without a LONG_BANNER group clears the mode left over from
        // an earlier load.
        hasLongBanner = false

        if (NetUtil.isListNotEmpty(homeDataList)) {
            for (item in homeDataList!!) {
                if (item.groupType == "LONG_BANNER") {
                    hasLongBanner = true
                }
            }
        }

        // In long-banner mode the bar starts fully transparent over the banner and the scroll
        // listener fades it in. Otherwise it is opaque white at once.
        setBackgroundAlpha(if (hasLongBanner) 0 else 255)
        updateBannerLayout()
        // Installed again on each data load. setOnScrollChangeListener replaces the previous
        // listener, so only one stays active.
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // The fade completes over 130 dp of scroll.
        val threshold = BaseUtil.dp2px(130f)
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            // 长图模式下顶部栏随滚动渐显
            if (hasLongBanner) {
                val distance = Math.abs(scrollY)
                if (distance <= threshold) {
                    // Alpha grows linearly with scroll. For example, with a threshold of 390 px, a
                    // scrollY of 195 gives 255 * 0.5 = 127.
                    setBackgroundAlpha((255 * (distance.toFloat() / threshold)).toInt())
                } else {
                    setBackgroundAlpha(255)
                }
            }
            // Only a real position change restarts the 300 ms wait. The hide call runs before the
            // flag is set, so the first event animates and later events in the burst do not.
            if (scrollY != oldScrollY) {
                mHandler.removeCallbacks(resetRunnable)
                hideFloatButton()
                isWaitingForReset = true
                mHandler.postDelayed(resetRunnable, 300L)
            }
        })
    }

    private fun setBackgroundAlpha(alpha: Int) {
        // Skips redundant setBackgroundColor calls while scrolling past the threshold, where 255
        // is requested on every event.
        if (alpha == lastAlpha) return
        lastAlpha = alpha
        // Always white; only the alpha changes.
        val color = Color.argb(alpha, 255, 255, 255)
        binding.bottomLayout.setBackgroundColor(color)
    }

    /**
     * Delivered on the main thread, so the handlers can touch views and presenters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        when (event.eventTag) {
            "REFRESH_HOME_GOODS_TOPIC" -> presenter?.showSearchPage(0)
            "LOGIN_SUCCESS" -> {
                LogUtils.a("LOGIN_SUCCESS 刷新商品数据")
                // After login the whole home screen is requested again, the same way as on first
                // visibility.
                reloadData()
            }
            else -> {}
        }
    }

    /**
     * 商品列表数据;
     */
    override fun showRecommendGoods(data: List<*>) {
        // The cast assumes ProductBase elements, as with the other untyped callbacks.
        @Suppress("UNCHECKED_CAST")
        val dataBeans = data as List<ProductBase>
        binding.let {
            it.statusView.showContent()

            // The first page (start index 0) takes the list's place, so a refresh shows each product once.
            mProductAdapter?.replaceProducts(dataBeans)

            it.refreshLayout.finishRefresh()
            it.refreshLayout.finishLoadMore()
            it.refreshLayout.resetNoMoreData()
        }
    }

    /**
     * Despite its name, this callback delivers a later page of products. It appends them and keeps
     * load-more enabled.
     */
    override fun showBanners(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeans = data as List<ProductBase>
        binding.statusView.showContent()
        // A later page goes after the products already shown.
        mProductAdapter?.addProducts(dataBeans)
        binding.refreshLayout.finishLoadMore()
        // Clears any end-of-list state so the footer can ask for another page.
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * 新品页面的主题轮播
     */
    override fun showTopic(base: RecommendGoodsTopicBase?) {
        // Hidden first, so a null topic leaves the header hidden rather than showing stale data.
        binding.headerBinding.topicLayout.visibility = View.GONE

        base?.let { topic ->
            binding.headerBinding.topicLayout.visibility = View.VISIBLE

            MillClubImage.load(binding.headerBinding.ivCover, topic.coverImage)
            binding.headerBinding.tvTitle.text = topic.title
            binding.headerBinding.tvIntroduction.text = topic.introduction

            // The visit count goes through ProductUtil.getArticlePageViewShow as a Long, and the
            // label is appended after it.
            binding.headerBinding.tvVisitCount.text =
                ProductUtil.getArticlePageViewShow(topic.visitCount.toLong())
                    .toString() + "浏览"

            binding.headerBinding.root.setOnClickListener {  //进入专题详情
                GoodsTopicDetailActivity.launchFromHome(
                    requireContext(),
                    topic.id.toLong(), true
                )
            }
            // The "more" link opens the topic list with the argument 1.
            binding.headerBinding.tvMore.setOnClickListener {
                GoodsTopicListActivity.start(requireContext(), 1)
            }
        }
    }

    /**
     * A new RecommendTopicBannerAdapter is built on every call and kept in mNewGoodsAdapter. That
     * way refreshHomeData and the share dismiss listener act on the adapter currently shown.
     */
    override fun showNewGoods(data: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val list = data as List<RecommendGoodsTopicBase>?
        binding.topicBanner.visibility = View.GONE
        if (NetUtil.isListNotEmpty(list)) {
            binding.topicBanner.visibility = View.VISIBLE
            val adapter = RecommendTopicBannerAdapter(list, object : RecommendTopicBannerAdapter.OnTopicClickListener {
                override fun onTopicClick(item: RecommendGoodsTopicBase) {
                    // Wraps the topic's activityAddres as the jumpParam of a bare GroupsBean so it
                    // can go through the same navigation-link handling as home sections.
                    val bean = HomeData.GroupsBean()
                    bean.jumpParam = item.activityAddres
                    MainUtil.doWithNavigationActivityLink(requireActivity(), bean)
                }
            })
            mNewGoodsAdapter = adapter
            // Manual swiping only, with the indicator placed by gravity value 1.
            binding.topicBanner.setAdapter(adapter).isAutoLoop(false)
                .setIndicator(MyRectangleIndicator(requireContext()))
                .setIndicatorGravity(1)
        }
    }

    private fun initSearchBar() {
        // Shows the stored default search key, if any, before the click handler is attached.
        restoreSearchKey()
        binding.titleText.setOnClickListener { openSearch() }
    }

    private fun openSearch() {
        // Visitors must log in before searching.
        if (VisitorUtils.isVisitor()) {
            LoginActivity.launchLoginByPassword(requireActivity())
            return
        }
        SearchActivity.start(requireContext())
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The offset for the next page is the size of mProductList, the list handed to
                // ProductAdapter in initProductList.
                requestProducts(mProductList.size)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh asks the presenter to start over through showSearchEmpty. The
                // retry buttons in bindRetryListener do the same.
                presenter?.showSearchEmpty()
            }
        })
    }

    override fun hideProductLoading() {}

    override fun initViews() {
        initSearchBar()
        bindRetryListener()
        initRefreshLayout()
        // Must run after the binding exists. The adapter is created here with the shared
        // mProductList before any data callback can call replaceProducts or addProducts.
        initProductList(mProductList)
        // 检查更新
        mPresenter = UpdatePresenter(this, UpdateModel())
        mPresenter?.start()
        // The update presenter is started as soon as the views are set up. When no update is
        // needed, notNeedShowUpdate shows the "already latest" toast.
        mPresenter?.setManualCheck(true)
    }

    private fun bindRetryListener() {
        // Both the error view and the empty view trigger the same reload as pull-to-refresh.
        binding.statusView.setOnRetryClickListener { it ->
            when (it.id) {
                R.id.ll_view_error,
                R.id.ll_view_empty -> presenter?.showSearchEmpty()
            }
        }
    }

    /**
     * 活动参与
     */
    private fun addActiveGroups(dataBeans: List<HomeData.GroupsBean>) {
        // 分离 isBanner=1 的和其他的
        val bannerItems = mutableListOf<HomeData.GroupsBean>()
        // Items with isBanner == 1 go to the upper banner list. Every other value, including 0,
        // goes to the normal list.
        val normalItems = mutableListOf<HomeData.GroupsBean>()
        for (item in dataBeans) {
            if (item.isBanner == 1) {
                bannerItems.add(item)
            } else {
                normalItems.add(item)
            }
        }

        // 构建上层 RecyclerView
        if (bannerItems.isNotEmpty()) {
            // Adds an empty GroupsBean so that GroupAdapter always gets at least one normal item
            // when banner items exist.
            if (normalItems.isEmpty()) {
                normalItems.add(HomeData.GroupsBean())
            }

            val adapter = GroupAdapter(bannerItems, normalItems) { item ->
                handleGroupClick("ACTIVE", item)
            }

            val recyclerView = RecyclerView(requireContext()).apply {
                // Two staggered columns let banner and normal items have different heights.
                // StaggeredItemDecoration expects this layout manager.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                addItemDecoration(StaggeredItemDecoration())
                this.adapter = adapter
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            BaseUtil.dp2px(8f),
                            BaseUtil.dp2px(8f),
                            BaseUtil.dp2px(8f),
                            0
                        )
                    }
            }

            binding.leftPanel.addView(recyclerView)
        } else {
            // With no banner items, the whole list is shown as a plain two-column image grid.
            val adapter = GroupImageAdapter(dataBeans) { item ->
                handleGroupClick("ACTIVE", item)
            }

            val recyclerView = RecyclerView(requireContext()).apply {
                // Same two-column grid and 8 dp spacing as the product list in initProductList.
                layoutManager = GridLayoutManager(requireContext(), 2)
                addItemDecoration(
                    GridLayoutItemDecoration(
                        2,
                        BaseUtil.dp2px(binding.root.context, 8f),
                        false
                    )
                )
                this.adapter = adapter
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            BaseUtil.dp2px(8f),
                            BaseUtil.dp2px(8f),
                            BaseUtil.dp2px(8f),
                            0
                        )
                    }
            }

            binding.leftPanel.addView(recyclerView)
        }
    }

    /**
     * Only valid for children of a StaggeredGridLayoutManager. The cast of layoutParams fails for
     * any other layout manager.
     */
    class StaggeredItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

            val column = params.spanIndex
            val space = BaseUtil.dp2px(8f)

            // The two columns each give up half the gap. With 8 dp, the left column gets 4 dp on
            // its right and the right column 4 dp on its left, so the gap between them is 8 dp.
            if (column == 0) {
                outRect.right = space / 2
            } else {
                outRect.left = space / 2
            }

            // Adapter positions 0 and 1 get no top offset; every later position gets the full gap
            // above it.
            if (parent.getChildAdapterPosition(view) >= 2) {
                outRect.top = space
            }
        }
    }

    /**
     * 广告
     */
    private fun addAdvertisingGroups(dataBeans: List<HomeData.GroupsBean>) {
        val adapter = ImageListAdapter(dataBeans) { item ->
            handleGroupClick("ADVERTISING", item)
        }
        // Ads are stacked vertically at full width with no margins, unlike the other sections.
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        binding.leftPanel.addView(recyclerView)
    }

    /**
     * 热区
     */
    private fun addHotAreas(groups: List<HomeData.GroupsBean?>?) {
        if (groups != null) {
            for (item in groups) {
                val imageView = HotImgView(requireContext())
                // The background image is set before the JSON is parsed, so the image URL is used
                // both for drawing and for the height calculation below.
                imageView.setBackgroundImage(item!!.imageUrl)

                try {
                    // hotImgObj is parsed as a JSON array of RectData, the tappable rectangles
                    // over the image.
                    val list = JSON.parseArray(
                        item.hotImgObj,
                        HotImgView.RectData::class.java
                    )

                    imageView.setRectDataList(list)

                    val bean = MillClubImageUtil.getFullWidthHeight(item.imageUrl)
                    // Scales the image's full-width height by 344/360. For example, a full-width
                    // height of 720 gives 688 px.
                    val height =
                        bean.height * 344.0 / 360

                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            height.toInt()
                        )

                    layoutParams.setMargins(BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), BaseUtil.dp2px(8f), 0)

                    imageView.layoutParams = layoutParams

                    // Added only when parsing and sizing succeed. Any exception in the try block
                    // drops this hot area and moves on to the next item.
                    binding.leftPanel.addView(imageView as View)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 轮播图
     */
    private fun addBannerGroups(item: List<HomeData.GroupsBean>) {
        val adapter = BannerHeaderAdapter(item) { item ->
            handleGroupClick("BANNER", item)
        }
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext())

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // This call uses the integer dp2px overload; the other sections pass floats.
        params.setMargins(BaseUtil.dp2px(8), BaseUtil.dp2px(8), BaseUtil.dp2px(8), 0)
        recyclerView.layoutParams = params

        recyclerView.adapter = adapter

        binding.leftPanel.addView(recyclerView)
    }

    /**
     * 导航区
     */
    private fun addNavigationGroups(groups: List<HomeData.GroupsBean>?) {
        if (groups != null) {
            // Ten or fewer icons fit a fixed 5-column grid of at most two rows. More icons switch
            // to the horizontal paged grid with an indicator.
            if (groups.size <= 10) {
                addNavigationGrid(groups)
            } else {
                addNavigationGridWithIndicator(groups)
            }
        }
    }

    private fun showFloatButton() {
        // Returns early when already in place or when the button is hidden. Otherwise it slides
        // topLayout back to translationX 0 over 300 ms.
        if (binding.topLayout.translationX == 0f) return
        if (binding.topLayout.visibility != View.VISIBLE) return

        val animator = ObjectAnimator.ofFloat(binding.topLayout, "translationX", 0f)
        animator.duration = 300
        animator.start()
    }

    private fun hideFloatButton() {
        if (isWaitingForReset) return

        // Already pushed out by its own width; starting another animation would only restart the
        // same motion.
        if (binding.topLayout.translationX == binding.topLayout.width.toFloat()) return

        // Slides topLayout right by its full width, which moves it off its normal position while
        // the user scrolls.
        val animator = ObjectAnimator.ofFloat(
            binding.topLayout, "translationX", binding.topLayout.width.toFloat()
        )
        animator.duration = 300
        animator.start()
    }

    /**
     * 导航区 不多于10个图标
     */
    private fun addNavigationGrid(groups: List<HomeData.GroupsBean>) {
        val adapter = GroupNavigationAdapter(groups.toMutableList(), object : GroupNavigationAdapter.OnItemClickListener {
            override fun onItemClick(item: HomeData.GroupsBean) {
                handleGroupClick("NAVIGATION", item)
            }
        })
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 5)
        recyclerView.adapter = adapter

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, BaseUtil.dp2px(8f), 0, BaseUtil.dp2px(4f))
        }

        recyclerView.layoutParams = params

        binding.leftPanel.addView(recyclerView)
    }


    /**
     * 导航区 高于10个图标
     */
    @SuppressLint("WrongConstant")
    private fun addNavigationGridWithIndicator(groups: List<HomeData.GroupsBean>) {
        // 使用ViewBinding加载布局
        val binding = HomeNavigationBinding.inflate(
            LayoutInflater.from(requireContext())
        )

        // 重组数据顺序 0 5 1 6 2 7 3 8 4 9依次排列 前面放置 后面填充
        val reorderedGroups = buildList {
            // The horizontal 2-row grid fills column by column: position 0 top, 1 bottom, 2 top,
            // and so on. Interleaving 0,5,1,6 puts groups 0 to 4 in the top row and 5 to 9 in the
            // bottom row, matching the 5-column layout. The direct indices need at least ten
            // groups, which the caller's size > 10 check ensures.
            add(groups[0])
            add(groups[5])

            add(groups[1])
            add(groups[6])

            add(groups[2])
            add(groups[7])

            add(groups[3])
            add(groups[8])

            add(groups[4])
            add(groups[9])

            // 10号及以上的数据
            for (i in 10 until groups.size) {
                // Items from index 10 keep their order and fill further columns, top then bottom,
                // after the first five.
                add(groups[i])
            }
        }

        // 创建适配器
        val navigationAdapter = GroupNavigationAdapter(reorderedGroups.toMutableList(), object : GroupNavigationAdapter.OnItemClickListener {
            override fun onItemClick(item: HomeData.GroupsBean) {
                handleGroupClick("NAVIGATION", item)
            }
        })

        // 设置RecyclerView直接横向内容
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(),
            2,
            GridLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerView.adapter = navigationAdapter

        // 绑定到指示器
        binding.indicator.bindRecyclerView(binding.recyclerView)

        // 设置参数
        if (groups.isNotEmpty()) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, BaseUtil.dp2px(8f), 0, 0)
            }
            binding.root.layoutParams = params
            // 添加到父布局
            this@HomeFragment.binding.leftPanel.addView(binding.root)
        }
    }

    private fun handleGroupClick(tag: String, item: HomeData.GroupsBean) {
        // Every section click requires login. Visitors go to password login and nothing else
        // happens.
        if (VisitorUtils.isVisitor()) {
            LoginActivity.launchLoginByPassword(requireActivity())
            return
        }

        // jumpType 14 goes through the new-mother apply request, and the result comes back in
        // showEllaRioApply.
        if (item.jumpType == 14) {
            mAccountPresenter?.loadApplyInfo()
        } else {
            // Jumps that MainUtil cannot handle call back here and show the update dialog.
            MainUtil.analyseAndJump(provideActivity(), item, object : MainUtil.OnUnSupportJumpTypeClickListener {
                override fun onUnSupportJumpTypeClicked() {
                    showUpdateDialog()
                }
            })
        }
    }

    override fun showError() {
        binding.statusView.showError()
    }

    private fun initProductList(productList: List<ProductBase>) {
        mProductAdapter = ProductAdapter(productList, object : ProductAdapter.OnProductClickListener {
            override fun onProductButtonClick(bean: ProductBase?, view: View?) {
                // The button goes straight to the product detail screen.
                ProductDetailActivity.start(activity, bean!!.productId)
            }

            override fun onProductClick(bean: ProductBase?) {
                // A tap on the product card loads detail through sPresenter. The result arrives in
                // showProductDetail, which asks the presenter for the SKU buttons.
                sPresenter?.setProductId(bean!!.productId)
                sPresenter?.loadProductDetail()
            }
        })

        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addItemDecoration(
            GridLayoutItemDecoration(
                2,
                BaseUtil.dp2px(this.context, 8f),
                false
            )
        )
        binding.recyclerView.adapter = mProductAdapter
    }

    override fun showAccountInfo(dataBean: AccountInfo) {}

    override fun provideActivity(): Activity {
        return requireActivity()
    }

    /**
     * Uses requireContext, which throws if the fragment is not attached.
     */
    fun getSafeContext(): Context {
        return requireContext()
    }

    override fun showSkuSelected(skuProduct: SkuProduct, buyNum: Int) {
        if (null == sDialog) {
            // buyNum only seeds the dialog when it is built. On later calls, refreshData passes
            // the new value.
            sDialog = ProductSkuDialog(getSafeContext(), buyNum).builder()

            sDialog?.setData(skuProduct, object : ProductSkuDialog.SkuCallback {
                override fun onSpecUpdate(skuBean: SkuBean, buyNum: String) {
                }

                override fun onSkuSelect(skuBean: SkuBean) {
                }

                override fun onAddShopCar(skuBean: SkuBean, buyNum: String) {
                    // 加入购物车
                    sPresenter?.addSkuToCart(skuBean, buyNum, mSkuString)
                }

                override fun onBuyNow(skuBean: SkuBean, buyNum: String) {
                    // 立即购买
                    sPresenter?.buyNowSku(skuBean, buyNum, mSkuString)
                }

                override fun onSelect(sku: String) {
                    setSkuString(sku)
                }

                override fun onUnSelect() {
                    // Restores the same placeholder text that mSkuString starts with.
                    setSkuString("请选择")
                }
            })

            sDialog?.show()
        } else {
            sDialog?.let { dialog ->
                dialog.refreshData(skuProduct, buyNum)
                dialog.show()
            }
        }
    }

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun showProductMessage(buyNumStr: String) {}

    override fun showProductError(error: String) {
        showToastMsg(error)
    }

    override fun showEllaRioApply(bean: EllaRioApplyInfo?) {
        if (null == bean) {
            // With no apply info, there is no blacklist flag, so false is passed.
            MainUtil.appendEllaRioUrlAndJump(requireActivity(), false)
        } else {
            // EllaRioActivity opens only when status is exactly 1 and the account is not
            // blacklisted. A null bean, a null or other status, or a blacklisted account goes to
            // the URL jump, which is given the blacklist flag.
            if (bean.status == null || bean.status != 1 || bean.blacklistFlag) {
                MainUtil.appendEllaRioUrlAndJump(
                    requireActivity(),
                    bean.blacklistFlag
                )
            } else {
                EllaRioActivity.start(requireActivity())
            }
        }
    }

    override fun showProductDetail(bean: ProductDetail) {
        // Product detail is not shown here. Loading it only moves the presenter on to the SKU
        // selection step.
        sPresenter?.showSkuTwoButtons()
    }

    /**
     * Runs on first visibility and after LOGIN_SUCCESS. It calls four presenter methods in
     * sequence; setRefreshing(false) on the account presenter comes first.
     */
    private fun reloadData() {
        mAccountPresenter?.setRefreshing(false)
        presenter?.showSearchEmpty()
        presenter?.showSearchLoading()
        presenter?.hideSearchLoading()
    }

    override fun showEmpty() {
        binding.run {
            // Marks the list as ended so load-more stops. It stays that way until showHotGoods or
            // showRecommendGoods resets the state, or showBanners clears the flag.
            refreshLayout.finishLoadMoreWithNoMoreData()
            statusView.showContent()
        }
    }

    override fun onDestroy() {
        // Undoes the registration from initListeners and releases all three presenters.
        EventBus.getDefault().unregister(this)
        sPresenter?.destroy()
        mAccountPresenter?.destroy()
        mPresenter?.destroy()

        // Drops any pending reset so that resetRunnable does not run after the fragment is
        // destroyed.
        mHandler.removeCallbacks(resetRunnable)
        super.onDestroy()
    }

    override fun onFragmentResume() {
        // Applied on every resume, so the layout extends under the status and navigation bars even
        // after another screen changed that setting.
        StatusBarUtil.setLayoutNotLimitToStatusBarAndNavBar(requireActivity())
    }

    override fun userCancelUpdate() {}
    override fun notNeedShowUpdate() {
        showToastMsg("您已经是最新版本")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first time the fragment becomes visible, this triggers the full home data load.
        reloadData()
    }

    override fun onPause() {
        hideLoadingView()
        super.onPause()
    }

    override fun onStop() {
        // Dialogs are closed whenever the fragment stops, so none stays open over another screen.
        dismissSkuDialog()
        mShareDialog?.dismissAll()
        mUpdateDialog?.dismiss()
        super.onStop()
    }

    private fun dismissSkuDialog() {
        sDialog?.dismiss()
    }

    private fun refreshHomeData() {
        if (VisitorUtils.isVisitor()) {
            LoginActivity.launchLoginByPassword(requireActivity())
            return
        }
        // Hides level prices and collapses the topic banner before the snapshot. The share
        // dialog's dismiss listener turns both back.
        mProductAdapter?.disableLevelPrice()
        mNewGoodsAdapter?.collapse()
        // The 200 ms delay gives the adapter changes a chance to be drawn before statusView is
        // captured. This Handler is bound to the looper of the thread handling the click.
        Handler().postDelayed({ shareHomePage() }, 200L)
    }

    private fun restoreSearchKey() {
        val searchKey = ShareUtil.getSearchDefaultKey()
        // An empty or null key leaves the layout's own hint text in place.
        if (!TextUtils.isEmpty(searchKey)) {
            binding.titleText.text = searchKey
        }
    }

    override fun showWechatTitle(wechatTitle: WechatTitle?) {
        // A null title stops here with a retry toast, and no dialog is opened.
        if (wechatTitle == null) {
            showToastMsg("分享信息获取失败, 请点击重试")
            return
        }

        if (mShareDialog == null) {
            // Built once. The dismiss listener is attached only on creation, so it is not added
            // again on later shares.
            mShareDialog = SharePosterDialog(provideActivity()).setupDialog()

            mShareDialog!!.setDismissListener(object : SharePosterDialog.ShareDismissListener {
                override fun onDismiss() {
                    mProductAdapter?.enableLevelPrice()
                    mNewGoodsAdapter?.expand()
                }
            })
        }

        // The title is updated on every share, because the same dialog is reused.
        mShareDialog?.setTitleData(wechatTitle)
        mShareDialog?.showShareDialog()
    }

    private fun addLongBanner(groups: List<HomeData.GroupsBean>?) {
        if (NetUtil.isListNotEmpty(groups)) {
            // A new Banner is created per LONG_BANNER group.
            val banner = Banner<HomeData.GroupsBean, GroupImageBannerAdapter>(requireContext())
            // Added before layoutParams is read, because addView gives the child default layout
            // params; before that, banner.layoutParams is null.
            binding.leftPanel.addView(banner)

            val params = banner.layoutParams
            params.height =
                MillClubImageUtil.getFullWidthHeight(groups!![0].imageUrl).height
            banner.layoutParams = params

            // Auto-plays every 5000 ms. Clicks go straight to MainUtil.analyseAndJump without the
            // visitor check in handleGroupClick.
            banner.setAdapter(
                GroupImageBannerAdapter(groups, object : GroupImageBannerAdapter.OnBannerItemClickListener {
                    override fun onBannerItemClick(item: HomeData.GroupsBean) {
                        MainUtil.analyseAndJump(requireActivity(), item)
                    }
                })
            ).setIntercept(false)
                .isAutoLoop(true)
                .setLoopTime(5000)
                .setIndicator(MyRectangleIndicator(requireContext()))
                .setIndicatorGravity(1)
        }
    }

    private fun updateBannerLayout() {
        // statusView must sit in a ConstraintLayout, or this cast throws.
        val params = binding.statusView.layoutParams as ConstraintLayout.LayoutParams

        if (hasLongBanner) {
            // 仅当 topId 不等于 0 时才执行更新
            if (params.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) return
            // In long-banner mode, the content starts at the very top and the banner runs under
            // the transparent bar.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET
        } else {
            // Without a long banner, the content sits below bottomLayout. The early return avoids
            // a relayout when nothing changes.
            if (params.topToBottom == binding.bottomLayout.id) return
            params.topToBottom = binding.bottomLayout.id
            params.topToTop = ConstraintLayout.LayoutParams.UNSET // 取消与父布局顶部对齐
        }

        // Reassigning the params and requesting layout on both statusView and the root applies the
        // changed constraints.
        binding.statusView.layoutParams = params
        binding.statusView.requestLayout()
        binding.root.requestLayout()
    }

    /**
     * 首页分享
     */
    private fun shareHomePage() {
        // Fixed fields describe a HOME-page share with urlType 1. The agent id comes from
        // ShareUtil.
        val wechatTitle = WechatTitle()
        wechatTitle.shareDialogTitle = "分享"
        wechatTitle.pageType = "HOME"
        wechatTitle.agentId = ShareUtil.getAgentId()
        wechatTitle.urlType = 1
        wechatTitle.title = "首页"

        // Agent mobile is set only when stored user info exists; otherwise it keeps its default.
        ShareUtil.getUserInfo()?.let { wechatTitle.agentMobile = it.agentPhone }

        // 获取分享的 View，并将其转为 Bitmap
        val shareView = binding.statusView

        // Renders the whole statusView into a bitmap at 360 by 503 dp converted to pixels. This is
        // the poster image given to the share dialog.
        val bitmap = StoreBitmapUtil.create2Bitmap(shareView, BaseUtil.dp2px(360f), BaseUtil.dp2px(503f))

        LogUtils.w("homeBitmap size = " + (bitmap.byteCount / 1024) + "kb")
        LogUtils.w("homeBitmap width = " + bitmap.width + ", height = " + bitmap.height)

        wechatTitle.localBitmap = bitmap

        // The presenter returns the filled title through showWechatTitle, which opens the share
        // dialog.
        presenter?.showWechatTitle(wechatTitle)
    }

    private fun requestStoragePermission() {
        // Asks for the STORAGE permission group with an explanation string. Only a grant leads to
        // the update check, and a denial shows a toast.
        PermissionHelper.request(
            requireActivity(),
            BaseUtil.getString(R.string.permission_storage_upgrade),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    mPresenter?.checkUpdate()
                }

                override fun onDenied() {
                    showToastMsg("授权失败, 应用升级需要使用存储权限")
                }
            }, "STORAGE"
        )
    }
}

/*
 * Shows followed brands in a two-column grid with pull-to-refresh and load-more, fetching them
 * through a BrandPresenter that answers through the CartView callbacks. Every fetch goes through
 * loadBrands with the current page value: refresh and the retry button reset it to 0, and
 * load-more sets it to the size of brands, the list handed to the adapter. The callbacks then
 * replace or append adapter data and settle the refresh layout and the state layout. A
 * FavoriteEvent delivered on the main thread updates the follow flag of matching brands, between
 * the EventBus registration in initView and its release in onDestroy.
 */
package com.android.solove.yuncang.ui.mine.service.favorite

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.brand2.BrandModel
import app.brand2.BrandPresenter
import app.brand2.CartQuantityView
import app.brand2.CartView
import app.databinding.FavoriteBrandBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.product.welfare.WelfareBrand
import com.android.solove.yuncang.eventbus.FavoriteEvent
import com.android.solove.yuncang.ui.home.welfare.WelfareActivity
import com.android.solove.yuncang.ui.home.welfare.brand.WelfareBrandAdapter
import com.android.solove.yuncang.ui.home.welfare.brand.detail.WelfareBrandDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的关注-品牌关注
 */
class FavoriteBrandActivity : BaseMVPActivity<FavoriteBrandBinding, CartQuantityView>(), CartView {

    companion object {
        /**
         * 启动页面
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FavoriteBrandActivity::class.java))
        }
    }

    /**
     * This is an offset, not a page index: load-more sets it to the number of brands already held,
     * so with 20 brands the next request passes 20, and refresh or retry set it back to 0.
     */
    private var page = 0
    /**
     * This is the list given to WelfareBrandAdapter in setupRecyclerView; it is also read for the
     * load-more offset and scanned by getMsgEvent.
     */
    private val brands: MutableList<WelfareBrand> = mutableListOf()

    override fun initData() {
        loadBrands()
    }

    override fun createPresenter(): CartQuantityView {
        return BrandPresenter(this, BrandModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FavoriteBrandBinding {
        return FavoriteBrandBinding.inflate(layoutInflater)
    }

    override fun initToolBarTitle() {
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.titleText.text = "我的关注"
    }

    override fun showCartLoading() {
        binding.stateLayout.showError()
    }

    override fun showCartEmpty() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.stateLayout.showEmpty()
    }

    /**
     * Handles a further batch: the adapter adds the brands, the footer is told more data may
     * follow, and the load-more spinner stops.
     */
    override fun appendCartItems(dataBeans: List<*>) {
        val adapter = binding.recyclerView.adapter as WelfareBrandAdapter
        @Suppress("UNCHECKED_CAST")
        adapter.appendBrands(dataBeans as List<WelfareBrand>)

        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
    }

    override fun hideCartLoading() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Handles a first or refreshed batch: the adapter's data is replaced and the content view
     * shown, and any no-more-data mark from an earlier load is cleared before the refresh ends.
     */
    override fun showCartItems(dataBeans: List<*>) {
        val adapter = binding.recyclerView.adapter as WelfareBrandAdapter
        @Suppress("UNCHECKED_CAST")
        adapter.replaceBrands(dataBeans as List<WelfareBrand>)

        binding.stateLayout.showContent()
        binding.refreshLayout.resetNoMoreData()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * When no presenter exists, this sends no request, so no callback follows.
     */
    fun loadBrands() {
        presenter?.loadBrandList(page)
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getBrandList(): MutableList<WelfareBrand> {
        return brands
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        setupRetryListener()
        setupRecyclerView()
        setupRefreshLayout()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The loop has no break, so every brand that shares the event's id gets the new flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: FavoriteEvent) {
        if (event.eventTag == "REFRESH_BRAND_FAVORITE_OR_NOT") {
            for (item in brands) {
                val itemId = item.id
                val eventId = event.brandId
                if (itemId == eventId) {
                    LogUtils.a("item.id = $itemId")
                    item.isFollowFlag = event.isFavorite
                }
            }
        }
    }

    private fun setupRetryListener() {
        binding.stateLayout.setOnRetryClickListener { view ->
            when (view?.id) {
                R.id.retry_btn -> {
                    // Retry starts again from offset 0, as a refresh does.
                    page = 0
                    loadBrands()
                }
                R.id.empty_btn -> {
                    val storeId = CloudStoreUtils.findWelfareStoreId()
                    WelfareActivity.startWithBrand(this, storeId, true)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = WelfareBrandAdapter(brands, object : WelfareBrandAdapter.OnBrandClickListener {
            override fun onBrandClick(item: WelfareBrand) {
                WelfareBrandDetailActivity.start(this@FavoriteBrandActivity, item)
            }
        })

        // Two columns, matching the column count given to the spacing decoration with its 8dp gap,
        // so both must change together.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(
            GridLayoutItemDecoration(
                2,
                BaseUtil.dp2px(this, 8f),
                false
            )
        )
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                loadBrands()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page = brands.size
                loadBrands()
            }
        })
    }
}

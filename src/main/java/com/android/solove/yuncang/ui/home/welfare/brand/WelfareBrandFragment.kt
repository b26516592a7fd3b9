/*
 * Shows a store's brands in a two-column grid and loads them through the presenter, with
 * pull-to-refresh and load-more. The adapter is given this fragment's brands list, so the
 * adapter's replace and append calls are what fill the list. pageNumber is set before each
 * request: 0 on refresh, or the number of brands already held on load-more. The presenter answers
 * through the loaded and error callbacks, which finish the refresh layout's animation and set its
 * no-more-data flag. A favorite-change event flips isFollowFlag on the matching brands and redraws
 * the grid.
 */
package com.android.solove.yuncang.ui.home.welfare.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import brand.BrandModel
import brand.BrandPresenter
import brand.BrandPresenterContract
import brand.BrandViewContract
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.product.welfare.WelfareBrand
import com.android.solove.yuncang.eventbus.FavoriteEvent
import com.android.solove.yuncang.ui.home.welfare.brand.detail.WelfareBrandDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.blankj.utilcode.util.LogUtils
import databinding.WelfareBrandBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout

class WelfareBrandFragment : BaseMVPFragment<WelfareBrandBinding, BrandPresenterContract>(), BrandViewContract {

    private var storeId: Long? = null
    /**
     * Passed to presenter.loadPage; it starts at 0 for the first load.
     */
    private var pageNumber: Int = 0

    /**
     * Owned here but mutated by the adapter, since initRecycler hands this same instance to it.
     */
    private val brands: MutableList<WelfareBrand> = ArrayList()

    companion object Factory {

        fun createInstance(storeId: Long): WelfareBrandFragment {
            val fragment = WelfareBrandFragment()
            val args = Bundle()
            args.putLong("EXTRA_STORE_ID", storeId)
            fragment.arguments = args
            return fragment
        }

    }

    override fun createPresenter(): BrandPresenterContract = BrandPresenter(this, BrandModel())

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): WelfareBrandBinding = WelfareBrandBinding.inflate(inflater!!)

    override fun initStatusBar() {
    }

    override fun initData() {
    }

    override fun initViews() {
        initRecycler()
        initRefresh()
    }

    override fun initListeners() {
        // Starts the first load at page 0 once the views have been set up.
        requestBrands()
    }

    override fun onFragmentResume() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Stays null when the fragment was built without arguments, such as when not created
            // through createInstance.
            storeId = args.getLong("EXTRA_STORE_ID")
        }
        // Registered in onCreate and unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initRecycler() {
        val manager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(GridLayoutItemDecoration(2, BaseUtil.dp2px(context, 8f), false))
        binding.recyclerView.layoutManager = manager
        val adapter = WelfareBrandAdapter(brands, object : WelfareBrandAdapter.OnBrandClickListener{

            override fun onBrandClick(item: WelfareBrand) {
                WelfareBrandDetailActivity.start(requireContext(), item)
            }

        })
        binding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setPage(0)
                requestBrands()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the current count as an offset, so with 20 brands loaded the next request
                // is loadPage(20).
                setPage(getBrands().size)
                requestBrands()
            }

        })
    }

    fun getBrands(): List<WelfareBrand> = brands

    fun setPage(page: Int) {
        this.pageNumber = page
    }

    fun requestBrands() {
        presenter.loadPage(pageNumber)
    }

    override fun onBrandsLoaded(dataBeans: List<WelfareBrand>) {
        val adapter = binding.recyclerView.adapter as WelfareBrandAdapter
        adapter.replaceBrands(dataBeans)
        // A successful refresh clears the no-more-data flag that an earlier error or final page
        // may have set.
        binding.refreshLayout.resetNoMoreData()
        binding.refreshLayout.finishRefresh()
    }

    override fun onMoreBrandsLoaded(dataBeans: List<WelfareBrand>) {
        val adapter = binding.recyclerView.adapter as WelfareBrandAdapter
        adapter.appendBrands(dataBeans)
        // Keeps load-more enabled after a page arrives, even when it is empty.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
    }

    override fun onRefreshError() {
        // On an error the layout is marked as having no more data, which blocks load-more until a
        // later successful refresh resets it.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun onLoadMoreError() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showLoading() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: FavoriteEvent) {
        LogUtils.a("getMsgEvent  = $event" + " list.size = " + brands.size)
        if (event.eventTag == "REFRESH_BRAND_FAVORITE_OR_NOT") {
            for (brand in brands) {
                // Every brand with a matching id is updated, so duplicate ids all change.
                if (brand.id == event.brandId) {
                    brand.isFollowFlag = event.isFavorite
                }
            }
            (binding.recyclerView.adapter as WelfareBrandAdapter).notifyDataSetChanged()
        }
    }

}

/*
 * Shows the user's gift coupons in a paged list with three status tabs, pull to refresh and load
 * more. Every request goes through requestRedeemList to the presenter with the current tabType
 * filter and page value. The presenter answers through the RedeemView callbacks, which replace or
 * append list data, rewrite the tab titles with counts and switch the state layout. Item buttons
 * call onItemUse and onItemDelete, which either act at once or first ask through one shared
 * confirm dialog. onDialogConfirmed is the common full reload, reached from initData, hideList and
 * the refreshGift event.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentRedeemBinding
import app.redeem.RedeemActionView
import app.redeem.RedeemPresenter
import app.redeem.RedeemRemoteDataSource
import app.redeem.RedeemView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.database.BuyCar
import com.android.solove.yuncang.entity.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import com.android.solove.yuncang.entity.account.RedeemBean
import com.android.solove.yuncang.entity.account.RedeemNum
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods
import com.android.solove.yuncang.entity.product.RedeemSkuDetail
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity
import com.android.solove.yuncang.utils.TimeUtil
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import org.greenrobot.eventbus.Subscribe
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 类描述：礼包码页面
 */
class RedeemFragment : BaseMVPFragment<FragmentRedeemBinding, RedeemActionView>(), RedeemView,
    RedeemCardAdapter.RedeemCardListener {
    /**
     * The filter sent with each request is -1 for all, 0 for unused and 1 for used, so it is
     * always one less than the tab position.
     */
    private var tabType = 0 // 默认未使用

    private var redeemAdapter: RedeemCardAdapter? = null
    private var confirmDialog: TwoButtonBlackDialog? = null
    /**
     * This is the value sent as the page argument: 0 for a fresh list, and on load more the number
     * of items in redeemBeans.
     */
    private var page = 0

    private val tabTitles = arrayOf("全部", "未使用", "已使用")
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * The same list instance is handed to RedeemCardAdapter, and the item callbacks index into it
     * by position.
     */
    private val redeemBeans = ArrayList<RedeemBean>()

    companion object {
        fun newInstance(): RedeemFragment {
            return RedeemFragment()
        }
    }

    override fun initListeners() {}

    // the base class's data step, after the views and listeners: the counts and the first page
    override fun initData() {
        onDialogConfirmed()
    }

    override fun initViews() {
        setupTabs()
        setupRetry()
        setupRefresh()
        setupRecycler()
    }

    private fun setupTabs() {
        for (i in tabTitles.indices) {
            tabEntities.add(TabEntity(tabTitles[i], 0, 0))
        }
        binding.tabLayout.setTabData(tabEntities)
        // Tab 1 is selected at start to match the default tabType of 0.
        binding.tabLayout.currentTab = 1
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                // Switching tabs restarts from page 0 under the new filter. A position outside 0
                // to 2 leaves tabType unchanged.
                page = 0
                when (position) {
                    0 -> tabType = -1 //全部
                    1 -> tabType = 0 //未使用
                    2 -> tabType = 1 //已使用
                }
                binding.tabLayout.currentTab = position
                requestRedeemList()
            }
        })
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestRedeemList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more sends the current item count as the page value, so 20 loaded rows send
                // 20.
                page = redeemBeans.size
                requestRedeemList()
            }
        })
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = RecyclerViewNoBugLinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = null //抵消item的动画

        redeemAdapter = RedeemCardAdapter(redeemBeans, this)
        binding.recyclerView.adapter = redeemAdapter
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view is torn down so that it does not outlive the
        // fragment's view.
        confirmDialog?.dismiss()
        super.onDestroyView()
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    private fun setupRetry() {
        binding.stateLayout.setOnRetryClickListener { v ->
            when (v.id) {
                // Only the empty and error retry buttons reload, and the list restarts at page 0
                // behind a loading state.
                R.id.tv_empty_retry, R.id.tv_error_retry -> {
                    page = 0
                    binding.stateLayout.showLoading()
                    requestRedeemList()
                }
            }
        }
    }

    override fun onItemUse(position: Int) {
        // Coupons of product type 2 are redeemed through a confirm dialog. Any other type calls
        // the presenter straight away with the coupon and product ids.
        if (redeemBeans[position].couponProductType == 2) {
            if (confirmDialog == null) {
                // One dialog is built on first use and shared with onItemDelete. Each use sets its
                // own content, cancel text and confirm action before showing it.
                confirmDialog = TwoButtonBlackDialog(requireContext()).builder()
            }
            confirmDialog!!.setContent("是否确认兑换此礼包券").setCancelText("我再想想")
                .setConfirmText("确认兑换") {
                    presenter?.showRedeemed(redeemBeans[position].agentCouponId)
                }.show()

        } else {
            val productId = redeemBeans[position].productId
            val agentCouponId = redeemBeans[position].agentCouponId
            presenter?.showRange(agentCouponId, productId)
        }
    }

    override fun onItemDelete(position: Int) {
        // A coupon with status 0 cannot be deleted, so only a toast is shown. Any other coupon is
        // deleted through the confirm dialog.
        if (redeemBeans[position].status == 0) {
            showToastMsg("未使用的优惠券不能删除哦")
        } else {
            if (confirmDialog == null) {
                confirmDialog = TwoButtonBlackDialog(requireContext()).builder()
            }
            confirmDialog!!.setContent("是否确认删除此礼包券").setCancelText("取消")
                .setConfirmText("确认") { presenter?.showCount(redeemBeans[position].agentCouponId) }
                .show()
        }
    }

    override fun createPresenter(): RedeemActionView {
        return RedeemPresenter(this, RedeemRemoteDataSource())
    }

    /**
     * 显示兑换到购物车详情
     *
     * @param sku
     */
    override fun showSkuDetail(sku: RedeemSkuDetail, productId: Long) {
        // Builds one cart line with a sale count of 1 from the sku, wraps it as the only line of a
        // single store group, and opens order confirmation through launchWithRedeem with the
        // product id.
        val buyCar = BuyCar.Builder().withSkuId(sku.skuId).withCwareName(sku.cwareName).withCwareStoreId(sku.cwareStoreId)
            .withProductId(sku.productId).withProductName(sku.productName).withProductType(sku.productType)
            .withProductTag(sku.productTag).withSpec(sku.propertiesName).withSaleNum(1)
            .withStockNum(sku.stockNum).withImageUrl(sku.imgCover).withLevelPrice(sku.skuPrice)
            .withTimeStamp(TimeUtil.getTimeStampInSecond()).build()
        val list = ArrayList<BuyCar>()
        list.add(buyCar)
        val storeBuycar =
            BuyCarStoreGoods.Builder().withCwareStoreId(sku.cwareStoreId).withCwareName(sku.cwareName)
                .withBuyCars(list).build()
        val stores = ArrayList<BuyCarStoreGoods>()
        stores.add(storeBuycar)

        ConfirmOrderActivity.launchWithRedeem(requireContext(), 4, productId, stores)
    }

    fun showRedeemSuccess() {
        requestRedeemList()
        presenter?.onRedeemSuccess()
    }

    // after a redeem or a delete, the presenter has the list refreshed
    override fun hideList() {
        onDialogConfirmed()
    }

    fun showGiftPackage() {}

    /**
     * 刷新当前页面
     */
    override fun onDialogConfirmed() {
        presenter?.onRedeemSuccess()
        page = 0
        requestRedeemList()
    }

    /**
     * 请求兑换礼包卷列表
     */
    private fun requestRedeemList() {
        // Every list request goes through here, so tabType and page must be set before it is
        // called.
        presenter?.updateStock(tabType, page)
    }

    /**
     * 显示礼包卷列表
     *
     * @param dataBeanList
     */
    override fun showRecordList(dataBeanList: MutableList<RedeemBean>) {
        // Replaces the rows, ends the refresh and clears any no-more-data state so that load more
        // works again.
        redeemAdapter?.setData(dataBeanList)
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }

    /**
     * 显示礼包卷数量
     *
     * @param data
     */
    override fun showRedeemNum(data: RedeemNum) {
        val dataList = ArrayList<String>()
        // Each title carries its count in brackets, so a totalCount of 5 gives 全部(5).
        val all = "全部(" + data.totalCount + ")"
        val allUse = "未使用(" + data.validCount + ")"
        val allNotUse = "已使用(" + data.hadUseCount + ")"
        dataList.add(all)
        dataList.add(allUse)
        dataList.add(allNotUse)
        tabEntities.clear()
        for (index in dataList.indices) {
            tabEntities.add(TabEntity(dataList[index], 0, 0))
        }
        binding.tabLayout.setTabData(tabEntities)
        // The tabs are rebuilt after each count update and the tab of the active filter is
        // selected again.
        binding.tabLayout.currentTab = tabType + 1
    }

    override fun onFragmentResume() {}

    /**
     * 显示状态框
     */
    override fun showLoading() {
        binding.stateLayout.showError()
    }

    /**
     * 隐藏状态框
     */
    override fun hideLoadingState() {
        binding.stateLayout.showEmpty()
    }

    /**
     * 刷新完成，显示列表
     */
    override fun onRefresh() {
        // Stops the load-more footer and marks the list as having no more data. Pulling up then
        // requests no further page until showRecordList or showList clears that mark.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.stateLayout.showContent()
    }

    /**
     * 显示刷新完成列表
     *
     * @param dataBeanList
     */
    override fun showList(dataBeanList: List<RedeemBean>) {
        // Adds the next page below the current rows and turns load more back on for the page after
        // it.
        redeemAdapter?.appendData(dataBeanList)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        binding.stateLayout.showContent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(baseEvent: BaseEvent) {
        // Any BaseEvent tagged refreshGift, delivered on the main thread, starts the same full
        // reload as initData.
        if (baseEvent.eventTag == "refreshGift") {
            onDialogConfirmed()
        }
    }

    /**
     * 显示布局
     *
     * @param inflater
     * @param container
     * @return
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRedeemBinding {
        // The root is inflated without a parent, so it is not attached here.
        return FragmentRedeemBinding.inflate(inflater)
    }
}

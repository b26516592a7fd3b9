/*
 * Shows the user's prize records with pull-to-refresh and load-more, using RedeemPresenterImpl as
 * the MVP presenter. pageIndex holds an offset: 0 for a refresh or a "refreshGift" event, and
 * records.size for load-more. loadRecords sends it to the presenter, which answers through
 * showRecords, appendRecords, showEmpty, showError or onLoadMoreFailed. Tapping a record with a
 * positive productId fetches SKU details, and confirmSkuExchange then opens the order confirmation
 * page with a one-item cart. Other records go through a confirmation dialog before
 * presenter.exchange. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.android.solove.yuncang.ui.mine.service.points.prize

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.database.BuyCar
import com.android.solove.yuncang.entity.points.PointsPrizeRecord
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods
import com.android.solove.yuncang.entity.product.RedeemSkuDetail
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity
import com.android.solove.yuncang.utils.TimeUtil
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import app.databinding.ActivityPointsPrizeRecordBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import redeem2.PointsPrizeRecordPresenter
import redeem2.PointsPrizeRecordView
import redeem2.RedeemModelImpl
import redeem2.RedeemPresenterImpl

class PointsPrizeRecordActivity : BaseMVPActivity<ActivityPointsPrizeRecordBinding, PointsPrizeRecordPresenter>(), PointsPrizeRecordView {
    /**
     * An offset into the record list rather than a page number: 0 reloads from the start, and a
     * load-more passes the current records.size.
     */
    private var pageIndex = 0
    /**
     * Handed to PrizeAdapter, and its size at load-more time becomes the next offset.
     */
    val records = mutableListOf<PointsPrizeRecord>()
    /**
     * Created on the first coupon tap and then reused for later confirmations.
     */
    private var confirmDialog: TwoButtonBlackDialog? = null

    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.text = "中奖记录"
        binding.toolbar.ivBack.setOnClickListener { finish() }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPointsPrizeRecordBinding {
        return ActivityPointsPrizeRecordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The first load uses the initial offset of 0.
        loadRecords()
    }

    override fun initView() {
        // Paired with the unregister call in onDestroy, so the activity receives events only
        // between these two points.
        EventBus.getDefault().register(this)
        setupRetry()
        setupRefresh()
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 加载数据
     */
    private fun loadRecords() {
        presenter?.refreshRecords(pageIndex)
    }

    private fun setupRetry() {
        // Both the error reload button and the empty-state button retry with whatever pageIndex
        // was last set.
        binding.statusLayout.setOnRetryClickListener { v ->
            if (v.id == R.id.id_reload_btn || v.id == R.id.btn_empty) {
               loadRecords()
            }
        }
    }

    private fun setupRecyclerView() {
        val adapter = PrizeAdapter(records, object : PrizeAdapter.OnPrizeClickListener {
            override fun onPrizeClick(data: PointsPrizeRecord?) {
                if (null != data) {
                    // A positive productId takes the SKU-detail path to an order. Zero or a
                    // negative value is treated as a gift coupon that needs only confirmation.
                    if (data.productId > 0) {
                        // 拉取sku详情
                        presenter?.showSkuDetail(data.agentCouponId, data.productId)
                    } else {
                        // 确认兑换
                        showExchangeConfirm(data.agentCouponId)
                    }
                }
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupRefresh() {
        binding.refreshLayout.layout.setBackgroundResource(2131100644)
        binding.refreshLayout.setPrimaryColors(Color.TRANSPARENT, -0x99999a)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh resets the offset so the presenter returns the list from the
                // start.
                setPageIndex(0)
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with 20 records held, the next request asks for records starting at
                // offset 20.
                setPageIndex(records.size)
                loadRecords()
            }
        })
    }

    override fun createPresenter(): PointsPrizeRecordPresenter {
        return RedeemPresenterImpl(this, RedeemModelImpl())
    }

    override fun showError() {
        binding.statusLayout.showError()
    }

    override fun showEmpty() {
        binding.statusLayout.showEmpty()
    }

    override fun showRecords(data: List<PointsPrizeRecord>?) {
        (binding.recyclerView.adapter as PrizeAdapter).replaceItems(data)
        // After a full reload, the refresh spinner stops and the no-more-data state is cleared so
        // load-more works again after an earlier end of list.
        binding.statusLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }

    override fun appendRecords(data: List<PointsPrizeRecord>?) {
        (binding.recyclerView.adapter as PrizeAdapter).appendItems(data)
        // A successful append keeps load-more enabled for the next page.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        binding.statusLayout.showContent()
    }

    override fun onLoadMoreFailed() {
        // A failed load-more is shown as the end of the list, and only a later showRecords call
        // clears that state.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.statusLayout.showContent()
    }

    /**
     * Public so that the refresh listener and the event handler set the same offset that
     * loadRecords reads.
     */
    fun setPageIndex(index: Int) {
        this.pageIndex = index
    }

    // 收到refreshGift事件时刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        // Reloads from offset 0.
        if (event.eventTag.equals("refreshGift")) {
            setPageIndex(0)
            loadRecords()
        }
    }

    /**
     * 拉取sku详情结果回调，进入确认订单页面
     * @param sku sku详情
     */
    override fun confirmSkuExchange(sku: RedeemSkuDetail, id: Long) {
        // Builds a single cart line from the SKU with a quantity of 1, the SKU price as the level
        // price and a timestamp from TimeUtil in seconds.
        val car = BuyCar.Builder()
            .withSkuId(sku.skuId)
            .withCwareName(sku.cwareName)
            .withCwareStoreId(sku.cwareStoreId)
            .withProductId(sku.productId)
            .withProductName(sku.productName)
            .withProductType(sku.productType)
            .withProductTag(sku.productTag)
            .withSpec(sku.propertiesName)
            .withSaleNum(1)
            .withStockNum(sku.stockNum)
            .withImageUrl(sku.imgCover)
            .withLevelPrice(sku.skuPrice)
            .withTimeStamp(TimeUtil.getTimeStampInSecond())
            .build()
        val list = ArrayList<BuyCar>()
        list.add(car)
        // The order page takes goods grouped by store, so the single line is wrapped in a store
        // entry with the SKU's store id and name.
        val carStoreGoods = BuyCarStoreGoods.Builder()
            .withCwareStoreId(sku.cwareStoreId)
            .withCwareName(sku.cwareName)
            .withBuyCars(list)
            .build()
        val mCarStoreGoodsList = ArrayList<BuyCarStoreGoods>()
        mCarStoreGoodsList.add(carStoreGoods)
        // Passes along the id received from the presenter with the one-store list.
        ConfirmOrderActivity.launchWithRedeem(this, 4, id, mCarStoreGoodsList)
    }

    /**
     * 二次确认兑换礼包券
     * @param id  礼包券id
     */
    private fun showExchangeConfirm(id: Long) {
        // The dialog is built once, and each call re-applies its texts and a confirm action bound
        // to the current coupon id.
        if (null == confirmDialog) confirmDialog = TwoButtonBlackDialog(this).builder()
        confirmDialog?.setContent("是否确认兑换此礼包券")?.setCancelText("我再想想")?.setConfirmText("确认兑换") {
            presenter?.exchange(id)
        }?.show()
    }

    companion object Launcher {

        /**
         * 中奖记录
         */
        fun start(context: Context) {
            // Starts the activity with a plain intent that carries no extras.
            context.startActivity(Intent(context, PointsPrizeRecordActivity::class.java))
        }
    }
}

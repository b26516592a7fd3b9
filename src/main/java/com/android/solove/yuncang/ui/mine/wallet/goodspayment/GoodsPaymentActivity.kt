/*
 * Shows the user's goods-payment balance above a pageable list of transfer records, with
 * pull-to-refresh, load-more, retry buttons and an event-bus refresh. Every load goes through
 * accountPresenter: the balance comes back through showAccountInfo, and the paged transfer list
 * comes back through the list callbacks. Those callbacks switch the status view between content,
 * empty and error, and close the refresh layout's refresh or load-more state. The offset field is
 * shared by every load path: it is reset to 0 for a first page or set to the held row count for
 * the next page.
 */
package com.android.solove.yuncang.ui.mine.wallet.goodspayment

import accountrecord.AccountPresenter
import accountrecord.AccountRepository
import accountrecord.AccountView
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import app.databinding.StatusPageBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.mine.wallet.goodspayment.recharge.GoodsPaymentRechargeActivity
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import goodspaymentlist.GoodsPaymentAdapter
import goodspaymentlist.GoodsPaymentListModel
import goodspaymentlist.GoodsPaymentListPresenter
import goodspaymentlist.GoodsPaymentListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * description ：货款
 */
@RegisterEventBus
class GoodsPaymentActivity :
    BaseMVPActivity<StatusPageBinding, GoodsPaymentListPresenter>(),
    GoodsPaymentListView, AccountView {

    /**
     * Nullable until initRecyclerView runs, so the list callbacks use ?. and skip updating rows if
     * they arrive earlier.
     */
    private var adapter: GoodsPaymentAdapter? = null
    private var accountPresenter: AccountPresenter? = null
    /**
     * Start position of the next transfer request. It is 0 for a fresh first page; for load-more
     * it is the number of rows already held, so with 20 rows the next request asks from 20.
     */
    private var offset = 0
    /**
     * The same list instance is handed to the adapter, and the load-more handler reads its size to
     * compute the next offset.
     */
    private val dataList: MutableList<TransferRecord> = ArrayList()

    override fun initToolBarTitle() {
        binding.searchBar.tvTitle.text = "我的货款"
        binding.searchBar.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun createPresenter(): GoodsPaymentListPresenter {
        return GoodsPaymentListPresenter(this, GoodsPaymentListModel())
    }

    override fun initView() {
        binding.retryButton.setOnClickListener {
            GoodsPaymentRechargeActivity.start(this)
        }
        // Every data load, including those in initData, the listeners and the event handler, calls
        // through this field with ?., so nothing is requested until it is set here.
        accountPresenter = AccountPresenter(this, AccountRepository())
        accountPresenter!!.start()
        initRetryListener()
        initRefreshLayout()
        initRecyclerView()
    }

    override fun initData() {
        accountPresenter?.loadAccountInfo(false)
        loadData(true)
    }

    private fun loadData(showLoading: Boolean) {
        // The offset is read when the call is made, so callers must set it first. "NORMAL" and
        // false are passed unchanged on every request.
        accountPresenter?.loadTransferList(this.offset, "NORMAL", false, showLoading = showLoading)
    }

    private fun initRetryListener() {
        binding.statusView.setOnRetryClickListener {
            when (it.id) {
                R.id.emptyRetryButton, R.id.retryButton -> {
                    offset = 0
                    loadData(true)
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = RecyclerViewNoBugLinearLayoutManager(this)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = GoodsPaymentAdapter(dataList)
        binding.recyclerView.adapter = adapter
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                offset = 0
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Continues after the rows already held instead of counting pages.
                offset = dataList.size
                loadData(true)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        // A refresh posted under this tag reloads both the balance and the first page. It passes
        // showLoading false, unlike the user-driven reloads.
        if (event.eventTag == "MINE_REFRESH_ACCOUNT") {
            accountPresenter?.loadAccountInfo(false)
            offset = 0
            loadData(false)
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the presenter is shut down while the activity still
        // exists.
        accountPresenter?.destroy()
        super.onDestroy()
    }

    override fun onLoadFailed() {
        binding.statusView.showError()
        // Ends the pull-to-refresh and also marks no more data, which disables load-more on the
        // error screen.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun showEmptyTransferList() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun showTransferList(dataBeanList: MutableList<TransferRecord>) {
        // Clears a no-more-data flag left by an earlier empty, failed or final page, so load-more
        // works again after a successful refresh.
        binding.refreshLayout.setNoMoreData(false)
        adapter?.setItems(dataBeanList)
        binding.refreshLayout.finishRefresh()
        binding.statusView.showContent()
    }

    override fun showNoMoreTransfers() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.statusView.showContent()
    }

    override fun appendTransferList(dataBeanList: MutableList<TransferRecord>) {
        adapter?.addItems(dataBeanList)
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMore()
        // Re-enables load-more after a page is appended. showNoMoreTransfers is the path that
        // turns it off.
        binding.refreshLayout.resetNoMoreData()
    }

    override fun showAccountInfo(dataBean: AccountInfo) {
        // huokuanFee is shown as a formatted amount without a currency unit.
        binding.subtitleText.text = ProductUtil.getMoneyShowWithoutUnit(dataBean.huokuanFee)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GoodsPaymentActivity::class.java))
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): StatusPageBinding {
        return StatusPageBinding.inflate(layoutInflater)
    }
}

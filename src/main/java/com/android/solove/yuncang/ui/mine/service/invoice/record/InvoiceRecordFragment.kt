/*
 * Lists issued invoice records with pull-to-refresh and paging through a presenter. Every load
 * goes through loadData with an offset. The offset is 0 to start over (first show, refresh, retry,
 * or an apply or cancel event) and the adapter's item count to fetch the next page. The presenter
 * answers through the view callbacks, which switch the multi-state container between success,
 * empty and error and close the refresh or load-more indicator. initViews must bind the adapter
 * and state container before initListeners starts the first load, because the callbacks cast that
 * adapter and show states on that container.
 */
package com.android.solove.yuncang.ui.mine.service.invoice.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.order.InvoiceRecord
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.mine.order.applyinvoice.detail.InvoiceDetailActivity
import com.android.solove.yuncang.utils.RegisterEventBus
import com.blankj.utilcode.util.LogUtils
import com.zy.multistatepage.state.SuccessState
import app.databinding.RefreshListBinding
import org.greenrobot.eventbus.Subscribe
import app.order.list.InvoiceListModel
import app.order.list.InvoiceListPresenter
import app.order.list.InvoiceRecordAdapter
import app.order.list.OrderListPresenterContract
import app.order.list.OrderListView
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.BaseEmptyState
import unnamed.BaseErrorState

/**
 * @details 已开票记录
 */
@RegisterEventBus
class InvoiceRecordFragment :
    BaseMVPFragment<RefreshListBinding, OrderListPresenterContract>(),
    OrderListView {
    companion object {
        fun newInstance() = InvoiceRecordFragment()
    }

    /**
     * The index is the offset into the list; if presenter is null, no request is made.
     */
    private fun loadData(index: Int) {
        presenter?.queryOrdersByStatus(index)
    }

    private fun initStateContainer() {
        stateContainer = binding.refreshLayout.bindMultiState()
    }

    private fun initRecyclerView() {
        val adapter = InvoiceRecordAdapter()
        adapter.setClickListener { position, item -> openDetail(position, item) }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    private fun openDetail(position: Int, item: InvoiceRecord) {
        // The position is unused; the detail screen gets the record's orderNo and id.
        InvoiceDetailActivity.start(requireContext(), item.orderNo, item.id)
    }

    private fun setRefreshListener() {
        // a reloads from the first item, d loads the page after the items already shown
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A hard cast, so it throws ClassCastException if another adapter is attached. For
                // example, with 20 rows shown this requests loadData(20).
                val adapter = binding.recyclerView.adapter as InvoiceRecordAdapter
                loadData(adapter.itemCount)
            }
        })
    }

    override fun initListeners() {
        loadData(0)
    }

    override fun initData() {
    }

    override fun createPresenter(): OrderListPresenterContract =
        InvoiceListPresenter(this, InvoiceListModel())

    override fun initViews() {
        initRecyclerView()
        setRefreshListener()
        initStateContainer()
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): RefreshListBinding =
        RefreshListBinding.inflate(inflater)

    override fun onFragmentResume() {
    }

    //********************************数据流化*************************************
    override fun showOrders(list: List<*>) {
        stateContainer?.show<SuccessState> {
            onSuccessShown(it)
        }
        binding.refreshLayout.finishRefresh()
        // Clears any earlier no-more-data flag, so load-more works again after a fresh first page.
        binding.refreshLayout.resetNoMoreData()
        (binding.recyclerView.adapter as InvoiceRecordAdapter).apply {
            // Type erasure means this cast checks no elements; a wrong element type only fails
            // later, where the adapter reads it.
            @Suppress("UNCHECKED_CAST")
            setData(list as List<InvoiceRecord>)
        }
    }



    override fun showEmpty() {
        stateContainer?.show<BaseEmptyState> {
            onEmptyShown(it)
        }
        // An empty first page closes the refresh and turns off load-more, since nothing can follow
        // it.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun appendOrders(list: List<*>) {
        // The flag is cleared before the footer closes, so the next scroll to the end can request
        // another page.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as InvoiceRecordAdapter).apply {
            @Suppress("UNCHECKED_CAST")
            addData(list as List<InvoiceRecord>)
        }
    }

    override fun showNoMore() {
        // Blocks further load-more until showOrders resets the flag.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun hideLoading() {

        // A failed load shows the error state, and its action button restarts from offset 0.
        stateContainer?.show<BaseErrorState> {
            onErrorShown(it)
        }
    }


    private fun onSuccessShown(it:SuccessState) {

    }

    private fun onEmptyShown(it:BaseEmptyState) {

    }

    private fun onErrorShown(state: BaseErrorState) {
        state.actionClick {
            retryLoad()
        }
    }
    private fun retryLoad(){
        loadData(0)
    }

    /*******************************事件总线相关******************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        LogUtils.a(event.toString())
        // The trailing comma puts both tags in one branch, and either one reloads from the start;
        // any other tag is only logged.
        when (event.eventTag) {
            "APPLY_INVOICE_SUCCESS",
            "CANCEL_INVOICE_SUCCESS", -> {
                loadData(0)
            }

            else -> {}
        }

    }

}

/*
 * Manages invoice titles: a paged list with pull-to-refresh, an add button, open and delete per
 * row, and a skeleton placeholder during the first load. Loads go through loadData with an offset.
 * It is 0 for first show, refresh, retry and add or modify events, and the adapter's item count
 * for the next page. Some presenter callbacks do something other than their names suggest:
 * showOrderEmpty shows the error state, showOrderLoading shows the empty state, hideOrderLoading
 * ends paging and showOrderDetail removes a row. Deleting goes from the confirm dialog to
 * deleteTitle, and then to removal by id in showOrderDetail.
 */
package com.android.solove.yuncang.ui.mine.service.invoice.title

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.mine.service.invoice.title.detail.InvoiceTitleDetailActivity
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.LogUtils
import com.faltenreich.skeletonlayout.applySkeleton
import com.zy.multistatepage.state.SuccessState
import databinding.FragmentInvoiceTitleBinding
import org.greenrobot.eventbus.Subscribe
import app.order6.InvoiceTitleAdapter
import app.order6.InvoiceTitleModel
import app.order6.InvoiceTitlePresenter
import app.order6.OrderListView
import app.order6.OrderPresenter
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.BaseEmptyState
import unnamed.BaseErrorState

/**
 * @details 抬头管理
 */
@RegisterEventBus
class InvoiceTitleFragment :
    BaseMVPFragment<FragmentInvoiceTitleBinding, OrderPresenter>(),
    OrderListView {

    companion object {
        fun newInstance() = InvoiceTitleFragment()
    }

    /**
     * Kept so that onDestroy can dismiss it; each new delete prompt replaces the stored one.
     */
    private var confirmDialog: TwoButtonBlackDialog? = null


    private fun loadData(index: Int) {
        presenter?.updateOrderStatus(index)
    }

    private fun initLoadingViews() {
        // Runs after initAdapter, so the skeleton is applied to a list that already has its
        // adapter.
        skeletonLayout = binding.rvList.applySkeleton(com.android.solove.yuncang.R.layout.item_list_invoice_title)
        stateContainer = binding.refreshLayout.bindMultiState()
    }

    private fun initAdapter(){
        val adapter = InvoiceTitleAdapter()
        // Rows the adapter reports with a null item are ignored for both open and delete.
        adapter.setItemClickListener { position, item -> item?.let { openDetail(position, it) } }
        adapter.setDeleteListener { position, item -> item?.let { showDeleteDialog(position, it) } }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    private fun showDeleteDialog(position: Int, item: InvoiceTitleInfo) {
        confirmDialog = TwoButtonBlackDialog(requireContext()).builder()
            .setTitle("温馨提示")
            .setContent("确定删除该发票抬头吗？")
            .setCancelText("取消")
            .setConfirmText("删除") { deleteTitle(item) }
        confirmDialog?.show()
    }

    private fun deleteTitle(info: InvoiceTitleInfo) {
        // Sends only the title id. The row leaves the list only when showOrderDetail is called
        // with this same id.
        presenter?.loadOrderDetail(info.id)
    }

    private fun openDetail(position: Int, item: InvoiceTitleInfo) {
        // Passes false and the row's id, where the add button passes true and -1.
        InvoiceTitleDetailActivity.launch(requireContext(), false, item.id)
    }

    private fun setRefreshListener() {
        // a reloads from the first item, d loads the page after the items already shown
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If no InvoiceTitleAdapter is attached, this closes the load-more footer so it
                // does not keep spinning, and skips the request.
                val adapter = binding.rvList.adapter as? InvoiceTitleAdapter ?: run {
                    refreshLayout.finishLoadMore()
                    return
                }
                loadData(adapter.itemCount)
            }
        })
    }

    override fun initListeners() {
        // The skeleton stays up until showOrderList, showOrderEmpty or showOrderLoading calls
        // showOriginal.
        skeletonLayout?.showSkeleton()
        loadData(0)
    }

    override fun initData() {

    }

    override fun createPresenter(): OrderPresenter = InvoiceTitlePresenter(this, InvoiceTitleModel())

    override fun initViews() {
        setRefreshListener()
        initAdapter()
        initLoadingViews()

        binding.btnAdd.onClick {
            InvoiceTitleDetailActivity.launch(requireContext(), true, -1)
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): FragmentInvoiceTitleBinding =
        FragmentInvoiceTitleBinding.inflate(inflater)

    override fun onFragmentResume() {
    }

    override fun needsEventBus(): Boolean = true


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        LogUtils.a("getMsgEvent  = ${event.toString()}")
        // Both tags restart from offset 0 so that the added or edited title shows up; any other
        // tag is only logged.
        when (event.eventTag) {
            "INVOICE_TITLE_ADD_SUCCESS" -> {//添加抬头成功
                loadData(0)
            }

            "INVOICE_TITLE_MODIFY_SUCCESS" -> {//修改抬头成功
                loadData(0)
            }

            else -> {}
        }

    }


    //********************************数据流化*************************************
    override fun showOrderList(list: List<*>) {
        skeletonLayout?.showOriginal()
        stateContainer?.show<SuccessState> {
            onSuccessShown(it)
        }
        binding.refreshLayout.finishRefresh()
        // Clears any earlier no-more-data flag so paging works again after a full reload.
        binding.refreshLayout.resetNoMoreData()
        (binding.rvList.adapter as? InvoiceTitleAdapter)?.apply {
            @Suppress("UNCHECKED_CAST")
            setData(list as List<Any>)
        }
    }

    override fun showOrderEmpty() {
        skeletonLayout?.showOriginal()
        // Passing false marks the refresh and the load-more as failed, which closes whichever one
        // is running.
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
        stateContainer?.show<BaseErrorState> {
            onErrorShown(it)
        }
    }

    override fun showOrderLoading() {
        skeletonLayout?.showOriginal()
        stateContainer?.show<BaseEmptyState> {
            onEmptyShown(it)
        }
        // An empty first page closes the refresh and blocks load-more.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun appendOrderList(list: List<*>) {
        binding.refreshLayout.setNoMoreData(false)
        // The flag is cleared before the footer closes, so another page can still be requested.
        binding.refreshLayout.finishLoadMore()
        (binding.rvList.adapter as? InvoiceTitleAdapter)?.apply {
            @Suppress("UNCHECKED_CAST")
            addData(list as List<Any>)
        }
    }

    override fun hideOrderLoading() {
        // Marks that no more pages exist; only showOrderList re-enables paging through
        // resetNoMoreData.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Removes only the first row whose id equals titleId; with no match or no adapter, the list
     * stays unchanged.
     */
    override fun showOrderDetail(titleId: Long) {
        (binding.rvList.adapter as? InvoiceTitleAdapter)?.let { adp ->
            adp.data.firstOrNull { (it as? InvoiceTitleInfo)?.id == titleId }?.let { item ->
                adp.remove(item)
            }
        }

    }

    private fun onSuccessShown(it: SuccessState) {

    }

    private fun onEmptyShown(state: BaseEmptyState) {
        // Sets the message that the empty state shows.
        state.setEmptyMsg("暂无发票抬头")
    }

    private fun onErrorShown(state: BaseErrorState) {
        // The error state's action button reloads from offset 0.
        state.actionClick {
            retryLoad()
        }
    }

    private fun retryLoad() {
        loadData(0)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so that an open dialog window does not outlive the
        // fragment.
        confirmDialog?.dismiss()
        super.onDestroy()
    }
}

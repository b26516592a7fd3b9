/*
 * Shows the user's invoice titles in a paged, pull-to-refresh list and lets them add, edit or
 * delete entries. The activity is the view half of an MVP pair: user gestures call into the
 * presenter, and the presenter answers through the InvoiceTitleView callbacks. Those callbacks
 * update the refresh layout, the skeleton, the multi-state container and the adapter. Adding
 * reloads the list from the start, editing patches matching rows in place from the returned extra,
 * and a row disappears only when the presenter calls removeItem.
 */
package com.android.solove.yuncang.ui.mine.service.invoice

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.ui.mine.service.invoice.detail.InvoiceTitleDetailActivity
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.faltenreich.skeletonlayout.applySkeleton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zy.multistatepage.state.SuccessState
import databinding.ActivityInvoiceTitleBinding
import invoicetitle.InvoiceTitleAdapter
import invoicetitle.InvoiceTitleModel
import invoicetitle.InvoiceTitlePresenter
import invoicetitle.InvoiceTitlePresenterImpl
import invoicetitle.InvoiceTitleView
import com.alibaba.fastjson.JSON
import com.zy.multistatepage.bindMultiState
import unnamed.BaseEmptyState
import unnamed.BaseErrorState

class InvoiceTitleActivity : BaseMVPActivity<ActivityInvoiceTitleBinding, InvoiceTitlePresenter>(),
    InvoiceTitleView {

    private var confirmDialog: TwoButtonBlackDialog? = null

    /**
     * Both launchers are registered as property initializers because registerForActivityResult
     * must be called before the activity reaches the started state, and registering later throws.
     */
    private val modifyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onModifyResult(it)
        }

    private val addLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAddResult(it)
        }

    /**
     * The argument is a start position, not a page number: refresh passes 0 and load-more passes
     * the current item count, so with 20 rows shown the next request is loadPage(20).
     */
    private fun loadPage(currentNum: Int) {
        presenter?.loadData(currentNum)
    }

    private fun initStateViews() {
        // The skeleton overlays the list while the first load runs, and the multi-state container
        // wraps the refresh layout so error and empty views replace it.
        skeleton = binding.rvList.applySkeleton(R.layout.item_normal_skeleton)
        multiStateContainer = bindMultiState(binding.refreshLayout)
    }

    private fun initRecyclerView() {
        val invoiceAdapter = InvoiceTitleAdapter()
        invoiceAdapter.onItemClick { _, data ->
            openModify(data)
        }
        invoiceAdapter.onItemLongClick { _, data ->
            showDeleteDialog(data)
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = invoiceAdapter
    }

    private fun openModify(data: InvoiceTitleInfo) {
        InvoiceTitleDetailActivity.start(this, false, data.id, modifyLauncher)
    }

    private fun showDeleteDialog(data: InvoiceTitleInfo) {
        // The dialog is kept in a field so onDestroy can dismiss it, and the item is deleted only
        // from the confirm button.
        confirmDialog = TwoButtonBlackDialog(this).builder()
            .setTitle("温馨提示")
            .setContent("确定删除该发票抬头吗？")
            .setCancelText("取消")
            .setConfirmText("删除") {
                deleteItem(data)
            }
        confirmDialog?.show()
    }

    private fun deleteItem(data: InvoiceTitleInfo) {
        // This only asks the presenter to delete; the row stays listed until the presenter calls
        // removeItem.
        presenter?.deleteItem(data.id)
    }


    private fun setRefreshListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If the adapter is missing or of another type, the load-more indicator is closed
                // here and nothing is requested, so it does not stay spinning.
                val len = (binding.rvList.adapter as? InvoiceTitleAdapter)?.itemCount ?: run {
                    refreshLayout.finishLoadMore()
                    return
                }
                loadPage(len)
            }
        })
    }

    private fun openAdd() {
        // The add path passes true with id -1, where editing passes false with the item's id, and
        // its result triggers a full reload instead of a local insert.
        InvoiceTitleDetailActivity.start(this, true, -1, addLauncher)
    }

    private fun onAddResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            loadPage(0)
        }
    }

    private fun onModifyResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                val modifyItemStr = data.getStringExtra("EXTRA_MODIFY_SUCCESS_DATA")
                // The edited title comes back as a JSON string under EXTRA_MODIFY_SUCCESS_DATA and
                // is parsed into an InvoiceTitleInfo before matching by id.
                val modifyItem = JSON.parseObject(modifyItemStr, InvoiceTitleInfo::class.java)
                val adapter = binding.rvList.adapter as? InvoiceTitleAdapter
                // Replace every listed entry that has the edited title's id
                for (index in adapter?.itemCount!! - 1 downTo 0) {
                    val item = adapter.getItem(index)!!
                    if (item.id == modifyItem.id) {
                        adapter.set(index, modifyItem)
                    }
                }
            }
        }
    }

    override fun createPresenter(): InvoiceTitlePresenter {
        return InvoiceTitlePresenterImpl(this, InvoiceTitleModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityInvoiceTitleBinding {
        return ActivityInvoiceTitleBinding.inflate(layoutInflater)
    }

    override fun stopRefreshing() {
        // Marks the end of the list, so further load-more gestures show the no-more-data footer
        // instead of requesting again.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun removeItem(itemId: Long) {
        (binding.rvList.adapter as? InvoiceTitleAdapter)?.apply {
            // Only the first row with a matching id is removed; if none matches, for example after
            // a refresh, the list is unchanged.
            data?.find { it.id == itemId }?.let { item->
                remove(item)
            }
        }
    }

    override fun showError() {
        skeleton?.showOriginal()
        // Both finish calls run because the failure may belong to a refresh or to a load-more, and
        // the retry action restarts from position 0.
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
        multiStateContainer?.show(BaseErrorState::class.java, true) { state ->
            state.actionClick {
                loadPage(0)
            }
        }
    }

    override fun showSuccess(list: List<InvoiceTitleInfo>) {
        skeleton?.showOriginal()
        multiStateContainer?.show(SuccessState::class.java, true) {}
        binding.refreshLayout.finishRefresh()
        // Clearing the no-more-data flag re-enables load-more after an earlier end-of-list or
        // empty result.
        binding.refreshLayout.resetNoMoreData()
        (binding.rvList.adapter as? InvoiceTitleAdapter)?.apply {
            submitList(list)
        }
    }

    override fun showEmpty() {
        skeleton?.showOriginal()
        multiStateContainer?.show(BaseEmptyState::class.java, true) { state ->
            state.setEmptyMsg("暂无发票抬头")
        }
        // An empty list also disables load-more, since there is nothing to page after.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun appendList(list: List<InvoiceTitleInfo>) {
        // The flag is cleared before finishing so the footer returns to its normal state for the
        // next page.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        (binding.rvList.adapter as? InvoiceTitleAdapter)?.apply {
            addAll(list)
        }
    }

    override fun initData() {
        // The skeleton is null until initStateViews has run, so this call has an effect only if
        // initView came first.
        skeleton?.showSkeleton()
        loadPage(0)
    }

    override fun initToolBarTitle() {
        binding.toolbar.backButton.run {
            setOnClickListener {
                finish()
            }
        }
        binding.toolbar.title.text = "发票抬头管理"
    }

    override fun initView() {
        setRefreshListener()
        initRecyclerView()
        initStateViews()
        binding.btnAdd.onClick { openAdd() }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy avoids leaving the dialog's window attached to a
        // finished activity.
        confirmDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InvoiceTitleActivity::class.java))
        }
    }
}

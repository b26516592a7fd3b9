/*
 * Lets the user pick up to five goods for a community post from a searchable, paged list and
 * returns the picks to the launching screen. start() sends the current picks in an intent extra,
 * and initData copies them into selectedGoods and loads the first page. The presenter answers
 * through setItems, appendItems, showEmpty or showNoMoreData. Every load goes through requestGoods
 * with the shared page and keyword fields, so tab and search changes take effect on the next
 * request. List clicks, the review dialog and the result intent all read or rewrite selectedGoods,
 * and the adapter is re-synced from it after each load.
 */
package com.android.solove.yuncang.ui.community.recommend.publish.selectgoods

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivityCommunityPublishGoodsSelectBinding
import listing.ListingModel
import app.listing.ListingPresenter
import listing.ListingPresenterImpl
import app.listing.ListingView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TabEntity
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.blankj.utilcode.util.KeyboardUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityPublishGoodsSelectActivity :
    BaseMVPActivity<ActivityCommunityPublishGoodsSelectBinding, ListingPresenter>(), ListingView {

    /**
     * Passed as the first argument to loadListing; the first tab sets it to 1 and the second tab
     * sets it to 2.
     */
    var page = 1
    /**
     * Updated on every text change by setContent, so a search, refresh or load-more uses the
     * latest typed text.
     */
    var keyword = ""

    /**
     * Holds the chosen goods, matched by productId; the click handlers refuse to add a sixth
     * entry.
     */
    val selectedGoods: MutableList<CommunityPublishGoods> = ArrayList()

    /**
     * Created on the first call to showGoodsDialog and reused afterwards.
     */
    private var goodsDialog: SelectGoodsDialog? = null


    override fun createPresenter(): ListingPresenter {
        return ListingPresenterImpl(this, ListingModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCommunityPublishGoodsSelectBinding {
        return ActivityCommunityPublishGoodsSelectBinding.inflate(layoutInflater)
    }

    override fun initToolBarTitle() {
        binding.backButton.setOnClickListener { finish() }

        binding.searchLayout.searchView.setEditHintText("产品名称/关键词")
        binding.searchLayout.searchView.clearFocus()
        binding.searchLayout.searchView.setOnEditor(object : EditTextSearchWithDelete.OnSearchListener {
            override fun doClear() {
                binding.searchLayout.searchView.doRequestFocus()
                KeyboardUtils.showSoftInput()
            }

            override fun doSearch(content: String) {
                binding.searchLayout.searchView.clearFocus()
                requestGoods(0)
            }

            override fun setContent(content: String) {
                keyword = content
            }
        })
    }

    override fun initData() {
        // Without the extra, the method returns before any request is made, so the list stays
        // empty until a refresh, search, retry or tab change.
        val preSelectedList =
            intent.getParcelableArrayListExtra<CommunityPublishGoods>(EXTRA_SELECT_GOODS_LIST)
                ?: return
        selectedGoods.clear()
        // Stores the clone() of each received item rather than the received instance itself.
        preSelectedList.forEach {
            selectedGoods.add(it.clone())
        }
        updateCountText(selectedGoods.size)

        requestGoods(0)
    }

    //initView方法主要用于处理布局的控件初始化以及绑定事件侦听
    override fun initView() {
        initRetryListener()
        initRefreshLayout()
        initGoodsList()
        initTabs()
        binding.selectedButton.setOnClickListener {
            submitSelection(selectedGoods.size)
        }
        binding.confirmButton.setOnClickListener {
            confirmSelection()
        }
    }

    private fun initRetryListener() {
        binding.stateView.setOnRetryClickListener { v: View ->
            when (v.id) {
                // Both the back and retry buttons of the state view reload from offset 0.
                R.id.back_btn, R.id.retry_btn -> {
                    requestGoods(0)
                }
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestGoods(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val adapter = binding.recyclerView.adapter as SelectGoodsAdapter
                // Uses the number of rows already shown as the offset; for example, 20 loaded rows
                // request from offset 20.
                requestGoods(adapter.itemCount)
            }
        })
    }

    private fun initGoodsList() {
        val adapter =
            SelectGoodsAdapter(ArrayList(), object : SelectGoodsAdapter.OnSelectChangeListener {
                override fun onItemClick(
                    position: Int,
                    isSelected: Boolean,
                    item: CommunityPublishGoods
                ) {
                    // Only a new selection is checked against the limit, so unchecking always goes
                    // through. With 5 goods chosen, a sixth tap shows the toast and leaves the
                    // adapter's row state unchanged.
                    if (isSelected && selectedGoods.size >= 5) {
                        showToastMsg("最多选择5个种草商品哦～")
                    } else {
                        //如果当前商品在已选列表不存在, 且状态为选中
                        if (isSelected && !containsGoods(selectedGoods, item)) {
                            selectedGoods.add(item)
                        }
                        //如果当前状态为不选中
                        else if (!isSelected) {
                            removeGoods(selectedGoods, item)
                        }

                        // Called even when the item was already in selectedGoods, so the row
                        // always matches the tapped state.
                        val adapter: SelectGoodsAdapter =
                            binding.recyclerView.adapter as SelectGoodsAdapter
                        //刷新adapter中的选中状态
                        adapter.setSelected(position, isSelected)
                        //更新统计数量
                        updateCountText(selectedGoods.size)
                    }
                }

                // Applies the same limit and add/remove rules as onItemClick when the row's check
                // control changes.
                override fun onCheckChanged(
                    position: Int,
                    isSelected: Boolean,
                    item: CommunityPublishGoods
                ) {
                    if (isSelected && selectedGoods.size >= 5) {
                        showToastMsg("最多选择5个种草商品哦～")
                    } else {
                        //如果当前商品在已选列表不存在, 且状态为选中
                        if (isSelected && !containsGoods(selectedGoods, item)) {
                            selectedGoods.add(item)
                        }
                        //如果当前状态为不选中
                        else if (!isSelected) {
                            removeGoods(selectedGoods, item)
                        }

                        val adapter: SelectGoodsAdapter =
                            binding.recyclerView.adapter as SelectGoodsAdapter
                        //刷新adapter中的选中状态
                        adapter.setSelected(position, isSelected)
                        //更新统计数量
                        updateCountText(selectedGoods.size)
                    }
                }
            })
        binding.recyclerView
            .layoutManager = LinearLayoutManager(this)
        binding.recyclerView
            .adapter = adapter
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
    }

    private fun requestGoods(offset: Int) {
        // Offset 0 is used by every refresh, search, retry and tab change; only load-more passes a
        // larger offset.
        presenter?.loadListing(page, keyword, offset)
    }

    fun initTabs() {
        val tabs: ArrayList<CustomTabEntity> = ArrayList<CustomTabEntity>()
        tabs.add(TabEntity("晒单", 0, 0))
        tabs.add(TabEntity("平台", 0, 0))
        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setCurrentTab(0)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        page = 1
                    }

                    1 -> {
                        page = 2
                    }
                }
                binding.tabLayout.setCurrentTab(position)
                // Reloads from the start after page has been switched.
                requestGoods(0)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun showEmpty() {
        binding.stateView.showEmpty()

        // Ends the pull-to-refresh spinner that a refresh may have started.
        binding.refreshLayout.finishRefresh()
    }

    override fun showNoMoreData() {
        binding.stateView.showContent()

        // Shows the list and blocks further load-more until setItems calls resetNoMoreData.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun appendItems(list: MutableList<CommunityPublishGoods>) {
        binding.stateView.showContent()

        // Appends the batch to what is shown and keeps load-more on.
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.finishLoadMore()

        val adapter = binding.recyclerView.adapter as SelectGoodsAdapter
        adapter.appendGoods(list)
        // Re-applies selectedGoods so that newly appended rows chosen earlier appear checked.
        adapter.setPreSelected(selectedGoods)
    }

    override fun setItems(list: MutableList<CommunityPublishGoods>) {
        binding.stateView.showContent()

        binding.refreshLayout.finishRefresh()
        // Clears a no-more-data state left by an earlier list, so load-more works again for the
        // new results.
        binding.refreshLayout.resetNoMoreData()
        // Returns to the top because the previous rows have been replaced.
        binding.recyclerView.scrollToPosition(0)

        val adapter = binding.recyclerView.adapter as SelectGoodsAdapter
        adapter.setGoods(list)
        adapter.setPreSelected(selectedGoods)
    }

    fun submitSelection(count: Int) {
        // count is the size of selectedGoods; with none chosen, only a toast appears and no dialog
        // opens.
        if (count == 0) {
            showToastMsg("暂未选中商品")
        } else {
            showGoodsDialog(selectedGoods)
        }
    }

    private fun confirmSelection() {
        val result = Intent().apply {
            // The cast relies on selectedGoods being the ArrayList created at its declaration.
            putParcelableArrayListExtra(
                EXTRA_SELECT_GOODS_LIST,
                selectedGoods as ArrayList<out Parcelable>
            )
        }
        //设置处理结果
        setResult(RESULT_OK, result)
        finish()
    }

    fun updateCountText(total: Int) {
        // For example, three chosen goods read "（3/5）".
        binding.selectedButton.text = "查看已选（$total/5）"
    }

    fun containsGoods(
        list: List<CommunityPublishGoods>,
        commodity: CommunityPublishGoods,
    ): Boolean {
        // Matches on productId only, so a cloned or reloaded item counts as the same goods.
        list.forEach {
            if (it.productId == commodity.productId) {
                return true
            }
        }
        return false
    }

    fun removeGoods(
        list: MutableList<CommunityPublishGoods>,
        commodity: CommunityPublishGoods,
    ) {
        // Returns right after removing the first match, so the loop never continues over the
        // changed list; any later entry with the same productId stays.
        list.forEach {
            if (it.productId == commodity.productId) {
                list.remove(it)
                return
            }
        }
    }

    fun showGoodsDialog(selectedList: MutableList<CommunityPublishGoods>) {
        if (goodsDialog == null) {
            goodsDialog = SelectGoodsDialog(this).build()
        }

        // The source list and listener are set again on every call, so the reused dialog always
        // works on the current selection.
        goodsDialog?.let { dialog ->
            dialog.setOriginList(selectedList)
            dialog.setDialogClickListener(object : SelectGoodsDialog.OnConfirmListener {
                override fun onConfirm(list: MutableList<CommunityPublishGoods>) {
                    // Here selectedList is selectedGoods, so clearing and refilling it in place
                    // changes the activity's selection directly.
                    selectedList.clear()
                    selectedList.addAll(list)

                    val adapter: SelectGoodsAdapter =
                        binding.recyclerView.adapter as SelectGoodsAdapter
                    //同步adapter中的选中状态
                    adapter.setPreSelected(selectedList)
                    //更新统计数量
                    updateCountText(selectedList.size)
                }
            })
            dialog.show()
        }
    }

    override fun onDestroy() {
        // Dismisses the dialog if one was created, before the activity is destroyed.
        goodsDialog?.dismiss()

        super.onDestroy()
    }

    companion object {
        private const val EXTRA_SELECT_GOODS_LIST = "EXTRA_SELECT_GOODS_LIST"

        fun start(
            context: Context, launcher: ActivityResultLauncher<Intent>,
            selectedList: List<CommunityPublishGoods>
        ) {
            val intent = Intent(context, CommunityPublishGoodsSelectActivity::class.java)
            // The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
            // a ClassCastException.
            intent.putParcelableArrayListExtra(
                EXTRA_SELECT_GOODS_LIST,
                selectedList as ArrayList<CommunityPublishGoods?>
            )
            // The result set in confirmSelection comes back to this launcher under the same extra
            // key.
            launcher.launch(intent)
        }
    }
}

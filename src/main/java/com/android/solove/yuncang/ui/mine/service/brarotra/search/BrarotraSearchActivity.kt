/*
 * Search screen for punch records. It uses two presenters: the base presenter keeps keyword
 * history and suggestions, and searchPresenter fetches pages of records and sends likes. A keyword
 * comes from the search box or a history entry and goes to presenter.submitKeyword. The list
 * reloads in onKeywordChanged, then arrives through showPunchList, appendPunchList,
 * onPunchListEmpty or onNoMorePunchList. keyword, searchType, pageIndex and records are shared by
 * every load, and searchPresenter must exist (initData) before any load has an effect.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.search

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.BrarotraSearchBinding
import brarotra.BrarotraModelImpl
import brarotra.BrarotraPresenter
import brarotra.BrarotraPunchListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchRecord
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.order.pickup.search.PickupSearchAdapter
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraPunchAdapter
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraPunchDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import search.history.BrarotraSearchPresenter
import search.history.BrarotraSearchView
import search.history.SearchHistoryPresenterImpl
import search.history.SearchHistoryRepository

class BrarotraSearchActivity : BaseMVPActivity<BrarotraSearchBinding, BrarotraSearchPresenter>(),
    BrarotraSearchView, BrarotraPunchListener {

    /**
     * Stays null until initData, so every call made through ?. before that is silently skipped.
     */
    private var searchPresenter: BrarotraPresenter? = null
    /**
     * Used as an offset, not a page number: 0 on refresh and records.size on load more. For
     * example, 20 loaded records make the next request pass 20.
     */
    private var pageIndex = 0
    private var searchType = "ALL"
    private var keyword = ""
    /**
     * Given to the adapter at construction. updateLikeState and onLoadMore read it and assume its
     * indices match adapter positions.
     */
    private val records = ArrayList<BrarotraPunchRecord>()

    /**
     * Registered while fields initialise, which is before the activity starts, as the Activity
     * Result API requires. A missing EXTRA_PUNCH_ID becomes -1 and a missing LIKE_FLAG becomes
     * true.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result!!.getResultCode() == RESULT_OK) {
                val data = result.getData()
                if (data!= null) {
                    val id = data.getLongExtra("EXTRA_PUNCH_ID", -1)
                    val like = data.getBooleanExtra("LIKE_FLAG", true)
                    updateLikeState(id, like)
                }
            }
        }

    /**
     * Changes only the first record with a matching id, and does nothing when none matches. The
     * count follows the flag: with 5 likes, like=false gives 4 and like=true gives 6.
     */
    private fun updateLikeState(id: Long, like: Boolean) {
        val index = records.indexOfFirst { it.id == id }
        if (index != -1) {
            records[index].isLikeFlag = like
            if (like) records[index].likeCount++ else records[index].likeCount--
            (binding.rvPunch.adapter as BrarotraPunchAdapter).notifyItemChanged(index)
        }
    }

    companion object {
        fun start(context: Activity) {
            context.startActivity(
                Intent(context, BrarotraSearchActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(context).toBundle()
            )
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): BrarotraSearchBinding =
        BrarotraSearchBinding.inflate(layoutInflater)

    override fun createPresenter(): BrarotraSearchPresenter =
        SearchHistoryPresenterImpl(this, SearchHistoryRepository())

    /**
     * searchPresenter is created before history loads, so later list requests have a presenter to
     * go to.
     */
    override fun initData() {
        searchPresenter = BrarotraPresenter(this, BrarotraModelImpl())
        presenter?.loadSearchHistory()
    }

    override fun initToolBarTitle() {
        binding.ivBack.setOnClickListener { finish() }
        setupSearchBar()
    }

    override fun initView() {
        binding.ivClearHistory.setOnClickListener { presenter?.clearHistory() }

        setupRecycler()
        setupRefresh()
        setupRetry()

        binding.tvAll.setOnClickListener { selectAll() }
        binding.tvName.setOnClickListener { selectName() }
        binding.tvTitle.setOnClickListener { selectTitle() }
        binding.tvAll.isSelected = true
    }

    /**
     * Focus on the box hides the result list and tabs and reloads history. Losing focus shows them
     * again and hides history.
     */
    private fun setupSearchBar() {
        binding.searchBar.etSearch.also { search ->
            search.setEditHintText(BaseUtil.getString(R.string.brarotra_search_hint))
            search.setOnEditor(object : EditTextSearchWithDelete.OnSearchListener {
                override fun doSearch(content: String) = performSearch()
                override fun setContent(content: String) { keyword = content }
                override fun doClear() {
                    binding.searchBar.etSearch.doRequestFocus()
                    KeyboardUtils.showSoftInput()
                }
            })
            search.setOnFocusListener(object : EditTextSearchWithDelete.OnFocusListener {
                override fun onHasFocus() {
                    LogUtils.a("onHasFocus")
                    binding.stateLayout.visibility = View.GONE
                    binding.tabContainer.visibility = View.GONE
                    presenter?.loadSearchHistory()
                }
                override fun onClearFocus() {
                    LogUtils.a("onClearFocus")
                    binding.stateLayout.visibility = View.VISIBLE
                    binding.tabContainer.visibility = View.VISIBLE
                    binding.historyLayout.visibility = View.GONE
                }
            })
            search.doRequestFocus()
            // The keyboard is shown 500 ms after focus is requested, not at once.
            Handler().postDelayed({ KeyboardUtils.showSoftInput() }, 500)
        }
    }

    /**
     * trim drops leading and trailing characters at or below a space, so "  abc " becomes "abc".
     * Over 20 characters, only a toast appears. Records are not loaded here; onKeywordChanged
     * loads them.
     */
    private fun performSearch() {
        keyword = binding.searchBar.etSearch.getEditText().trim { it <= ' ' }
        if (keyword.length > 20) {
            showToastMsg("搜索词请不要超过20个字符")
            return
        }
        KeyboardUtils.hideSoftInput(binding.searchBar.etSearch)
        binding.searchBar.etSearch.doClearFocus()
        presenter?.submitKeyword(keyword)
    }

    private fun setupRecycler() {
        // Opening the detail through resultLauncher lets a like made there come back to
        // updateLikeState.
        binding.rvPunch.adapter = BrarotraPunchAdapter(records, object : BrarotraPunchAdapter.ItemActionListener {
            override fun onItemClick(position: Int, item: BrarotraPunchRecord) {
                BrarotraPunchDetailActivity.startForResult(
                    this@BrarotraSearchActivity, resultLauncher, item.id)
            }
            override fun onLikeClick(position: Int, item: BrarotraPunchRecord) {
                // The list changes in onLiked, once the presenter reports the like.
                searchPresenter?.likeEvent(item.id)
            }
        })
        // Two staggered columns. Turning off the item animator means notifyItemChanged redraws a
        // like without an animation.
        binding.rvPunch.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.rvPunch.itemAnimator = null
    }

    private fun setupRefresh() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -0x99999a)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh starts from offset 0, and load more continues from the number of records
            // already held.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0; loadRecords()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex = records.size; loadRecords()
            }
        })
    }

    private fun setupRetry() {
        // Only the two no-data views trigger a retry, which shows the loader and reloads from
        // offset 0.
        binding.stateLayout.setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (v.id == R.id.tvNoData1 || v.id == R.id.tvNoData2) {
                    binding.stateLayout.showLoading(); pageIndex = 0; loadRecords()
                }
            }
        })
    }

    /**
     * Only searchType, keyword and pageIndex vary between requests; the other arguments are fixed.
     */
    private fun loadRecords() =
        searchPresenter?.loadPunchList("NORMAL", "DESC", searchType, keyword, -1, -1, 1, pageIndex)

    /**
     * Each tab marks itself selected, sets the search type, resets the offset and reloads.
     */
    private fun selectAll() { updateTabs(true, false, false); searchType = "ALL";   pageIndex = 0; loadRecords() }
    private fun selectName()  { updateTabs(false, true, false); searchType = "NAME";  pageIndex = 0; loadRecords() }
    private fun selectTitle() { updateTabs(false, false, true); searchType = "TITLE"; pageIndex = 0; loadRecords() }

    private fun updateTabs(all: Boolean, name: Boolean, title: Boolean) {
        binding.tvAll.isSelected = all
        binding.tvName.isSelected  = name
        binding.tvTitle.isSelected = title
    }

    /**
     * Marks the footer as having no more data, so auto load-more stops.
     */
    override fun onNoMorePunchList() {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Shows the empty view and ends any running refresh.
     */
    override fun onPunchListEmpty() {
        binding.stateLayout.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Clears the no-more flag so further pages can load, then appends the page after the existing
     * items.
     */
    override fun appendPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeanList = (data as List<BrarotraPunchRecord>).toMutableList()
        binding.stateLayout.showContent()
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        (binding.rvPunch.adapter as BrarotraPunchAdapter).addItems(dataBeanList)
    }

    /**
     * A fresh result set replaces the list and clears the no-more state. The scroll to the top
     * waits 200 ms so it runs after the new items are laid out.
     */
    override fun showPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = (data as List<BrarotraPunchRecord>).toMutableList()
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        (binding.rvPunch.adapter as BrarotraPunchAdapter).replaceItems(list)
        Handler().postDelayed({ binding.rvPunch.smoothScrollToPosition(0) }, 200)
    }

    /**
     * A null or empty list hides the history panel. Otherwise a new adapter is built on each call.
     */
    override fun showSuggestions(list: List<String>) {
        if (NetUtil.isListEmpty(list)) {
            binding.historyLayout.visibility = View.GONE
            return
        }
        binding.historyLayout.visibility = View.VISIBLE
        val adapter = PickupSearchAdapter(list, object : PickupSearchAdapter.OnPickupSearchClickListener {
            // Picking a history entry fills the box, drops focus and the keyboard, and submits the
            // keyword as if it had been typed.
            override fun onItemClick(position: Int, item: String) {
                keyword = item
                binding.searchBar.etSearch.setEditText(keyword)
                binding.searchBar.etSearch.doClearFocus()
                KeyboardUtils.hideSoftInput(binding.searchBar.etSearch)
                presenter?.submitKeyword(keyword)
            }
        })
        binding.rvHistory.setLayoutManager(FlexboxLayoutManager(this@BrarotraSearchActivity))
        binding.rvHistory.setAdapter(adapter)
    }

    /**
     * A new keyword always restarts from offset 0, so earlier pages are replaced, not appended.
     */
    override fun onKeywordChanged(keyword: String) {
        this.keyword = keyword
        pageIndex = 0
        loadRecords()
    }

    /**
     * These listener callbacks have no effect on this screen. onLiked marks the record as liked
     * and raises its count.
     */
    override fun showHistoryStats(stats: BrarotraHistoryEventStats) { }
    override fun onLiked(id: Long) = updateLikeState(id, true)
    override fun onPrizeReceived(activityId: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO) { }
    override fun showEmptyStats() { }
    /**
     * searchPresenter is destroyed before super.onDestroy.
     */
    override fun onDestroy() { searchPresenter?.destroy(); super.onDestroy() }
}

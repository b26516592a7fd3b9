/*
 * Shows one paged, searchable user list for the type passed through newInstance, and handles
 * follow and unfollow from its rows. initListeners reads the type, builds the adapter and follow
 * presenter, and loads the first batch. The list presenter receives type, keyword and offset, and
 * results arrive through showList, appendList, showEmpty and hideEmpty. Follow changes go through
 * followPresenter, and both setFollowState and the follow-status event update the matching row in
 * the adapter.
 */
package com.android.solove.yuncang.ui.community.user.societylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.contracts.CommunityUserSocietyListModel
import app.contracts.CommunityUserSocietyListPresenterImpl
import app.contracts.FilterView
import app.contracts.RefreshView
import app.databinding.RefreshListBinding8
import app.feed.contract.FollowModel
import app.feed.contract.FollowPresenter
import app.feed.contract.FollowView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.community.CommunityAuthor
import com.android.solove.yuncang.entity.community.CommunitySociety
import com.android.solove.yuncang.eventbus.CommunityFollowStatusEvent
import com.android.solove.yuncang.ui.community.user.CommunityUserHomeActivity
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityUserSocietyListFragment : BaseMVPFragment<RefreshListBinding8, FilterView>(), RefreshView,
        FollowView {

    /**
     * Created in initListeners only when a type argument exists. Until then it is null, and follow
     * calls are skipped.
     */
    var followPresenter: FollowPresenter? = null
    private var cancelDialog: TwoButtonBlackDialog? = null
    private var societyType: String = ""
    /**
     * Holds the search text stored by the editor's setContent callback. It is sent with every
     * request, including refreshes and load-more.
     */
    var keyword: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RefreshListBinding8 {
        return RefreshListBinding8.inflate(inflater)
    }

    override fun initListeners() {
        // The adapter, followPresenter and first request all depend on the type argument. Without
        // it, none of them is created.
        val args = arguments
        if (args != null) {
            val socialType = args.getString(EXTRA_SOCIETY_TYPE)
            if (socialType != null) {
                societyType = socialType
                setupAdapter()
                followPresenter = FollowPresenter(this, FollowModel())
                requestPage(0)
            }
        }
    }

    override fun initData() {
        binding.header.searchInput.setEditHintText("搜索用户昵称")
        binding.header.searchInput.clearFocus()
        binding.header.searchInput.setOnEditor(object : EditTextSearchWithDelete.OnSearchListener {
            override fun doClear() {
                binding.header.searchInput.doRequestFocus()
                KeyboardUtils.showSoftInput()
            }

            // Searching restarts from 0 using keyword, which setContent has already stored.
            override fun doSearch(content: String) {
                binding.header.searchInput.clearFocus()
                requestPage(0)
            }

            override fun setContent(content: String) {
                keyword = content
            }

        })
    }

    override fun createPresenter(): FilterView {
        return CommunityUserSocietyListPresenterImpl(this, CommunityUserSocietyListModel())
    }

    override fun initViews() {
        setupRetry()
        setupRefresh()
    }

    /**
     * Runs on the main thread, so the posted follow state can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(state: CommunityFollowStatusEvent) {
        LogUtils.a("收到通知 $state")
        setFollowState(state.followAgentId, state.followStatus)
    }

    override fun onFragmentResume() {
    }

    override fun showList(list: MutableList<CommunitySociety>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        // A fresh first batch clears any earlier no-more-data state, so load-more works again.
        binding.refreshLayout.resetNoMoreData()
        val brandAdapter = binding.list.adapter as CommunityUserSocietyAdapter
        brandAdapter.setItems(list)
    }

    override fun appendList(dataBeanList: MutableList<CommunitySociety>) {
        binding.statusView.showContent()
        // Load-more stays enabled after each appended batch. Only hideEmpty turns it off.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val brandAdapter = binding.list.adapter as CommunityUserSocietyAdapter
        brandAdapter.appendItems(dataBeanList)
    }

    override fun showEmpty() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Keeps the current rows visible and ends load-more with no-more-data. That state stays until
     * showList resets it.
     */
    override fun hideEmpty() {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Releases the follow presenter and closes the dialog before the base class cleans up.
     */
    override fun onDestroy() {
        followPresenter?.destroy()
        cancelDialog?.dismiss()
        super.onDestroy()
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Every load goes through here, so the presenter always gets the current type and keyword
     * along with the position.
     */
    private fun requestPage(page: Int) {
        presenter?.setFilter(societyType, keyword, page)
    }

    private fun setupRetry() {
        binding.statusView.setOnRetryClickListener {
            // Only the empty and error views trigger a reload from 0. Other retry taps do nothing.
            when (it.id) {
                R.id.textEmpty,
                R.id.textError,
                -> requestPage(0)
            }
        }
    }

    private fun setupAdapter() {
        val brandAdapter = CommunityUserSocietyAdapter(mutableListOf(), societyType, object : CommunityUserSocietyAdapter.OnSocietyClickListener {
            override fun onItemClick(position: Int, item: CommunitySociety, followFlag: Boolean) {
                val context = requireContext()
                val author = CommunityAuthor()
                author.id = item.agentId
                author.name = item.name
                author.logoUrl = item.logoUrl
                author.levelId = item.levelId
                CommunityUserHomeActivity.start(context, author, followFlag)
            }

            // Follow requests are sent at once, while unfollow requests wait for confirmation in
            // the dialog.
            override fun onFollowClick(position: Int, item: CommunitySociety, follow: Boolean) {
                if (follow) {
                    followPresenter?.setFollowStatus(item.agentId, true)
                } else {
                    showCancelDialog(item.agentId)
                }
            }
        })
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = brandAdapter
        RecyclerViewUtil.removeChangeAnimation(binding.list)
    }

    /**
     * The dialog is built once and reused. Each call rebinds the confirm action, so confirming
     * unfollows the id from the latest call.
     */
    fun showCancelDialog(id: Long) {
        if (cancelDialog == null) {
            cancelDialog = TwoButtonBlackDialog(requireContext()).builder()
        }
        cancelDialog?.let {
            it.setTitle("取消关注")
            it.setContent("确认取消关注吗?")
            it.setCancelText("暂不取消")
            it.setConfirmText("确认取消") {
                followPresenter?.setFollowStatus(id, false)
            }
            it.show()
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val brandAdapter = binding.list.adapter as CommunityUserSocietyAdapter
                // Passes the current row count, not a page index. With 20 rows shown, the request
                // is requestPage(20).
                requestPage(brandAdapter.itemCount)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(0)
            }
        })
    }

    /**
     * Also reached from getMsgEvent. Updates the flag of the row whose agentId matches id.
     */
    override fun setFollowState(id: Long, status: Boolean) {
        val brandAdapter = binding.list.adapter as CommunityUserSocietyAdapter
        brandAdapter.updateFollowStatus(id, status)
    }

    companion object Factory {

        private const val EXTRA_SOCIETY_TYPE = "EXTRA_SOCIETY_TYPE"

        /**
         * The type should be FRIEND, FOLLOW or FAN for the adapter's button rules to apply. The
         * key used here is the one initListeners reads.
         */
        fun newInstance(societyType: String): CommunityUserSocietyListFragment {
            val fragment = CommunityUserSocietyListFragment()
            val args = Bundle()
            args.putString(EXTRA_SOCIETY_TYPE, societyType)
            fragment.arguments = args
            return fragment
        }
    }
}

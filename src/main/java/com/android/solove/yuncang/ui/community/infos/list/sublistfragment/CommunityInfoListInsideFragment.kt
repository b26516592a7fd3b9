/*
 * One paged list of community info items for a single sub-category, used both as a ViewPager page
 * and as the only content of CommunityInfoListInsideActivity. create stores the sub-category id in
 * the arguments, and initListeners reads it back and builds presenter4, which does the list
 * loading; the base-class presenter from createPresenter is not used for the list. The first
 * request is sent from onFirstVisible. The presenter then calls showList, appendList, showNoMore
 * or showEmpty, which update the adapter, the state layout and the refresh footer.
 */
package com.android.solove.yuncang.ui.community.infos.list.sublistfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.community.CommunityInfoBean
import com.android.solove.yuncang.ui.community.infos.detail.CommunityInfoDetailActivity
import communityinfo.CommunityInfoListView
import app.community.info.CommunityInfoModel
import app.community.info.CommunityInfoPresenter
import app.mvp.contract.ContentPresenter
import app.mvp.contract.EmptyViewContract
import app.mvp.contract.ListViewContract
import app.mvp.contract.ModelViewContract
import databinding.FragmentCommunityInfoListInsideBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityInfoListInsideFragment :
    BaseMVPFragment<FragmentCommunityInfoListInsideBinding, ListViewContract>(), ModelViewContract,
    CommunityInfoListView {

    private var subCategoryId: Long = -1
    /**
     * Stays null when the fragment has no arguments, and in that case every loadPage call does
     * nothing.
     */
    private var presenter4: CommunityInfoPresenter? = null

    override fun createPresenter(): ListViewContract {
        return ContentPresenter(this, EmptyViewContract())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommunityInfoListInsideBinding {
        return FragmentCommunityInfoListInsideBinding.inflate(inflater)
    }

    override fun initViews() {
        bindListeners()
        setupRefresh()
        setupRecyclerView()
    }

    override fun initData() {

    }

    private fun bindListeners() {
        // Both the retry and refresh buttons of the state layout reload from the start.
        binding.stateLayout.setOnRetryClickListener { view ->
            when (view.id) {
                R.id.button_retry, R.id.button_refresh -> loadPage(0)
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Loading waits until the page is first shown, so pager pages that are never opened send
        // no request.
        loadPage(0)
    }

    private fun loadPage(page: Int) {
        // The third argument is 0 for a refresh and the current item count for load-more, and 10
        // is passed as the size. For example, after one full response of 10 items the next
        // load-more sends 10.
        presenter4?.loadInfoList(subCategoryId, 1, page, 10)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Relies on setupRecyclerView having attached a CommunityInfoListInsideAdapter;
                // the cast fails otherwise.
                val adapter = binding.recyclerView.adapter as CommunityInfoListInsideAdapter
                loadPage(adapter.itemCount)
            }
        })
    }

    override fun initListeners() {
        val args = arguments
        if (args != null) {
            subCategoryId = args.getLong(EXTRA_SUB_CATEGORY_ID, -1)
            presenter4 = CommunityInfoPresenter(this, CommunityInfoModel())
        }
    }

    private fun setupRecyclerView() {
        val mAdapter = CommunityInfoListInsideAdapter(
            ArrayList(),
            object : CommunityInfoListInsideAdapter.OnItemClickListener {

                override fun onItemClicked(position: Int, item: CommunityInfoBean) {
                    CommunityInfoDetailActivity.start(requireContext(), item.id)
                }
            })

        val lm = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = lm
        binding.recyclerView.adapter = mAdapter
    }

    override fun appendList(list: List<CommunityInfoBean>) {
        binding.stateLayout.showContent()
        // A non-empty page re-enables loading more before the footer is closed.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recyclerView.adapter as CommunityInfoListInsideAdapter
        adapter.addItems(list)
    }

    override fun onDestroy() {
        // Releases presenter4 before the base class tears down.
        presenter4?.destroy()
        super.onDestroy()
    }

    override fun onFragmentResume() {
    }

    override fun showEmpty() {
        binding.stateLayout.showEmpty()
        // Ends the refresh and marks the footer as exhausted, so load-more stops firing until
        // showList resets it.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    /**
     * Replaces all items as the answer to a request from offset 0, and clears any earlier
     * no-more-data mark.
     */
    override fun showList(list: List<CommunityInfoBean>) {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recyclerView.adapter as CommunityInfoListInsideAdapter
        adapter.setItems(list)
    }

    override fun showNoMore() {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    companion object Factory {

        private const val EXTRA_SUB_CATEGORY_ID = "EXTRA_SUB_CATEGORY_ID"

        /**
         * Always sets arguments, so a fragment made here gets presenter4 once initListeners runs.
         */
        fun create(subCategoryId: Long): CommunityInfoListInsideFragment {
            val fragment = CommunityInfoListInsideFragment()
            val bundle = Bundle()
            bundle.putLong(EXTRA_SUB_CATEGORY_ID, subCategoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

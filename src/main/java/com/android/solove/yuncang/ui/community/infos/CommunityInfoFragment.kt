/*
 * Builds the news tab in two layers: a header area rebuilt from the group configuration, and a
 * paged list of news items beneath it. On first visibility, and on each pull-to-refresh, the main
 * presenter's loadGroupList is called. showGroups then rebuilds contentLayout from the groups and
 * starts presenter3's first news page. Group entries of showType 1 become a carousel RecyclerView
 * and those of showType 2 become a titled two-column grid. Other types are dropped. News pages
 * come back through showList, appendList and showNoMore. Taps on carousel or grid entries route
 * through onItemClick, which picks the target screen from objectType.
 */
package com.android.solove.yuncang.ui.community.infos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.community.CommunityInfoBean
import com.android.solove.yuncang.entity.community.CommunityInfoGroup
import com.android.solove.yuncang.entity.community.CommunityInfoGroup.DetailListDTO
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.community.infos.detail.CommunityInfoDetailActivity
import com.android.solove.yuncang.ui.community.infos.list.CommunityInfoListActivity
import com.android.solove.yuncang.ui.community.infos.list.sublist.CommunityInfoListInsideActivity
import com.android.solove.yuncang.ui.community.infos.list.sublistfragment.CommunityInfoListInsideAdapter
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.BaseUtil
import databinding.InfoGroupHeaderBinding
import app.databinding.RefreshListBinding5
import app.community.info.CommunityInfoModel
import app.community.info.CommunityInfoPresenter
import info.CommunityInfosView
import app.infogroup.InfoGroupPresenter
import app.infogroup.InfoGroupPresenterImpl
import app.infogroup.InfoGroupRepository
import app.infogroup.InfoGroupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 资讯
 */
class CommunityInfoFragment : BaseMVPFragment<RefreshListBinding5, InfoGroupPresenter>(),
    InfoGroupView, CommunityInfosView {

    companion object Factory {
        fun create(): CommunityInfoFragment {
            return CommunityInfoFragment()
        }
    }

    /**
     * Created in initListeners. Until then loadInfos does nothing, because of the safe call.
     */
    private var presenter3: CommunityInfoPresenter? = null

    /**
     * The offset is 0 for the first page and the adapter's item count for later ones. The other
     * arguments are fixed.
     */
    private fun loadInfos(offset: Int) {
        presenter3?.loadInfoList(-1L, 2, offset, 10)
    }

    private fun loadData() {
        presenter?.loadGroupList()
    }

    private fun setupInnerList() {
        val adapter = CommunityInfoListInsideAdapter(
            arrayListOf(),
            object : CommunityInfoListInsideAdapter.OnItemClickListener {
                override fun onItemClicked(position: Int, item: CommunityInfoBean) {
                    CommunityInfoDetailActivity.start(requireContext(), item.id)
                }
            })

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads the groups rather than the news list directly. showGroups then
                // requests news from offset 0, so both layers refresh in order.
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多资讯
                val adapter = binding.listView.adapter as CommunityInfoListInsideAdapter
                // For example, 30 items shown gives a request at offset 30.
                loadInfos(adapter.itemCount)
            }
        })
    }

    override fun initListeners() {
        presenter3 = CommunityInfoPresenter(this, CommunityInfoModel())
    }

    override fun initData() {
    }

    /**
     * Loading starts on first visibility rather than in initData, which is empty.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadData()
    }

    override fun createPresenter(): InfoGroupPresenter {
        return InfoGroupPresenterImpl(this, InfoGroupRepository())
    }

    override fun initViews() {
        setupRefresh()
        setupInnerList()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RefreshListBinding5? {
        return RefreshListBinding5.inflate(inflater)
    }

    override fun showGroups(list: MutableList<CommunityInfoGroup>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        // Clearing first stops a refresh from stacking a second copy of every carousel and
        // section.
        binding.contentLayout.removeAllViews()
        // Views are added in list order, so the server's group order is the on-screen order.
        if (NetUtil.isListNotEmpty(list)) {
            for (item in list) {
                when (item.showType) {
                    1 -> {
                        // 轮播
                        if (NetUtil.isListNotEmpty(item.detailList)) {
                            // A carousel is added only when it has entries. An empty carousel
                            // group adds no view.
                            addCarousel(item.detailList, item.isCarouselFlag)
                        }
                    }
                    2 -> {
                        addGroupSection(item)
                    }
                }
            }
        }
        // Always requested, even when the group list is empty, so the news list still loads.
        loadInfos(0)
    }

    /**
     * Clears the group views but does not rebuild them. It only restarts the news list from offset
     * 0.
     */
    override fun reload() {
        binding.contentLayout.removeAllViews()
        loadInfos(0)
    }

    override fun showNoMore() {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Replaces the list and re-enables load-more. The empty text shows only when the first page
     * has no items.
     */
    override fun showList(list: MutableList<CommunityInfoBean>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.listView.adapter as CommunityInfoListInsideAdapter
        adapter.setItems(list)

        // For example, a list of size 0 shows emptyText, and a list of size 3 hides it.
        binding.emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun appendList(list: MutableList<CommunityInfoBean>) {
        binding.statusView.showContent()
        // setNoMoreData(false) keeps load-more available after each successful page.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.listView.adapter as CommunityInfoListInsideAdapter
        adapter.addItems(list)
    }

    override fun onFragmentResume() {
    }

    /**
     * Each carousel group gets its own RecyclerView with a vertical linear manager, appended after
     * whatever is already in contentLayout.
     */
    private fun addCarousel(list: MutableList<DetailListDTO>, isCarouselFlag: Boolean) {
        val adapter =
            CommunityBannerAdapter(
                list, isCarouselFlag,
                object : CommunityBannerAdapter.OnItemClickListener {
                    override fun onItemClick(data: DetailListDTO) {
                        this@CommunityInfoFragment.onItemClick(data)
                    }
                })
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        binding.contentLayout.addView(recyclerView)
    }

    /**
     * The header is inflated without a parent. contentLayout supplies the parent when the view is
     * added.
     */
    private fun addGroupSection(item: CommunityInfoGroup) {
        val root =
            InfoGroupHeaderBinding.inflate(LayoutInflater.from(requireContext()))
        val title = root.groupTitle
        title.text = item.name
        // Without a detailList, the title is still added, but with no grid and no custom margins.
        item.detailList?.let { list ->
            val adapter =
                CommunityInfoListAdapter(
                    list,
                    object : CommunityInfoListAdapter.OnItemClickListener {
                        override fun onItemClick(item: DetailListDTO) {
                            this@CommunityInfoFragment.onItemClick(item)
                        }
                    })
            root.groupList.adapter = adapter
            // The grid has two columns, in the order the group's entries are listed.
            root.groupList.layoutManager = GridLayoutManager(requireContext(), 2)

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The margins are 8dp on the left, top and right and 0 at the bottom, so stacked
            // sections are spaced by their top margins.
            layoutParams.setMargins(
                BaseUtil.dp2px(8f),
                BaseUtil.dp2px(8f),
                BaseUtil.dp2px(8f),
                0
            )
            root.root.layoutParams = layoutParams

        }
        binding.contentLayout.addView(root.root)
    }

    /**
     * objectParam is a string: an id for types 1, 4 and 5, and passed unchanged to the web view
     * for type 2. Other objectType values do nothing.
     */
    fun onItemClick(bean: DetailListDTO) {
        when (bean.objectType) {
            5 -> {
                // 二级分类 显示资讯列表
                bean.objectParam.toLongOrNull()?.let {
                    CommunityInfoListInsideActivity.start(
                        requireContext(),
                        bean.objectParam.toLong(),
                        bean.name
                    )
                } ?: showToastMsg("二级分类id有误, 请联系管理员")
            }
            4 -> {
                // 详情 打开页面
                bean.objectParam.toLongOrNull()?.let {
                    CommunityInfoDetailActivity.start(
                        requireContext(),
                        it
                    )
                } ?: showToastMsg("详情id有误, 请联系管理员")
            }
            2 -> {
                // 跳网页 打开webview
                LoginProtocolWebViewActivity.launch(requireContext(), bean.objectParam, bean.name)
            }
            1 -> {
                // 一级分类 显示资讯列表
                bean.objectParam.toLongOrNull()?.let {
                    CommunityInfoListActivity.start(
                        requireContext(),
                        bean.objectParam.toLong(),
                        bean.name
                    )
                } ?: showToastMsg("分类id有误, 请联系管理员")
            }
        }
    }

    override fun onDestroy() {
        presenter3?.destroy()
        super.onDestroy()
    }

    /**
     * Only ends the refresh and marks that there is no more data. The status view and the news
     * list are not changed.
     */
    override fun showEmpty() {
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

}

/*
 * Runs the community feed tab: a refreshable, pageable list of feed posts, plus a drop-down grid
 * of catalogs that leads to category screens. initListeners creates the feed and sharing
 * presenters and asks for the first page. The feed presenter answers through showFeedList,
 * appendFeedList, showEmpty and showNoMore, which update the status view, the refresh layout and
 * the list adapter. Refresh and retry reload from index 0, while load-more asks from the current
 * item count. Tapping the title builds the catalog popup once; showItems displays it and fills its
 * grid, with a mask view shown behind it until it is dismissed.
 */
package com.android.solove.yuncang.ui.community.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.community.CommunityFeedCatalog
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.ui.community.SimplePlayerActivity
import com.android.solove.yuncang.ui.community.feed.goods.CommunityFeedCatalogGoodsActivity
import com.android.solove.yuncang.ui.community.feed.goodsresource.CommunityFeedCatalogGoodsResourceActivity
import com.android.solove.yuncang.ui.community.feed.search.CommunityFeedSearchActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.blankj.utilcode.util.LogUtils
import community.feed.CommunityFeedComplexAdapter
import app.databinding.PageListBinding
import databinding.PopupCommunityCatalogBinding
import app.community3.CommunityModelImpl
import app.community3.FeedListView
import app.community3.ProductListPresenterImpl
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.share2.MinigramPresenter
import app.share2.PromotionView
import app.share2.ShareWechatPresenter
import app.views.ListView
import views.ProgressModel
import views.ProgressPresenterImpl
import app.views.ProgressView

class CommunityFeedFragment : BaseMVPFragment<PageListBinding, ProgressView>(), ListView<CommunityFeedCatalog>,
    FeedListView, PromotionView {
    /**
     * Null until initListeners runs; while it is null, requestFeed silently does nothing.
     */
    private var feedPresenter: ProductListPresenterImpl? = null
    private var resourcePresenter: ShareWechatPresenter? = null
    /**
     * Built once on the first title tap and then kept. Dismissing hides it but does not clear the
     * field, so later taps reuse the same window.
     */
    private var catalogPopup: PopupWindow? = null

    override fun onFragmentResume() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PageListBinding {
        return PageListBinding.inflate(inflater)
    }

    /**
     * Asks the list adapter to set the like status of the post with this id to true.
     */
    override fun onFeedSelected(feedId: Long) {
        (binding.recyclerView.adapter as CommunityFeedComplexAdapter).updateLikeStatus(feedId, true)
    }

    override fun createPresenter(): ProgressView {
        return ProgressPresenterImpl(this, ProgressModel())
    }

    override fun onSuccess() {}
    override fun initListeners() {
        resourcePresenter = ShareWechatPresenter(this, MinigramPresenter())
        resourcePresenter!!.attach(requireContext())
        feedPresenter = ProductListPresenterImpl(this, CommunityModelImpl())
        // Must come after feedPresenter is assigned, since requestFeed skips the call while it is
        // null.
        requestFeed(0)
    }

    override fun initData() {
        binding.headerBinding.searchLabel.text = "产品名称/关键字"
        binding.headerBinding.searchButton.setOnClickListener {
            CommunityFeedSearchActivity.start(
                requireContext())
        }
        binding.titleText.setOnClickListener {
            // Only builds the popup, and only on the first tap; the popup appears when showItems
            // is called with catalogs.
            showCatalogPopup()
            presenter?.hideLoading()
        }
    }

    override fun initViews() {
        initRetry()
        setupRefresh()
        setupFeedList()
    }

    override fun showItems(list: List<CommunityFeedCatalog>) {
        showMask()
        // Drops the popup below firstDivider, shifted horizontally by the given offset; this does
        // nothing if the popup has not been built yet.
        catalogPopup?.showAsDropDown(binding.firstDivider, 80, 0, 0)
        catalogPopup?.let { popup: PopupWindow ->
            ((popup.contentView.findViewById<View>(R.id.catalogList) as RecyclerView)
                .adapter as CommunityFeedCatalogAdapter).replaceItems(list)
        }
    }

    /**
     * Adds to the items already shown and keeps load-more on for this list.
     */
    override fun appendFeedList(feedList: List<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as CommunityFeedComplexAdapter).appendItems(feedList)
    }

    override fun showFeedList(feedList: List<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        // A refresh starts paging over, so any no-more-data state left by an earlier load-more is
        // cleared and load-more works again.
        binding.refreshLayout.resetNoMoreData()
        (binding.recyclerView.adapter as CommunityFeedComplexAdapter).replaceItems(feedList)
    }

    override fun onDestroy() {
        // Dismissed before the presenters are destroyed, so the popup is not left showing once the
        // fragment goes away.
        hideCatalogPopup()
        feedPresenter?.destroy()
        resourcePresenter?.destroy()
        super.onDestroy()
    }

    override fun showEmpty() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    override fun showNoMore() {
        binding.statusView.showContent()
        // Stops the load-more spinner and blocks further load-more until showFeedList resets it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun requestFeed(startIndex: Int) {
        feedPresenter?.let {
            // Asks for 10 items starting at startIndex; the remaining arguments are always passed
            // as the same fixed values.
            it.requestFeedList(startIndex, 10, -1L, -1L, "")
        }
    }

    private fun initRetry() {
        binding.statusView.setOnRetryClickListener { v: View ->
            LogUtils.a("multipleStatusView setOnRetryClickListener")
            when (v.id) {
                // Both the error view and the retry view reload the first page; taps on any other
                // view are ignored.
                R.id.error_view -> requestFeed(0)
                R.id.retry_view -> requestFeed(0)
            }
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestFeed(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val adapter = binding.recyclerView.adapter as CommunityFeedComplexAdapter
                // The item count doubles as the next offset: with 20 posts shown, the request is
                // for 10 items starting at index 20.
                requestFeed(adapter.itemCount)
            }
        })
    }

    private fun setupFeedList() {
        val adapter = CommunityFeedComplexAdapter(ArrayList(),
            object : CommunityFeedComplexAdapter.FeedActionListener {
                override fun onLikeRequested(position: Int, feed: CommunityFeedComplex?) {
                    // The elvis return skips the like request when there is no post.
                    feedPresenter?.likeProduct(feed?.id ?: return)
                }

                override fun onProductSelected(productId: Long, materialId: Long) {
                    feedPresenter?.trackProductClick(productId, "PRODUCT_MATERIAL", materialId)
                    ProductDetailActivity.startOnProductTab(requireContext(), productId)
                }

                override fun onCommentClick(position: Int, feed: CommunityFeedComplex?) {
                    if (feed == null) return
                    // Shares the title and content joined by a line break, together with the
                    // post's resource type and resource list.
                    resourcePresenter?.initImageShare(feed.title + "\n" + feed.content,
                        feed.resourceType,
                        feed.resourceList)
                }

                override fun onMediaClick(
                    position: Int,
                    index: Int,
                    type: Int,
                    resources: MutableList<String>,
                ) {
                    // Type 1 opens an image browser over all resources, starting at the tapped
                    // index; any other type plays only the first resource.
                    if (type == 1) {
                        ImageBrowserBuilder.with(requireContext()).setImageEngine(GlideImageEngine())
                            .setImageList(resources as ArrayList<String>).setCurrentPosition(index)
                            .setIndicatorHide(true).show(binding.frameContainer)
                    } else {
                        SimplePlayerActivity.start(requireContext(), resources[0])
                    }
                }
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
    }

    private fun hideMask() {
        binding.secondDivider.visibility = View.GONE
    }

    private fun showMask() {
        binding.secondDivider.visibility = View.VISIBLE
        // Tapping the mask dismisses the popup, and the popup's dismiss listener then hides the
        // mask again.
        binding.secondDivider.setOnClickListener { hideCatalogPopup() }
    }

    private fun showCatalogPopup() {
        if (catalogPopup != null) {
            return
        }
        val catalogView = PopupCommunityCatalogBinding.inflate(layoutInflater, null, false)
        catalogView.closeButton.setOnClickListener { hideCatalogPopup() }
        // The last argument makes the window focusable.
        catalogPopup = PopupWindow(catalogView.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true)
        catalogPopup!!.setOnDismissListener { hideMask() }
        val attrAdapter = CommunityFeedCatalogAdapter(ArrayList(),
            object : CommunityFeedCatalogAdapter.OnCatalogClickListener {
                override fun onSelected(catalog: CommunityFeedCatalog) {
                    // Dismissed before navigating, so the popup is not still open when the user
                    // comes back.
                    hideCatalogPopup()
                    // Category type 3 goes to the goods-resource screen with only the category id;
                    // every other type goes to the goods screen with both the id and the name.
                    if (catalog.categoryType == 3) {
                        CommunityFeedCatalogGoodsResourceActivity.startWithCategory(
                            requireContext(),
                            catalog.categoryId
                        )
                    } else {
                        CommunityFeedCatalogGoodsActivity.start(
                            requireContext(),
                            catalog.categoryId,
                            catalog.name
                        )
                    }
                }
            })
        catalogView.catalogList.adapter = attrAdapter
        // Lays the catalog cells out five per row.
        catalogView.catalogList.layoutManager = GridLayoutManager(requireContext(), 5)
    }

    private fun hideCatalogPopup() {
        catalogPopup?.dismiss()
    }

    companion object {
        fun build(): CommunityFeedFragment {
            return CommunityFeedFragment()
        }
    }

}

/*
 * Shows a vertical feed of resource posts filtered by a product or a category, with refresh,
 * paging, likes, sharing and media viewing. Two extra presenters work beside the base one:
 * resourcePresenter fetches pages, sends likes and records product clicks, and contentPresenter
 * prepares shared content. initData creates both presenters before requesting from 0. Results come
 * back through showFeedList, appendFeedList, showEmpty and showNoMore, and onDestroy releases both
 * presenters. Adapter callbacks send taps to those presenters or open other screens.
 */
package com.android.solove.yuncang.ui.community.feed.goodsresource

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivityCommunityFeedCatalogGoodsResourceBinding
import app.community3.CommunityModelImpl
import app.community3.FeedListView
import app.community3.ProductListPresenterImpl
import app.share2.MinigramPresenter
import app.share2.PromotionView
import app.share2.ShareWechatPresenter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityFeedCatalogGoods
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.ui.community.SimplePlayerActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.image.GlideImageEngine
import community.feed.CommunityFeedComplexAdapter
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import catalogresource.CommunityFeedCatalogGoodsResourceModel
import catalogresource.CommunityFeedCatalogGoodsResourcePresenter
import catalogresource.CommunityFeedCatalogGoodsResourcePresenterImpl
import catalogresource.CommunityFeedCatalogGoodsResourceView

class CommunityFeedCatalogGoodsResourceActivity :
    BaseMVPActivity<ActivityCommunityFeedCatalogGoodsResourceBinding,
            CommunityFeedCatalogGoodsResourcePresenter>(),
    CommunityFeedCatalogGoodsResourceView, FeedListView, PromotionView {

    /**
     * Created in initData and destroyed in onDestroy. While it is null, requests are skipped
     * without any error.
     */
    private var resourcePresenter: ProductListPresenterImpl? = null
    private var contentPresenter: ShareWechatPresenter? = null

    /**
     * Each of these two ids stays -1 unless its launch path sets it: startWithGoods sets only
     * productId, and startWithCategory sets only categoryId.
     */
    private var productId = -1L
    private var categoryId = -1L

    companion object {
        private const val EXTRA_GOODS = "EXTRA_GOODS"
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"

        fun startWithGoods(context: Context, catalogGoods: CommunityFeedCatalogGoods) {
            val intent = Intent(context, CommunityFeedCatalogGoodsResourceActivity::class.java)
            intent.putExtra(EXTRA_GOODS, catalogGoods)
            context.startActivity(intent)
        }

        fun startWithCategory(context: Context, categoryId: Long) {
            val intent = Intent(context, CommunityFeedCatalogGoodsResourceActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
            context.startActivity(intent)
        }
    }

    private fun requestPage(page: Int) {
        // Always asks for 10 items with the current category and product ids, so a screen started
        // with goods sends category -1. The page argument is either 0 or the adapter's item count.
        resourcePresenter?.requestFeedList(page, 10, categoryId, productId, "")
    }

    private fun setupRetry() {
        binding.stateLayout.setOnRetryClickListener { view -> onRetryClicked(view) }
    }

    private fun onRetryClicked(view: View) {
        when (view.id) {
            R.id.btn_empty, R.id.btn_error -> requestPage(0)
        }
    }

    private fun setupAdapter() {
        val complexAdapter =
            CommunityFeedComplexAdapter(ArrayList(), object : CommunityFeedComplexAdapter.FeedActionListener {
                override fun onLikeRequested(position: Int, item: CommunityFeedComplex?) {
                    // Returns without sending a request when item is null.
                    resourcePresenter?.likeProduct(item?.id ?: return)
                }

                // Inside this method productId is the parameter, not the field of the same name.
                override fun onProductSelected(productId: Long, id: Long) {
                    // The click is recorded with the feed item's id and the fixed tag before the
                    // detail screen opens.
                    resourcePresenter?.trackProductClick(productId, "PRODUCT_MATERIAL", id)
                    ProductDetailActivity.startOnProductTab(
                        this@CommunityFeedCatalogGoodsResourceActivity,
                        productId
                    )
                }

                override fun onCommentClick(position: Int, item: CommunityFeedComplex?) {
                    if (item == null) return
                    // The share text joins title and content with a line break, e.g. title A and
                    // content B give A, a line break, then B.
                    contentPresenter?.initImageShare(
                        item.title + "\n" + item.content,
                        item.resourceType,
                        item.resourceList
                    )
                }

                override fun onMediaClick(
                    position: Int,
                    number: Int,
                    mediaType: Int,
                    mediaList: MutableList<String>
                ) {
                    // Type 1 opens the image browser; other media open in the player
                    if (mediaType == 1) {
                        // The cast below requires mediaList to be an ArrayList, and number is the
                        // index the browser opens on.
                        val recyclerView = binding.recyclerView
                        ImageBrowserBuilder.with(this@CommunityFeedCatalogGoodsResourceActivity)
                            .setImageEngine(GlideImageEngine())
                            .setImageList(mediaList as ArrayList<String>)
                            .setCurrentPosition(number)
                            .setIndicatorHide(true)
                            .show(recyclerView)
                    } else {
                        // Only the first entry is played, so mediaList must not be empty here.
                        SimplePlayerActivity.start(
                            this@CommunityFeedCatalogGoodsResourceActivity,
                            mediaList[0]
                        )
                    }
                }
            })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = complexAdapter
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The offset equals the rows already shown, e.g. 30 rows give requestPage(30).
                val adapter = binding.recyclerView.adapter as CommunityFeedComplexAdapter
                requestPage(adapter.itemCount)
            }
        })
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Base presenter for this screen. Feed pages here are requested through resourcePresenter
     * instead.
     */
    override fun createPresenter(): CommunityFeedCatalogGoodsResourcePresenter =
        CommunityFeedCatalogGoodsResourcePresenterImpl(
            this, CommunityFeedCatalogGoodsResourceModel()
        )

    /**
     * This appends and ends the load-more indicator.
     */
    override fun appendFeedList(feedList: List<CommunityFeedComplex>) {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishLoadMore()
        // Clears the flag that showNoMore sets, so later scrolling can page again.
        binding.refreshLayout.resetNoMoreData()
        (binding.recyclerView.adapter as CommunityFeedComplexAdapter).appendItems(feedList)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater
    ) = ActivityCommunityFeedCatalogGoodsResourceBinding.inflate(layoutInflater)

    override fun onSuccess() {
    }

    /**
     * Replaces the list and ends both indicators, since the initial load, refresh and retry all
     * start at 0.
     */
    override fun showFeedList(feedList: List<CommunityFeedComplex>) {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as CommunityFeedComplexAdapter).replaceItems(feedList)
    }

    override fun initData() {
        // Both presenters must exist before requestPage runs below, because its null-safe call
        // would otherwise drop the first request.
        resourcePresenter = ProductListPresenterImpl(this, CommunityModelImpl())
        contentPresenter = ShareWechatPresenter(this, MinigramPresenter())
        contentPresenter?.attach(this)

        // Null when the screen was started through startWithCategory, which leaves productId at
        // -1.
        val catalogGoods = intent.getParcelableExtra<CommunityFeedCatalogGoods>(EXTRA_GOODS)
        if (catalogGoods != null) {
            productId = catalogGoods.productId
        }
        // Falls back to -1 when the screen was started through startWithGoods, which sets no
        // category extra.
        categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, -1)
        requestPage(0)
    }

    override fun initToolBarTitle() {
        binding.toolbar.ivBack.setOnClickListener { view -> onBackClicked(view) }
        // The title is fixed. Unlike the goods screen, this screen reads no title extra.
        binding.toolbar.tvTitle.text = "查看素材"
    }

    override fun initView() {
        setupRetry()
        setupRefresh()
        setupAdapter()
    }

    override fun showEmpty() {
        // Only the refresh indicator ends here.
        binding.stateLayout.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    override fun showNoMore() {
        binding.stateLayout.showContent()
        // Load-more stays disabled until appendFeedList resets it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onDestroy() {
        // The extra presenters are released before the base class runs its own teardown.
        resourcePresenter?.destroy()
        contentPresenter?.destroy()
        super.onDestroy()
    }

    override fun onFeedSelected(id: Long) {
        val adapter = binding.recyclerView.adapter as CommunityFeedComplexAdapter
        // Always passes true, so this path only ever marks an item as liked.
        adapter.updateLikeStatus(id, true)
    }
}

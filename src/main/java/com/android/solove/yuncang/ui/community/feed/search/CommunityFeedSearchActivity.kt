/*
 * Lets the user search community feed posts by keyword and shows the results in a list with
 * pull-to-refresh and load-more. A search cuts the query to at most ten characters and stores it
 * in keyword. It then asks feedPresenter for a page, passing a skip offset: zero for a new search,
 * a refresh or a retry, and the adapter's current item count for load-more. The presenter answers
 * through showFeedList (replace), appendFeedList (add to the end), showEmpty or showNoMore, and
 * each of these also stops the refresh or load-more indicator. Taps on feed items go to
 * feedPresenter, sharePresenter, an image browser, a video player or the product detail screen.
 */
package com.android.solove.yuncang.ui.community.feed.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import common.CommonModel
import common.CommonPresenter
import common.DetailViewContract
import common.ListViewContract
import app.community3.CommunityModelImpl
import app.community3.FeedListView
import app.community3.ProductListPresenterImpl
import app.databinding.RefreshListBinding6
import community.feed.CommunityFeedComplexAdapter
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.share2.MinigramPresenter
import app.share2.PromotionView
import app.share2.ShareWechatPresenter

class CommunityFeedSearchActivity :
        BaseMVPActivity<RefreshListBinding6, ListViewContract>(), DetailViewContract, FeedListView,
        PromotionView {
    /**
     * Created in initData and null before that, so loadFeed and the like and track actions do
     * nothing until initData has run.
     */
    private var feedPresenter: ProductListPresenterImpl? = null
    /**
     * Every page request sends this term, including refresh and load-more. It is empty until the
     * first search, so a refresh before any search sends an empty keyword.
     */
    private var keyword: String = ""

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CommunityFeedSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The base-class presenter is a CommonPresenter; feed loading goes through feedPresenter
     * instead.
     */
    override fun createPresenter(): ListViewContract {
        return CommonPresenter(this, CommonModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): RefreshListBinding6 {
        return RefreshListBinding6.inflate(layoutInflater)
    }

    override fun onSuccess() {}

    override fun initData() {
        feedPresenter = ProductListPresenterImpl(this, CommunityModelImpl())
        // attach(this) is called right after creation, before any share action in the list can
        // reach sharePresenter.
        sharePresenter = ShareWechatPresenter(this, MinigramPresenter())
        sharePresenter!!.attach(this)
    }

    override fun initToolBarTitle() {
        // Tapping emptyImage closes this screen.
        binding.emptyImage.setOnClickListener { finish() }
        binding.includedToolbar.searchInput.setEditHintText("产品名称/关键词")
        binding.includedToolbar.searchInput.setOnEditor(object : EditTextSearchWithDelete.OnSearchListener {
                    override fun doClear() {
                        // After the text is cleared, the field takes focus again and the soft
                        // keyboard is shown 300 ms later rather than at once.
                        binding.includedToolbar.searchInput.doRequestFocus()
                        android.os.Handler().postDelayed({ KeyboardUtils.showSoftInput() }, 300)
                    }

                    override fun doSearch(content: String) {
                        var content = content
                        // Longer queries are cut to their first ten characters: a 14-character
                        // input keeps characters 0 to 9. The field is then rewritten with the cut
                        // value, so it shows the term that was actually searched.
                        if (content.length > 10) content = content.substring(0, 10)
                        keyword = content
                        binding.includedToolbar.searchInput.setEditText(keyword)
                        binding.includedToolbar.searchInput.clearFocus()
                        // A new search always starts from offset 0, so showFeedList replaces
                        // whatever results were shown before.
                        loadFeed(0)
                    }

                    override fun setContent(content: String) {}
                })
        binding.includedToolbar.searchInput.setOnFocusListener(object : EditTextSearchWithDelete.OnFocusListener {
                    override fun onClearFocus() {
                        LogUtils.a("onClearFocus")
                        // statusView is hidden while the search field has focus and shown again
                        // once focus leaves.
                        binding.statusView.visibility = View.VISIBLE
                    }

                    override fun onHasFocus() {
                        LogUtils.a("onHasFocus")
                        binding.statusView.visibility = View.GONE
                    }
                })
        // The screen opens with the field focused and the keyboard raised after the same 300 ms
        // delay used in doClear.
        binding.includedToolbar.searchInput.doRequestFocus()
        android.os.Handler().postDelayed({ KeyboardUtils.showSoftInput() }, 300)
    }

    override fun initView() {
        bindRetryListener()
        initRefreshLayout()
        initFeedList()
    }

    private fun bindRetryListener() {
        binding.statusView.setOnRetryClickListener { v ->
            when (v.id) {
                // Both the retry and tv_create_account buttons reload the first page with the
                // current keyword.
                R.id.retry, R.id.tv_create_account -> loadFeed(0)
            }
        }
    }

    private fun loadFeed(skip: Int) {
        feedPresenter?.let {
            // Asks for 10 items starting at skip. The two -1L arguments are the same on every call
            // from this screen.
            it.requestFeedList(skip, 10, -1L, -1L, keyword)
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        loadFeed(0)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The offset is the number of items already shown: with 20 items in the
                        // list, load-more asks for items from skip 20, which is the third page of
                        // 10.
                        val skip = (binding.list.adapter as CommunityFeedComplexAdapter).itemCount
                        loadFeed(skip)
                    }
                }
        )
    }

    private fun initFeedList() {
        val adapter = CommunityFeedComplexAdapter(
                ArrayList(), object : CommunityFeedComplexAdapter.FeedActionListener {
                    override fun onLikeRequested(position: Int, item: CommunityFeedComplex?) {
                        if (item == null) return
                        // A like is sent by item id. The row changes only when the presenter calls
                        // back onFeedSelected.
                        feedPresenter?.likeProduct(item.id)
                    }

                    override fun onProductSelected(productId: Long, interestId: Long) {
                        // The click is tracked first, then the product tab of the detail screen is
                        // opened.
                        feedPresenter?.trackProductClick(productId, "PRODUCT_MATERIAL", interestId)
                        ProductDetailActivity.startOnProductTab(this@CommunityFeedSearchActivity, productId)
                    }

                    override fun onCommentClick(position: Int, item: CommunityFeedComplex?) {
                        if (item == null) return
                        // On this screen the comment button starts an image share. It passes the
                        // title and content joined by a newline, along with the item's resource
                        // type and resource list.
                        sharePresenter?.initImageShare(
                                item.title + "\n" + item.content, item.resourceType, item.resourceList
                        )
                    }

                    override fun onMediaClick(
                            position: Int, clickIndex: Int, type: Int, mediaList: MutableList<String>
                    ) {
                        // Type 1 opens the image browser at the tapped index. Any other type plays
                        // mediaList[0], whichever index was tapped.
                        if (type == 1) {
                            ImageBrowserBuilder.with(this@CommunityFeedSearchActivity)
                                    .setImageEngine(
                                            com.android.solove.yuncang.utils.image.GlideImageEngine()
                                    )
                                    .setImageList(mediaList as ArrayList<String>)
                                    .setCurrentPosition(clickIndex).setIndicatorHide(true)
                                    .show(binding.list)
                            return
                        }
                        com.android.solove.yuncang.ui.community.SimplePlayerActivity.start(
                                this@CommunityFeedSearchActivity, mediaList[0]
                        )
                    }
                }
        )
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // Removes the list's change animation, so in-place updates such as a like status redraw
        // without it.
        RecyclerViewUtil.removeChangeAnimation(binding.list)
    }

    /**
     * Clears the no-more state that showNoMore set and stops the load-more indicator before adding
     * the new page to the end.
     */
    override fun appendFeedList(feedList: List<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.list.adapter as CommunityFeedComplexAdapter
        adapter.appendItems(feedList)
    }

    /**
     * Stops the refresh, resets the no-more state, and swaps the whole list for the new results.
     */
    override fun showFeedList(feedList: List<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.list.adapter as CommunityFeedComplexAdapter
        adapter.replaceItems(feedList)
    }

    /**
     * Only the status view changes here: items already in the adapter are kept, and only the
     * refresh indicator is stopped.
     */
    override fun showEmpty() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Keeps current items visible and blocks load-more until appendFeedList or showFeedList clears
     * the flag.
     */
    override fun showNoMore() {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Created and attached in initData, used by onCommentClick, and released in onDestroy.
     */
    private var sharePresenter: ShareWechatPresenter? = null

    override fun onDestroy() {
        // Both presenters are released before the base class tears down the activity.
        feedPresenter?.destroy()
        sharePresenter?.destroy()
        super.onDestroy()
    }
    /**
     * Marks the feed with this id as liked in the adapter. Nothing in this class sets an item back
     * to unliked.
     */
    override fun onFeedSelected(id: Long) {
        val adapter = binding.list.adapter as CommunityFeedComplexAdapter
        adapter.updateLikeStatus(id, true)
    }
}

/*
 * Shows the products of one cross group in a refreshable list and lets the user open a product,
 * pick a spec to order, or share the group as a poster. launch packs the group code and title into
 * the intent; initView builds the skeleton, state container, refresh listener and adapter;
 * initData then reads the code and asks the presenter for the group. The presenter answers through
 * showCrossList or refreshCrossList, through showCrossDetail after a spec tap, and through
 * showWechatTitle after a share request. Both dialogs are built on first use and reused
 * afterwards.
 */
package com.android.solove.yuncang.ui.home.cross.group

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.ui.home.cross.confirmorder.CrossConfirmOrderActivity
import com.android.solove.yuncang.ui.home.cross.productdetail.CrossProductDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.bitmap.StoreBitmapUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.onClick
import com.blankj.utilcode.util.LogUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.zy.multistatepage.state.SuccessState
import cross.CrossDetailView
import cross.CrossListView
import cross.CrossProductPresenterImpl
import cross.CrossProductRemoteModel
import app.databinding.CrossGroupBinding
import com.zy.multistatepage.bindMultiState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.cross.ui.CrossProductAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.share.SharePosterDialog
import app.share.SharePresenter
import product.detail.SkuSelectDialog
import unnamed.BaseEmptyState

class CrossGroupActivity : BaseMVPActivity<CrossGroupBinding, CrossDetailView>(), CrossListView {

    /**
     * Read from the intent in initData; the activity finishes when it is null or blank, so later
     * loads run only with a non-blank code.
     */
    private var groupCode: String? = null
    /**
     * Created on the first non-null share title, then reused with new data on each share.
     */
    private var shareDialog: SharePosterDialog? = null
    /**
     * Created on the first product detail, then reused for later spec taps; its buy listener is
     * attached only once, at creation.
     */
    private var orderDialog: SkuSelectDialog? = null

    // The offset is not passed on; the presenter loads the whole group.
    private fun loadGoods(page: Int) {
        presenter?.showCrossMessage(groupCode!!)
    }

    private fun initLoadingStates() {
        skeleton = binding.refreshLayout.createSkeleton()
        multiStateContainer = binding.refreshLayout.bindMultiState()
    }

    private fun setupRecyclerView() {
        val adapter = CrossProductAdapter()
        // A spec tap only requests the detail; the order dialog opens later, when the presenter
        // calls showCrossDetail.
        adapter.setOnSpecClick { position ->
            val base = adapter.getItem(position)!! as CrossProductBase
            presenter?.loadCrossDetail(base.skuId)
        }
        adapter.setOnItemClick { position ->
            val base = adapter.getItem(position)!! as CrossProductBase
            CrossProductDetailActivity.start(this, base.skuId)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun setupRefreshListener() {
        // Pull-to-refresh reloads the whole group through loadGoods.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadGoods(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The presenter loads the whole group at once, so there is nothing more to fetch.
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
    }

    /**
     * Builds the share payload from the group code and the current title text, renders the poster,
     * and hands both to the presenter.
     */
    private fun shareGroup() {
        val title = WechatTitle().apply {
            shareDialogTitle = "分享"
            agentId = ShareUtil.getAgentId()
            pageType = "CBO_GOODS_GROUP_PAGE"
            jumpType = 26
            jumpParam = groupCode
            title = binding.titleBar.tvTitle.text.toString()
            urlType = 1
            // The agent phone is set only when user info exists; otherwise agentMobile keeps its
            // default.
            if (ShareUtil.getUserInfo() != null) {
                agentMobile = ShareUtil.getUserInfo().agentPhone
            }
        }
        // Renders posterLayout into a bitmap at 360 by 503 dp, converted to pixels, and attaches
        // it to the payload.
        val bitmap = StoreBitmapUtil.create2Bitmap(binding.posterLayout, BaseUtil.dp2px(360), BaseUtil.dp2px(503))
        // Integer division truncates, so a 4,000,000-byte bitmap logs as 3906kb.
        LogUtils.a("homeBitmap size = " + bitmap.byteCount / 1024 + "kb")
        LogUtils.a("homeBitmap width = " + bitmap.width + ", height = " + bitmap.height)
        title.localBitmap = bitmap

        // The request is sent only when the presenter also implements SharePresenter; otherwise
        // the tap ends here.
        if (presenter is SharePresenter) {
            (presenter as SharePresenter).showWechatTitle(title)
        }
    }

    private fun showOrderDialog(detail: CrossProductDetail?) {
        // A null detail is ignored and no dialog is shown.
        if (detail != null) {
            if (orderDialog == null) {
                orderDialog = SkuSelectDialog(this).createDialog()
                orderDialog?.setOnBuyListener { goods -> CrossConfirmOrderActivity.start(this, goods) }
            }

            orderDialog?.bindProductDetail(detail)
            orderDialog?.show()
        }
    }

    override fun createPresenter(): CrossDetailView {
        return CrossProductPresenterImpl(this, CrossProductRemoteModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): CrossGroupBinding {
        return CrossGroupBinding.inflate(layoutInflater)
    }

    override fun showCrossList(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<CrossProductBase>
        // Drops the skeleton and shows the success state before filling the list.
        skeleton?.showOriginal()
        multiStateContainer?.show(
            SuccessState::class.java,
            true
        ) { }
        binding.refreshLayout.finishRefresh()
        // Restores the load-more footer, which an earlier empty result may have set to
        // no-more-data.
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recyclerView.adapter as CrossProductAdapter
        adapter.setItems(list)
    }

    /**
     * Used when the group has no products: it shows the empty state and ends the refresh with no
     * more data.
     */
    override fun refreshCrossList() {
        skeleton?.showOriginal()
        multiStateContainer?.show(
            BaseEmptyState::class.java,
            true
        ) { }
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun initData() {
        groupCode = intent.getStringExtra(EXTRA_GROUP_CODE)
        // A missing or blank code closes the screen before any request is made.
        if (groupCode.isNullOrBlank()) {
            finish()
            return
        }

        // skeleton is set in initLoadingStates; if it is still null here, the safe call skips the
        // placeholder.
        skeleton?.showSkeleton()
        loadGoods(0)
    }

    override fun initToolBarTitle() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        val groupTitle = intent.getStringExtra(EXTRA_GROUP_TITLE)
        binding.titleBar.tvTitle.text = groupTitle
        binding.titleBar.ivEnd.setImageResource(2131231296)
        binding.titleBar.ivEnd.onClick { shareGroup() }
    }

    override fun initView() {
        initLoadingStates()
        setupRefreshListener()
        setupRecyclerView()
    }

    override fun onDestroy() {
        // Clears the adapter's subscriptions while the binding still gives access to it, before
        // the base class tears the screen down.
        val adapter = binding.recyclerView.adapter as CrossProductAdapter
        adapter.clearSubscriptions()
        super.onDestroy()
    }

    override fun showCrossDetail(detail: CrossProductDetail) {
        showOrderDialog(detail)
    }

    override fun showWechatTitle(title: WechatTitle?) {
        // A null title means the share data could not be fetched, so only a retry toast is shown.
        if (title == null) {
            showToastMsg("分享信息获取失败, 请点击重试")
            return
        }

        if (shareDialog == null) {
            shareDialog = SharePosterDialog(this).setupDialog()
        }

        shareDialog?.setTitleData(title)
        shareDialog?.showShareDialog()
    }

    companion object {

        private const val EXTRA_GROUP_CODE = "EXTRA_GROUP_CODE"
        private const val EXTRA_GROUP_TITLE = "EXTRA_GROUP_TITLE"

        /**
         * Both extras are always set; a blank groupCode makes the new screen close at once in
         * initData.
         */
        fun launch(context: Context, title: String, groupCode: String) {
            val intent = Intent(context, CrossGroupActivity::class.java)
            intent.putExtra(EXTRA_GROUP_CODE, groupCode)
            intent.putExtra(EXTRA_GROUP_TITLE, title)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows one welfare category's products in a paged pull-to-refresh list and lets header and footer
 * drags ask for the previous or next category through EventBus. Loading runs from onFirstVisible
 * through fetchGoods to presenter.loadRecords, and the results come back through showRecords,
 * showMoreRecords or the empty and error callbacks. Tapping a row's action button loads the
 * product detail through skuPresenter, which leads to showSkuSelected and a single reused SKU
 * dialog. The isSwitching flags stop repeated switch events during one drag, and onFragmentResume
 * clears them.
 */
package com.android.solove.yuncang.ui.home.welfare.home.allcatalog.goods

import app.goods.ProductListAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.buycart.CartActionView
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductSkuPresenter
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import databinding.FragmentWelfareCatalogGoodsBinding
import org.greenrobot.eventbus.EventBus
import app.pay.model.PayQueryModel
import app.pay.model.PayView
import app.pay.model.ProductListModel
import app.pay.model.ProductListPresenter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 福利分类下的商品
 */
class WelfareCatalogGoodsFragment : BaseMVPFragment<FragmentWelfareCatalogGoodsBinding, PayQueryModel>(),
    PayView, ProductDetailView {

    /**
     * Position of this category among its siblings, read from the arguments. Zero disables the
     * previous-category header and is the only positive-free value that still posts a whole-page
     * refresh.
     */
    var categoryIndex = -1

    /**
     * Stays -1 only if initListeners never reads the arguments; Bundle.getLong returns 0 for a
     * missing key.
     */
    private var categoryId: Long = -1

    /**
     * Value passed to loadRecords. It is 0 for the first page and the current goodsList size when
     * loading more.
     */
    var pageIndex = 0

    val goodsList: MutableList<ProductBase> = mutableListOf()

    /**
     * Set when the next-category event is posted, so further footer moves in the same gesture post
     * nothing more until onFragmentResume clears it.
     */
    var isSwitchingNext = false

    var isSwitchingPrevious = false

    /**
     * Spec text passed to the add-to-cart and buy-now calls. The dialog's select and unselect
     * callbacks update it.
     */
    var selectedSpec = "请选择"

    var skuDialog: ProductSkuDialog? = null

    var skuPresenter: CartActionView? = null

    /**
     * Text shown in the header prompt; the Bundle default is used when the key is absent.
     */
    var lastCategoryName: String = "上一分类"

    /**
     * Text shown in the footer prompt. The sentinel value "我是有底线的" is shown on its own and never
     * triggers a switch.
     */
    var nextCategoryName: String = "下一分类"

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
    ): FragmentWelfareCatalogGoodsBinding {
        // Throws if inflater is null; container is not passed, so the root is inflated without a
        // parent.
        return FragmentWelfareCatalogGoodsBinding.inflate(inflater!!)
    }

    override fun initData() {
    }

    override fun initListeners() {
        // Created here, before any row click can reach it; calls elsewhere use ?. so they do
        // nothing while it is null.
        skuPresenter = ProductSkuPresenter(this, ProductDetailModel())
        skuPresenter?.start()
        // Must run before fetchGoods, which reads categoryId. A missing index key gives 0, not -1.
        arguments?.run {
            categoryIndex = this.getInt(EXTRA_CATEGORY_INDEX)
            categoryId = this.getLong(EXTRA_CATEGORY_ID)
            lastCategoryName = this.getString(EXTRA_CATEGORY_LAST_NAME, "上一分类")
            nextCategoryName = this.getString(EXTRA_CATEGORY_NEXT_NAME, "下一分类")
        }
    }

    override fun onFirstVisible() {
        // Loading is deferred until the page is first shown.
        fetchGoods()
    }

    /**
     * 加载福利仓分类商品
     */
    private fun fetchGoods() {
        presenter.loadRecords(categoryId, pageIndex)
    }

    override fun initViews() {
        initRefreshLayout()
        initAdapter()
    }

    private fun initAdapter() {
        val adapter = ProductListAdapter(
            goodsList, false,
            object : ProductListAdapter.ProductListClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    // Assumes goodsList rows line up with adapter positions.
                    ProductDetailActivity.start(context, goodsList[position].productId)
                }

                override fun onActionClick(position: Int) {
                    // The detail result comes back asynchronously through showProductDetail.
                    skuPresenter?.setProductId(goodsList[position].productId)
                    skuPresenter?.loadProductDetail()
                }
            },
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Any category with a positive index ignores pull-to-refresh. Only index 0, or an
                // unread -1, asks the host to reload everything.
                if (categoryIndex > 0) return
                LogUtils.a("onRefresh")
                EventBus.getDefault().post(BaseEvent(EVENT_CATALOG_REFRESH, "刷新整个页面"))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                LogUtils.a("onLoadMore")
                // For example, after 20 loaded items the next request passes 20.
                pageIndex = goodsList.size
                fetchGoods()
            }

            override fun onFooterMoving(header: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
                // The switch prompt appears only once load-more has been closed with no more data,
                // which happens through showError or showEmptyView.
                if (!binding.refreshLayout.getIsFooterNoMoreData() || isSwitchingNext) {
                    return
                }
                when {
                    nextCategoryName == "我是有底线的" -> {
                        binding.footerView.getTitleTextView().text = "我是有底线的"
                    }

                    // The threshold is in drag offset. At 220 or less the footer shows the pull
                    // hint; beyond it, it shows the release hint.
                    offset <= 220 -> {
                        binding.footerView.getTitleTextView().text = "上拉浏览 $nextCategoryName"
                    }

                    else -> {
                        binding.footerView.getTitleTextView().text = "松开立即浏览 $nextCategoryName"
                        // Fires on release: an offset of 250 with the finger lifted posts the
                        // next-category event once.
                        if (!isDragging) {
                            //切换到下一个
                            LogUtils.a("准备切换下一个分类了")
                            isSwitchingNext = true
                            EventBus.getDefault().post(BaseEvent(EVENT_CATALOG_NEXT, "福利仓分类显示下一分类"))
                        }
                    }
                }
            }

            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                // The first category has no previous one to show.
                if (categoryIndex == 0 || isSwitchingPrevious) {
                    return
                }
                if (offset <= 170) {
                    binding.headerView.getTitleTextView().text = "下拉浏览 $lastCategoryName"
                } else {
                    binding.headerView.getTitleTextView().text = "松开立即浏览 $lastCategoryName"
                    if (!isDragging) {
                        //切换到上一个
                        LogUtils.a("准备切换上一个分类了")
                        isSwitchingPrevious = true
                        EventBus.getDefault().post(BaseEvent(EVENT_CATALOG_LAST, "福利仓分类显示上一分类"))
                        // Ends the header's refresh state so that releasing does not stay in a
                        // refreshing pose.
                        binding.refreshLayout.finishRefresh()
                    }
                }
            }
        })
    }

    /**
     * 显示分类商品
     */
    override fun showRecords(records: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeans = records as List<ProductBase>
        // Switches back from the empty view that hideLoading may have shown.
        showListView()
        //刷新新数据
        val adapter = binding.recyclerView.adapter as ProductListAdapter
        // The list must hold ProductBase; other element types fail at the cast inside the adapter.
        adapter.replaceList(dataBeans)
        binding.recyclerView.scrollToPosition(0)
        //重置刷新试图
        binding.refreshLayout.finishRefresh()
        // Reopens load-more so the footer pages again and the switch prompt stays hidden.
        binding.refreshLayout.resetNoMoreData()
    }

    override fun showMoreRecords(records: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeans = records as List<ProductBase>
        val adapter = binding.recyclerView.adapter as ProductListAdapter
        adapter.appendList(dataBeans)
        // Each appended page keeps paging open. The end is only marked through showError or
        // showEmptyView.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
    }

    override fun hideLoading() {
        // Every hideLoading call switches to the empty view, and only showRecords switches back.
        showEmptyView()
    }

    override fun showError() {
        // Marking no more data also enables the footer's next-category prompt.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showEmpty() {
        showEmptyView()
    }

    private fun showListView() {
        binding.emptyView.setVisibility(View.GONE)
        binding.recyclerView.setVisibility(View.VISIBLE)
    }

    private fun showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE)
        // Re-set on each call; a tap restarts from the first page.
        binding.emptyView.setOnClickListener { retryView ->
            pageIndex = 0
            fetchGoods()
        }
        binding.recyclerView.setVisibility(View.GONE)
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onFragmentResume() {
        // Switch flags are cleared here so the next drag on this page can post a switch again.
        isSwitchingNext = false
        isSwitchingPrevious = false
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onDestroy() {
        // Releases the SKU presenter before the base fragment tears down.
        skuPresenter?.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Packs the index, id and neighbour names into arguments, which initListeners reads back.
         */
        fun newInstance(
            categoryIndex: Int,
            categoryId: Long,
            lastName: String,
            nextName: String,
        ): WelfareCatalogGoodsFragment {
            val fragment = WelfareCatalogGoodsFragment()
            val args = Bundle()
            args.putInt(EXTRA_CATEGORY_INDEX, categoryIndex)
            args.putLong(EXTRA_CATEGORY_ID, categoryId)
            args.putString(EXTRA_CATEGORY_LAST_NAME, lastName)
            args.putString(EXTRA_CATEGORY_NEXT_NAME, nextName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): PayQueryModel {
        // The list presenter is stored under the PayQueryModel type the base class expects.
        return ProductListPresenter(this, ProductListModel())
    }

    override fun provideActivity(): Activity {
        return requireActivity()
    }

    /**
     * Throws if the fragment is not attached.
     */
    val hostContext: Context
        get() = requireContext()

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun hideProductLoading() {

    }

    override fun showProductError(error: String?) {
        showToastMsg(error)
    }

    override fun showProductMessage(message: String?) {

    }

    override fun showProductDetail(detail: ProductDetail?) {
        // Hands control back to skuPresenter to present SKU choices with two buttons.
        skuPresenter?.showSkuTwoButtons()
    }

    override fun showSkuSelected(dialogData: SkuProduct?, skuIndex: Int) {
        //设置商品购买数据
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(hostContext, skuIndex).builder()
            skuDialog?.setData(dialogData, object : ProductSkuDialog.SkuCallback {
                override fun onSkuSelect(sku: SkuBean) {

                }

                override fun onAddShopCar(sku: SkuBean, buyNum: String) {
                    //加入购物车
                    skuPresenter?.addSkuToCart(sku, buyNum, selectedSpec)

                }

                override fun onBuyNow(sku: SkuBean, buyNum: String) {
                    //立即购买
                    skuPresenter?.buyNowSku(sku, buyNum, selectedSpec)
                }

                override fun onSpecUpdate(sku: SkuBean, buyNum: String) {

                }

                override fun onUnSelect() {
                    this@WelfareCatalogGoodsFragment.selectedSpec = "请选择"
                }

                override fun onSelect(selected: String) {
                    this@WelfareCatalogGoodsFragment.selectedSpec = selected
                }
            })
        } else {
            skuDialog?.refreshData(dialogData, skuIndex)
        }
        // Non-null here because both branches leave skuDialog set.
        skuDialog!!.show()
    }

    fun dismissSkuDialog() {
        skuDialog?.dismiss()
    }

    override fun onStop() {
        // Closes the dialog before stopping so that it is not left showing over a stopped
        // fragment.
        dismissSkuDialog()
        super.onStop()
    }
}

// Bundle 参数键
private const val EXTRA_CATEGORY_INDEX = "EXTRA_CATEGORY_INDEX"

/**
 * Bundle keys shared by newInstance and initListeners; both sides must use the same names.
 */
private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"

private const val EXTRA_CATEGORY_LAST_NAME = "EXTRA_CATEGORY_LAST_NAME"

private const val EXTRA_CATEGORY_NEXT_NAME = "EXTRA_CATEGORY_NEXT_NAME"

/**
 * Event codes carried in BaseEvent. Subscribers tell the three requests apart by these strings.
 */
const val EVENT_CATALOG_NEXT = "WELFARE_CATALOG_NEXT"

const val EVENT_CATALOG_LAST = "WELFARE_CATALOG_LAST"

const val EVENT_CATALOG_REFRESH = "WELFARE_CATALOG_REFRESH"

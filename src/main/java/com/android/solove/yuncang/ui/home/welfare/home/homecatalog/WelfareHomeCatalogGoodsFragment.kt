/*
 * Shows a two-column grid of products for one category, taken from the fragment arguments, and
 * lets the user open a product's detail page or pick a SKU to add to the cart or buy now. The
 * presenter from createPresenter fetches list pages through updateInventoryQuantity and answers
 * through showInventoryItems, which replaces the list, or appendInventoryItems, which appends to
 * it. goodsPresenter separately handles product detail, the SKU dialog and cart actions. The
 * refresh, load-more and empty-view callbacks share the page offset and categoryId. The fragment
 * is registered with EventBus between onAttach and onDetach so it can switch the adapter between
 * VIP and retail prices.
 */
package com.android.solove.yuncang.ui.home.welfare.home.homecatalog

import app.goods.ProductListAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.product.buycart.CartActionView
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductSkuPresenter
import app.goods2.GoodsModel
import app.goods2.GoodsPresenter
import app.goods2.InventoryCountView
import app.goods2.InventoryListView
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import databinding.FragmentWelfareHomeCatalogGoodsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 首页福利专区 分类商品列表
 */
class WelfareHomeCatalogGoodsFragment : BaseMVPFragment<FragmentWelfareHomeCatalogGoodsBinding, InventoryCountView>(),
    InventoryListView, ProductDetailView {
    /**
     * Spec text last picked in the SKU dialog. It is reset to the placeholder on unselect and
     * passed with every add-to-cart or buy-now call.
     */
    private var selectedSpec = "请选择"

    //当前展示的商品数据
    val products: MutableList<ProductBase> = mutableListOf()

    //当前选中品类id
    private var categoryId = -1L

    //商品加车之类的控制器
    private var goodsPresenter: CartActionView? = null

    //sku弹窗
    private var skuDialog: ProductSkuDialog? = null


    //列表加载的起始位置，刷新时为0
    var page = 0

    /**
     * categoryId must be set before loadProducts, since the request reads it. If arguments is
     * null, categoryId stays -1; if the bundle lacks the key, Bundle.getLong returns 0.
     */
    override fun initListeners() {
        //获取品类id
        val args = arguments
        args?.let {
            categoryId = it.getLong(EXTRA_CATEGORY_ID)
        }
        // Until this runs, the null-safe calls in the item and SKU callbacks do nothing.
        goodsPresenter = ProductSkuPresenter(this, ProductDetailModel())
        goodsPresenter!!.start()
        //请求商品列表,价格
        loadProducts()
    }

    override fun initStatusBar() {

    }

    override fun initData() {

    }

    override fun initViews() {
        setupRefreshLayout()
        setupRecyclerView()
    }

    override fun createPresenter(): InventoryCountView {
        return GoodsPresenter(this, GoodsModel())
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentWelfareHomeCatalogGoodsBinding {
        return FragmentWelfareHomeCatalogGoodsBinding.inflate(inflater!!)
    }

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun hideProductLoading() {

    }

    override fun showProductError(msg: String?) {
        showToastMsg(msg)
    }

    override fun showProductMessage(msg: String?) {

    }

    /**
     * Reached after onActionClick calls loadProductDetail. The detail itself is not used; this
     * only forwards to showSkuTwoButtons on the cart presenter.
     */
    override fun showProductDetail(detail: ProductDetail?) {
        getGoodsPresenter()?.showSkuTwoButtons()
    }

    /**
     * Sends the current categoryId and page, so callers must set page before calling.
     */
    private fun loadProducts() {
        presenter.updateInventoryQuantity(categoryId, page)
    }

    private fun setupRefreshLayout() {
        binding.srlGoods.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                loadProducts()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                LogUtils.a("onLoadMore")
                // page becomes the size of products, the list handed to the adapter, so it works
                // as an offset rather than a page index. For example, with 20 items held the next
                // request starts at 20, while refresh resets it to 0.
                page = products.size
                loadProducts()
            }
        })
    }

    private fun setupRecyclerView() {
        //商品列表
        var mGridLayoutManager = GridLayoutManager(requireContext(), 2)
        // The decoration's span count of 2 must match the GridLayoutManager's, with 8dp spacing
        // between cells.
        binding.rvGoods.addItemDecoration(
            GridLayoutItemDecoration(
                2,
                BaseUtil.dp2px(8f),
                false
            )
        )
        binding.rvGoods.layoutManager = mGridLayoutManager
        // The adapter is given the same products list, so positions in the click callbacks index
        // into that list.
        val adapter: ProductListAdapter =
            ProductListAdapter(products, false, object : ProductListAdapter.ProductListClickListener {
                override fun onItemClick(position: Int, view: View) {
                    //跳转到商品详情页
                    ProductDetailActivity.start(
                        getContext(),
                        products[position].productId
                    )
                }

                override fun onActionClick(position: Int) {
                    // The id must be set first, because loadProductDetail takes no arguments.
                    getGoodsPresenter()?.setProductId(
                        products[position].productId
                    )
                    getGoodsPresenter()?.loadProductDetail()
                }
            })
        binding.rvGoods.adapter = adapter
    }

    override fun showSkuSelected(mSkuProductBean: SkuProduct?, position: Int) {
        // The dialog is built once with its callbacks; later calls only refresh its SKU data and
        // position. Because of this, the callbacks read the spec through getSelectedSpec at click
        // time instead of capturing it.
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(getViewContext(), position).builder()
            skuDialog?.setData(mSkuProductBean, object : ProductSkuDialog.SkuCallback {
                override fun onSkuSelect(skuBean: SkuBean) {
                }

                override fun onSpecUpdate(skuBean: SkuBean, selectNum: String) {
                }

                override fun onAddShopCar(skuBean: SkuBean, selectNum: String) {
                    getGoodsPresenter()?.addSkuToCart(skuBean, selectNum, getSelectedSpec())
                }

                override fun onBuyNow(skuBean: SkuBean, selectNum: String) {
                    getGoodsPresenter()?.buyNowSku(skuBean, selectNum, getSelectedSpec())
                }

                override fun onSelect(str: String) {
                    setSelectedSpec(str)
                }

                override fun onUnSelect() {
                    setSelectedSpec("请选择")
                }
            })
        } else {
            skuDialog!!.refreshData(mSkuProductBean, position)
        }
        skuDialog?.show()
    }

    fun getSelectedSpec(): String {
        return selectedSpec
    }

    fun setSelectedSpec(selectedSpec: String) {
        this.selectedSpec = selectedSpec
    }

    override fun showInventoryLoading() {
        // 准备显示空状态
        showEmptyState()
    }

    override fun hideInventoryLoading() {
        binding.srlGoods.finishLoadMoreWithNoMoreData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onFragmentResume() {
    }

    /**
     * Delivered on the main thread, which the adapter calls need. Tags other than the two checked
     * are ignored. The cast assumes setupRecyclerView has already set the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(baseEvent: BaseEvent) {
        if (baseEvent.getEventTag() == "SHOW_LEVEL_PRICE") {
            // 显示等级价格
            val adapter: ProductListAdapter = binding.rvGoods.adapter as ProductListAdapter
            adapter.enableVipPrice()
        } else if (baseEvent.getEventTag() == "SHARE_SHOW_RETAIL_PRICE") {
            // 显示零售价格
            val adapter: ProductListAdapter = binding.rvGoods.adapter as ProductListAdapter
            adapter.disableVipPrice()
        }
    }

    override fun onDestroy() {
        // goodsPresenter is created by this fragment rather than through createPresenter, so it is
        // destroyed here explicitly.
        val cartPresenter: MvpPresenter? = goodsPresenter
        if (cartPresenter != null) {
            cartPresenter.destroy()
        }
        super.onDestroy()
    }

    override fun onStop() {
        // Keeps the SKU dialog from staying on screen while the fragment is stopped.
        dismissSkuDialog()
        super.onStop()
    }

    override fun onDetach() {
        // Pairs with the register call in onAttach; EventBus throws if the same subscriber
        // registers twice without unregistering.
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun provideActivity(): Activity {
        return requireActivity()
    }

    fun getGoodsPresenter(): CartActionView? {
        return goodsPresenter
    }

    fun getViewContext(): Context {
        return requireContext()
    }

    fun dismissSkuDialog() {
        if (skuDialog != null) skuDialog!!.dismiss()
    }

    // 显示空状态
    private fun showEmptyState() {
        // Hides the grid and shows the empty view, whose tap reloads from offset 0. The refresh
        // ends with no-more-data, which keeps load-more off until showInventoryItems calls
        // resetNoMoreData.
        binding.llEmpty.setVisibility(View.VISIBLE)
        binding.llEmpty.setOnClickListener { v: View? ->
            page = 0
            loadProducts()
            LogUtils.a("binding.llEmpty.setOnClickListener")
        }
        binding.rvGoods.setVisibility(View.GONE)
        binding.srlGoods.finishRefreshWithNoMoreData()
    }

    // 显示内容状态
    private fun showContent() {
        binding.llEmpty.setVisibility(View.GONE)
        binding.rvGoods.setVisibility(View.VISIBLE)
    }

    /**
     * Handles a first page or a refresh. It replaces the whole list, scrolls to the top and
     * re-enables load-more.
     */
    override fun showInventoryItems(list: List<*>) {
        // 显示内容
        showContent()
        // 更新适配器数据
        val adapter = binding.rvGoods.adapter as ProductListAdapter
        adapter.replaceList(list)
        binding.rvGoods.scrollToPosition(0)
        binding.srlGoods.finishRefresh()
        binding.srlGoods.resetNoMoreData()
    }

    /**
     * Adds a further page and clears the no-more-data flag so another page can still be requested.
     */
    override fun appendInventoryItems(list: List<*>) {
        val adapter = binding.rvGoods.adapter as ProductListAdapter
        adapter.appendList(list)
        binding.srlGoods.setNoMoreData(false)
        binding.srlGoods.finishLoadMore()
    }

    companion object Factory {
        //当前选中品类
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"

        /**
         * Storing categoryId in arguments lets it survive fragment re-creation; initListeners
         * reads it back.
         */
        fun newInstance(categoryId: Long): WelfareHomeCatalogGoodsFragment {
            val fragment = WelfareHomeCatalogGoodsFragment()
            val args = Bundle()
            args.putLong(EXTRA_CATEGORY_ID, categoryId)
            fragment.arguments = args
            return fragment
        }
    }
}

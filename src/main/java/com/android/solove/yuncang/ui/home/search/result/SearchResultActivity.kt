/*
 * Shows keyword search results in a two-column product grid and lets the user open a product,
 * choose its specs, add it to the cart or buy it from the list. initView wires the status view,
 * refresh layout, grid and search bar, and reads the starting keyword. initData then starts a
 * ProductSkuPresenter for ordinary goods and asks the main presenter for results. Results come
 * back through showFilterResults, appendCrossProducts and showCrossProducts. Each item's
 * isCrossGoods flag decides whether the main presenter or the cart presenter handles it. The two
 * spec dialogs are built on first use, reused afterwards and dismissed in onStop and onDestroy.
 */
package com.android.solove.yuncang.ui.home.search.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.product.buycart.CartActionView
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductSkuPresenter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.cross.CrossConfirmOrderGoods
import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.ui.home.cross.confirmorder.CrossConfirmOrderActivity
import com.android.solove.yuncang.ui.home.cross.productdetail.CrossProductDetailActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import app.databinding.ListPageBinding2
import app.product.CrossProductPresenter
import app.product.CrossProductView
import app.product.ProductRemoteModel
import app.product.SearchPresenter
import product.detail.SkuSelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchResultActivity : BaseMVPActivity<ListPageBinding2, CrossProductPresenter>(), CrossProductView, ProductDetailView {
    /**
     * The click handlers read items from this list by adapter position, and it is the list handed
     * to the adapter when it is built.
     */
    private val products = mutableListOf<ProductBase>()

    private var adapter: SearchResultAdapter? = null

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun showProductMessage(data: String) {

    }

    override fun showProductError(errorMsg: String) {
        showToastMsg(errorMsg)

    }

    override fun hideProductLoading() {

    }

    /**
     * Instead of showing a spinner, this callback restarts the search from offset 0 with the
     * current keyword.
     */
    override fun showLoading() {
        loadPage(0)
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this, ProductRemoteModel())
    }

    private var cartPresenter: CartActionView? = null

    override fun getViewBinding(inflater: LayoutInflater): ListPageBinding2 {
        return ListPageBinding2.inflate(inflater)
    }

    private fun setRetryTag() {
        // The retry taps on the empty and error views are routed to onRetryClick.
        binding.statusView.setOnRetryClickListener { v: View ->
            onRetryClick(v)
        }
    }

    /**
     * 处理重试点击
     *
     * @param v 视图
     */
    private fun onRetryClick(v: View) {
        // Only the empty and error views trigger a reload; any other id is ignored.
        when (v.id) {
            R.id.emptyView, R.id.errorView -> {
                binding.statusView.showLoading()
                loadPage(0)
            }
        }
    }

    /**
     * 关闭当前界面
     */
    private fun onBackClick(view: View) {
        finish()
    }

    //商品规格选择弹框
    private var skuDialog: ProductSkuDialog? = null

    fun dismissSkuDialog() {
        skuDialog?.dismiss()
    }

    /**
     * The status view switches to its error state here; it only returns to content when one of the
     * result callbacks below runs.
     */
    override fun hideLoading() {
        binding.statusView.showError()
    }

    override fun showEmpty() {
        binding.statusView.showEmpty()
    }

    /**
     * This appends a page to the grid, clears the no-more flag and closes the load-more footer.
     */
    override fun showCrossProducts(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeanList = list as List<ProductBase>
        binding.refreshLayout.setNoMoreData(false)
        adapter!!.addItems(dataBeanList)
        binding.refreshLayout.finishLoadMore()
        binding.statusView.showContent()
    }

    fun initRecyclerView() {
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 2))
        binding.recyclerView.addItemDecoration(GridLayoutItemDecoration(2, BaseUtil.dp2px(8f), false))
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())

        (binding.recyclerView.getItemAnimator() as SimpleItemAnimator?)!!.setSupportsChangeAnimations(false)
        adapter = SearchResultAdapter(products, true, object : SearchResultAdapter.OnProductActionListener {
            override fun onItemClick(position: Int, v: View) {
                // Cross goods open the cross-goods detail screen; all other goods open the
                // standard detail screen, both keyed by productId.
                if (products[position].isCrossGoods) {
                    CrossProductDetailActivity.start(this@SearchResultActivity, products[position].productId)
                } else {
                    ProductDetailActivity.start(this@SearchResultActivity, products[position].productId)
                }
            }

            override fun onSpecClick(pos: Int) {
                // Spec taps branch the same way: cross goods are loaded through the main
                // presenter, and others through the cart presenter after setting its product id.
                if (products[pos].isCrossGoods) {
                    presenter?.loadCrossProduct(products[pos].productId)
                } else {
                    cartPresenter?.setProductId(products[pos].productId)
                    cartPresenter?.loadProductDetail()
                }
            }
        })
        binding.recyclerView.setAdapter(adapter)
    }

    override fun showCrossDetail(product: CrossProductDetail) {
        //打开一个弹框，用户选择分销商品
        showCrossOrder(product)
    }

    /**
     * 商品选择弹框
     */
    private var crossOrderPopup: SkuSelectDialog? = null

    /**
     * The dialog is created once and its buy listener is attached only at creation, so each call
     * just rebinds the new detail and shows it. A null detail returns early without showing
     * anything.
     */
    private fun showCrossOrder(skuBean: CrossProductDetail?) {
        val skuBean = skuBean ?: return
        if (crossOrderPopup == null) {
            crossOrderPopup = SkuSelectDialog(this).createDialog()
            crossOrderPopup?.setOnBuyListener {
                openCrossConfirmOrder(it)
            }
        }
        crossOrderPopup?.bindProductDetail(skuBean)
        crossOrderPopup?.show()
    }

    /**
     * The selected goods from the dialog are passed straight to the cross confirm-order screen.
     */
    private fun openCrossConfirmOrder(product: CrossConfirmOrderGoods) {
        CrossConfirmOrderActivity.start(this, product)
    }


    fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh starts a fresh search with the stored keyword rather than
                // calling loadPage.
                presenter?.showCrossMessage(keyword)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val adapter = binding.recyclerView.getAdapter() as SearchResultAdapter
                // The next page offset is the adapter's extra item count. For example, a count of
                // 20 requests from offset 20.
                val num = adapter.getExtraItemCount()
                loadPage(num)
            }
        })
    }

    private var keyword: String? = null

    override fun showNoMore() {
        // Load-more is closed with the no-more flag set, so further pulls up stop requesting pages
        // until the flag is reset.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.statusView.showContent()
    }

    override fun appendCrossProducts(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeanList = list as List<ProductBase>
        // setItems is used here instead of addItems, then the refresh is finished and the no-more
        // flag cleared so paging can start again.
        adapter!!.setItems(dataBeanList)
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }

    /**
     * 商品加载成功
     */
    override fun showProductDetail(bean: ProductDetail) {
        // The loaded detail itself is not read here; the cart presenter is only told to show its
        // two-button spec view.
        cartPresenter!!.showSkuTwoButtons()
    }

    //刷新和加载
    fun loadPage(offset: Int) {
        // A null or empty keyword makes the presenter search the default key.
        presenter?.onCrossFilter(offset, keyword)
    }

    override fun initData() {
        // The cart presenter is created before the first search so that spec taps on the first
        // results have a presenter to use.
        cartPresenter = ProductSkuPresenter(this, ProductDetailModel())
        cartPresenter!!.start()
        presenter?.showCrossMessage(keyword)
    }

    private var searchDefaultKey: String? = null

    override fun initToolBarTitle() {
        // Tapping the empty image closes the screen.
        binding.emptyImage.setOnClickListener { view -> onBackClick(view) }
        // The stored default search key is used only as the input hint; the keyword itself stays
        // as passed in.
        searchDefaultKey = ShareUtil.getSearchDefaultKey()
        binding.searchBar.searchInput.setEditHintText(searchDefaultKey)
    }

    override fun initView() {
        setRetryTag()
        initRefreshLayout()
        initRecyclerView()

        binding.statusView.showLoading()

        // The keyword is null when the screen is started without the extra.
        keyword = intent.getStringExtra("EXTRA_KEYWORD")
        binding.searchBar.searchInput.setOnEditor(object: EditTextSearchWithDelete.OnSearchListener{
            override fun setContent(keywords: String) {
                // Typed text updates the stored keyword, so later refreshes and page loads use it.
                keyword = keywords
            }

            override fun doSearch(keywords: String) {
                // A submitted search uses the submitted text directly instead of the stored
                // keyword.
                presenter?.showCrossMessage(keywords)
            }

            override fun doClear() {
            }
        })
        binding.searchBar.searchInput.setEditText(keyword)
    }

    override fun provideActivity(): Activity {
        return this
    }

    override fun showSkuSelected(product: SkuProduct, skuId: Int) {
        // The dialog is built once with the first skuId; later calls refresh it with the new
        // product and skuId instead of rebuilding it, so the callbacks below are attached only
        // once.
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(this, skuId).builder()
            skuDialog?.setData(product, object :ProductSkuDialog.SkuCallback{
                override fun onSpecUpdate(skuBean: SkuBean, buyNum: String) {

                }

                override fun onUnSelect() {
                    // Clearing the selection resets the spec text to the same placeholder as the
                    // field default.
                    selectedSpec = "请选择"
                }

                override fun onSkuSelect(skuBean: SkuBean) {

                }

                override fun onSelect(spec: String) {
                    selectedSpec = spec
                }

                override fun onBuyNow(skuBean: SkuBean, buyNum: String) {
                    // Buy-now and add-to-cart both pass the last spec text reported by onSelect or
                    // onUnSelect.
                    cartPresenter!!.buyNowSku(skuBean,buyNum,selectedSpec)
                }

                override fun onAddShopCar(skuBean: SkuBean, buyNum: String) {
                    cartPresenter!!.addSkuToCart(skuBean,buyNum,selectedSpec)
                }

            })
        } else {
            skuDialog?.refreshData(product, skuId)
        }
        skuDialog!!.show()
    }

    private var selectedSpec: String="请选择"

    override fun showFilterResults(products: MutableList<*>) {
        val data = mutableListOf<ProductBase>()
        // Each cross item becomes a ProductBase flagged as cross goods. Its skuId becomes the
        // productId used by the click handlers, and its salePrice becomes levelPrice.
        for (item in products as MutableList<CrossProductBase>){
            val pb = ProductBase()
            pb.isCrossGoods = true
            pb.tagList = item.tagList
            pb.levelPrice = item.salePrice
            pb.imageUrl = item.thumbnail
            pb.productName = item.goodsName
            pb.productId = item.skuId
            pb.onSaleTime = item.shelfTime
            pb.status = item.status
            data.add(pb)
        }
        // The mapped list replaces what is shown, and the refresh state is closed and reset as in
        // appendCrossProducts.
        adapter!!.resetItems(data)
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()

        // After showing the filter results, a further request from offset 0 is sent with the
        // stored keyword.
        loadPage(0)
    }

    override fun onDestroy() {
        // The cart presenter, open dialogs and adapter countdowns are released before calling
        // super.onDestroy.
        cartPresenter?.destroy()
        dismissSkuDialog()
        adapter?.clearCountDowns()
        crossOrderPopup?.dismiss()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

        //隐藏关闭
        dismissSkuDialog()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, keyword: String?) {
            val intent = Intent(context, SearchResultActivity::class.java)
            // The keyword may be null; initView then reads a null keyword from this extra.
            intent.putExtra("EXTRA_KEYWORD", keyword)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a paged list of seckill products with pull-to-refresh, load-more and retry from the status
 * view. The list is requested through presenter.updateCartCount with pageIndex as an offset, and
 * the results come back through the CartListView methods here, which replace or extend the
 * adapter's rows and settle the refresh layout. A second presenter, cartPresenter, handles product
 * detail and SKU actions: tapping a row's button loads the detail, showProductDetail asks for the
 * SKU buttons, and showSkuSelected opens a reused ProductSkuDialog whose callbacks add to the cart
 * or buy using selectedSpec. The products list is shared with the adapter, which fills it in
 * place, so its size is the next load-more offset.
 */
package com.android.solove.yuncang.ui.home.welfare.home.seckill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.buycart.CartActionView
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductSkuPresenter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.BuyCartUtil
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import databinding.WelfareSeckillBinding
import app.home.newhot.CartListView
import app.home.newhot.CartView
import app.home.newhot.NewhotListPresenter
import app.home.newhot.NewhotModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WelfareSeckillActivity : BaseMVPActivity<WelfareSeckillBinding, CartView>(), CartListView, ProductDetailView {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WelfareSeckillActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Offset sent with each list request: 0 for a fresh load, otherwise the number of products
     * already held.
     */
    private var pageIndex: Int = 0
    /**
     * Started in initData and destroyed in onDestroy. It is nullable so calls made before initData
     * do nothing.
     */
    private var cartPresenter: CartActionView? = null
    /**
     * Built on the first showSkuSelected and reused after that.
     */
    private var skuDialog: ProductSkuDialog? = null
    /**
     * The same instance is handed to the adapter, which clears and appends to it. onLoadMore reads
     * its size.
     */
    private val products: MutableList<ProductBase> = mutableListOf()
    /**
     * Spec text passed with cart and buy actions. It is set from the dialog's onSelect and reset
     * to the initial text on onUnSelect.
     */
    private var selectedSpec: String = "请选择"

    /**
     * cartPresenter is built and started before the first request. pageIndex is still 0 here, so
     * the first load starts from the beginning.
     */
    override fun initData() {
        cartPresenter = ProductSkuPresenter(this, ProductDetailModel())
        cartPresenter?.start()
        reloadData()
    }

    /**
     * pageIndex is read when this runs, so callers set it first through setPageIndex. initData
     * relies on the default 0.
     */
    private fun reloadData() {
        presenter?.updateCartCount(pageIndex)
    }

    override fun initToolBarTitle() {
        binding.back.setOnClickListener { view ->
            this@WelfareSeckillActivity.finish()
        }
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
        StatusBarUtil.setLayoutNotLimitToStatusBarAndNavBar(this)
    }

    /**
     * The CartListView callbacks cast binding.recycler.adapter to WelfareSeckillAdapter, so
     * setupRecycler must have run before any list result arrives.
     */
    override fun initView() {
        setupRetryListener()
        setupRefresh()
        setupRecycler()
    }

    private fun setupRecycler() {
        val adapter = WelfareSeckillAdapter(products, object : WelfareSeckillAdapter.SeckillListener {
            // Loads the product's detail through cartPresenter. The detail callback,
            // showProductDetail, then asks for the SKU selection with two buttons.
            override fun onProductClick(product: ProductBase) {
                cartPresenter?.setProductId(product.productId)
                cartPresenter?.loadProductDetail()
            }

            // Nothing happens here when a countdown ends. The adapter binds that row again by
            // itself.
            override fun onCountdownFinished(position: Int) {
            }

            override fun onBuyClick(product: ProductBase, view: View) {
                // Only a product that BuyCartUtil does not report as off sale opens
                // ProductDetailActivity. An off-sale product only shows a toast.
                if (!BuyCartUtil.isSkuOffSale(product.status, product.offSaleTime)) {
                    ProductDetailActivity.start(
                        this@WelfareSeckillActivity,
                        product.productId
                    )
                } else {
                    showToastMsg("该商品秒杀已结束")
                }
            }
        })
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

    private fun setupRefresh() {
        binding.refreshLayout.layout.setBackgroundResource(2131100644)
        binding.refreshLayout.setPrimaryColors(0, -10066330)
        // The layout fires onLoadMore on its own when the list is scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setPageIndex(0)
                reloadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with 20 products already shown the next request asks for offset 20.
                setPageIndex(products.size)
                reloadData()
            }
        })
    }

    private fun setupRetryListener() {
        // Only clicks from the empty and error layouts restart loading from offset 0. Clicks from
        // other views are ignored.
        binding.statusView.setOnRetryClickListener { view ->
            when (view.id) {
                R.id.layout_empty, R.id.layout_error -> {
                    setPageIndex(0)
                    reloadData()
                }
            }
        }
    }

    /**
     * The whole list is replaced, the content is shown, the refresh ends, and resetNoMoreData
     * turns load-more back on after an earlier end of data.
     */
    override fun showCartItems(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<ProductBase>
        val adapter = binding.recycler.adapter as WelfareSeckillAdapter
        adapter.replaceItems(list)
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }

    /**
     * The new items are added after the existing ones. setNoMoreData(false) keeps load-more
     * available for the next page.
     */
    override fun appendCartItems(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<ProductBase>
        val adapter = binding.recycler.adapter as WelfareSeckillAdapter
        adapter.addItems(list)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * The status view shows its empty layout, and load-more is turned off until a later
     * showCartItems resets it.
     */
    override fun showCartEmpty() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    /**
     * The detail object is not read here. It only triggers the two-button SKU view through
     * cartPresenter.
     */
    override fun showProductDetail(detail: ProductDetail?) {
        cartPresenter?.showSkuTwoButtons()
    }

    /**
     * Ends the current load-more and marks that there is no more data, which stops further paging.
     */
    override fun hideCartLoading() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun createPresenter(): CartView {
        return NewhotListPresenter(this, NewhotModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): WelfareSeckillBinding {
        return WelfareSeckillBinding.inflate(layoutInflater)
    }

    override fun provideActivity(): Activity {
        return this
    }

    override fun showProductMessage(msg: String?) {
    }

    override fun showProductError(msg: String) {
        showToastMsg(msg)
    }

    override fun hideProductLoading() {
    }

    /**
     * All adapter countdowns are cancelled before super.onDestroy, so their ticks stop writing
     * into this screen's row views.
     */
    override fun onDestroy() {
        cartPresenter?.destroy()
        val adapter = binding.recycler.adapter as WelfareSeckillAdapter
        adapter.cancelCountDowns()
        super.onDestroy()
    }

    fun dismissSkuDialog() {
        skuDialog?.dismiss()
    }

    /**
     * The SKU dialog is dismissed whenever the activity stops. It is kept for reuse by a later
     * showSkuSelected.
     */
    override fun onStop() {
        dismissSkuDialog()
        super.onStop()
    }

    /**
     * The first call builds the dialog and its callbacks. Later calls only pass the new sku and
     * buyNum to refreshData, and the callbacks from the first build stay in place.
     */
    override fun showSkuSelected(sku: SkuProduct?, buyNum: Int) {
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(asContext(), buyNum).builder()
            skuDialog?.setData(
                sku,
                object : ProductSkuDialog.SkuCallback {
                    override fun onAddShopCar(sku: SkuBean, buyNum: String) {
                        // The spec is read at the moment of the tap, so it reflects the latest
                        // onSelect or onUnSelect.
                        val sName: String = getSelectedSpec()
                        getCartPresenter()?.addSkuToCart(sku, buyNum, sName)
                    }

                    override fun onBuyNow(sku: SkuBean, buyNum: String) {
                        val sName: String = getSelectedSpec()
                        getCartPresenter()?.buyNowSku(sku, buyNum, sName)
                    }

                    override fun onSelect(selected: String) {
                        setSelectedSpec(selected)
                    }

                    override fun onSkuSelect(sku: SkuBean) {}
                    override fun onSpecUpdate(sku: SkuBean, buyNum: String) {}
                    override fun onUnSelect() {
                        setSelectedSpec("请选择")
                    }
                })
        } else {
            skuDialog?.refreshData(sku, buyNum)
        }
        skuDialog?.show()
    }

    fun setPageIndex(index: Int) {
        this@WelfareSeckillActivity.pageIndex = index
    }

    fun getSelectedSpec(): String {
        return selectedSpec
    }

    fun setSelectedSpec(text: String) {
        this@WelfareSeckillActivity.selectedSpec = text
    }

    fun asContext(): Context {
        return this
    }

    fun getCartPresenter(): CartActionView? {
        return this@WelfareSeckillActivity.cartPresenter
    }
}

/*
 * Shows a vertical list of new and hot products with pull-to-refresh, auto load-more and a status
 * layout for error, empty and content states. ProductListPresenter fetches pages through loadPage
 * and answers via showProductList, appendProductList, showEmpty, showNoMore or showError.
 * goodsPresenter separately handles product detail, the SKU dialog and cart actions. The refresh,
 * load-more and retry paths share the page offset; refresh and retry reset it to 0. Tapping a row
 * starts the SKU flow, while tapping its buy view opens ProductDetailActivity.
 */
package com.android.solove.yuncang.ui.home.welfare.home.newhot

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
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import databinding.ActivityWelfareNewHotBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import product.ProductListModel
import product.ProductListPresenter
import product.ProductListView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *新品热销
 */
class WelfareNewHotActivity : BaseMVPActivity<ActivityWelfareNewHotBinding, ProductListPresenter>(),
    ProductListView, ProductDetailView {

    private var selectedSpec = "请选择"

    //当前展示的商品数据
    private val products: MutableList<ProductBase> = mutableListOf()

    //商品加车之类的控制器
    private var goodsPresenter: CartActionView? = null

    //sku弹窗
    private var skuDialog: ProductSkuDialog? = null


    //列表加载的起始位置，刷新时为0
    var page = 0

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, WelfareNewHotActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {

        // Started before the first list request; until then the null-safe calls in the list and
        // SKU callbacks do nothing.
        goodsPresenter = ProductSkuPresenter(this, ProductDetailModel())
        goodsPresenter!!.start()
        //请求商品列表,价格
        loadProducts()
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
        StatusBarUtil.setLayoutNotLimitToStatusBarAndNavBar(this)
    }

    /**
     * Only wires the back button to finish the activity.
     */
    override fun initToolBarTitle() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        initRetryListener()
        initRefreshLayout()
        initRecyclerView()
    }

    override fun createPresenter(): ProductListPresenter {
        return ProductListPresenter(this, ProductListModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityWelfareNewHotBinding {
        return ActivityWelfareNewHotBinding.inflate(layoutInflater)
    }

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun hideProductLoading() {

    }

    override fun showProductError(msg: String) {
        showToastMsg(msg)
    }

    override fun showProductMessage(msg: String?) {

    }

    override fun showProductDetail(detail: ProductDetail?) {
        getGoodsPresenter()?.showSkuTwoButtons()
    }

    private fun loadProducts() {
        // presenter is read with a null-safe call, so a missing presenter turns the load into a
        // no-op.
        presenter?.loadPage(page)
    }

    private fun initRetryListener() {
        // Only taps on the error message or the retry button reload from offset 0; any other id
        // from the status layout is ignored.
        binding.statusLayout.setOnRetryClickListener { v ->
            when (v.id) {
                R.id.tv_error_message, R.id.btn_retry -> {
                    page = 0
                    loadProducts()
                }
            }
        }
    }

    private fun initRefreshLayout() {
        binding.srlGoods.getLayout()
            .setBackgroundResource(com.android.solove.yuncang.R.color.backgroundSecondaryColor)
        binding.srlGoods.setPrimaryColors(0, -0x99999a)
        // With auto load-more on, reaching the end of the list fires onLoadMore without a pull
        // gesture.
        binding.srlGoods.setEnableAutoLoadMore(true)
        binding.srlGoods.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                loadProducts()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The offset is the current size of products. For example, with 10 items shown the
                // next request starts at 10.
                page = products.size
                loadProducts()
            }
        })
    }

    private fun initRecyclerView() {
        val adapter: NewHotAdapter = NewHotAdapter(products, object : NewHotAdapter.NewHotListener {
            // Starts the SKU flow: the id is set before loadProductDetail, which ends in
            // showProductDetail.
            override fun onProductClick(item: ProductBase) {
                getGoodsPresenter()?.setProductId(item!!.productId)
                getGoodsPresenter()?.loadProductDetail()
            }

            override fun onBuyClick(item: ProductBase, view: View) {
                ProductDetailActivity.start(
                    this@WelfareNewHotActivity,
                    item!!.productId
                )
            }
        })
        binding.rvGoods.setLayoutManager(LinearLayoutManager(this))
        binding.rvGoods.setAdapter(adapter)
    }

    override fun showSkuSelected(mSkuProductBean: SkuProduct?, position: Int) {
        // Built once with fixed callbacks and refreshed with new SKU data later. The spec is read
        // through getSelectedSpec when a button is pressed.
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(getContext(), position).builder()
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

    override fun onDestroy() {
        // goodsPresenter is not the presenter from createPresenter, so it is destroyed here
        // explicitly before super.
        val cartPresenter: MvpPresenter? = goodsPresenter
        if (cartPresenter != null) {
            cartPresenter.destroy()
        }
        super.onDestroy()
    }

    override fun onStop() {
        // Keeps the SKU dialog from staying on screen while the activity is stopped.
        dismissSkuDialog()
        super.onStop()
    }

    override fun provideActivity(): Activity {
        return this
    }

    fun getGoodsPresenter(): CartActionView? {
        return goodsPresenter
    }

    fun getSelectedSpec(): String {
        return selectedSpec
    }

    fun setSelectedSpec(selectedSpec: String) {
        this.selectedSpec = selectedSpec
    }

    fun getContext(): Context {
        return this
    }

    fun dismissSkuDialog() {
        if (skuDialog != null) skuDialog!!.dismiss()
    }

    override fun showError() {
        binding.statusLayout.showError()
    }

    override fun showProductList(list: List<*>) {
        // The unchecked cast does not check elements; the items must be ProductBase, or the
        // adapter fails when it reads them. The method then replaces the items, shows content,
        // ends the refresh and re-enables load-more.
        @Suppress("UNCHECKED_CAST")
        val products = list as List<ProductBase>
        val adapter: NewHotAdapter = binding.rvGoods.getAdapter() as NewHotAdapter
        adapter.replaceItems(products)
        binding.statusLayout.showContent()
        binding.srlGoods.finishRefresh()
        binding.srlGoods.resetNoMoreData()
    }

    override fun appendProductList(list: List<*>) {
        // Appends the page and clears the no-more-data flag so another page can be requested.
        @Suppress("UNCHECKED_CAST")
        val products = list as List<ProductBase>
        val adapter: NewHotAdapter = binding.rvGoods.getAdapter() as NewHotAdapter
        adapter.addItems(products)
        binding.srlGoods.setNoMoreData(false)
        binding.srlGoods.finishLoadMore()
    }

    override fun showEmpty() {
        // The refresh ends with no-more-data, which keeps load-more off until showProductList
        // calls resetNoMoreData.
        binding.statusLayout.showEmpty()
        binding.srlGoods.finishRefreshWithNoMoreData()
    }

    override fun showNoMore() {
        // Ends the current load-more and blocks further ones until a refresh reaches
        // showProductList.
        binding.srlGoods.finishLoadMoreWithNoMoreData()
    }
}

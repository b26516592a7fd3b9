/*
 * Shows one welfare brand's header and a two-column, paged grid of its products, and lets the user
 * follow or unfollow the brand or buy a product through a SKU dialog. The brand arrives as a
 * parcelable extra set by start(). initData binds it and asks BrandPresenter for the first page.
 * Results come back through the StockListView callbacks, which replace or append rows in
 * WelfareBrandDetailAdapter. The products list is the same instance the adapter edits, so its size
 * serves as the load-more offset. Buy taps go to a separate ProductSkuPresenter, which drives the
 * SKU dialog and is passed the spec text kept in selectedSpec.
 */
package com.android.solove.yuncang.ui.home.welfare.brand.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.entity.product.welfare.WelfareBrand
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.ui.webview.activityweb.WebviewNativeActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.MobileUtil
import com.android.solove.yuncang.utils.UrlUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import app.databinding.WelfareBrandDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.brand.StockDetailView
import app.brand.StockListView
import app.brand.BrandDataModel
import app.brand.BrandPresenter
import app.product.buycart.CartActionView
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductSkuPresenter

/**
 * 福利品-品牌详情Activity
 */
class WelfareBrandDetailActivity : BaseMVPActivity<WelfareBrandDetailBinding, StockDetailView>(),
    StockListView, ProductDetailView {
    private var welfareBrand: WelfareBrand? = null
    private var oneButtonDialog: OneButtonDialog? = null
    private var twoButtonDialog: TwoButtonBlackDialog? = null
    /**
     * Offset passed to loadBrandProducts: 0 for the first page or a refresh, otherwise the number
     * of products already shown (see onLoadMore).
     */
    private var pageIndex = 0
    /**
     * The adapter receives this exact list and clears and fills it in place, so its size tracks
     * the rows the grid shows.
     */
    private var products: MutableList<ProductBase> = ArrayList()
    private lateinit var adapter: WelfareBrandDetailAdapter
    private var followPresenter: CartActionView? = null
    open var skuDialog: ProductSkuDialog? = null
    /**
     * Spec label sent with add-to-cart and buy-now; it is set back to this placeholder when the
     * SKU dialog reports that nothing is selected.
     */
    private var selectedSpec = "请选择"
    override fun createPresenter(): StockDetailView {
        return BrandPresenter(this, BrandDataModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): WelfareBrandDetailBinding {
        return WelfareBrandDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // When the extra is missing, nothing is loaded and followPresenter is never created, so
        // later buy taps reach only null-safe calls and do nothing.
        welfareBrand = intent.getParcelableExtra("EXTRA_WELFARE_BRAND")
        if (welfareBrand == null) {
            showToastMsg("品牌信息有误, 请重新打开")
            return
        }
        bindBrand(welfareBrand!!)
        loadProducts()

        // Created only after a valid brand is bound. onBuyClick and the SKU dialog callbacks use
        // it, and onDestroy destroys it.
        followPresenter = ProductSkuPresenter(this, ProductDetailModel())
        followPresenter?.start()

    }

    override fun initToolBarTitle() {
        binding.toolbarLayout.titleText.text = "品牌详情"
        binding.toolbarLayout.backButton.setOnClickListener { finish() }
    }

    override fun initView() {
        initProductList()
        initRefreshLayout()
    }

    override fun provideActivity(): Activity {
        return this
    }

    fun getContext(): Context {
        return this
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent)
        // Sets a transparent first color and a fixed accent color for the refresh header. Auto
        // load-more lets onLoadMore fire at the list's end without a pull gesture.
        binding.refreshLayout.setPrimaryColors(
            0, -0x99999a
        )
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                reloadProducts(this@WelfareBrandDetailActivity)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The offset is an item count, not a page number: with 20 products shown, the next
                // request starts at offset 20.
                pageIndex = products.size
                reloadProducts(this@WelfareBrandDetailActivity)
            }
        })
    }

    private fun initProductList() {
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 2))
        binding.recyclerView.addItemDecoration(
            GridLayoutItemDecoration(
                2,
                BaseUtil.dp2px(this, 8f),
                false
            )
        )
        // A row tap opens the product page. A buy tap asks followPresenter for the product's
        // detail; its showProductDetail callback then hands on to showSkuTwoButtons.
        adapter = WelfareBrandDetailAdapter(products,
            object : WelfareBrandDetailAdapter.OnItemClickListener {
                override fun onItemClick(itemsBean: ProductBase, view: View) {
                    ProductDetailActivity.start(this@WelfareBrandDetailActivity, itemsBean.getProductId())
                }

                override fun onBuyClick(itemsBean: ProductBase) {
                    followPresenter?.setProductId(itemsBean.getProductId())
                    followPresenter?.loadProductDetail()
                }
            })
        binding.recyclerView.setAdapter(adapter)
    }

    private fun reloadProducts(activity: WelfareBrandDetailActivity) {
        activity.loadProducts()
    }

    /**
     * Requests the page at the current pageIndex, so callers set pageIndex first: 0 on refresh,
     * the list size on load-more.
     */
    private fun loadProducts() {
        if (presenter != null) {
            presenter!!.loadBrandProducts(welfareBrand!!.getId(), pageIndex)
        }
    }

    fun getProducts(): List<ProductBase?> {
        return products
    }

    fun getAdapter(): WelfareBrandDetailAdapter {
        return adapter
    }

    fun getFollowPresenter(): CartActionView? {
        return followPresenter
    }

    fun getSelectedSpec(): String {
        return selectedSpec
    }

    fun dismissSkuDialog() {
        skuDialog?.dismiss()
    }

    fun setSelectedSpec(selectedSpec: String) {
        this.selectedSpec = selectedSpec
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun bindBrand(welfareBrand: WelfareBrand) {
        MillClubImage.load(
            binding.logoImage,
            welfareBrand.getLogoUrl()
        )
        binding.brandName.text = welfareBrand.getName()
        binding.brandRemark.text = welfareBrand.getRemark()
        // The initial button comes from the brand's follow flag; after that, the follow callbacks
        // below switch the buttons.
        if (welfareBrand.isFollowFlag()) {
            showUnfollowButton()
        } else {
            showFollowButtonView()
        }
        // An empty or null memo hides the icon but keeps its space (INVISIBLE). Otherwise a tap
        // opens the memo page in WebviewNativeActivity, titled with the brand name.
        if (TextUtils.isEmpty(welfareBrand.getMemo())) {
            binding.memoIcon.visibility = View.INVISIBLE
        } else {
            binding.memoIcon.visibility = View.VISIBLE
            binding.memoIcon.setOnClickListener {
                var memoUrl = UrlUtil.getUrlPrefix(welfareBrand.getMemo())
                val agentId = ShareUtil.getAgentId()
                // agentId is appended directly after the prefix with no separator added. When
                // getUserInfo returns non-null, the result is
                // <prefix>agentId=A&agentMobile=P&agentLevel=L&device=Android&sysVersion=V&shareEnable=0;
                // otherwise it stops after agentId.
                memoUrl = "${memoUrl}agentId=$agentId"
                val user = ShareUtil.getUserInfo()
                if (user != null) {
                    memoUrl += "&agentMobile=" + (user.getAgentPhone()
                            + "&agentLevel=" + ShareUtil.getAgentLevel() + "&device=Android"
                            + "&sysVersion=" + MobileUtil.getVersionName(
                        this@WelfareBrandDetailActivity
                    )
                            + "&shareEnable=" + "0")
                }
                val webIntent =
                    Intent(this@WelfareBrandDetailActivity, WebviewNativeActivity::class.java)
                webIntent.putExtra("url", memoUrl)
                webIntent.putExtra("title", welfareBrand.getName())
                startActivity(webIntent)
            }
        }
    }

    fun showFollowSuccess() {
        showToastMsg("您已成功关注【" + welfareBrand!!.getName() + "】")
    }

    fun showUnfollowButton() {
        binding.followButton.visibility = View.INVISIBLE
        binding.unfollowButton.visibility = View.VISIBLE
        binding.unfollowButton.setOnClickListener { showUnfollowDialog() }
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this repeatedly does not stack
     * follow requests.
     */
    fun showFollowButtonView() {
        binding.followButton.visibility = View.VISIBLE
        binding.followButton.setOnClickListener {
            if (presenter != null) {
                presenter!!.followBrand(welfareBrand!!.getId())
            }
        }
        binding.unfollowButton.visibility = View.INVISIBLE
    }

    fun showUnfollowDialog() {
        // The dialog is built once and reused. Its title, texts and confirm action are reapplied
        // on every show, and confirming asks the presenter to unfollow the current brand.
        if (twoButtonDialog == null) {
            twoButtonDialog = TwoButtonBlackDialog(this).builder()
        }
        twoButtonDialog?.setTitle("取消关注")
            ?.setContent("取消关注后将不再接收品牌上新通知，\n确认取消？")
            ?.setCancelText("暂不取消")
            ?.setConfirmText("确认取消") {
                if (presenter != null) {
                    presenter!!.unfollowBrand(welfareBrand!!.getId())
                }
            }?.show()
    }

    override fun showProductEmpty() {
        showToastMsg("商品数据为空")
    }

    override fun showProductError(msg: String) {
        showToastMsg(msg)
    }

    override fun hideProductLoading() {

    }

    /**
     * Only restores the follow button. hideStockLoading below swaps to the unfollow button and
     * shows the follow-success toast.
     */
    override fun showStockLoading() {
        showFollowButtonView()
    }

    override fun hideStockLoading() {
        showUnfollowButton()
        showFollowSuccess()
    }

    /**
     * The detail argument is not read; the next step is left to followPresenter.showSkuTwoButtons.
     */
    override fun showProductDetail(detail: ProductDetail?) {
        followPresenter?.showSkuTwoButtons()
    }

    /**
     * The cast is unchecked, so elements that are not ProductBase fail only when the adapter reads
     * them. Appending clears any earlier no-more-data state, so load-more stays active.
     */
    override fun appendStockList(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeans = list as List<ProductBase>
        adapter.addProducts(dataBeans)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * A fresh first page replaces all rows and resets any no-more-data flag a previous empty page
     * set.
     */
    override fun showStockList(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeans = list as List<ProductBase>
        adapter.replaceProducts(dataBeans)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }

    /**
     * An empty page ends both a pending refresh and a pending load-more. It also blocks further
     * load-more until showStockList calls resetNoMoreData.
     */
    override fun onStockEmpty() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun refreshStockList() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * On error the grid is emptied, so the next load-more offset becomes 0, and load-more is
     * switched off.
     */
    override fun showStockError() {
        adapter.replaceProducts(ArrayList<ProductBase>())
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showProductMessage(msg: String?) {

    }

    override fun showSkuSelected(SkuProduct: SkuProduct?, buyNum: Int) {
        // The dialog and its callbacks are built once; later calls only refresh its product and
        // quantity. The callbacks keep using this activity's followPresenter and selectedSpec.
        if (skuDialog == null) {
            skuDialog =
                ProductSkuDialog(getContext(), buyNum).builder()
            skuDialog?.setData(SkuProduct, object : ProductSkuDialog.SkuCallback {
                override fun onAddShopCar(skuBean: SkuBean, buyCout: String?) {
                    followPresenter!!.addSkuToCart(skuBean, buyCout, selectedSpec)
                }

                override fun onBuyNow(skuBean: SkuBean, buyCout: String?) {
                    followPresenter!!.buyNowSku(skuBean, buyCout, selectedSpec)
                }

                override fun onSpecUpdate(skuBean: SkuBean, type: String?) {}
                override fun onSkuSelect(skuSelect: SkuBean) {}
                // Stores the spec chosen in the dialog, so the next add-to-cart or buy-now sends
                // it.
                override fun onSelect(spec: String) {
                    setSelectedSpec(spec)
                }

                override fun onUnSelect() {
                    setSelectedSpec("请选择")
                }
            })
        } else {
            skuDialog?.refreshData(SkuProduct, buyNum)
        }
        skuDialog!!.show()
    }

    /**
     * Dismisses the follow dialogs and destroys followPresenter before the base class tears down.
     */
    override fun onDestroy() {
        oneButtonDialog?.dismiss()
        twoButtonDialog?.dismiss()
        followPresenter?.destroy()
        super.onDestroy()
    }

    /**
     * Closes the SKU dialog whenever the screen stops. The instance is kept, and the next
     * showSkuSelected shows it again.
     */
    override fun onStop() {
        dismissSkuDialog()
        super.onStop()
    }

    companion object {
        /**
         * The extra key must match the one initData reads. WelfareBrand is passed as a parcelable.
         */
        fun start(context: Context, welfareBrand: WelfareBrand) {
            val intent = Intent(context, WelfareBrandDetailActivity::class.java)
            intent.putExtra("EXTRA_WELFARE_BRAND", welfareBrand)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a cross-border product's detail page by loading the SKU from the launching intent through
 * the presenter. The returned detail then fills the price, tax, tags, banner, description images
 * and buy button. A skeleton covers the page until showProductDetail or showErrorView replaces it,
 * and the error state retries through loadDetail. If the shelf time is still ahead, a one-second
 * Rx countdown drives CountdownConsumer, which reloads the detail at zero so the coming-soon state
 * is checked again. The spec, purchase and tax dialogs are built on first use and reused, and
 * selectedSpec feeds the price line and the purchase dialog.
 */
package com.android.solove.yuncang.ui.home.cross.productdetail

import app.cross.ui.CrossTagAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.BannerMediaAdapter
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.BannerDataBean
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.cross.CrossProductSpec
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.home.cross.confirmorder.CrossConfirmOrderActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.NumIndicator
import com.blankj.utilcode.util.LogUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.flexbox.FlexboxLayoutManager
import com.youth.banner.config.IndicatorConfig
import com.zy.multistatepage.state.SuccessState
import product.detail.ImageAdapter
import product.detail.ProductDetailPresenter
import product.detail.ProductDetailPresenterImpl
import product.detail.ProductDetailRepo
import product.detail.ProductDetailView
import product.detail.PurchaseDialog
import product.detail.SkuSelectDialog
import product.detail.SpecDialog
import app.databinding.ProductDetailBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import app.share.SharePosterDialog
import com.zy.multistatepage.bindMultiState
import java.util.concurrent.TimeUnit
import unnamed.BaseErrorState
import video.VideoPlayerManager

/**
 * 跨境商品详情页面
 */
class CrossProductDetailActivity : BaseMVPActivity<ProductDetailBinding, ProductDetailPresenter>(), ProductDetailView {

    /**
     * -1 marks a missing extra, and loadDetail sends the value to the presenter unchanged.
     */
    private var skuId: Long = -1L
    private var detail: CrossProductDetail? = null
    /**
     * Set to the first valid spec on load or by the spec dialog. It keeps its old value when a
     * reload finds no valid spec, and while it is null the purchase dialog is not shown.
     */
    private var selectedSpec: CrossProductSpec? = null
    private var taxRuleDialog: SpecDialog? = null
    private var purchaseDialog: PurchaseDialog? = null
    private var specDialog: SkuSelectDialog? = null
    /**
     * Created on the first startCountdown and only cleared afterwards, so one container serves
     * every later countdown.
     */
    private var countdownDisposables: CompositeDisposable? = null
    private var shareDialog: SharePosterDialog? = null

    // 初始化骨架屏和多状态页面
    private fun initStateViews() {
        // Both wrap clMain, so the skeleton and the error and success states cover the main
        // content area.
        skeleton = binding.clMain.createSkeleton()
        multiStateContainer = binding.clMain.bindMultiState()
    }

    // 初始化描述列表
    private fun initDescribeList() {
        binding.describeList.layoutManager = LinearLayoutManager(this)
        binding.describeList.adapter = ImageAdapter(mutableListOf())
    }

    // 清理倒计时
    private fun clearCountdown() {
        // Does nothing before the first countdown because the container is still null.
        countdownDisposables?.clear()
    }

    // 供倒计时回调访问 binding
    internal fun countdownBinding(): ProductDetailBinding = binding

    override fun initData() {
        // The skeleton stays up until showProductDetail or showErrorView restores the original
        // views.
        skeleton?.showSkeleton()
        skuId = intent.getLongExtra("EXTRA_SKU_ID", -1L)
        loadDetail()
    }

    override fun initStatusBar() {
        StatusBarUtil.setLayoutNotLimitToStatusBarAndNavBar(this)
        StatusBarUtil.setDarkText(this)
    }

    override fun initToolBarTitle() {
        binding.backButton.setOnClickListener { finish() }
        binding.shareButton.setOnClickListener {
            // Sharing needs a price, so the tap is ignored while no detail is loaded or the detail
            // has no pack specs.
            val firstSpec = detail?.packSpecsList?.firstOrNull() ?: return@setOnClickListener
            val curUserInfo = ShareUtil.getUserInfo()
            val wechatTitle = WechatTitle().apply {
                this.agentId = ShareUtil.getAgentId()
                this.itemId = skuId.toString()
                this.itemTitle = detail?.goodsName
                this.itemImageUrl = detail?.mainPicture
                this.pageType = "CBO_GOODS_DETAIL"
                this.fromWhere = "APP_GOODS_DETAIL"
                this.itemPrice = firstSpec.sellingPrice
                this.saleCount = detail?.sellNum ?: 0
                curUserInfo?.let {
                    this.agentMobile = it.agentPhone
                }
            }
            presenter?.showTitle(wechatTitle)
        }
    }

    override fun initView() {
        initStateViews()
        initDescribeList()
    }


    override fun showErrorView() {
        skeleton?.showOriginal()
        // Retry reloads through the same presenter call as the first load.
        multiStateContainer?.show<BaseErrorState>(true) { state ->
            state.actionClick { loadDetail() }
        }
    }

    fun showBuyEnabled() {
        binding.tvBuy.text = "立即购买"
        binding.tvBuy.isEnabled = true
        binding.tvBuy.alpha = 1f
    }

    fun showComingSoonButton() {
        binding.tvBuy.text = "即将开售"
        binding.tvBuy.isEnabled = false
        binding.tvBuy.alpha = 0.5f
    }

    /**
     * Chooses between a visible countdown with a disabled button and a hidden countdown with an
     * enabled buy button. The reload at the end of the countdown comes back through here.
     */
    fun updateComingSoonState(status: Int, shelfTime: String) {
        if (CrossUtil.isStatusAndTimeComing(status, shelfTime)) {
            // show coming soon and start countdown
            val countdownTime = DateUtil.getTimestampFromDate(shelfTime)
            val currentTime = System.currentTimeMillis()
            binding.clComingSoon.visible()
            // Milliseconds until the shelf time; for example, 90500 ms becomes count 91 in
            // startCountdown.
            startCountdown(countdownTime - currentTime)
            showComingSoonButton()
        } else {
            binding.clComingSoon.gone()
            // Stops any countdown left from an earlier load so no further ticks reach
            // CountdownConsumer.
            clearCountdown()
            showBuyEnabled()
        }
    }

    fun bindDescribeList(detail: CrossProductDetail) {
        val list = mutableListOf<String>()
        // Only a non-empty describeList is copied; otherwise the adapter is given an empty list.
        if (NetUtil.isListNotEmpty(detail.describeList)) list.addAll(detail.describeList)
        (binding.describeList.adapter as ImageAdapter?)?.setItems(list)
    }

    override fun onDestroy() {
        // Disposes the countdown so ticks cannot reach a destroyed activity.
        clearCountdown()
        shareDialog?.dismissAll()
        super.onDestroy()
    }

    override fun onStop() {
        // The dialogs are dismissed but kept, so they are reused when the page is shown again.
        taxRuleDialog?.dismiss()
        purchaseDialog?.dismiss()
        specDialog?.dismiss()
        super.onStop()
    }

    override fun showProductDetail(productDetail: CrossProductDetail) {
        // 隐藏加载动画, 显示默认成功标签
        skeleton?.showOriginal()
        // handleSuccessState does nothing, so this only switches the container to its success
        // state.
        multiStateContainer?.show<SuccessState>(true) { handleSuccessState(it) }

        // detail must be assigned before bindSpecPrice, which dereferences it with !!.
        detail = productDetail
        // Only specs that pass CrossUtil.isSpecValid are preselected. If none passes, selectedSpec
        // keeps its previous value, which is null on the first load.
        productDetail.packSpecsList.firstOrNull { CrossUtil.isSpecValid(it.isValid) }?.let { selectedSpec = it }
        bindSpecPrice(selectedSpec)

        // When tax is included, the tax price and rule link are hidden; otherwise the rule link
        // opens the tax rule dialog.
        if (CrossUtil.isIncludeTax(productDetail.goodsPriceType)) {
            binding.tvTaxPrice.gone()
            binding.tvTaxRule.gone()
        } else {
            binding.tvTaxPrice.visible()
            binding.tvTaxRule.visible()
            binding.tvTaxRule.onClick { showTaxRuleDialog() }
        }

        // The click reads the detail field at click time, so the detail from a later reload is
        // used.
        binding.clSelectSpecs.onClick { showSpecDialog(detail) }
        binding.goodsName.text = productDetail.goodsName
        bindTags(productDetail)
        binding.expiryDate.text = productDetail.expirydate
        binding.clOther.onClick { showPurchaseDialog() }
        binding.warehouseName.text = productDetail.warehouseName
        initBanner(productDetail)
        bindDescribeList(productDetail)

        // The buy button opens the spec dialog rather than ordering directly; ordering starts from
        // that dialog's buy listener.
        binding.tvBuy.onClick { showSpecDialog(detail) }

        updateComingSoonState(productDetail.status, productDetail.shelfTime)
    }

    override fun showShareInfo(title: WechatTitle?) {
        if (title == null) {
            // A null title ends the share attempt with a toast, and the user retries by tapping
            // share again.
            showToastMsg("分享信息获取失败, 请点击重试")
            return
        } else {
            // The share dialog is built once and receives fresh title data on each share.
            if (shareDialog == null) shareDialog = SharePosterDialog(this).setupDialog()
            shareDialog?.setTitleData(title)
            shareDialog?.showShareDialog()
        }
    }

    override fun createPresenter(): ProductDetailPresenter = ProductDetailPresenterImpl(this, ProductDetailRepo())

    // 加载商品详情数据
    fun loadDetail() {
        presenter?.loadDetail(skuId)
    }

    override fun getViewBinding(inflater: LayoutInflater): ProductDetailBinding =
        ProductDetailBinding.inflate(inflater)

    fun startCountdown(countdownTime: Long) {
        // Creates the container lazily; the elvis expression is used only for its side effect.
        countdownDisposables ?: CompositeDisposable().also { countdownDisposables = it }
        clearCountdown()
        // Whole seconds rounded down plus one: 5500 ms gives count 6, and take(count + 1) emits
        // ticks 0 to 6, so the last tick reaches zero in CountdownConsumer and triggers a reload.
        val count = (countdownTime / 1000 + 1).toInt()
        LogUtils.a("initGoodsCountDownTime = ${countdownTime}ms, count = $count")
        // An initial delay of 0 fills the display at once instead of after one second.
        val disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(count + 1L)
            .compose(ResponseTransformer<Long>())
            .subscribe(CountdownConsumer(count, this@CrossProductDetailActivity))
        // Added to the container so clearCountdown and onDestroy can stop it.
        countdownDisposables?.add(disposable)
    }

    fun initBanner(detail: CrossProductDetail) {
        val list = mutableListOf<BannerDataBean>()
        if (NetUtil.isListNotEmpty(detail.pictureList)) {
            for (url in detail.pictureList) {
                // Each picture URL becomes one banner item with the same fixed type argument.
                list.add(BannerDataBean(url, "", 1))
            }
        }

        // Auto-loop is off, and page changes pause video through PageChangeListener.
        binding.banner
            .addBannerLifecycleObserver(this)
            .isAutoLoop(false)
            .setAdapter(
                BannerMediaAdapter(
                    this, list,
                    { _ -> VideoPlayerManager.instance().currentPosition },
                    {
                        // The first callback only reports the shared player's position; this one
                        // pauses playback first and then reports it.
                        VideoPlayerManager.pause()
                        VideoPlayerManager.instance().currentPosition
                    }
                )
            )
            .setIndicator(NumIndicator(this))
            .setIndicatorGravity(2)
            .setIndicatorMargins(IndicatorConfig.Margins(BaseUtil.dp2px(15)))
            .addOnPageChangeListener(PageChangeListener())
    }

    fun bindSpecPrice(spec: CrossProductSpec?) {
        // Without a spec, the suggested price and bare spec values are shown and the tax text is
        // cleared; detail must already be set.
        if (spec == null) {
            binding.priceText.text = detail!!.suggestPrice.toString()
            binding.tvTaxPrice.text = ""
            binding.specText.text = detail!!.specValueList.toString()
            return
        }
        // ProductUtil formats the prices with trailing zeros trimmed.
        binding.priceText.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(spec.sellingPrice).toString()
        binding.tvTaxPrice.text = "税金约" + ProductUtil.getMoneyShowWithoutUnitTrimZero(spec.totalTax)
        // The spec line joins the spec values and the package name with a full-width comma.
        binding.specText.text = detail!!.specValueList + "，" + spec.packageName
    }

    fun bindTags(detail: CrossProductDetail) {
        // These fixed and derived labels are wrapped as tags and appended after the server's tags.
        val tagList = mutableListOf<String>()
        tagList.add("官方授权")
        tagList.add("不支持7天退换")
        tagList.add(detail.specValueList)
        tagList.add(detail.brandName)
        val taglist = mutableListOf<CrossProductTag>()
        // Server tags come first, and a null tagList contributes none.
        detail.tagList?.forEach { taglist.add(it) }
        var adapter: CrossTagAdapter? = null
        tagList.forEach { taglist.add(CrossProductTag(it)) }
        adapter = CrossTagAdapter()
        adapter.setData(taglist)
        binding.tagList.adapter = adapter
        // Flexbox lets the tags wrap onto several lines.
        val layoutManager = FlexboxLayoutManager(this)
        binding.tagList.layoutManager = layoutManager
    }

    // 成功状态无需额外处理
    private fun handleSuccessState(state: SuccessState) {

    }

    fun showTaxRuleDialog() {
        // Built on first use and reused; onStop only dismisses it.
        if (taxRuleDialog == null) {
            taxRuleDialog = SpecDialog(this).build()
        }
        taxRuleDialog?.show()
    }

    fun showPurchaseDialog() {
        if (purchaseDialog == null) {
            purchaseDialog = PurchaseDialog(this).build()
        }
        // The dialog is built even without a selected spec, but it is shown only when one exists.
        val spec = selectedSpec ?: return
        purchaseDialog?.bindPrices(
            detail!!.brandName,
            spec.startQuantity,
            spec.limitQuantity,
            detail!!.pack
        )?.show()
    }

    private fun showSpecDialog(detail: CrossProductDetail?) {
        if (specDialog == null) {
            specDialog = SkuSelectDialog(this).createDialog()
        }
        // The dialog is created before this null check, so a tap before loading builds it without
        // showing it.
        if (detail == null) {
            return
        }
        specDialog?.bindProductDetail(detail)
        // Listeners are set again on every open, and a chosen spec updates selectedSpec and the
        // price line.
        specDialog?.setOnSpecSelectedListener { spec ->
            selectedSpec = spec
            bindSpecPrice(spec)
        }

        // Buying passes the dialog's goods to the confirm-order page.
        specDialog?.setOnBuyListener { goods ->
            CrossConfirmOrderActivity.start(this, goods)
        }
        specDialog?.show()
    }

    companion object Launcher {
        /**
         * The extra key matches the one initData reads.
         */
        fun start(context: Context, skuId: Long) {
            val intent = Intent(context, CrossProductDetailActivity::class.java).apply {
                putExtra("EXTRA_SKU_ID", skuId)
            }
            context.startActivity(intent)
        }
    }
}

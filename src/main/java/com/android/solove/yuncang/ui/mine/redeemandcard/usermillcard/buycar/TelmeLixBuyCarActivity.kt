/*
 * Lets the user fill an in-memory cart with products drawn from a selected card and hand that cart
 * to order confirmation. Card data arrives in one of two ways: from a TelmeLixDetail extra, or,
 * when an agent card id is passed, from UserCardDetailPresenter through showCardDetail. Both paths
 * then ask CardGoodsPresenter for the card's goods, which return through showAccountList. The
 * adapter's onDeleteClick loads a product detail through ProductSkuPresenter, and the SKU dialog's
 * add callback merges a BuyCar into buyCarList. Settlement checks the cart total against the
 * card's remaining and monthly quantities before launching ConfirmOrderActivity.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.buycar

import account7.AccountView
import account7.CardGoodsModel
import account7.CardGoodsPresenter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TelmeLixBuyCarBinding
import app.dravofen.CardDetailView
import app.dravofen.UserCardDetailModel
import app.dravofen.UserCardDetailPresenter
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductSkuPresenter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.database.BuyCar
import com.android.solove.yuncang.entity.telmelix.TelmeLixDetail
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.entity.product.LocalBuyItem
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.changecard.TelmeLixChangeActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.goods.TelmeLixGoodsDetailActivity
import com.android.solove.yuncang.utils.TelmeLixUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.TimeUtil
import com.android.solove.yuncang.utils.feature.BuyCartUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import mvp.base.BaseActionView
import mvp.base.BaseListView
import mvp.TelmeLixBuyCarModel
import mvp.TelmeLixBuyCarPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Mill Card 下单界面。
 */
@RegisterEventBus
class TelmeLixBuyCarActivity : BaseMVPActivity<TelmeLixBuyCarBinding, BaseActionView>(),
    BaseListView, AccountView, ProductDetailView, CardDetailView {

    /**
     * Extra keys are shared by start, which writes them, and initData, which reads them back.
     */
    companion object {
        private const val EXTRA_CARD_DETAIL = "EXTRA_CARD_DETAIL"
        private const val EXTRA_AGENT_CARD_ID = "EXTRA_AGENT_CARD_ID"

        /**
         * Either argument may be null. A null agentCardId reads back as -1 through getLongExtra's
         * default, which sends initData down the TelmeLixDetail path.
         */
        fun start(context: Context, telmeLixDetail: TelmeLixDetail?, agentCardId: Long?) {
            context.startActivity(Intent(context, TelmeLixBuyCarActivity::class.java).apply {
                putExtra(EXTRA_CARD_DETAIL, telmeLixDetail)
                putExtra(EXTRA_AGENT_CARD_ID, agentCardId)
            })
        }
    }

    private var cardPresenter: CardGoodsPresenter? = null
    private var telmeLixDetail: TelmeLixDetail? = null
    private var userTelmeLix: UserTelmeLixBase? = null
    private var buyCarDialog: BuyCarDialog? = null
    private var productPresenter: ProductSkuPresenter? = null
    private var skuDialog: ProductSkuDialog? = null
    private var productDetail: ProductDetail? = null
    private var oneButtonDialog: OneButtonDialog? = null
    /**
     * Set by the first goods list that arrives. From then on, loadCardBalance skips non-forced
     * requests.
     */
    private var dataLoaded = false

    private var userTelmeLixPresenter: UserCardDetailPresenter? = null
    /**
     * -1 means no agent card id was supplied; any other value makes initData load the card through
     * userTelmeLixPresenter.
     */
    private var agentCardId: Long = -1L

    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK with a UserTelmeLixBase under "EXTRA_USER_CARD_BASE"
     * replaces the card; a cancel or a missing card keeps the current one.
     */
    private val changeCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedTelmeLix = result.data
                ?.getParcelableExtra<UserTelmeLixBase>("EXTRA_USER_CARD_BASE")
            if (selectedTelmeLix != null) {
                userTelmeLix = selectedTelmeLix
                refreshCardViews()
                refreshUnitText()
                // forceLoad is needed here because dataLoaded is normally already true, and a
                // non-forced call would keep the previous card's goods.
                loadCardBalance(0, true)
                // Keeps an already built cart popup in step with the new card; if the popup was
                // never opened, this does nothing.
                buyCarDialog?.setTelmeLix(userTelmeLix)
            }
        }
        LogUtils.a("result.resultCode = ${result.resultCode}")
    }
    /**
     * Placeholder restored by onUnSelect. Its value at add time is copied into the BuyCar spec.
     */
    private var selectedSpec: String = "请选择"
    /**
     * Lives only in this activity. addToBuyCarList keeps at most one entry per skuId.
     */
    private var buyCarList: MutableList<BuyCar> = mutableListOf()

    // ── 生命周期 ────────────────────────────────────────────────────────────

    override fun initData() {
        // All presenters are created before the extras are read, so the agent path below can use
        // userTelmeLixPresenter at once.
        cardPresenter = CardGoodsPresenter(this, CardGoodsModel()).apply { start() }
        userTelmeLixPresenter = UserCardDetailPresenter(this, UserCardDetailModel()).apply { start() }
        productPresenter = ProductSkuPresenter(this, ProductDetailModel()).apply { start() }
        productPresenter?.setShowFlag(1)

        telmeLixDetail = intent.getParcelableExtra(EXTRA_CARD_DETAIL)
        agentCardId = intent.getLongExtra(EXTRA_AGENT_CARD_ID, -1L)

        // With neither extra, nothing loads and userTelmeLix stays null, so settling later only
        // shows the choose-a-card toast.
        if (telmeLixDetail == null && agentCardId == -1L) return

        // The agent id wins when both extras are present. Goods loading then waits for
        // showCardDetail.
        if (agentCardId != -1L) {
            loadAgentCard()
            return
        }

        // On this path userTelmeLix is still null, so refreshCardViews shows the placeholder and
        // getCardId falls back to telmeLixDetail.productId.
        refreshUnitText()

        refreshCardViews()
        loadCardBalance(0)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): TelmeLixBuyCarBinding =
        TelmeLixBuyCarBinding.inflate(layoutInflater)

    override fun provideActivity(): Activity = this

    override fun createPresenter(): BaseActionView = TelmeLixBuyCarPresenter(this, TelmeLixBuyCarModel())

    override fun initToolBarTitle() {
        binding.toolbar.tvBackTitle.setOnClickListener { finish() }
        // Shows the detail's name at first; refreshCardName overwrites it once a card is known.
        telmeLixDetail?.let {
            binding.toolbar.tvBaseTitleTitle.text = it.name
        }
    }

    // ── 视图初始化 ──────────────────────────────────────────────────────────

    override fun initView() {
        setRetryListener()
        initRefreshLayout()
        initProductList()

        binding.changeCardView.setOnClickListener {
            // The current card id and changeCardLauncher are passed so the chosen card comes back
            // through the launcher callback.
            TelmeLixChangeActivity.startForCard(
                this,
                getCardId(),
                changeCardLauncher
            )
        }
        binding.commitLayout.setOnClickListener { onSettleClick() }
        binding.buyCarPopup.setOnClickListener { showBuyCarPopup() }
    }

    // ── 卡信息展示 ──────────────────────────────────────────────────────────

    private fun refreshCardViews() {
        val selectedCard = userTelmeLix
        // A null card shows the prompt text and an empty balance, and the title is left as it is.
        if (selectedCard == null) {
            binding?.telmeLixNameTv?.text = "请选择Mill Card"
            binding?.telmeLixBalanceTv?.text = ""
            return
        }
        refreshCardName()
        binding?.telmeLixNameTv?.text = "Mill Card (${selectedCard.agentCardNo})"
        binding?.telmeLixBalanceTv?.text =
            "剩余可提: ${TelmeLixUtil.getCurrentQuantityStringWithoutZero(selectedCard.currentQuantity)}${selectedCard.unitName}"
    }

    private fun refreshCardName() {
        userTelmeLix?.let { binding.toolbar.tvBaseTitleTitle.text = it.name }
    }

    // ── 视图回调 ────────────────────────────────────────────────────────────

    override fun showAccountList(list: MutableList<ProductBase>) {
        // Replaces the adapter's items instead of appending, and ends both refresh and load-more
        // so neither spinner stays visible.
        binding.loadStatusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        (binding.productListRv.adapter as ProductAdapter).replaceItems(list)
        dataLoaded = true
    }

    /**
     * dataLoaded is not changed here, so after an empty result a later non-forced load still sends
     * a request.
     */
    override fun showAccountEmpty() {
        binding.loadStatusView.showEmpty()
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun hideProductLoading() = Unit

    /**
     * Runs on the agent path. The card is converted to the base form used everywhere else, then
     * goods load without force, so a repeat call after goods are loaded refreshes only the card
     * views.
     */
    override fun showCardDetail(detail: UserTelmeLixDetail) {
        userTelmeLix = TelmeLixUtil.fromUserTelmeLixDetailToBase(detail)
        refreshCardViews()
        refreshUnitText()
        loadCardBalance(0)
    }

    override fun showCardDetailError() = Unit

    override fun showCardDetailLoading() = Unit

    override fun showSkuSelected(skuProduct: SkuProduct, cartSkuCount: Int) {
        // The dialog is built once, with the first cartSkuCount. Later calls reuse it through
        // refreshData with the new product and count.
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(this, cartSkuCount).builder()?.apply {
                setData(skuProduct, object : ProductSkuDialog.SkuCallback {
                    override fun onSelect(selected: String) {
                        selectedSpec = selected
                    }

                    override fun onUnSelect() {
                        selectedSpec = "请选择"
                    }

                    override fun onSkuSelect(sku: SkuBean) = Unit

                    override fun onAddShopCar(sku: SkuBean, buyNum: String) {
                        // Nothing is added unless showProductDetail has stored a detail. buyNum
                        // must be a decimal integer string, because Integer.parseInt throws
                        // otherwise.
                        productDetail?.let { detail ->
                            addToBuyCarList(
                                BuyCar.Builder()
                                    .withSkuId(sku.skuId)
                                    .withCwareName(detail.cwareName)
                                    .withCwareStoreId(detail.cwareStoreId)
                                    .withCwareProductId(detail.cwareProductId)
                                    .withProductId(detail.productId)
                                    .withProductName(detail.productName)
                                    .withProductType(detail.productType)
                                    .withProductTag(detail.productTag)
                                    .withSpec(selectedSpec)
                                    .withSaleNum(Integer.parseInt(buyNum))
                                    .withStockNum(sku.stockNum)
                                    .withImageUrl(sku.imageUrl)
                                    .withLevelPrice(sku.levelPrice.toLong())
                                    .withStockShowFlag(detail.stockShowFlag)
                                    .withTimeStamp(TimeUtil.getTimeStampInSecond())
                                    .withCwareQuantity(sku.cwareQuantity)
                                    .withStatus(detail.status)
                                    .withOnSaleTime(detail.onSaleTime)
                                    .withNotSaleTime(detail.offSaleTime)
                                    .withProductTagVoList(detail.productTagVoList)
                                    .withAllowBuy(sku.allowBuy)
                                    .build()
                            )
                            // The summary bar is recomputed from the whole list after each merge.
                            updateBuyCarSummary()
                        }
                    }

                    override fun onBuyNow(sku: SkuBean, buyNum: String) = Unit

                    override fun onSpecUpdate(sku: SkuBean, buyNum: String) = Unit
                })
            }
        } else {
            skuDialog?.refreshData(skuProduct, cartSkuCount)
        }
        // The button background is set again on every show, whether the dialog is new or reused.
        skuDialog?.setSubmitBtnBackground(R.drawable.bg_red_shape_radius_5)
        skuDialog?.show()
    }

    override fun showProductDetail(productDetail: ProductDetail?) {
        // Stores the detail that onAddShopCar copies into each BuyCar, then requests the SKUs on
        // the same presenter.
        this.productDetail = productDetail
        productPresenter?.loadSku()
    }

    override fun showProductError(error: String) {
        showToastMsg(error)
    }

    override fun showProductEmpty() = Unit

    override fun showProductMessage(buyNumStr: String) = Unit

    // ── 结算 / 下单 ─────────────────────────────────────────────────────────

    private fun onSettleClick() {
        settleOrder()
    }

    private fun settleOrder() {
        // The checks run in order: empty cart, missing card, total above currentQuantity, total
        // above monthAllowPickup. Each failure stops at its own message.
        val list = buyCarList
        if (NetUtil.isListEmpty(list)) {
            showToastMsg("请先选择要结算的商品")
            return
        }

        val card = userTelmeLix
        if (card == null) {
            showToastMsg("请先选择要使用的 Mill Card")
            return
        }

        val totalWeight = list.sumOf { ProductUtil.quantityMulti(it.cwareQuantity, it.saleNum.toLong()) }
        // Example: currentQuantity 10, monthAllowPickup 4 and a cart total of 5 pass this check
        // but fail the monthly one below.
        if (card.currentQuantity < totalWeight) {
            showWarningDialog(
                "当前提货卡最多可提${TelmeLixUtil.getCurrentQuantityStringWithoutZero(card.currentQuantity)}${card.unitName}, " +
                        "购物车目前合计${TelmeLixUtil.getCurrentQuantityStringWithoutZero(totalWeight)}${card.unitName}, " +
                        "请您调整结算商品数量或者切换提货卡进行结算"
            )
            return
        }
        if (card.monthAllowPickup < totalWeight) {
            showWarningDialog(
                "【${card.name}】本月剩余可提${TelmeLixUtil.getCurrentQuantityStringWithoutZero(card.monthAllowPickup)}${card.unitName}, " +
                        "请您调整结算商品数量或者切换提货卡进行结算"
            )
            return
        }

        val goodsWeightList = list.map {
            LocalBuyItem(it.skuId, it.saleNum)
        }
        val totalQty = list.sumOf { ProductUtil.quantityMulti(it.cwareQuantity, it.saleNum.toLong()) }
        // Passes the card, the formatted cart total and the cart converted to store goods.
        // buyCarList is not cleared here; the "delete_shop_mill_card" event clears it.
        ConfirmOrderActivity.launchWithTelmeLix(
            this,
            2,
            card,
            TelmeLixUtil.getCurrentQuantityStringWithoutZero(totalQty),
            BuyCartUtil.transformBuyCarListToStoreGoodsList(list)
        )
        // Closes the cart popup if it is open, since settlement was started from it or from the
        // bar.
        buyCarDialog?.dismissDialog()
    }

    // 已加载过数据时，只有强制刷新才会重新请求
    private fun loadCardBalance(pageIndex: Int, forceLoad: Boolean = false) {
        // For example, after the first showAccountList, onLoadMore calls this without force and it
        // returns at once. The request always uses getCardId.
        if (dataLoaded && !forceLoad) return
        val cardId = getCardId()
        cardPresenter?.loadCardGoods(cardId)
    }

    private fun initProductList() {
        binding.productListRv.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and is filled by showAccountList. Item clicks pass the selected
        // card's agentCardId, which is null when no card is chosen yet.
        binding.productListRv.adapter = ProductAdapter(mutableListOf(), object : ProductAdapter.OnProductActionListener {
            override fun onItemClick(position: Int, item: ProductBase) {
                TelmeLixGoodsDetailActivity.start(this@TelmeLixBuyCarActivity, item.productId, telmeLixDetail, userTelmeLix?.agentCardId)
            }

            // Starts the chain that ends in showSkuSelected: the product id is set, then its
            // detail is loaded.
            override fun onDeleteClick(position: Int, item: ProductBase) {
                productPresenter?.setProductId(item.productId)
                productPresenter?.loadProductDetail()
            }
        })
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh always forces a reload of the current card's goods.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadCardBalance(0, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Once data is loaded, the load-more spinner is closed immediately, and the call
                // below is then skipped by the dataLoaded guard.
                if (dataLoaded) refreshLayout.finishLoadMore()
                loadCardBalance((binding.productListRv.adapter as ProductAdapter).itemCount)
            }
        })
    }

    private fun setRetryListener() {
        binding.loadStatusView.setOnRetryClickListener { view ->
            when (view.id) {
                // Only these two buttons retry, and a retry forces the reload; clicks on other ids
                // are ignored.
                R.id.tipBt, R.id.imgLeftBt -> loadCardBalance(0, true)
            }
        }
    }

    // ── Mill Card 加载 ──────────────────────────────────────────────────────

    private fun loadAgentCard() {
        userTelmeLixPresenter?.let {
            // The result arrives in showCardDetail, which fills userTelmeLix and then loads the
            // goods.
            it.setCardEnabled(agentCardId, true)
        }
    }

    // ── 购物车逻辑 ──────────────────────────────────────────────────────────

    private fun addToBuyCarList(car: BuyCar) {
        // Merges by skuId. The return leaves addToBuyCarList itself, because forEach is inline.
        // Example: sku 7 with 2 in the list plus sku 7 with 3 gives one entry with 5; the new
        // entry's spec, price and other fields are dropped.
        buyCarList.forEach {
            if (it.skuId == car.skuId) {
                it.saleNum += car.saleNum
                return
            }
        }
        buyCarList.add(car)
    }

    private fun updateBuyCarSummary() {
        // Totals are rebuilt from scratch on every call. Example: entries of 1200×2 and 500×1 give
        // a count of 3 and a price of 2900, which goes to the money formatter.
        var totalCount = 0
        var totalPrice = 0L
        var totalQuantity = 0.0
        for (buy in buyCarList) {
            totalCount += buy.saleNum
            totalPrice += buy.levelPrice * buy.saleNum
            totalQuantity += ProductUtil.quantityMulti(buy.cwareQuantity, buy.saleNum.toLong())
        }
        // The count badge is hidden when the cart is empty, and the quantity is shown with a
        // leading minus sign.
        binding.tvBuyCarCount.visibility = if (totalCount > 0) View.VISIBLE else View.GONE
        binding.tvBuyCarCount.text = totalCount.toString()
        binding.totalPriceTv.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(totalPrice)
        binding.unitCountTv.text = "-${TelmeLixUtil.getCurrentQuantityStringWithoutZero(totalQuantity)}"
    }

    // ── 购物车弹窗 ─────────────────────────────────────────────────────────

    private fun showBuyCarPopup() {
        // Built once and reused. Confirm settles the cart, dismiss refreshes the summary bar, and
        // card select opens the same change screen as changeCardView.
        if (buyCarDialog == null) {
            buyCarDialog = BuyCarDialog(this).buildDialog()?.apply {
                setListener(object : BuyCarDialog.BuyCarDialogListener {
                    override fun onConfirm() {
                        onSettleClick()
                    }

                    override fun onDismiss() {
                        LogUtils.a("onDismissClick")
                        updateBuyCarSummary()
                    }

                    override fun onCardSelect() {
                        TelmeLixChangeActivity.startForCard(
                            this@TelmeLixBuyCarActivity,
                            getCardId(),
                            changeCardLauncher
                        )
                    }
                })
            }
        }
        // Items, card and unit are pushed after showDialog on every opening, so the popup reflects
        // the latest list and card.
        buyCarDialog?.showDialog()
        buyCarDialog?.setItems(buyCarList)
        buyCarDialog?.setTelmeLix(userTelmeLix)
        buyCarDialog?.setUnitName(resolveUnitName())
    }

    /**
     * Precedence: the detail's productId unless null or -1, then the selected card's cardId, then
     * -1. Example: a detail productId of 88 stays the id even after the user picks a card with
     * cardId 5.
     */
    private fun getCardId(): Long =
        telmeLixDetail?.productId?.takeIf { it != -1L }
            ?: userTelmeLix?.cardId
            ?: -1L

    private fun resolveUnitName(): String {
        val unitName = telmeLixDetail?.unitName
        LogUtils.a(" telmeLixDetail?.unitName = ${telmeLixDetail?.unitName}")
        // A blank unit name on the detail falls back to the card's unit name, and to "" when no
        // card is set.
        return unitName?.takeIf { it.isNotBlank() }
            ?: userTelmeLix?.unitName
            ?: ""
    }

    private fun refreshUnitText() {
        binding.noticeTv.text = resolveUnitName()
    }

    // ── 弹窗 ────────────────────────────────────────────────────────────────

    private fun showWarningDialog(content: String) {
        // One dialog is reused, and its title, content and button text are set again on each
        // warning.
        if (oneButtonDialog == null) {
            oneButtonDialog = OneButtonDialog(this).build()
        }
        oneButtonDialog
            ?.setTitle("温馨提示")
            ?.setContent(content)
            ?.setConfirmText("我知道了")
            ?.show()
    }

    // ── 销毁 ────────────────────────────────────────────────────────────────

    override fun onDestroy() {
        // Presenters are destroyed and dialogs dismissed before super.onDestroy, while the
        // activity still exists.
        cardPresenter?.destroy()
        userTelmeLixPresenter?.destroy()
        buyCarDialog?.dismissDialog()
        oneButtonDialog?.dismiss()
        productPresenter?.destroy()
        skuDialog?.dismiss()
        super.onDestroy()
    }

    // ── EventBus ───────────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        // Only these two tags are handled. The refresh tag reloads the card through
        // userTelmeLixPresenter, with agentCardId as it is, -1 included. The delete tag empties
        // the cart and zeroes the summary bar.
        when (event.eventTag) {
            "refreshUserTelmeLixDetail" ->
                userTelmeLixPresenter?.setCardEnabled(agentCardId, false)

            "delete_shop_mill_card" -> {
                buyCarList.clear()
                updateBuyCarSummary()
            }
        }
    }
}

/*
 * Shows the detail page for one card, identified by the id passed in the launch intent. initData
 * gives that id to the detail presenter and to a separate CardGoodsPresenter. The presenters then
 * call back into the show and update methods, which fill the header, the image list, the goods
 * list and the phone banner, or open the order, purchase and goods-detail screens. The image list
 * and the goods list cast their adapters to concrete types, so those adapters must first be
 * installed by initView. The goods presenter is started in initData and destroyed in onDestroy,
 * and both back paths go through exitPage.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail

import account7.AccountView
import account7.CardGoodsModel
import account7.CardGoodsPresenter
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.telmelix.TelmeLixDetail
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductImageAdapter
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.goods.TelmeLixGoodsDetailActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.buycar.TelmeLixBuyCarActivity
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.view.TextSwitchBanner
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.HomeBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import app.telmelix.TelmeLixDetailPresenter
import app.telmelix.TelmeLixDetailView
import app.telmelix.TelmeLixModel
import app.telmelix.TelmeLixView
import app.share.SharePosterDialog

class TelmeLixDetailActivity :
    BaseMVPActivity<HomeBinding, TelmeLixView>(), TelmeLixDetailView,
    AccountView {

    /**
     * Defaults to -1 when the intent has no extra, and that value is passed on to both presenters
     * unchanged.
     */
    private var cardId: Long = -1
    /**
     * Created on the first showWechatTitle call and reused after that; onDestroy dismisses it.
     */
    private var wechatDialog: SharePosterDialog? = null
    private var textSwitchBanner: TextSwitchBanner? = null
    /**
     * A second presenter owned by this activity; it is given this activity as its view.
     */
    private var goodsPresenter: CardGoodsPresenter? = null

    /**
     * The retry and empty views both reload the card data and the goods for the current cardId;
     * clicks from any other view id do nothing.
     */
    private fun bindRetryClick() = binding.statusView.setOnRetryClickListener { view ->
        when (view.id) {
            R.id.llStartUp -> {
                presenter?.refreshCards()
                goodsPresenter?.loadCardGoods(cardId)
            }

            R.id.llEmpty -> {
                presenter?.refreshCards()
                goodsPresenter?.loadCardGoods(cardId)
            }
        }
    }

    /**
     * If MainActivity is already in the back stack, finishing returns to it; otherwise
     * MainActivity is started first, so leaving this page still lands on the main screen.
     */
    private fun exitPage() {
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            finish()
        } else {
            MainActivity.start(this)
            finish()
        }
    }

    /**
     * The cast expects the presenter to pass an ArrayList; a list of any other class would throw
     * ClassCastException here.
     */
    override fun showCardItems(storeGoodsList: List<BuyCarStoreGoods>) {
        ConfirmOrderActivity.launchWithScene(
            this,
            1,
            1,
            storeGoodsList as ArrayList<BuyCarStoreGoods>?
        )
    }

    override fun showCardSaved() {
        binding.llBoughtUser.visibility = View.GONE
    }

    /**
     * The banner row is shown only while there is a phone list, and update replaces the banner's
     * text with that list.
     */
    override fun showCardFilter(phones: List<String>) {
        binding.llBoughtUser.visibility = View.VISIBLE
        textSwitchBanner?.update(phones)
    }

    override fun showCardDetail(telmeLixDetail: TelmeLixDetail) {
        TelmeLixBuyCarActivity.start(this, telmeLixDetail, null)
    }

    override fun showCardPrinted() {
        binding.rvInfo.visibility = View.GONE
    }

    override fun onCardCleared() {
        binding.rvGoods.visibility = View.GONE
    }

    override fun showWechatList(goods: List<ProductBase>) {
        // Relies on initGoodsList having installed a TelmeLixGoodsAdapter, which initView does.
        binding.rvGoods.visibility = View.VISIBLE
        (binding.rvGoods.adapter as TelmeLixGoodsAdapter).replaceItems(goods)
    }


    class NoOpImageListener : ProductImageAdapter.OnImageLongClickListener {
        override fun onImageLongClick(imageView: ImageView) {
            // intentionally left blank
        }
    }

    override fun createPresenter(): TelmeLixView {
        return TelmeLixDetailPresenter(this, TelmeLixModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): HomeBinding {
        return HomeBinding.inflate(layoutInflater)
    }

    /**
     * isAllowPickup selects the button layout: when it is true, tvPickup and tvBuy are visible and
     * tvBuyOneButton is hidden; when it is false, only tvBuyOneButton is visible. Both buy labels
     * get the same price text. initTabs runs on every call, which sets the tabs back to tab 0.
     * Detail images, when not null, go straight into the info list.
     */
    override fun showCardEdit(detail: TelmeLixDetail) {
        val cardDetail = detail

        binding.statusView.showContent()
        binding.listHeader.titleText.text = cardDetail.name
        binding.ivCover.setUrl(cardDetail.imgCover)
        binding.tvPickup.visibility =
            if (cardDetail.isAllowPickup) View.VISIBLE else View.GONE
        binding.tvBuy.visibility =
            if (cardDetail.isAllowPickup) View.VISIBLE else View.GONE
        binding.tvBuyOneButton.visibility =
            if (!cardDetail.isAllowPickup) View.VISIBLE else View.GONE
        binding.tvBuy.text =
            ProductUtil.getMoneyShow(cardDetail.buyAmount) + " 立即购卡"
        binding.tvBuyOneButton.text =
            ProductUtil.getMoneyShow(cardDetail.buyAmount) + " 立即购卡"
        initTabs()

        cardDetail.detailImgs?.let { showCardRecords(it) }
    }

    /**
     * The list starts empty and is filled by showWechatList; a row click asks the presenter to
     * load detail by that item's productId, and the position is not used.
     */
    fun initGoodsList() {
        val recyclerView = binding.rvGoods
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TelmeLixGoodsAdapter(
            ArrayList(),
            object : TelmeLixGoodsAdapter.ItemClickListener {
                override fun onItemClick(position: Int, itemsBean: ProductBase) {
                    (presenter as TelmeLixView?)?.loadCardDetail(itemsBean.productId)
                }
            })
        recyclerView.adapter = adapter
    }

    /**
     * The labels are fixed, reselecting a tab does nothing, and currentTab = 0 selects the first
     * tab each time this runs.
     */
    fun initTabs() {
        val items = arrayOf("Mill Card 介绍", "商品列表")
        binding.segmentTabs.setTabData(items)
        binding.segmentTabs.setOnTabSelectListener(object : OnTabSelectListener {
            private fun showTab(i: Int) {
                when (i) {
                    0 -> presenter?.showLoading()
                    1 -> presenter?.showRetry()
                }
            }

            override fun onTabReselect(i: Int) {}

            override fun onTabSelect(i: Int) {
                // showTab runs 200 ms after the selection, on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    showTab(i)
                }, 200)
            }
        })
        binding.segmentTabs.currentTab = 0
    }

    override fun showCardRecords(images: List<String>) {
        // Relies on initInfoList having installed a ProductImageAdapter, so this must not
        // run before initView.
        binding.rvInfo.visibility = View.VISIBLE
        (binding.rvInfo.adapter as ProductImageAdapter).updateList(images)
    }

    /**
     * The list starts empty and is filled by showCardRecords; NoOpImageListener makes image
     * long-clicks do nothing.
     */
    fun initInfoList() {
        val recyclerView = binding.rvInfo
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = ProductImageAdapter(ArrayList())
        adapter.listener = NoOpImageListener()
        recyclerView.adapter = adapter
    }

    fun initBanner() {
        textSwitchBanner = TextSwitchBanner(this, binding.noticeSwitcher)
    }

    override fun showProgress() {
        binding.statusView.showError()
    }

    override fun hideProgress() {
        binding.statusView.showEmpty()
    }

    /**
     * The id is read before anything else, so both presenters get the same value; the goods load
     * starts only after start() has been called.
     */
    override fun initData() {
        cardId = intent.getLongExtra(EXTRA_CARD_ID, -1)
        presenter?.setCardId(cardId)
        // The goods presenter is started before its first load and released in onDestroy. Retry
        // clicks reload with the same cardId.
        goodsPresenter = CardGoodsPresenter(this, CardGoodsModel()).apply {
            start()
            loadCardGoods(cardId)
        }
    }

    override fun initStatusBar() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, R.color.white)
    }

    /**
     * The back button uses the same exitPage path as the system back key, and the share icon hands
     * off to the presenter.
     */
    override fun initToolBarTitle() {
        binding.listHeader.toolbarContainer.setBackgroundResource(R.color.white)
        binding.listHeader.backButton.setOnClickListener {
            exitPage()
        }
        binding.listHeader.actionIcon.setImageResource(R.mipmap.ic_menu_share)
        binding.listHeader.actionIcon.setOnClickListener {
            presenter?.shareCard()
        }
    }

    override fun initView() {
        bindRetryClick()
        initBanner()
        initInfoList()
        initGoodsList()
        binding.tvPickup.setOnClickListener {
            presenter?.showError()
        }
        binding.tvBuy.setOnClickListener {
            presenter?.hideLoading()
        }
        binding.tvBuyOneButton.setOnClickListener {
            presenter?.hideLoading()
        }
    }

    /**
     * Goods delivered through the AccountView callback are passed on to the detail presenter.
     */
    override fun showAccountList(list: List<ProductBase>) {
        presenter?.setGoodsList(list)
    }

    override fun showAccountEmpty() {
        // Ignore account empty state
    }

    override fun onBackPressed() = exitPage()

    /**
     * start puts the id into the intent under EXTRA_CARD_ID, and initData reads it back under the
     * same key.
     */
    companion object Launcher {
        private const val EXTRA_CARD_ID = "EXTRA_CARD_ID"

        fun start(context: Context, id: Long) {
            val intent = Intent(context, TelmeLixDetailActivity::class.java)
            intent.putExtra(EXTRA_CARD_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Because the dialog is reused, each call sets the new title data before showing the dialog.
     */
    override fun showWechatTitle(wechatTitle: WechatTitle) {
        if (wechatDialog == null) wechatDialog =
            SharePosterDialog(this).setupDialog()
        wechatDialog?.setTitleData(wechatTitle)
        wechatDialog?.showShareDialog()
    }

    /**
     * The goods presenter is released and the share dialogs are dismissed before the base class
     * tears down.
     */
    override fun onDestroy() {
        goodsPresenter?.destroy()
        wechatDialog?.dismissAll()
        super.onDestroy()
    }

    override fun updateCardDetail(id: Long, telmeLixDetail: TelmeLixDetail) {
        TelmeLixGoodsDetailActivity.start(this, id, telmeLixDetail, null)
    }
}

/*
 * Shows one product for pickup with a redemption card. It loads the product detail through the SKU
 * presenter and fills the banner, tags, prices, status hints and countdown. It also keeps a
 * selected pickup card whose state drives the bottom button. When the intent carries an agent card
 * id above 0, that card's detail is loaded first, and its arrival triggers the user card list
 * request; otherwise only the list is requested and showCardList picks a default card. The bottom
 * button opens order confirmation, the card change screen or the SKU dialog, whose buy-now
 * callback checks the card's remaining and monthly quantities before submitting. Image and video
 * saving start only after a storage permission request, and onDestroy stops the countdown, clears
 * queued handler messages, dismisses dialogs and destroys the three presenters.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.banner.BannerMediaAdapter
import app.product.buycart.ProductDetailModel
import app.product.buycart.ProductDetailView
import app.product.buycart.ProductSkuPresenter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.BannerDataBean
import com.android.solove.yuncang.entity.telmelix.TelmeLixDetail
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.entity.product.ProductChangeRule
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.entity.product.sku.SkuBean
import com.android.solove.yuncang.entity.product.sku.SkuProduct
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductBannerDialog
import com.android.solove.yuncang.ui.home.productdetail.ProductImageAdapter
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.changecard.TelmeLixChangeActivity
import com.android.solove.yuncang.ui.presenter.updateapppresenter.UpdateAppHttpManager
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.TelmeLixUtil
import com.android.solove.yuncang.utils.MobileUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.view.NumIndicator
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.OneButtonWebviewDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.android.solove.yuncang.view.sku.ProductSkuDialog
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.vector.update_app.HttpManager
import databinding.HomeBinding
import app.goods.ProductTagAdapter
import app.cyvario.GoodsChangeRulePresenterImpl
import app.cyvario.GoodsChangeRuleRepository
import app.cyvario.ProductPresenter
import app.cyvario.ProductView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import app.dravofen.CardDetailView
import app.dravofen.TelmeLixModel
import app.dravofen.TelmeLixPresenter
import app.dravofen.UserCardDetailModel
import app.dravofen.UserCardDetailPresenter
import app.dravofen.UserCardListView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.fenroza.FenroZa
import app.productchange.ui.ProductChangeDialog
import transformer.ResponseTransformer
import video.VideoPlayerManager
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements five view interfaces so the three presenters created in initData and the base
 * presenter from createPresenter all call back into this one screen; getMsgEvent is the class's
 * EventBus subscriber method.
 */
@RegisterEventBus
class TelmeLixGoodsDetailActivity : BaseMVPActivity<HomeBinding, ProductPresenter>(), ProductView, ProductDetailView, View.OnClickListener, UserCardListView, CardDetailView {
    /**
     * Created lazily by startCountDown and only ever holds the countdown subscription;
     * cancelCountDown clears it without disposing, so the same container is reused by the next
     * countdown.
     */
    private var disposables: CompositeDisposable? = null // 运行中的订阅缓存
    /**
     * Last whole percent shown; onProgress touches the dialog only when the rounded percent
     * changes, so callbacks at 0.501 and then 0.504 both round to 50 and update it once.
     */
    private var downloadProgress = 0 // 视频下载进度
    /**
     * Blocks a second download while one runs; it is reset when progress reaches 100, in
     * onResponse and in onError.
     */
    private var isVideoDownloading = false // 当前是否正在下载视频
    /**
     * Number of images handed to saveImageToAlbum in the current batch; it is compared with the
     * batch size to spot the last image, and it is set back to 0 on success or on the first
     * failure, which also ends the loop in saveImagesToAlbum.
     */
    private var savedCount: Int = 0 // 已保存图片数量
    private var saveDialog: TwoButtonBlackDialog? = null // 保存图片确认弹窗
    private var skuPresenter: ProductSkuPresenter? = null
    private var skuDialog: ProductSkuDialog? = null
    private var bannerDialog: ProductBannerDialog? = null
    private var fenroZa: FenroZa? = null // 积分/赠品详情
    private var serviceDialog: OneButtonWebviewDialog? = null // 服务说明
    private var changeDialog: ProductChangeDialog? = null // 兑换说明
    private var errorDialog: OneButtonDialog? = null // 提货卡可提数量不足错误提示
    private var telmeLixPresenter: TelmeLixPresenter? = null
    private var userCardDetailPresenter: UserCardDetailPresenter? = null
    private var telmeLixDetail: TelmeLixDetail? = null // 兑换卡详情
    /**
     * The chosen pickup card, where null means none. It is cleared while a card detail loads or
     * fails, and set by showCardDetail, by the change-card result or by the default pick in
     * showCardList. The buy-now checks and the bottom button read it.
     */
    private var userCard: UserTelmeLixDetail? = null // 提货卡详情
    private var offSaleDialog: OneButtonDialog? = null // 卡下架提示
    private var descList: MutableList<String> = mutableListOf() // 素材列表
    /**
     * Spec summary from the SKU dialog; it goes back to the prompt text on unselect and is copied
     * into label21 when a purchase action runs.
     */
    private var selectHint = "请选择"
    /**
     * Carries save results from the background pool to the handler's looper thread.
     */
    private val uiHandler = UiHandler(this)
    /**
     * Stays -1 when the intent carries no product id.
     */
    private var productId: Long = -1
    /**
     * Cards from the last list result; when it is empty, updateCardButtons shows the no-card text
     * and onClick takes the direct order branch.
     */
    private var userCardList: MutableList<UserTelmeLixBase> = mutableListOf()
    /**
     * Id of the selected agent card, where -1 means none; an intent value above 0 makes initData
     * load that card's detail before the list.
     */
    private var agentCardId: Long = -1

    /**
     * 注册修改提货卡回调
     */
    private val changeCardLauncher =
        this.registerForActivityResult<Intent, ActivityResult>(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                // The chosen card returns as a base record; a converted copy is shown at once,
                // then loadAgentCardDetail requests the full detail for the new id, which is
                // applied in showCardDetail.
                val card = intent?.getParcelableExtra<UserTelmeLixBase>("EXTRA_USER_CARD_BASE")
                card?.let {
                    userCard = TelmeLixUtil.fromUserTelmeLixBaseToDetail(it)
                    agentCardId = it.agentCardId
                    loadAgentCardDetail()
                }
            }
        }

    override fun showEmptyCardList() {
    }

    override fun showProductCode(pointsInterval: String) {
        // The one FenroZa dialog serves both points details and gift details; each call replaces
        // its title and content before showing it.
        if (fenroZa == null) {
            fenroZa = FenroZa(this).build()
        }
        fenroZa?.setPoints(pointsInterval)?.setTitle("积分详情")?.show()
    }

    override fun showIxleZo(ixleZoVoBean: ProductDetail.IxleZoVoBean) {
        if (fenroZa == null) {
            fenroZa = FenroZa(this).build()
        }
        fenroZa?.setProducts(ixleZoVoBean.remark, ixleZoVoBean.list)?.setTitle("查看详情")?.show()
    }

    fun showErrorDialog(content: String) {
        // A single dialog is reused for both buy-now quantity errors; its content is replaced on
        // every call.
        if (errorDialog == null) {
            errorDialog = OneButtonDialog(this).build()
        }
        errorDialog?.setTitle("温馨提示")?.setContent(content)?.setConfirmText("我知道了")?.show()
    }

    override fun showProductEmpty() {
        binding.statusView.showEmpty()
    }

    override fun showProductError(error: String) {
        binding.statusView.showError()
        showToastMsg(error)
    }


    /**
     * 更新提货卡按钮状态
     */
    fun updateCardButtons() {
        // There are three states: no cards at all (label10 offers to buy a card), cards but none
        // selected (a prompt to choose), or a selected card showing its number with either pending
        // activation or its remaining quantity. The list is checked first, so an empty list wins
        // even when userCard is set.
        if (userCardList.isEmpty()) {
            binding.label9.text = "提货卡"
            binding.label8.text = "无可用提货卡"
            binding.label10.text = "无可用提货卡 立即购卡"
            return
        }
        binding.label10.text = "立即提货"
        if (userCard == null) {
            binding.label9.text = "提货卡"
            binding.label8.text = "请选择"
            return
        }
        // Example: an active card numbered A1 whose quantity the util renders as 5, with unitName
        // box, gives label9 as card (A1) and label8 as remaining: 5box.
        val v = userCard!!
        binding.label9.text = "提货卡 (" + v.agentCardNo + ")"
        if (TelmeLixUtil.isCardNotActivate(v.status)) {
            binding.label8.text = "待激活"
        } else {
            val s = TelmeLixUtil.getCurrentQuantityStringWithoutZero(v.currentQuantity)
            binding.label8.text = "剩余可提: " + s + v.unitName
        }
    }


    override fun dismissCardLoading() {
        // Drops the list and the selected id, so updateCardButtons falls back to the no-card text;
        // userCard itself is left untouched.
        userCardList.clear()
        agentCardId = -1
        updateCardButtons()
    }

    override fun appendCardList(list: List<UserTelmeLixBase>) {
    }

    override fun showCardList(list: List<UserTelmeLixBase>) {
        userCardList = list as MutableList<UserTelmeLixBase>
        // A default card is picked only when none is selected or the selected one has nothing
        // left. The scan stops at the first active card with quantity above 0, and each inactive
        // card seen before it overwrites firstNotActiveCard, so the last one wins. Example:
        // [inactive A, active with 0, active B with 3] selects B.
        if (userCard == null || userCard!!.currentQuantity <= 0) {
            var firstNotActiveCard: UserTelmeLixDetail? = null
            for (card in userCardList) {
                if (TelmeLixUtil.isCardNotActivate(card.status)) {
                    firstNotActiveCard = TelmeLixUtil.fromUserTelmeLixBaseToDetail(card)
                } else if (card.currentQuantity > 0) {
                    userCard = TelmeLixUtil.fromUserTelmeLixBaseToDetail(card)
                    break
                }
            }
            // With no usable active card, the remembered inactive card is used. Example: [inactive
            // A, inactive C] selects C. A previously selected empty card is also replaced by it,
            // but is kept when no inactive card exists.
            if (userCard == null) {
                userCard = firstNotActiveCard
            } else if (userCard!!.currentQuantity <= 0 && firstNotActiveCard != null) {
                userCard = firstNotActiveCard
            }
            // agentCardId follows only a card that ends up selected; with nothing selected it
            // keeps its previous value.
            if (userCard != null) {
                agentCardId = userCard!!.agentCardId
            }
        }
        updateCardButtons()
    }


    /**
     * 跳转修改提货卡页面
     */
    fun openChangeCard() {
        // The result returns through changeCardLauncher, which reloads the chosen card.
        TelmeLixChangeActivity.launch(
            this, productId, changeCardLauncher
        )
    }

    override fun showCardDetailLoading() {
        // Dropping the selection while a detail is missing means the buy-now checks and the bottom
        // button never act on a stale card.
        userCard = null
    }

    override fun showCardDetailError() {
        userCard = null
    }

    override fun showCardDetail(detail: UserTelmeLixDetail) {
        // The list is requested only after the detail arrives, so showCardList finds this card
        // already selected and keeps it while its quantity is above 0.
        userCard = detail
        requestUserCards()
    }

    override fun showProductId(goodsId: Long) {
        // The dialog and its URL are built on the first call only, so later calls show the page
        // for the first goodsId. The URL joins the activity page base with the app version, a
        // fixed client tag and the goods id as query parameters.
        if (serviceDialog == null) {
            serviceDialog = OneButtonWebviewDialog(this).builder()
            val activityPage = ShareUtil.getActivityPageUrl()
            val versionName = MobileUtil.getVersionName(this)
            val url = String.format(
                Locale.getDefault(),
                "%s/yc/city-table?appVersion=%s&clientNo=androidCloudStore&productId=%s",
                activityPage,
                versionName,
                goodsId
            )
            LogUtils.a("服务说明 url = $url")
            serviceDialog?.setTitle("服务说明")?.setContent(url)?.setConfirmText("我知道啦")
        }
        serviceDialog?.show()
    }

    override fun showProductDetail(goodsDetail: ProductDetail) {
        // Redraws every product section from one detail. Sections whose flags are off are hidden,
        // and the shown ones get this activity as click listener, which onClick maps to presenter
        // requests.
        binding.productName.text = goodsDetail.cwareName
        val iconUrl = CloudStoreUtils.findStoreIconUrlById(goodsDetail.cwareStoreId)
        Glide.with(binding.iconLeft).load(iconUrl).placeholder(R.drawable.img_default_store)
            .error(R.drawable.img_default_store).into(binding.iconLeft)
        //show product tag
        val tagList = ProductUtil.getGoodsTagList(goodsDetail.productTagVoList)
        // The tag adapter is set only when there are tags, so a reload without tags leaves the
        // previous tags in place.
        if (!tagList.isEmpty()) {
            val tagAdapter = ProductTagAdapter(tagList)
            binding.gridView.adapter = tagAdapter
            binding.gridView.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
            )
        }
        // The base presenter receives the detail here; the section handlers in onClick call that
        // same presenter.
        presenter?.onProductDetailLoaded(goodsDetail)
        binding.statusView.showContent()
        // Equal minimum and maximum prices show one value; otherwise a range such as 10 ~ 25 is
        // shown.
        if (goodsDetail.minRetailPrice == goodsDetail.maxRetailPrice) {
            binding.label17.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(goodsDetail.minRetailPrice)
        } else {
            val minPrice = ProductUtil.getMoneyShowWithoutUnitTrimZero(goodsDetail.minRetailPrice)
            val maxPrice = ProductUtil.getMoneyShowWithoutUnitTrimZero(goodsDetail.maxRetailPrice)
            val interval = "$minPrice ~ $maxPrice"
            binding.label17.text = interval
        }
        if (goodsDetail.ixleZoVo == null) {
            binding.section8.visibility = View.GONE
        } else {
            binding.section8.visibility = View.VISIBLE
            binding.section8.setOnClickListener(this)
        }
        if (ProductUtil.hasPointsEvent(goodsDetail.skus)) {
            binding.section7.visibility = View.VISIBLE
            binding.section7.setOnClickListener(this)
            // Example: if the util returns 10 - 50, the label reads 10 - 50 followed by the points
            // word.
            val pointsInterval = ProductUtil.getPointsEventInterval(goodsDetail.skus, " - ") + "积分"
            binding.label13.text = pointsInterval
        } else {
            binding.section7.visibility = View.GONE
        }
        if (goodsDetail.changeBuy == true) {
            binding.section2.visibility = View.VISIBLE
            binding.section2.setOnClickListener(this)
        } else {
            binding.section2.visibility = View.GONE
        }
        binding.label7.text = goodsDetail.productName
        binding.label25.text = goodsDetail.unitName
        // When the flag is off the service section is hidden; when it is on, only the listener is
        // set and visibility is not changed here.
        if (goodsDetail.productAndAreaFlag == true) {
            binding.section4.setOnClickListener(this)
        } else {
            binding.section4.visibility = View.GONE
        }
        if (goodsDetail.isSaleShowFlag) {
            binding.label19.visibility = View.VISIBLE
            binding.label19.text = "销量: " + ProductUtil.getSaleNumShow(goodsDetail.saleNum)
        } else {
            binding.label19.visibility = View.GONE
        }
        // descList keeps only the description images, which the save-all confirmation counts and
        // saves.
        setDescList(goodsDetail.descList)
        val bannerList = mutableListOf<BannerDataBean>()
        // When there is a video and at least one banner image, a type 2 entry pairing the first
        // image with the video URL goes first, then every image follows as type 1. Example: 3
        // images plus a video make 4 pages.
        if (!TextUtils.isEmpty(goodsDetail.videoUrl) && NetUtil.isListNotEmpty(goodsDetail.bannerList)) {
            bannerList.add(
                BannerDataBean(goodsDetail.bannerList[0], goodsDetail.videoUrl, 2)
            )
        }
        if (NetUtil.isListNotEmpty(goodsDetail.bannerList)) {
            for (item in goodsDetail.bannerList!!) bannerList.add(BannerDataBean(item, "", 1))
        }
        // Auto-loop is off and the number indicator is used; the position callback opens the
        // preview at that index, and the no-argument callback pauses the video and opens it at
        // index 0.
        binding.banner.addBannerLifecycleObserver(this).isAutoLoop(false).setAdapter(
                BannerMediaAdapter(this,
                    bannerList,
                    { position: Int -> previewBannerAt(bannerList, position) },
                    { previewBannerFirst(bannerList) }
                )
            ).setIndicator(NumIndicator(this)).setIndicatorGravity(2)
            .addOnPageChangeListener(PageChangeListener())
        // The image list shows notices first, then descriptions. The adapter is the one set in
        // initImageList, so initView must run before any detail arrives.
        val productDesc = mutableListOf<String>()
        if (NetUtil.isListNotEmpty(goodsDetail.noticeList)) {
            productDesc.addAll(goodsDetail.noticeList!!)
        }
        if (NetUtil.isListNotEmpty(goodsDetail.descList)) {
            productDesc.addAll(goodsDetail.descList!!)
        }
        val adapter = binding.listView.adapter as ProductImageAdapter?
        adapter?.updateList(productDesc)
        // Status 0 hides the countdown row and disables the SKU entry. Status 1 may show an end
        // countdown and a restock hint when stock is 0 or less. Status 2 may show a start
        // countdown. Any other value changes none of these.
        when (goodsDetail.status) {
            0 -> {
                showStatusHint("商品已下架")
                binding.section3.visibility = View.INVISIBLE
                // Removing the listener set in initView makes the SKU entry do nothing for a
                // product that is off sale.
                binding.section9.setOnClickListener(null)
            }

            1 -> {
                hideStatusHint()
                if (goodsDetail.countDownFlag == true) {
                    // Example: an off-sale time 90500 ms after now starts a countdown of 90500 ms,
                    // which shows 91 seconds left. A time already past hides the row and stops any
                    // running ticker.
                    val offSaleTime = DateUtil.getTimestampFromDate(goodsDetail.offSaleTime)
                    val now = System.currentTimeMillis()

                    // 商品下架时间大于当前时间，显示"距离结束"倒计时
                    if (offSaleTime > now) {
                        binding.label24.text = "距离结束"
                        binding.iconRight.setImageResource(R.drawable.ic_arrow_right_green)
                        binding.section3.visibility = View.VISIBLE
                        binding.section3.setBackgroundResource(R.drawable.product_off_sale_bg)
                        startCountDown(offSaleTime - now)
                    } else {
                        binding.section3.visibility = View.GONE
                        cancelCountDown()
                    }
                } else {
                    binding.section3.visibility = View.GONE
                }
                // On-sale products with stock at or below 0 override the cleared hint with the
                // restock text.
                if (goodsDetail.stockNum <= 0) {
                    showStatusHint("全力补货中...")
                }
            }

            2 -> {
                showUpcomingHint("即将开售 敬请期待")
                // Same countdown logic as the on-sale branch, but it counts toward the sale start
                // and uses the purple arrow and warning background.
                val goodsSaleTime = DateUtil.getTimestampFromDate(goodsDetail.onSaleTime)
                val now = System.currentTimeMillis()

                // 商品开售时间大于当前时间，显示"距离开售"倒计时
                if (goodsSaleTime > now) {
                    binding.label24.text = "距离开售"
                    binding.iconRight.setImageResource(R.drawable.ic_arrow_right_purple)
                    binding.section3.visibility = View.VISIBLE
                    binding.section3.setBackgroundResource(R.drawable.product_warning_bg)
                    startCountDown(goodsSaleTime - now)
                    // 商品开售时间不晚于当前时间，隐藏倒计时
                } else {
                    binding.section3.visibility = View.GONE
                    cancelCountDown()
                }
            }
        }
    }

    private fun showUpcomingHint(hint: String?) {
        binding.label11.visibility = View.VISIBLE
        binding.label11.text = hint
    }

    private fun hideStatusHint() {
        binding.label11.visibility = View.GONE
    }

    /**
     * Uses the same label11 as showUpcomingHint, so whichever is called last decides the text.
     */
    private fun showStatusHint(hint: String?) {
        binding.label11.visibility = View.VISIBLE
        binding.label11.text = hint
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        // Runs on the main thread. A detail refresh reloads the selected card, and the list
        // follows through showCardDetail; an activation event reloads only the list.
        if (event.eventTag == "refreshUserTelmeLixDetail") {
            loadAgentCardDetail()
        } else if (event.eventTag == "userTelmeLixActivate") {
            requestUserCards()
        }
    }

    override fun createPresenter(): GoodsChangeRulePresenterImpl {
        // Supplies the base class's presenter, which receives the product detail and serves the
        // section requests in onClick.
        return GoodsChangeRulePresenterImpl(this, GoodsChangeRuleRepository())
    }

    override fun showProductMessage(buyNumStr: String) {
    }

    override fun showChangeRule(rule: ProductChangeRule) {
        // The dialog is built once and rebound with each rule before showing.
        if (changeDialog == null) {
            changeDialog = ProductChangeDialog(this).build()
        }
        changeDialog?.bind(rule)?.show()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): HomeBinding {
        return HomeBinding.inflate(layoutInflater)
    }

    override fun updateCardRemark(agentCardId: Long, remark: String?) {}

    /**
     * 显示商品规格选择弹窗
     */
    override fun showSkuSelected(skuProduct: SkuProduct, position: Int) {
        // The dialog and its callbacks are created on the first call only; later calls just
        // refresh the data and position, so the callbacks always read the current fields.
        if (skuDialog == null) {
            skuDialog = ProductSkuDialog(this, position).builder()
            skuDialog?.setData(skuProduct, object : ProductSkuDialog.SkuCallback {
                override fun onSkuSelect(sku: SkuBean) {}

                override fun onSelect(selected: String) {
                    // Only stored here; label21 changes on unselect or when a purchase action
                    // runs.
                    selectHint = selected
                }

                override fun onUnSelect() {
                    selectHint = "请选择"
                    binding.label21.text = selectHint
                }

                override fun onAddShopCar(sku: SkuBean, buyNum: String) {
                    // The add-to-cart action also goes through buyNowSku, with the current
                    // selection text.
                    binding.label21.text = selectHint
                    skuPresenter?.buyNowSku(sku, buyNum, selectHint)
                }

                override fun onBuyNow(sku: SkuBean, buyNum: String) {
                    // Buy-now redeems with the card. The needed quantity comes from quantityMulti
                    // on the SKU quantity and the count, and it must fit both the card's remaining
                    // quantity and this month's allowance. Example: if that gives 6, a remaining
                    // 10 passes while a monthly allowance of 5 fails with the monthly message.
                    if (userCard == null) {
                        showToastMsg("请先选择 Mill Card")
                        return
                    }
                    userCard?.let {
                        val goodsQuantity =
                            ProductUtil.quantityMulti(
                                sku.cwareQuantity,
                                buyNum.toLong()
                            )
                        val currentQuantity =
                            it.currentQuantity
                        if (currentQuantity.compareTo(goodsQuantity) < 0) {
                            showErrorDialog(
                                "当前提货卡最多可提" + TelmeLixUtil.getCurrentQuantityStringWithoutZero(
                                    currentQuantity
                                ) + it.unitName + ", 请您调整结算商品数量" + "或者切换提货卡进行结算"
                            )
                            return
                        }
                        val monthAllowPickup =
                            it.monthAllowPickup
                        if (monthAllowPickup.compareTo(goodsQuantity) < 0) {
                            showErrorDialog(
                                "【" + it.name + "】本月剩余可提" + TelmeLixUtil.getCurrentQuantityStringWithoutZero(
                                    monthAllowPickup
                                ) + it.unitName + ", 请您调整结算商品数量" + "或者切换提货卡进行结算"
                            )
                            return
                        }
                        // Only after both checks pass is the selection shown and the order
                        // submitted, with the card converted back to a base record.
                        binding.label21.text = selectHint
                        //保存用户购买选项，直接提货
                        skuPresenter?.submitWithTelmeLix(
                            sku, buyNum, selectHint, TelmeLixUtil.fromUserTelmeLixDetailToBase(
                                it
                            )
                        )
                    }
                }

                override fun onSpecUpdate(sku: SkuBean, buyNum: String) {}
            })
        } else {
            skuDialog?.refreshData(skuProduct, position)
        }
        // Button style and text are applied again on every show, including when the dialog is
        // reused.
        skuDialog?.setSubmitBtnBackground(R.drawable.select_mill_card_message_yellow)
        skuDialog?.setSubmitBtnText("立即提货")
        skuDialog?.show()
    }

    override fun hideProductLoading() {

    }

    override fun initData() {
        // Order matters: the presenters are created and started before any request, and the ids
        // are read from the intent before the card and product requests use them. SDK 33 and above
        // uses the typed getParcelableExtra; older versions use the untyped one.
        binding.statusView.showLoading()
        skuPresenter = ProductSkuPresenter(this, ProductDetailModel())
        skuPresenter!!.start()
        telmeLixPresenter = TelmeLixPresenter(this, TelmeLixModel())
        telmeLixPresenter!!.start()
        userCardDetailPresenter = UserCardDetailPresenter(this, UserCardDetailModel())
        userCardDetailPresenter!!.start()
        telmeLixDetail = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("EXTRA_MILL_CARD", TelmeLixDetail::class.java)
        } else {
            intent.getParcelableExtra<TelmeLixDetail>("EXTRA_MILL_CARD")
        }
        productId = intent.getLongExtra("EXTRA_PRODUCT_ID", -1)
        agentCardId = intent.getLongExtra("EXTRA_AGENT_CARD_ID", -1)
        // An id above 0 loads that card first, and the list follows from showCardDetail; otherwise
        // only the list is requested and showCardList picks a default.
        if (agentCardId > 0) {
            loadAgentCardDetail()
        } else {
            requestUserCards()
        }
        binding.section6.setOnClickListener { openChangeCard() }
        skuPresenter?.setProductId(productId)
        skuPresenter?.setShowFlag(1)
        // The same reload serves the status view's retry and the end of the countdown.
        refreshCartSummary()
    }


    fun loadAgentCardDetail() {
        // Requests the detail for the current agentCardId; showCardDetail is where a loaded detail
        // is applied.
        userCardDetailPresenter?.setCardEnabled(agentCardId, true)
    }

    fun refreshCartSummary() {
        // Requests the whole product detail; showProductDetail redraws the page from it.
        skuPresenter?.requestProductDetail()
    }

    fun requestUserCards() {
        // Requests the user's cards for this product; showCardList receives the result.
        telmeLixPresenter?.requestUserCardList(0, 5, 20, -1, productId)
    }

    override fun initView() {
        // initImageList must run before showProductDetail, which looks up the adapter it installs.
        initImageList()
        initStatusView()
        binding.titleText.setOnClickListener(this)
        binding.section9.setOnClickListener(this)
        binding.label10.setOnClickListener(this)
    }

    private fun previewBannerAt(bannerList: List<BannerDataBean>, position: Int) {
        // The current playback position is passed so the preview dialog receives where the video
        // is.
        val currentPosition = VideoPlayerManager.instance().currentPosition
        showBannerPreview(binding.banner, bannerList, position, currentPosition)
    }

    private fun previewBannerFirst(bannerList: List<BannerDataBean>) {
        VideoPlayerManager.pause()
        val currentPosition = VideoPlayerManager.instance().currentPosition
        showBannerPreview(binding.banner, bannerList, 0, currentPosition)
    }

    private fun showBannerPreview(view: View, bannerList: List<BannerDataBean>?, position: Int, videoProgress: Long) {
        // The dialog, its banner list and its listener are set on the first preview only; later
        // previews reuse that first list and just select a position and progress.
        if (bannerDialog == null) {
            bannerDialog = ProductBannerDialog(this).build()
            bannerDialog?.setBanners(bannerList)
                ?.setListener(object : ProductBannerDialog.BannerActionListener {
                    override fun onPlay(videoProgress: Int, url: String) {
                        LogUtils.a("onSaveClicked = $url")
                        // A first argument of 2, the value used for video banner entries, saves a
                        // video; any other value saves url as a single image.
                        if (videoProgress == 2) {
                            saveVideo(url)
                        } else {
                            val list: MutableList<String> = ArrayList()
                            list.add(url)
                            saveImages(list)
                        }
                    }

                    override fun onClose(position: Int) {
                        LogUtils.a("onDismissWithPosition = $position")
                        // Moves the banner back to the page the dialog closed on, shifted by one,
                        // without animation, then updates the number indicator.
                        binding.banner.setCurrentItem(position + 1, false)
                        binding.banner.setIndicatorPageChange()
                    }
                })
        }
        bannerDialog?.selectBanner(position, videoProgress)?.show()
    }

    /**
     * 开始保存图片,并显示进度条
     */
    private fun showSaveConfirmDialog() {
        if (saveDialog == null) {
            saveDialog = TwoButtonBlackDialog(this).builder()
        }
        // With no description images only a toast appears; otherwise the count goes into the
        // message, so 6 images ask to save 6 items.
        if (NetUtil.isListEmpty(descList)) {
            showToastMsg("没有可保存的素材")
            return
        }
        val messageFormat = String.format(
            Locale.getDefault(),
            "确认保存%d张素材至本地相册?", descList.size
        )
        saveDialog?.setTitle("确认")?.setContent(messageFormat)?.setCancelText("取消", null)
            ?.setConfirmText("确定") {
                // Confirm shows the saving dialog and starts the background save; UiHandler
                // dismisses it with SAVE_DONE.
                loadingDialog?.setSavingMsg()?.show()
                if (descList.size > 0) {
                    saveImagesToAlbum(descList)
                }
            }?.show()
    }

    private fun saveImages(descList: List<String>) {
        // Saves one banner image behind the same storage permission as the bulk save.
        val permissionName = BaseUtil.getString(R.string.auth_storage)
        PermissionHelper.request(
            this,
            permissionName,
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    saveImagesToAlbum(descList)
                }

                override fun onDenied() {
                    showToastMsg("授权失败,无法保存图片")
                }
            }, "STORAGE"
        )
    }

    private fun saveVideo(url: String) {
        LogUtils.a("url = $url")
        val permissionName = BaseUtil.getString(R.string.auth_storage)
        PermissionHelper.request(
            this,
            permissionName,
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Any exception thrown while starting the download becomes a toast; failures
                    // after the start arrive in onError.
                    try {
                        downloadVideoFile(url)
                    } catch (e: Exception) {
                        showToastMsg("视频下载失败,请检查视频文件是否正常")
                    }
                }

                override fun onDenied() {
                    showToastMsg("授权失败,无法保存视频")
                }
            }, "STORAGE"
        )
    }

    private fun downloadVideoFile(url: String) {
        // Files go into a fixed folder under the DCIM path and keep the URL's last path segment as
        // their name, so a URL ending in /clip.mp4 is saved as clip.mp4 there.
        val localPath = PathUtils.getExternalDcimPath() + "/Kestrel/"
        val originFileFullName = url.substring(url.lastIndexOf("/") + 1)
        val fileExtension = originFileFullName.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        val downloadFullPath = localPath + originFileFullName
        LogUtils.a(
            "localPath = " + localPath + ", originFileFullName = " + originFileFullName + ", downloadFullPath = " + downloadFullPath
        )
        // A second request while one is running only shows a toast; the flag and progress are set
        // before the download begins.
        if (isVideoDownloading) {
            showToastMsg("视频下载中,请稍后")
            return
        }
        isVideoDownloading = true
        downloadProgress = 0
        loadingDialog?.setVideoDownloadMsg()?.show()
        val updateAppHttpManager = UpdateAppHttpManager()
        updateAppHttpManager.downloadAdaptive(url, localPath, originFileFullName, object : HttpManager.FileCallback {
            override fun onProgress(progress: Float, max: Long) {
                // progress is a fraction, so 0.456 rounds to 46. Reaching 100 also clears the
                // download state and hides the loading view, as onResponse does.
                val p = Math.round(progress * 100)
                if (p != downloadProgress) {
                    downloadProgress = p
                    LogUtils.i("progress = $p, total = " + max / 1024 / 1024 + "MB")
                    loadingDialog?.updateVideoDownloadProgress(downloadProgress)
                    if (p == 100) {
                        showToastMsgLong(R.string.succeed_save_video)
                        isVideoDownloading = false
                        hideLoadingView()
                    }
                }
            }

            override fun onResponse(file: File) {
                // The saved file is passed to the media scanner so the gallery lists it.
                LogUtils.a("videoFile = $downloadFullPath,file = $file")
                LogUtils.a("file.length() = " + file.length() / 1024 + "KB")
                isVideoDownloading = false
                hideLoadingView()
                //通知系统相册刷新
                SaveUtil.notifySystemToScan(file)
            }

            override fun onBefore() {}
            override fun onError(error: String) {
                // Clears the download state so a new download can start, then reports the failure.
                LogUtils.a("onError = $error")
                isVideoDownloading = false
                hideLoadingView()
                showToastMsgLong(R.string.save_video_failure)
            }
        })
    }

    /**
     * 初始化滚动列表
     */
    private fun initImageList() {
        // The adapter starts empty and is filled by showProductDetail; a long press shares what
        // the image view currently shows, captured as a bitmap.
        binding.listView.layoutManager = LinearLayoutManager(this)
        val imageAdapter = ProductImageAdapter(ArrayList())
        imageAdapter.listener = object : ProductImageAdapter.OnImageLongClickListener{
            override fun onImageLongClick(imageView: ImageView) {
                val bitmap = ImageUtils.view2Bitmap(imageView)
                shareBitmap(bitmap)
            }
        }
        binding.listView.adapter = imageAdapter
    }

    private fun setDescList(descList: List<String>?) {
        // A new list replaces the old one, so null or empty input leaves descList empty.
        this.descList = mutableListOf()
        if (descList != null && descList.size > 0) {
            this.descList.addAll(descList)
        }
    }

    fun saveImagesToAlbum(urlList: List<String>) {
        // Runs on one background thread, one image at a time. savedCount rises before each save,
        // and a failure sets it to 0, which stops the loop so only one failure is reported.
        // Example: 3 URLs that all succeed reach 3 and post success once.
        ThreadUtils.getSinglePool().execute {
            for (url in urlList) {
                savedCount++
                saveImageToAlbum(url, urlList.size)
                if (savedCount == 0) break
            }
        }
    }

    /**
     * 保存单张图片
     */
    fun saveImageToAlbum(url: String?, size: Int) {
        // A null result from save2Album counts as a failure for the whole batch.
        val imgFile = SaveUtil.save2Album(url)
        if (imgFile != null) {
            onSaveItemDone(size)
            LogUtils.a("file.getAbsolutePath() = " + imgFile.absolutePath)
        } else {
            savedCount = 0
            uiHandler.sendEmptyMessage(UiHandler.SAVED_FAIL)
            uiHandler.sendEmptyMessage(UiHandler.SAVE_DONE)
        }
    }

    private fun onSaveItemDone(size: Int) {
        // Only the last image of a batch posts success and SAVE_DONE; earlier images post nothing.
        if (savedCount == size) {
            savedCount = 0
            uiHandler.sendEmptyMessage(UiHandler.SAVED_SUCCESS)
            uiHandler.sendEmptyMessage(UiHandler.SAVE_DONE)
        }
    }

    /**
     * 调起系统媒体库,请求保存图片权限
     */
    private fun requestSaveImagePermission() {
        // Reached from the title text; the confirmation dialog appears only after the permission
        // is granted.
        val permissionName = BaseUtil.getString(R.string.auth_storage)
        PermissionHelper.request(this, permissionName, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                showSaveConfirmDialog()
            }

            override fun onDenied() {
                showToastMsg("授权失败,无法保存图片")
            }
        }, "STORAGE")
    }

    private fun initStatusView() {
        // Both the empty and the retry buttons reload the product detail.
        binding.statusView.setOnRetryClickListener {view ->
            when (view.id) {
                R.id.label_empty -> {
                    refreshCartSummary()
                }
                R.id.label_retry -> {
                    refreshCartSummary()
                }
                else -> {
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Routes every click this activity registers: the header back button, the title (save all
        // materials), the product sections, the SKU entry and the bottom pickup button.
        if (v === binding.header.headerLeft) {
            finishAfterTransition()
        } else if (v === binding.titleText) {
            requestSaveImagePermission()
        } else if (v === binding.section7) {
            //积分说明
            presenter?.requestPointsInterval()
        } else if (v === binding.section8) {
            //赠品列表
            presenter?.requestIxleZo()
        } else if (v === binding.section2) {
            //显示兑换说明
            presenter?.requestChangeRule()
        } else if (v === binding.section4) {
            //显示服务说明
            presenter?.requestServiceDescription()
        } else if (v === binding.section9) {
            //显示商品选择
            skuPresenter?.requestSkuProduct()
        } else if (v === binding.label10) {
            // 立即提货
            if (userCardList.isEmpty()) {
                // With no cards, a card record from the intent goes straight to order confirmation
                // with that card's goods; otherwise a selected card is used unless it is off sale.
                // With neither, the tap does nothing.
                if (null != telmeLixDetail) {
                    ConfirmOrderActivity.launchWithScene(
                        this,
                        1,
                        1,
                        TelmeLixUtil.getStoreGoodsFromTelmeLix(telmeLixDetail!!)
                    )
                } else if (null != userCard) {
                    if (TelmeLixUtil.isCardOffSale(userCard!!.cardStatus)) {
                        showOffSaleDialog()
                        return
                    }
                    ConfirmOrderActivity.launchWithScene(
                        this,
                        1,
                        1,
                        TelmeLixUtil.getStoreGoodsFromTelmeLix(userCard!!)
                    )
                }
            } else {
                //未选择或未激活提货卡时跳转切换提货卡页,否则弹出商品规格弹窗
                if (userCard == null || TelmeLixUtil.isCardNotActivate(userCard!!.status)) {
                    TelmeLixChangeActivity.launch(
                        this, productId, changeCardLauncher
                    )
                } else {
                    // An active selected card opens the SKU request, which leads to the buy-now
                    // checks.
                    skuPresenter?.requestSkuProduct()
                }
            }
        }
    }

    fun showOffSaleDialog() {
        if (offSaleDialog == null) {
            offSaleDialog = OneButtonDialog(this).build()
        }
        offSaleDialog?.setTitle("温馨提示")?.setContent("该 Mill Card 已下架")?.setConfirmText("我知道了")?.show()
    }

    private fun cancelCountDown() {
        // Clears rather than disposes the container, so startCountDown can reuse it.
        disposables?.clear()
    }

    private fun startCountDown(countDownTime: Long) {
        // Any previous ticker is cleared first, so only one countdown runs. count is the whole
        // seconds plus one, and the interval emits count + 1 ticks, numbered 0 to count, starting
        // at once. Example: 90500 ms gives a count of 91; ticks 0 to 90 show 91 down to 1 seconds
        // left, and tick 91 triggers the reload.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        cancelCountDown()
        val millisPerSecond = 1000 // 一秒的毫秒数
        val count = ((countDownTime / millisPerSecond) + 1).toInt()
        LogUtils.a("initGoodsCountDownTime = " + countDownTime + "ms, count = " + count)
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(count + 1.toLong())
            .compose(ResponseTransformer())
            .subscribe(TickerConsumer(count))
        disposables!!.add(observable)
    }

    override fun onDestroy() {
        // Removes queued save messages and stops the ticker before the dialogs are dismissed and
        // the presenters destroyed; super.onDestroy runs last.
        uiHandler.removeCallbacksAndMessages(null)
        cancelCountDown()
        if (saveDialog != null) {
            saveDialog!!.dismiss()
        }
        if (bannerDialog != null) {
            bannerDialog!!.dismiss()
        }
        if (fenroZa != null) {
            fenroZa!!.dismiss()
        }
        if (serviceDialog != null) {
            serviceDialog!!.dismiss()
        }
        if (changeDialog != null) {
            changeDialog!!.dismiss()
        }
        dismissSkuDialog()
        skuPresenter?.destroy()
        telmeLixPresenter?.destroy()
        userCardDetailPresenter?.destroy()
        // Releases the shared player, which is also paused from onPause, page changes and the
        // first-banner preview.
        VideoPlayerManager.release()
        if (null != offSaleDialog) {
            offSaleDialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun provideActivity(): Activity {
        return this
    }

    override fun initToolBarTitle() {
        binding.header.headerTitle.text = "商品详情"
        binding.header.headerLeft.setOnClickListener(this)
    }

    /**
     * 页面不可见时关闭规格选择弹窗
     */
    override fun onStop() {
        super.onStop()
        dismissSkuDialog()
    }

    /**
     * 关闭规格选择弹窗
     */
    fun dismissSkuDialog() {
        if (skuDialog != null) {
            skuDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video whenever the screen leaves the foreground.
        VideoPlayerManager.pause()
    }

    /**
     * 倒计时每秒刷新剩余时间，结束后重新加载商品并通知
     */
    private inner class TickerConsumer(
        private val count: Int
    ) : Consumer<Any> {
        override fun accept(param: Any) {
            // The tick index from interval, counting up from 0; the seconds left are count minus
            // it. Example: a count of 91 at tick 1 leaves 90 seconds, which are split into day,
            // hour, minute and second labels.
            val processTime = (param as Number).toLong()
            val lastSecond = count - processTime
            val lastSecondInt = lastSecond.toInt()
            if (lastSecondInt > 0) {
                val detail = DateUtil.getComingSoonDayDetail(lastSecondInt)
                binding.label3.text = detail.comingDay
                binding.label4.text = detail.comingHour
                binding.label5.text = detail.comingMinute
                binding.label6.text = detail.comingSecond
            } else {
                // At zero the product is reloaded, so the new status redraws the page, and the
                // finished event is posted on EventBus.
                refreshCartSummary()
                val event = BaseEvent("GOODS_DETAIL_TICKER_FINISHED", "")
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * Holds the activity weakly so queued messages do not keep it alive; the no-argument Handler
     * constructor binds to the looper of the thread that creates it, which here is the one that
     * builds the activity.
     */
    private class UiHandler(activity: TelmeLixGoodsDetailActivity) : Handler() {
        private val activityRef = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            val loadingDialog = activity!!.loadingDialog
            when (msg.what) {
                SAVING -> loadingDialog?.setSavingMsg()?.show()
                SAVE_DONE -> loadingDialog?.dismiss()
                SAVED_FAIL -> ToastUtil.showShort(R.string.save_images_failure)
                SAVED_SUCCESS -> ToastUtil.showShort(R.string.succeed_save_images)
                else -> {}
            }
        }

        companion object {
            const val SAVING = 0
            const val SAVE_DONE = 1
            const val SAVED_FAIL = 3
            const val SAVED_SUCCESS = 4
        }

    }

    fun shareBitmap(bitmap: Bitmap?) {
        try {
            // insertImage stores the bitmap in the image media store and returns its content URI
            // as a string, which the share intent then carries.
            val shareImgUrl =  MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                null,
                null
            )
            val uri = Uri.parse(shareImgUrl)
            val intent = Intent()
            //这个是分享功能
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Read permission is granted so the receiving app can open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/*"
            startActivity(Intent.createChooser(intent, "分享到"))
        } catch (e: Exception) {
            // Any exception during insert or sharing is only logged, so the long press then does
            // nothing visible.
            LogUtils.a(e.localizedMessage)
        }
    }

    companion object {
        /**
         * 跳转商品详情页
         */
        fun start(context: Context, productId: Long, card: TelmeLixDetail?, agentCardId: Long?) {
            // The extra keys must match the ones initData reads. A null agentCardId is stored as
            // null, so getLongExtra returns -1 and the card list is requested instead of a detail.
            val intent = Intent(context, TelmeLixGoodsDetailActivity::class.java)
            intent.putExtra("EXTRA_PRODUCT_ID", productId)
            intent.putExtra("EXTRA_MILL_CARD", card)
            intent.putExtra("EXTRA_AGENT_CARD_ID", agentCardId)
            context.startActivity(intent)
        }
    }

}

/*
 * Shows one points-exchange product: the presenter loads the detail for the SKU passed in the
 * launch intent and hands it back through showDetail. showDetail renders the price line, stock,
 * limits, the media banner and description images, and then picks one of four buy-button states.
 * Tapping an enabled button opens a no-refund confirmation dialog, then either calls
 * presenter.refreshView directly or opens a spec dialog whose choice goes to
 * presenter.onConfigSelected. skuId and valviZoCount come from the intent in initData and are
 * reused by retry and by the spec dialog; both dialogs are created lazily and reused.
 */
package com.android.solove.yuncang.ui.mine.service.points.goods

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.BannerDataBean
import com.android.solove.yuncang.entity.points.PointsGoodsBase
import com.android.solove.yuncang.entity.points.PointsGoodsDetail
import com.android.solove.yuncang.ui.home.productdetail.ProductImageAdapter
import com.android.solove.yuncang.ui.mine.service.points.comfirmorder.PointsConfirmOrderActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.PointsUtils
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.view.MyStandardGSYVideoPlayer
import com.android.solove.yuncang.view.NumIndicator
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import app.banner.BannerMediaAdapter
import app.databinding.ActivityPointsGoodsDetailBinding
import points.GoodsDetailModelImpl
import points.GoodsDetailPresenter
import points.GoodsDetailPresenterImpl
import points.GoodsDetailView
import video.VideoPlayerManager

/**
 * View side of the goods-detail MVP trio; the presenter is built with this view and a new model.
 */
class PointsGoodsDetailActivity : BaseMVPActivity<ActivityPointsGoodsDetailBinding, GoodsDetailPresenter>(),
    GoodsDetailView {

    /**
     * Defaults to -1 when the intent has no extra; the same value is sent again on every retry.
     */
    private var skuId: Long = -1
    /**
     * Point balance compared against the cheapest config in showDetail and passed to the spec
     * dialog; defaults to -1, so any cost of 0 or more counts as unaffordable when the extra is
     * missing.
     */
    private var valviZoCount: Int = -1
    private var specDialog: PointsExchangeDialog? = null
    private var confirmDialog: TwoButtonBlackDialog? = null

    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenterImpl(this, GoodsDetailModelImpl())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPointsGoodsDetailBinding {
        return ActivityPointsGoodsDetailBinding.inflate(layoutInflater)
    }

    override fun showEmpty() {
        binding.errorView.showEmpty()
    }

    /**
     * Uses the same empty state as showEmpty.
     */
    override fun showNoData() {
        binding.errorView.showEmpty()
    }

    override fun openConfirmOrder(goods: PointsGoodsDetail) {
        PointsConfirmOrderActivity.start(this, goods)
    }

    override fun showDetail(goods: PointsGoodsDetail) {
        binding.errorView.showContent()
        // Starts at the goods' own cost and drops to the lowest config cost, so the balance check
        // passes if any one option is affordable: base 500 with configs 300 and 800 gives 300.
        var minPoint: Number = goods.useIntegral
        goods.configVOList?.let { configs ->
            val spanUtils = SpanUtils.with(binding.tvDesc)
            val bigSize = BaseUtil.dp2px(23f)
            val smallSize = BaseUtil.dp2px(17f)
            for (i in configs.indices) {
                if (configs[i].useIntegral < minPoint.toInt()) {
                    minPoint = configs[i].useIntegral
                }
                // A separator goes before every entry except the first, e.g. "300 积分/ 200 积分+5元".
                if (i > 0) {
                    spanUtils.append("/ ").setFontSize(smallSize)
                }
                // useType 1 shows points only; any other value adds the money amount after the
                // points.
                if (configs[i].useType == 1) {
                    spanUtils.append(configs[i].useIntegral.toString() + " ").setFontSize(bigSize).append("积分")
                        .setFontSize(smallSize)
                } else {
                    spanUtils.append(
                        configs[i].useIntegral.toString() + " ").setFontSize(bigSize)
                        .append("积分+" + ProductUtil.getMoneyShowWithoutUnitTrimZero(configs[i].useAmount) + "元")
                        .setFontSize(smallSize)
                }
            }
            // create() applies the built spans to tvDesc because the builder was bound to that
            // view.
            spanUtils.create()
        }
        binding.tvMarketPrice.text = ProductUtil.getMoneyShowTrimZero(goods.retailPrice.toLong())
        // The flag is ORed in so the paint's other flags are kept.
        binding.tvMarketPrice.paint.flags = binding.tvMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        if (goods.isStockShowFlag) {
            binding.tvStock.text = "库存: ${goods.stockNum}"
            binding.tvStock.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the row's space reserved.
            binding.tvStock.visibility = View.INVISIBLE
        }

        // A null limit changes nothing; a zero or negative limit hides the row.
        goods.limitBuyCount?.let {
            val limitCount = it.toInt()
            if (limitCount > 0) {
                binding.tvLimitCount.text = "每人限兑$limitCount${goods.unitName}"
            } else {
                binding.tvLimitCount.visibility = View.GONE
            }
        }
        binding.tvGoodsName.text = goods.productName
        binding.tvProductName.text = goods.propertiesName
        binding.tvUnit.text = goods.unitName
        // The checks run in priority order: sold out wins over a level limit, which wins over too
        // few points; only when all pass does the button become active.
        if (goods.stockNum.toInt() <= 0) {
            showSoldOut()
        } else if (!PointsUtils.isUserCanBuy(goods.supportLevelIds)) {
            showLevelLimit(goods.supportLevelIds)
        } else if (minPoint.toInt() > valviZoCount) {
            showInsufficientPoints()
        } else {
            showBuyButton(goods)
        }
        // The video, if present, is added first, so it sits at page 0 ahead of the images.
        val bannerList = mutableListOf<BannerDataBean>()
        goods.videoUrl?.let {
            bannerList.add(BannerDataBean("", it, 2))
        }
        goods.bannerList?.forEach { imageUrl ->
            bannerList.add(BannerDataBean(imageUrl, "", 1))
        }
        // Auto-loop is off so the banner does not slide away from the video on its own.
        binding.banner.apply {
            addBannerLifecycleObserver(this@PointsGoodsDetailActivity).isAutoLoop(false)
                .setAdapter(
                    BannerMediaAdapter(
                        this@PointsGoodsDetailActivity, bannerList,
                        object : BannerMediaAdapter.OnBannerClickListener {
                            override fun onBannerClick(position: Int) {
                            }
                        },
                        object : MyStandardGSYVideoPlayer.OnClickWhenPlayingListener {
                            override fun onClickWhenPlaying() {
                                // Tapping a playing video pauses every video the manager tracks.
                                VideoPlayerManager.pauseAllVideos()
                            }
                        }
                    )
                )
                .setIndicator(NumIndicator(this@PointsGoodsDetailActivity))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // Switching pages pauses playback so a video does not keep playing off-screen.
                    override fun onPageSelected(position: Int) {
                        VideoPlayerManager.pauseAllVideos()
                    }
                })
        }
        val imgList = mutableListOf<String>()
        goods.descList?.let { imgList.addAll(it) }
        // Relies on setupRecyclerView having installed a ProductImageAdapter; any other or missing
        // adapter makes the cast throw.
        binding.rvProductImg.adapter.apply {
            val adapter = this as ProductImageAdapter
            adapter.updateList(imgList)
        }
    }

    override fun initData() {
        // Both values must be read before the load, because retry and the dialogs use the stored
        // fields.
        skuId = intent.getLongExtra(EXTRA_SKU_ID, -1)
        valviZoCount = intent.getIntExtra(EXTRA_AGENT_POINTS_COUNT, -1)
        presenter?.loadGoodsDetail(skuId)
    }

    /**
     * Hides the limit tip, enables the button and labels it from the configs: exactly one config
     * shows its own price, e.g. "300积分兑换"; several show a generic label. A null list keeps the
     * previous text.
     */
    fun showBuyButton(goods: PointsGoodsDetail) {
        binding.tvLimitLevelTip.visibility = View.GONE
        binding.btnBuy.isEnabled = true
        goods.configVOList?.let {
            if (it.size != 1) {
                binding.btnBuy.text = "立即兑换"
            } else {
                binding.btnBuy.text = if (it[0].useType == 1) {
                    it[0].useIntegral.toString() + "积分兑换"
                } else {
                    it[0].useIntegral.toString() + "积分+${
                        ProductUtil.getMoneyShowWithoutUnitTrimZero(
                            it[0].useAmount
                        )
                    }元兑换"
                }
            }
        }
        binding.btnBuy.setOnClickListener {
            showExchangeDialog(goods)
        }
    }

    fun showExchangeDialog(goods: PointsGoodsDetail) {
        // Built once and reused; the texts and confirm action are set again on each open, so the
        // handler always uses the latest goods.
        if (confirmDialog == null) {
            confirmDialog = TwoButtonBlackDialog(this).builder()
        }
        confirmDialog?.setTitle("温馨提示")
            ?.setContent("积分商品，一经兑换概不退换")
            ?.setCancelText("取消")
            ?.setConfirmText("继续兑换") {
                // 仅有一个规格时直接兑换, 否则先选择规格
                if (goods.configVOList?.size != 1) {
                    // Any count other than one, including a null list, sends the user to pick a
                    // spec first.
                    showSpecDialog(goods)
                    return@setConfirmText
                }
                presenter?.refreshView()
            }
            ?.show()
    }

    fun showSpecDialog(goods: PointsGoodsDetail) {
        // Created once, but bound again each time with the current image, configs and balance.
        if (specDialog == null) {
            specDialog = PointsExchangeDialog(this).create()
        }
        specDialog?.bindGoods(goods.imageUrl, goods.configVOList, valviZoCount)
            ?.setTitle("立即兑换",
                object : PointsExchangeDialog.OnSelectListener {
                    override fun onSelect(type: PointsGoodsBase.ConfigVOList?) {
                        LogUtils.a(type.toString())
                        // A null selection is logged and then ignored.
                        type?.let { presenter?.onConfigSelected(it) }
                    }
                })?.show()
    }

    /**
     * 用户等级不够购买
     */
    fun showLevelLimit(supportLevelIds: List<Number>?) {
        binding.tvLimitLevelTip.visibility = View.VISIBLE
        var levelName = ""
        // Joins the level names with "/", e.g. ids [1, 3] give "A/B"; a null list leaves the name
        // empty.
        supportLevelIds?.let {
            val size = it.size
            for (j in 0 until size) {
                if (j == 0) {
                    levelName =
                        CloudStoreUtils.findLevelNameByBaseLevelId(it[j].toLong())
                } else {
                    val temp = CloudStoreUtils.findLevelNameByBaseLevelId(it[j].toLong())
                    levelName += "/$temp"
                }
            }
        }
        binding.tvLimitLevelTip.text = "抱歉, 仅${levelName}可以兑换"
        // The button stays disabled with the generic label, so no click handler runs.
        binding.btnBuy.isEnabled = false
        binding.btnBuy.text = "立即兑换"
    }

    /**
     * 规格积分不够
     */
    fun showInsufficientPoints() {
        // Unlike the level and sold-out states, no tip is shown; only the button text explains the
        // block.
        binding.tvLimitLevelTip.visibility = View.GONE
        binding.btnBuy.isEnabled = false
        binding.btnBuy.text = "积分不足"
    }

    /**
     * 已兑完
     */
    fun showSoldOut() {
        // Reuses the level tip view to show the sold-out message.
        binding.tvLimitLevelTip.visibility = View.VISIBLE
        binding.tvLimitLevelTip.text = "抱歉, 该商品已兑完, 看看其他吧"
        binding.btnBuy.isEnabled = false
        binding.btnBuy.text = "已兑完"
    }

    override fun initToolBarTitle() {
        binding.toolbar.tv.text = "商品详情"
        binding.toolbar.imgbtnCancel.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Starts in loading state; showDetail switches to content, and showEmpty or showNoData to
        // the empty state.
        binding.errorView.showLoading()
        setupRecyclerView()
        bindRetryClick()
    }

    /**
     * 初始化 RecyclerView
     */
    private fun setupRecyclerView() {
        binding.rvProductImg.layoutManager = LinearLayoutManager(this)
        binding.rvProductImg.adapter = ProductImageAdapter(ArrayList())
    }

    /**
     * 绑定错误视图重试点击事件
     */
    private fun bindRetryClick() {
        binding.errorView.setOnRetryClickListener { view ->
            when (view.id) {
                // Both the no-data text and the retry button reload the same SKU.
                R.id.tv_no_data, R.id.tv_retry -> presenter?.loadGoodsDetail(skuId)
            }
        }
    }

    override fun onPause() {
        // Pauses before super so playback stops as soon as the activity leaves the foreground.
        VideoPlayerManager.pauseAllVideos()
        super.onPause()
    }

    override fun onDestroy() {
        // Videos are released and open dialogs dismissed before super, so none of them outlive the
        // activity.
        VideoPlayerManager.releaseAllVideos()
        specDialog?.dismiss()
        confirmDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_SKU_ID = "EXTRA_SKU_ID"
        private const val EXTRA_AGENT_POINTS_COUNT = "EXTRA_AGENT_POINTS_COUNT"
        /**
         * The only shown way to build the intent; the extra keys here must match the ones initData
         * reads.
         */
        fun launch(context: Context, skuId: Long, valviZoCount: Int) {
            val intent = Intent(context, PointsGoodsDetailActivity::class.java)
                .putExtra(EXTRA_SKU_ID, skuId).putExtra(EXTRA_AGENT_POINTS_COUNT, valviZoCount)
            context.startActivity(intent)
        }
    }
}

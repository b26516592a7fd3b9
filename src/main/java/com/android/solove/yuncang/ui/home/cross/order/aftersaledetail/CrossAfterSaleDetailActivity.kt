/*
 * Shows one after-sale (refund) order that arrives whole in the launching Intent, so no loading
 * step appears here. The path is start(), which packs the detail into an extra; then initView(),
 * which wraps clMain in a skeleton and a multi-state container and installs the attachment grid;
 * then initData(), which reads the extra and either shows the error state or calls renderDetail().
 * renderDetail() chooses the status banner from refundStatus, then fills the goods, refund,
 * application and order sections and wires their click handlers. initView() has to run before
 * initData(): the skeleton, the state container and the grid adapter are all used during
 * rendering.
 */
package com.android.solove.yuncang.ui.home.cross.order.aftersaledetail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.cross.ui.CrossTagAdapter
import app.mvp.detail2.DetailListPresenter
import app.mvp.detail2.DetailListView
import app.mvp.detail2.DetailModel
import app.mvp.detail2.DetailPresenter
import app.mvp.detail2.ImageItemAdapter
import app.databinding.CrossAfterSaleDetailBinding

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.cross.CrossAfterSaleDetail
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.ui.home.cross.productdetail.CrossProductDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.android.solove.yuncang.utils.ktx.dividerGridSpace
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.visible
import com.blankj.utilcode.util.ClipboardUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.zy.multistatepage.state.SuccessState

import com.zy.multistatepage.bindMultiState

import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder

import unnamed.BaseErrorState

class CrossAfterSaleDetailActivity: BaseMVPActivity<CrossAfterSaleDetailBinding, DetailListView>(), DetailModel {

    override fun getViewBinding(inflater: LayoutInflater): CrossAfterSaleDetailBinding =
        CrossAfterSaleDetailBinding.inflate(inflater)

    private var orderId: Long = -1L
    private var orderNo: String = ""

    /**
     * The activity passes itself as the DetailModel, together with a fresh DetailPresenter, into
     * the list presenter.
     */
    override fun createPresenter(): DetailListView = DetailListPresenter(this, DetailPresenter())

    companion object Launcher {
        // The whole detail object travels under "EXTRA_ORDER_DETAIL", and initData reads it back
        // as a Parcelable with that same key, so the two strings must stay identical.
        fun start(context: Context, orderDetail: CrossAfterSaleDetail) {
            val intent = Intent(context, CrossAfterSaleDetailActivity::class.java).apply {
                putExtra("EXTRA_ORDER_DETAIL", orderDetail)
            }

            context.startActivity(intent)
        }
    }

    /**
     * setupStateViews must come first because renderDetail and showError call the skeleton and
     * container it creates, and setupRemarkList must precede showAttachments, which casts the grid
     * adapter.
     */
    override fun initView() {
        setupStateViews()
        setupRemarkList()
    }

    override fun initData() {
        // The skeleton stays visible until showError or renderDetail calls showOriginal.
        skeleton?.showSkeleton()

        // If the extra is absent, the error state is shown and the method returns before anything
        // is rendered.
        val detail = intent.getParcelableExtra<CrossAfterSaleDetail>("EXTRA_ORDER_DETAIL") ?: run {
            showError()
            return
        }

        renderDetail(detail)
    }

    override fun initToolBarTitle() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    fun onRetry() {

    }

    fun showError() {
        skeleton?.showOriginal()
        multiStateContainer?.show<BaseErrorState>(true) {
            it.actionClick {
                onRetry()
            }
        }
    }

    fun renderDetail(orderDetail: CrossAfterSaleDetail) {
        // The title is the prefix 售后 followed by CrossUtil's label for refundStatus.
        binding.titleBar.tvTitle.text = "售后${CrossUtil.getRefundOrderStatusShow(orderDetail.refundStatus)}"

        skeleton?.showOriginal()
        multiStateContainer?.show<SuccessState>(true) {
        }

        // Codes 1 and 2 share a branch, as do 8 and 9; branches 3 and 4 and the fallback set no
        // icon, so ivStatus keeps its current image.
        when(orderDetail.refundStatus) {
            // 待审核
            1, 2 -> {
                binding.tvStatusDesc.text = "您的售后订单已提交，请耐心等待审核"
                binding.ivStatus.setImageResource(2131231068)
                binding.clStatus.setBackgroundResource(2131231624)
            }
            // 待退货
            3 -> {
                binding.tvStatusDesc.text = "待退货"
                binding.clStatus.setBackgroundResource(2131231624)

            }

            // 待商家收货
            4 -> {
                binding.tvStatusDesc.text = "请耐心等待商家确认收货"
                binding.clStatus.setBackgroundResource(2131231622)
            }

            // 待退款
            5 -> {
                binding.tvStatusDesc.text = "退款将在5个工作日内原路退回"
                binding.ivStatus.setImageResource(2131231072)
                binding.clStatus.setBackgroundResource(2131231624)

            }

            // 已退款
            6 -> {
                binding.tvStatusDesc.text = "商家已退款，售后已完成"
                binding.ivStatus.setImageResource(2131231070)
                binding.clStatus.setBackgroundResource(2131231624)

            }

            // 取消
            7 -> {
                binding.tvStatusDesc.text = "订单已关闭"
                binding.ivStatus.setImageResource(2131231069)
                binding.clStatus.setBackgroundResource(2131231621)
            }

            // 审核不通过
            8, 9 -> {
                // The approval result is wrapped in 【】 inside the rejection sentence.
                binding.tvStatusDesc.text = "由于【${orderDetail.approveResult}】售后审核不通过"
                binding.ivStatus.setImageResource(2131231071)
                binding.clStatus.setBackgroundResource(2131231623)
            }

            else -> {
                binding.tvStatusDesc.text = CrossUtil.getRefundOrderStatusShow(orderDetail.refundStatus)
                binding.clStatus.setBackgroundResource(2131231621)

            }
        }

        // 商品信息
        val goods = orderDetail.goods
        // When goods is null, the goods views keep their layout contents and the tag list gets no
        // adapter.
        if (goods != null) {
            binding.ivGoods.setUrl(goods.mainPicture)
            binding.tvGoodsName.text = goods.skuName
            // Spec value and pack are joined with a full-width comma, so "A" and "B" become "A，B".
            binding.tvSpec.text = "${goods.skuSpecValue}，${goods.pack}"
            binding.tvPrice.text = ProductUtil.getMoneyShowTrimZero(goods.specPrice)
            binding.tvCount.text = "x${goods.applyCount}"

            // These two tag labels are fixed strings and do not depend on the goods data; a new
            // adapter is built on every render.
            val tabStrArray = kotlin.collections.mutableListOf<String>().apply {
                add("官方授权")
                add("不支持7天退换")
            }

            val list = ArrayList<CrossProductTag>()
            tabStrArray.mapTo(list) {
                CrossProductTag(it)
            }

            val adapter = CrossTagAdapter()
            adapter.setData(list)
            binding.rvTags.adapter = adapter
            binding.rvTags.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }


        // 退款信息
        if (CrossUtil.isRefundFinish(orderDetail.refundStatus)) {
            binding.clRefundInfo.visible()
            binding.tvActualAmount.text = ProductUtil.getMoneyShowTrimZero(orderDetail.actualAmount)
            binding.tvRefundPath.text = orderDetail.refundPath
        } else {
            binding.clRefundInfo.gone()
        }

        // 售后详情

        // 售后类型
        binding.tvRefundType.text = CrossUtil.getRefundTypeName(orderDetail.refundType)
        // 售后数量
        binding.tvApplyCount.text = orderDetail.applyCount.toString()

        // 售后金额
        binding.tvApplyAmount.text = ProductUtil.getMoneyShowTrimZero(orderDetail.applyAmount)

        // 售后原因
        binding.tvRefundReason.text = orderDetail.refundReason
        // 说明
        binding.tvRemarks.text = orderDetail.applyRemarks

        // 售后图片
        showAttachments(orderDetail.attachmentList)

        // 订单信息
        binding.tvOrderNo.text = orderDetail.orderNo
        binding.tvRefundOrderSn.text = orderDetail.refundOrderSn

        binding.tvCreateTime.text = orderDetail.createTime

        // The tap re-reads goods, so it does nothing when goods is null and otherwise opens
        // product detail by skuId.
        binding.llGoods.onClick {
            orderDetail.goods?.let { CrossProductDetailActivity.start(this, it.skuId) }
        }

        // This copies the displayed TextView text rather than the field it came from; the toast is
        // shown before the copy happens.
        binding.tvCopyOrderNo.setOnClickListener {
            showToastMsg("复制成功")
            ClipboardUtils.copyText(binding.tvOrderNo.text.toString())
        }

        binding.tvCopyRefundOrderSn.setOnClickListener {
            showToastMsg("复制成功")
            ClipboardUtils.copyText(binding.tvRefundOrderSn.text.toString())
        }
    }

    private fun setupStateViews() {
        // Both helpers wrap the same clMain container and are stored in nullable fields that the
        // base activity owns.
        skeleton = binding.clMain.createSkeleton()
        multiStateContainer = binding.clMain.bindMultiState()
    }

    private fun setupRemarkList() {
        val adapter = ImageItemAdapter()
        adapter.setOnImageClickListener { openImagePreview(adapter, this, it) }
        // The grid has four columns; dividerGridSpace is given the same span count of 4 and 12 dp
        // of spacing.
        binding.rvImages.layoutManager = GridLayoutManager(this, 4)
        binding.rvImages.dividerGridSpace(4, BaseUtil.dp2px(12), false)
        binding.rvImages.adapter = adapter
    }

    /**
     * The cast depends on setupRemarkList having installed an ImageItemAdapter, and it throws if
     * the adapter is missing or is of another type.
     */
    private fun showAttachments(list: List<String>) {
        (binding.rvImages.adapter as ImageItemAdapter).setData(list)
    }

    /**
     * The browser opens on the adapter's current image list at the tapped index, loads images
     * through Glide and is shown from rvImages; the cast requires that list to be an ArrayList at
     * runtime.
     */
    private fun openImagePreview(adapter: ImageItemAdapter, activity: CrossAfterSaleDetailActivity, index: Int) {
        ImageBrowserBuilder
            .with(activity)
            .setImageEngine(GlideImageEngine())
            .setImageList(adapter.data as ArrayList<String>)
            .setCurrentPosition(index)
            .setFullScreenMode(false)
            .show(activity.binding.rvImages)
    }
}

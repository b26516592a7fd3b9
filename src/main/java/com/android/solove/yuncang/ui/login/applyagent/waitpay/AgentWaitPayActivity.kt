/*
 * Payment screen for opening or upgrading a store level, launched with a CloudStoreLevel and an
 * action type in its intent extras. initData reads those extras, fills the header, passes both to
 * the presenter and shows either one pay button or a pair of self-pay and substitute-pay buttons.
 * The presenter then calls back into the view methods: showOrders and showGoods fill the goods
 * list, showProgress and setLoading reveal the certificate section, and showActivateOrders starts
 * image uploads whose URLs return through onUploadComplete. Every pay action hands the certificate
 * images held by goodsAdapter to showStoreList, with true for self pay and false for payment by
 * the upper level.
 */
package com.android.solove.yuncang.ui.login.applyagent.waitpay

import app.agent.upgrade.AgentUpgradePresenterImpl
import app.agent.upgrade.CloudStoreLevelView
import app.agent.upgrade.CloudStoreModelImpl
import app.agent.upgrade.CloudStoreView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.store.CloudStoreLevel
import com.android.solove.yuncang.entity.order.PurchaseLocalSmall
import com.android.solove.yuncang.entity.store.ApplyAgentStoreLevelPurchaseGoods
import com.android.solove.yuncang.ui.login.substitutepaynotice.SubstitutePayNoticeActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.ImageGridAdapter
import com.android.solove.yuncang.ui.mine.usersetting.ActionSheetDialog
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import app.databinding.ActivityAgentWaitPayBinding
import app.imageupload.ImagePickView
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2

/**
 * 合伙人 待支付页面
 */
class AgentWaitPayActivity : BaseMVPActivity<ActivityAgentWaitPayBinding, CloudStoreLevelView>(), CloudStoreView, ImagePickView,
    View.OnClickListener {

    /**
     * Used as the column count of the certificate grid, its maximum image count and the limit
     * passed to the image selector, so changing it changes all three.
     */
    val spanCount = 3
    /**
     * Built on first use in showTagPicker, then reused, and dismissed in onDestroy.
     */
    var tagPicker: TagPickerDialog? = null
    var userSettingDialog: ActionSheetDialog? = null

    /**
     * Created at the end of initData, so it stays null if the level extra is missing.
     */
    var certPresenter: ImageUploadPresenter2? = null
    var dialog: TwoButtonBlackDialog? = null

    companion object {

        /**
         * Marked JvmStatic so Java code can call it directly; it only delegates to launch.
         */
        @JvmStatic
        fun start(context: Context, actionType:Int, level: CloudStoreLevel?) {
            launch(context, actionType, level)
        }

        /**
         * The extra keys must match the ones initData reads; a null level makes initData return
         * before filling anything.
         */
        fun launch(context: Context, actionType:Int, level: CloudStoreLevel?) {
            val intent = Intent(context, AgentWaitPayActivity::class.java)
            intent.putExtra("EXTRA_STORE_LEVEL", level)
            intent.putExtra("EXTRA_STORE_ACTION_TYPE", actionType)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityAgentWaitPayBinding {
        return ActivityAgentWaitPayBinding.inflate(layoutInflater)
    }

    override fun showSelectedMedia(list: MutableList<LocalMedia>) {}
    override fun onSelectionCancelled() {}


    /**
     * Adapter of the certificate image grid; it stays null until showProgress(true) builds it, so
     * pay actions pass null data before then.
     */
    var goodsAdapter: ImageGridAdapter? = null

    /**
     * Builds a three-column grid with 8dp spacing, an add tile and no delete buttons; the add tile
     * opens the photo source sheet and a tapped image opens a preview.
     */
    private fun initHalfPriceImages() {
        val animator = binding.rvHalfPriceCertImage.itemAnimator
        // Turning off change animations keeps tiles from flashing when rebound; the null check
        // skips this when the list has no animator.
        if (animator != null) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.rvHalfPriceCertImage.layoutManager = GridLayoutManager(this, spanCount)
        binding.rvHalfPriceCertImage.addItemDecoration(GridSpacingItemDecoration(spanCount, DensityUtil.dip2px(this, 8f), false))
        goodsAdapter = ImageGridAdapter(this, ArrayList())
        goodsAdapter?.setMaxCount(spanCount)
        goodsAdapter?.setShowDelete(false)
        goodsAdapter?.setShowAdd(true)
        binding.rvHalfPriceCertImage.adapter = goodsAdapter
        goodsAdapter?.setListener(object : ImageGridAdapter.ImageAdapterListener {
            override fun onAddClick() {
                showUserSettings()
            }

            override fun onItemClick(view: View?, position: Int) {
                certPresenter?.openPreview2(goodsAdapter, binding.rvHalfPriceCertImage, position)

            }
        })
    }

    override fun initData() {
        val level = intent.getParcelableExtra<CloudStoreLevel>("EXTRA_STORE_LEVEL")
            ?: return
        // Shows the first purchase amount as a Long without unit; showStoreId can later overwrite
        // this text.
        binding.tvFirstPurchase.text = String.format(BaseUtil.getString(R.string.format_buy_gift),ProductUtil.getMoneyShowWithoutUnit(level.firstPurchaseAmount.toLong()))
        // Defaults to 0 when the extra is absent, which takes the "开通" title and the single pay
        // button.
        val actionType = intent.getIntExtra("EXTRA_STORE_ACTION_TYPE",0)
        presenter?.showLevelDetail(actionType, level)
        // Only action type 3 gets the upgrade suffix; for example cwareName "A", levelName "B" and
        // type 3 give "AB升级".
        if (actionType ==3){
            binding.tvLevelName.text = "${level.cwareName}${level.levelName}升级"
        }else{
            binding.tvLevelName.text = "${level.cwareName}${level.levelName}开通"
        }
        // Both conditions are needed for the two-button layout: agentLevelId 2 with type 1 shows
        // self and substitute pay, while agentLevelId 1 or type 3 shows the single button. Only
        // the visible buttons get listeners.
        if (level.agentLevelId >1 && actionType==1){
            binding.llSinglePay.visibility = View.GONE
            binding.llDoublePay.visibility = View.VISIBLE
            binding.tvSubstitutePayTip.visibility = View.VISIBLE
            binding.btnSubstitutePay.setOnClickListener(this)
            binding.btnSelfPay.setOnClickListener(this)
        }else{
            binding.llSinglePay.visibility = View.VISIBLE
            binding.llDoublePay.visibility = View.GONE
            binding.tvSubstitutePayTip.visibility = View.GONE
            binding.btnPay.setOnClickListener(this)
        }
        Glide.with(binding.ivLevelIcon)
            .load(level.iconUrl)
            .placeholder(R.mipmap.default_goods_bg)
            .error(R.mipmap.default_goods_bg)
            .into(binding.ivLevelIcon)
        certPresenter = ImageUploadPresenter2(this, ImageUploadPresenter())
    }

    override fun initToolBarTitle() {
        binding.titleBar.tvTitle.text = "经销商费用支付"
        binding.titleBar.ivBack.setOnClickListener(this)
    }

    override fun initView() {
        initGoodsList()
    }

    /**
     * Sums level and deposit amounts before the Long conversion; for example 1000 and 500 pass
     * 1500, 1000 and 500.
     */
    override fun showLevel(level: CloudStoreLevel) {
        SubstitutePayNoticeActivity.start(this,(level.levelAmount+level.depositAmount).toLong(),level.levelAmount.toLong(), level.depositAmount.toLong())
    }

    /**
     * 展示支付的商品列表
     */
    fun initGoodsList() {
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        // Starts empty; the adapter's price callback forwards the chosen level and price to the
        // presenter.
        val adapter = WaitPayGoodsAdapter(ArrayList()) { level, price ->
            onPriceSelected(level, price)
        }
        binding.rvGoods.adapter = adapter
    }

    override fun onUploadComplete(uploadUrls: MutableList<String>) {
        presenter?.showPurchaseGoods(uploadUrls)
    }

    private fun onPriceSelected(level: Int, money: Double) {
        presenter?.showLevelPrice(level, money)
    }

    /**
     * Reached only from the grid's add tile, so goodsAdapter already exists when the selector
     * opens with up to spanCount images.
     */
    private fun requestStoragePermission() {
        PermissionHelper.request(this, BaseUtil.getString(R.string.AppQxstorage), object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                certPresenter?.openImageSelector(goodsAdapter, spanCount)
            }

            override fun onDenied() {
                showToastMsg("授权失败")
            }
        },"STORAGE")
    }

    private fun requestCameraPermission() {
        PermissionHelper.request(this, BaseUtil.getString(R.string.AppCamera), object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                certPresenter?.openCamera2(goodsAdapter, false)
            }

            override fun onDenied() {
                showToastMsg("授权失败")
            }
        },"CAMERA")
    }

    /**
     * The two quantities are shown without a unit, while the price uses getMoneyShow.
     */
    override fun showTime(surplusQuantity: Long, limitGoodsStoreLevel2: Long, limitPriceLevel2: Long) = with(binding) {
        tvSurplusAmount.text = ProductUtil.getMoneyShowWithoutUnit(surplusQuantity)
        tvLimitGoodsAmount.text = ProductUtil.getMoneyShowWithoutUnit(limitGoodsStoreLevel2)
        tvLimitPrice.text = ProductUtil.getMoneyShow(limitPriceLevel2)
    }

    /**
     * 展示采购内容
     */
    override fun showGoods(localSmalls: MutableList<Any?>) {
        // The list is cast without checking its elements, so it must hold only PurchaseLocalSmall
        // items.
        val adapter = binding.rvGoods.adapter as WaitPayGoodsAdapter?
        @Suppress("UNCHECKED_CAST")
        adapter?.applyPurchaseNums(localSmalls as List<PurchaseLocalSmall>)
    }

    /**
     * Elements must all be ApplyAgentCwareProductsBean, since the cast checks none of them.
     */
    override fun showOrders(goods: MutableList<Any?>) {
        val adapter = binding.rvGoods.adapter as WaitPayGoodsAdapter?
        @Suppress("UNCHECKED_CAST")
        adapter?.updateGoods(goods as List<ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean>)
    }

    override fun showMessage(priceShow: String) {
        binding.tvPriceShow.text = priceShow
    }

    /**
     * True reveals the certificate section and rebuilds its grid with a new empty adapter.
     */
    override fun showProgress(b: Boolean) {
        binding.llSelectHalfPriceCertImage.visibility = if (b) View.VISIBLE else View.GONE
        if (b) {
            initHalfPriceImages()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 10086 with isRefresh true closes this screen; the request code is not
        // checked and other results are ignored.
        if (resultCode == 10086) {
            data?.let {
                val isPaySuccess = it.getBooleanExtra("isRefresh", false)
                if (isPaySuccess) {
                    finish()
                }
            }
        }
    }

    /**
     * The tag list is built once: five certificate types with ids 1 to 5 and an opt-out tag with
     * id -1.
     */
    fun showTagPicker() {
        if (tagPicker == null) {
            tagPicker = TagPickerDialog(this).build()
            val tags = ArrayList<TagItem>().apply {
                add(TagItem("育婴师", "1"))
                add(TagItem("催乳师资格证", "2"))
                add(TagItem("保姆就业凭证", "3"))
                add(TagItem("母婴实体店", "4"))
                add(TagItem("早教机构营业执照", "5"))
                add(TagItem("不参加活动", "-1"))
            }
            tagPicker!!.setTags(tags).setListener(object : TagPickerDialog.TagSelectListener {
                override fun onTagSelected(item: TagItem) {
                    this@AgentWaitPayActivity.onTagSelected(item)
                }
            })
        }
        tagPicker?.show()
    }

    /**
     * Installed on tvCertType by setLoading(true); the view argument is not used.
     */
    private fun onTagClick(view: View) {
        showTagPicker()
    }

    /**
     * Option one asks for storage access to pick images, option two asks for camera access.
     */
    private fun showUserSettings() {
        if (userSettingDialog == null) {
            userSettingDialog = ActionSheetDialog(this).build()
            userSettingDialog?.setListener(object : ActionSheetDialog.ActionSheetListener {

                override fun onOptionTwo() {
                    requestCameraPermission()
                }

                override fun onOptionOne() {
                    requestStoragePermission()
                }
            })
        }
        userSettingDialog?.show()
    }

    /**
     * The tag id is parsed as an Int, so "-1" passes -1; a non-numeric id would throw
     * NumberFormatException.
     */
    private fun onTagSelected(item: TagItem) {
        presenter?.showLevelIndex(item.tagId.toInt())
        binding.tvCertType.text =  item.tagName
    }

    /**
     * The dialog is reused across calls; cancel has no listener, and confirm continues to
     * onConfirmPay.
     */
    fun showUpperAgentNotice() {
        if (dialog == null) {
            dialog = TwoButtonBlackDialog(this).builder()
        }
        dialog!!.setContent("确认上级代付后请主动联系您的上级，为您完成支付激活您的经销商权益。")
            .setCancelText("取消", null)
            .setConfirmText("确定") { onConfirmPay()  }
            .show()
    }

    private fun onConfirmPay() {
        // False marks payment by the upper level; data is null if the certificate grid was never
        // built.
        presenter?.showStoreList(false, goodsAdapter?.data)
    }

    /**
     * Reuses the format_buy_gift template, replacing the first purchase text set in initData.
     */
    override fun showStoreId(storeId: Long) {
        binding.tvFirstPurchase.text =String.format(BaseUtil.getString(R.string.format_buy_gift),ProductUtil.getMoneyShowWithoutUnit(storeId))
    }

    /**
     * Views are matched by identity; btnSelfPay and btnPay both lead to the self-pay call.
     */
    override fun onClick(v: View) {
        if (v === binding.titleBar.ivBack) {
            finish()
        }  else if (v === binding.btnSubstitutePay) {
            showUpperAgentNotice()
        } else if (v === binding.btnSelfPay || v===binding.btnPay) {
            presenter?.showStoreList(true,goodsAdapter?.data)
        }
    }

    /**
     * Dismisses any dialog still shown before the window goes away.
     */
    override fun onDestroy() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (tagPicker != null) {
            tagPicker!!.dismiss()
        }
        userSettingDialog?.dismiss()
        super.onDestroy()
    }

    override fun createPresenter(): AgentUpgradePresenterImpl {
        return AgentUpgradePresenterImpl(this, CloudStoreModelImpl())
    }

    /**
     * The images are cast to LocalMedia without checking and handed to certPresenter for upload.
     */
    override fun showActivateOrders(images: ArrayList<Any?>) {
        @Suppress("UNCHECKED_CAST")
        certPresenter?.startUpload(images as MutableList<LocalMedia>)
    }

    /**
     * Loading true shows clHalfPrice and makes the certificate type text open the tag picker;
     * false hides it but keeps an existing listener.
     */
    override fun setLoading(loading: Boolean) = with(binding) {
        clHalfPrice.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            tvCertType.setOnClickListener { view: View -> onTagClick(view)}
        }
    }

    /**
     * Gives the presenter this screen as its Activity.
     */
    override fun getActivity(): Activity {
        return this
    }
}

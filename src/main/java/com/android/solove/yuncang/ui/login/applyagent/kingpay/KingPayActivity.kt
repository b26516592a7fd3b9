/*
 * Shows the account details for paying a store membership fee through either the aliPay fields or
 * a bank card, and lets the user upload one transfer screenshot as proof. initData reads the
 * CloudStoreLevel and asks the presenter for payment details, which come back through
 * showKingPayment and fill both tabs at once. The tab listener sets payType, which picks the
 * sample image and is sent with the upgrade application. Picking goes through an action sheet and
 * a permission request into the image adapter; submitUpload starts the upload through
 * ImageUploadPresenter2, and onUploadComplete passes the first URL plus the intent extras to
 * submitUpgradeApply.
 */
package com.android.solove.yuncang.ui.login.applyagent.kingpay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.DashboardBinding
import com.luck.picture.lib.entity.LocalMedia
import app.imageupload.ImagePickView
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2
import store.upgrade.LevelUpgradePresenter
import store.upgrade.LevelUpgradeView
import store.upgrade.PaymentView
import store.upgrade.StoreUpgradeModelImpl
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.KingPaymentMsg
import com.android.solove.yuncang.entity.store.CloudStoreLevel
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.ImageGridAdapter
import com.android.solove.yuncang.ui.mine.usersetting.ActionSheetDialog
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.TextUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide

class KingPayActivity : BaseMVPActivity<DashboardBinding, LevelUpgradeView>(), PaymentView, ImagePickView,
    View.OnClickListener {

    /**
     * Required: initData closes the page when it is missing.
     */
    var storeLevel: CloudStoreLevel? = null
    private var orderNo: String? = null
    /**
     * Read in initView, -1 when the extra is absent, and passed unchanged to submitUpgradeApply.
     */
    var totalFee = 0L
    /**
     * Payment type code: tab 0 sets 2 and tab 1 sets 1; it starts at 2 to match the default tab 0.
     */
    private var payType = 2

    /**
     * Created in initData after the details request; it stays null if initData finishes early, so
     * every use is a safe call.
     */
    private var uploadPresenter: ImageUploadPresenter2? = null
    /**
     * Null until showKingPayment runs, so a QR click before then does nothing.
     */
    private var paymentMsg: KingPaymentMsg? = null

    /**
     * Built once on first use and reused, then dismissed in onDestroy.
     */
    private var userSettingDialog: ActionSheetDialog? = null

    private var imageAdapter: ImageGridAdapter? = null
    private var rechargeType = 0
    /**
     * Array order fixes the tab positions handled in onTabSelect: 0 is the aliPay tab, 1 is the
     * bank card tab.
     */
    private val payMethods = arrayOf("支付宝", "银行卡")

    companion object {
        @JvmStatic
        fun startPage(
            activity: Activity,
            rechargeType: Int,
            totalFee: Long,
            storeLevel: CloudStoreLevel?,
            orderNo: String?
        ) {
            // @JvmStatic lets Java callers use this as a static method; it only delegates to
            // start.
            start(activity, rechargeType, totalFee, storeLevel, orderNo)
        }

        fun start(
            context: Activity,
            rechargeType: Int,
            totalFee: Long,
            storeLevel: CloudStoreLevel?,
            orderNo: String?
        ) {
            val intent = Intent(context, KingPayActivity::class.java)
            intent.putExtra("EXTRA_RECHARGE_TYPE", rechargeType)
            intent.putExtra("EXTRA_TOTAL_FEE", totalFee)
            intent.putExtra("EXTRA_STORE_LEVEL", storeLevel)
            intent.putExtra("EXTRA_ORDER_NO", orderNo)
            // Launched for a result, which is why the caller must be an Activity.
            context.startActivityForResult(intent, 10086)
        }
    }

    override fun createPresenter(): LevelUpgradePresenter {
        return LevelUpgradePresenter(this, StoreUpgradeModelImpl())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): DashboardBinding {
        return DashboardBinding.inflate(layoutInflater)
    }

    @Suppress("DEPRECATION")
    override fun initData() {
        storeLevel = intent.getParcelableExtra<CloudStoreLevel>("EXTRA_STORE_LEVEL")
        // Without a store level there is no id to request details with, so it toasts, finishes and
        // returns before the presenter is called.
        if (storeLevel == null) {
            showToastMsg("数据获取失败, 请重试")
            finish()
            return
        }
        // storeLevel was checked for null just above.
        presenter?.requestKingPayInfo(storeLevel!!.cwareStoreId)
        uploadPresenter = ImageUploadPresenter2(this, ImageUploadPresenter())
    }

    override fun initToolBarTitle() {
        binding.toolbarLayout.tvTitle.text = "会员费支付"
        // Every clickable view uses this Activity as its listener, and onClick tells them apart by
        // identity.
        binding.toolbarLayout.btnBack.setOnClickListener(this)
        binding.priceText.setOnClickListener(this)
        binding.quantityText.setOnClickListener(this)
        binding.containerTop.setOnClickListener(this)
        binding.iconThird.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
    }

    override fun initView() {
        // All three extras fall back to -1 or null when absent.
        rechargeType = intent.getIntExtra("EXTRA_RECHARGE_TYPE", -1)
        orderNo = intent.getStringExtra("EXTRA_ORDER_NO")
        totalFee = intent.getLongExtra("EXTRA_TOTAL_FEE", -1)
        // Shown as an amount without a currency unit.
        binding.totalText.text = ProductUtil.getMoneyShowWithoutUnit(totalFee)

        // 支付方式 tab + 切换逻辑
        binding.segmentTabs.setTabData(payMethods)
        binding.segmentTabs.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {}

            // Each tab shows its own container and hides the other; tapping position 1 shows
            // containerFilter, sets payType to 1 and swaps the sample icon to the screenshot
            // drawable.
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        binding.containerBottom.visibility = View.VISIBLE
                        binding.containerFilter.visibility = View.GONE
                        payType = 2
                        binding.iconThird.setImageDrawable(BaseUtil.getDrawable(R.drawable.return_account_code))
                    }
                    1 -> {
                        binding.containerBottom.visibility = View.GONE
                        binding.containerFilter.visibility = View.VISIBLE
                        payType = 1
                        binding.iconThird.setImageDrawable(BaseUtil.getDrawable(R.drawable.return_account_screenshot_1))
                    }
                }
            }
        })
        // payType already starts at 2, so the state matches tab 0 whether or not the listener
        // fires here.
        binding.segmentTabs.currentTab = 0

        setupImageList()
    }

    private fun setupImageList() {
        (binding.listView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.listView.layoutManager = GridLayoutManager(this, 1)
        imageAdapter = ImageGridAdapter(this, ArrayList())
        // Holds one image, which matches onUploadComplete reading only the first URL.
        imageAdapter?.setMaxCount(1) // 限制单张
        imageAdapter?.setShowAddButton(false)
        binding.listView.adapter = imageAdapter
        imageAdapter?.setListener(object : ImageGridAdapter.ImageAdapterListener {
            override fun onAddClick() {
                showSettingDialog()
            }

            override fun onItemClick(view: View?, position: Int) {
                // Opens a preview of the tapped image at its position in the list.
                uploadPresenter?.openPreview2(imageAdapter, binding.listView, position)
            }
        })
    }

    private fun launchStoragePicker() {
        // A string resource is shown as the permission rationale; the picker opens only after the
        // "STORAGE" permission is granted.
        val string = BaseUtil.getString(2131951932)
        PermissionHelper.request(this, string, object : PermissionUtils.SimpleCallback {
            override fun onDenied() {
                showToastMsg("授权失败")
            }

            override fun onGranted() {
                uploadPresenter?.openImageSelector(imageAdapter, 1)
            }
        }, "STORAGE")
    }

    private fun launchCameraPicker() {
        val string = BaseUtil.getString(2131951935)
        PermissionHelper.request(this, string, object : PermissionUtils.SimpleCallback {
            override fun onDenied() {
                showToastMsg("授权失败")
            }

            override fun onGranted() {
                // The captured photo goes into the same adapter that submitUpload reads.
                uploadPresenter?.openCamera2(imageAdapter, false)
            }
        }, "CAMERA")
    }

    private fun submitUpload() {
        // Needs setupImageList to have run first; an empty list shows a toast, otherwise a
        // fast-click guard keeps rapid taps from starting duplicate uploads.
        if (NetUtil.isListEmpty(imageAdapter!!.data)) {
            showToastMsg("请先选择上传的图片")
        } else if (TextUtil.isNotFastClick()) {
            uploadPresenter?.startUpload(imageAdapter!!.data)
        }
    }

    private fun closePage() {
        finish()
    }

    /**
     * Both tabs are filled at once, whichever tab is selected.
     */
    override fun showKingPayment(dataBean: KingPaymentMsg) {
        paymentMsg = dataBean
        binding.addressText.text = dataBean.aliPayPayment.aliPayName
        binding.countText.text = dataBean.aliPayPayment.aliPayAccount

        // 二维码图片：aliPayQRCode 为空则隐藏
        if (TextUtils.isEmpty(dataBean.aliPayPayment.aliPayQRCode)) {
            binding.containerTop.visibility = View.GONE
        } else {
            // The same drawable is used as placeholder and on error.
            Glide.with(binding.iconFirst)
                .load(dataBean.aliPayPayment.aliPayQRCode)
                .placeholder(R.drawable.loading_error_2)
                .error(R.drawable.loading_error_2)
                .into(binding.iconFirst)
        }

        // 银行卡 Tab 字段绑定
        binding.timeText.text = dataBean.bankCardPayment.bankCardName
        binding.phoneText.text = dataBean.bankCardPayment.bankAccountName
        binding.extraText1.text = dataBean.bankCardPayment.bankAccountNo
    }

    /**
     * 按当前支付方式预览示例图片
     */
    fun loadSampleImage() {
        // Picks the sample for the current payType; any other value gives an empty URL.
        val url = when (payType) {
            1 -> "https://static.example/images/sample_1.png"
            2 -> "https://static.example/images/sample_2.jpg"
            else -> ""
        }
        com.maning.imagebrowserlibrary.MNImageBrowser.with(this)
            .setImageEngine(GlideImageEngine())
            .setImageUrl(url)
            .setFullScreenMode(true)
            .show(binding.iconThird)
    }

    fun showSettingDialog() {
        // Built once on first use; later calls only show it again.
        if (userSettingDialog == null) {
            userSettingDialog = ActionSheetDialog(this)
                .build()
            userSettingDialog?.setListener(object : ActionSheetDialog.ActionSheetListener {
                // Option one opens the camera and option two the gallery, each behind its own
                // permission request.
                override fun onOptionOne() {
                    launchCameraPicker()
                }

                override fun onOptionTwo() {
                    launchStoragePicker()
                }
            })
        }
        userSettingDialog?.show()
    }

    override fun onUploadComplete(uploadUrls: MutableList<String>) {
        // Only the first URL is sent, and payType is read when the upload completes, so changing
        // tabs during an upload changes the type sent.
        presenter?.submitUpgradeApply(uploadUrls[0], payType, rechargeType, storeLevel, totalFee, orderNo)
    }

    override fun onClick(v: View) {
        if (v == binding.toolbarLayout.btnBack) { // 返回
            closePage()
        } else if (v == binding.priceText) { // 复制支付宝账号
            // countText holds aliPayAccount, so this copies the aliPay account.
            ClipboardUtils.copyText(binding.countText.text.toString())
            showToastMsg("复制成功")
        } else if (v == binding.quantityText) { // 复制银行卡账号
            // extraText1 holds bankAccountNo.
            ClipboardUtils.copyText(binding.extraText1.text.toString())
            showToastMsg("复制成功")
        } else if (v == binding.containerTop) { // 点击二维码 -> 查看（支付宝）
            // Does nothing until the payment details have loaded.
            paymentMsg?.let { KingPayAliCodeActivity.start(this, it.aliPayPayment.aliPayQRCode) }
        } else if (v == binding.iconThird) { // 点击示例图片 -> 大图预览
            loadSampleImage()
        } else if (v == binding.actionButton) { // 提交汇款凭证
            submitUpload()
        }
    }

    override fun onBackPressed() {
        // Behaves like the toolbar back button: closePage only calls finish and sets no result.
        closePage()
    }

    /**
     * Gives the upload presenter the Activity and Context it needs.
     */
    override fun getHostActivity(): Activity {
        return this
    }

    override fun getHostContext(): Context {
        return this
    }

    /**
     * Cancelling a pick and receiving selected media make no change on this page.
     */
    override fun onSelectionCancelled() {}

    override fun showSelectedMedia(list: MutableList<LocalMedia>) {}

    override fun onDestroy() {
        // Dismisses the dialog and releases the upload presenter and loading view before the
        // Activity is torn down.
        userSettingDialog?.dismiss()
        uploadPresenter?.destroy()
        hideLoadingView()
        super.onDestroy()
    }
}

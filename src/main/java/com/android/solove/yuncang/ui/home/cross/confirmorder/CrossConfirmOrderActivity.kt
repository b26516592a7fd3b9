/*
 * Runs the order confirmation screen for one cross-border product, which arrives as an intent
 * extra. The presenter loads the default address and the buyer identity and reports back through
 * the OrderView callbacks. Choosing an address or getting a new identity calls submitOrder, which
 * asks the presenter for a fresh express fee and price. showOrderPrice stores payAmount and fills
 * the price rows. The confirm button checks the local state and then asks the presenter to create
 * the order; onOrderCreated passes the stored payAmount on to the pay screen and closes this one.
 */
package com.android.solove.yuncang.ui.home.cross.confirmorder

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.cross.ui.CrossDialogBuilder
import app.cross.ui.CrossTagAdapter
import app.config2.ActivityUrls
import databinding.ActivityCrossConfirmOrderBinding
import app.order3.BottomDialog
import app.order3.OrderModel
import app.order3.OrderPresenter
import app.order3.OrderPresenterContract
import app.order3.OrderView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.cross.CrossConfirmOrderGoods
import com.android.solove.yuncang.entity.cross.CrossCreateOrderResp
import com.android.solove.yuncang.entity.cross.CrossExpressAndPrice
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.entity.cross.CrossPayLocalParam
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.entity.user.AddressBean
import com.android.solove.yuncang.ui.home.cross.pay.CrossPayActivity
import com.android.solove.yuncang.ui.mine.service.address.AddressListActivity
import com.android.solove.yuncang.ui.mine.service.crossidentity.CrossIdentityActivity
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.TimeUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.visible
import com.blankj.utilcode.util.SpanUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.zy.multistatepage.state.SuccessState
import com.zy.multistatepage.bindMultiState
import unnamed.BaseErrorState

class CrossConfirmOrderActivity :
    BaseMVPActivity<ActivityCrossConfirmOrderBinding, OrderPresenterContract>(),
    OrderView {

    companion object {
        /**
         * Puts goods in the "EXTRA_BUY_GOODS" extra, which initData reads back; initData stops
         * early if that extra is missing.
         */
        fun start(context: Context, goods: CrossConfirmOrderGoods) {
            val intent = Intent(context, CrossConfirmOrderActivity::class.java)
            intent.putExtra("EXTRA_BUY_GOODS", goods)
            context.startActivity(intent)
        }
    }

    /**
     * Flipped by both the checkbox and the first agreement text span, and required to be true
     * before confirming.
     */
    private var agreed = false

    private var address: AddressBean? = null
    private var identity: CrossIdentity? = null
    /**
     * Set only in initData. submitOrder and onConfirmClicked both read it, so they must not run
     * before a goods extra has been read.
     */
    private lateinit var goods: CrossConfirmOrderGoods

    private var priceTipDialog: BottomDialog? = null
    private var authDialog: CrossDialogBuilder? = null

    /**
     * Stays true after the first price tip, even after onStop dismisses the dialog, so the tip is
     * not shown again.
     */
    private var tipShown: Boolean = false

    /**
     * Holds -1 until showOrderPrice stores a server amount; onOrderCreated passes whatever value
     * is held here as the total price.
     */
    private var payAmount: Long = -1L

    private fun setupStateViews() {
        skeleton = binding.clMain.createSkeleton()
        multiStateContainer = binding.clMain.bindMultiState()
    }

    fun onBackClicked(view: View) {
        finish()
    }

    private fun toggleAgreement(view: View) {
        agreed = !agreed
        binding.ivAgree.isSelected = agreed
    }

    fun openAgreementPage(view: View) {
        LoginProtocolWebViewActivity.launch(this, ActivityUrls.crossServiceUrl2, "《服务协议》、《进口个人委托申请协议》")
    }

    fun onAgreeClicked(view: View) {
        agreed = !agreed
        binding.ivAgree.isSelected = agreed
    }

    fun onAddressClicked(view: View) {
        AddressListActivity.startForResult(this, true, addressLauncher)
    }

    fun onIdentityClicked(view: View) {
        CrossIdentityActivity.startForResult(this, identityLauncher)
    }

    /**
     * The checks run in a fixed order and the first failure stops: address, identity, matching
     * names, agreement, then remark length. A missing identity opens the real-name dialog instead
     * of showing a toast.
     */
    fun onConfirmClicked(view: View) {
        val currentAddress = address
        if (currentAddress == null) {
            showToastMsg("请选择收货地址")
            return
        }

        val currentIdentity = identity
        if (currentIdentity == null) {
            showRealNameDialog()
            return
        }

        // The names must be exactly equal as strings. For example, a trailing space in either name
        // blocks the order.
        if (currentAddress.contacter != currentIdentity.realName) {
            showToastMsg("订购人和收货人姓名不一致")
            return
        }

        if (!agreed) {
            showToastMsg("请阅读并接受服务协议")
            return
        }

        val remark = binding.etRemark.text.toString().trim()
        // The length is counted after trimming, so 201 characters of text with spaces around it is
        // still rejected.
        if (remark.length > 200) {
            showToastMsg("备注请不要超过200字")
            return
        }

        // On success the presenter calls onOrderCreated, which moves on to payment.
        presenter?.submitOrder(
            currentAddress.id,
            currentIdentity.attestationId,
            goods.specId,
            goods.buyNum,
            remark
        )

    }

    private fun openIdentityPage() {
        CrossIdentityActivity.startForResult(this, identityLauncher)
    }

    private fun onErrorStateShown(state: BaseErrorState) {
        // The retry button only reloads the default address; it does not re-query the price
        // directly.
        state.actionClick {
            retryLoad()
        }
    }

    private fun retryLoad() {
        loadDefaultAddress()
    }

    private fun onSuccessStateShown(state: SuccessState) {}

    /**
     * Both launchers are registered in field initializers, so registration happens during
     * construction, before the activity is started, as the Activity Result API requires.
     */
    private val addressLauncher =
        registerForActivityResult(
            StartActivityForResult(),
            ::onAddressResult)

    private val identityLauncher = registerForActivityResult(
        StartActivityForResult(),
        ::onIdentityResult)

    private fun onAddressResult(result: ActivityResult) {
        // Only result code 10001 is handled and any other code is ignored. If no "address" extra
        // comes back, the default address is fetched again instead.
        if (result.resultCode == 10001) {
            val newAddress = result.data?.getParcelableExtra<AddressBean>("address")
            if (newAddress == null) {
                loadDefaultAddress()
            } else {
                this.address = newAddress
                showAddress(newAddress, false)
                // The price depends on the delivery address, so it is re-queried for the newly
                // chosen one.
                submitOrder()
            }
        }
    }

    private fun onIdentityResult(result: ActivityResult) {
        // A successful verification reloads the identity from the presenter instead of reading it
        // from the result intent.
        if (result.resultCode == RESULT_OK) {
            onIdentityVerified()
        }
    }

    override fun createPresenter(): OrderPresenterContract = OrderPresenter(this, OrderModel())

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCrossConfirmOrderBinding {
        return ActivityCrossConfirmOrderBinding.inflate(layoutInflater)
    }

    override fun showErrorView() {
        // Hides the loading skeleton before the error state replaces the content.
        skeleton?.showOriginal()
        multiStateContainer?.show<BaseErrorState>(true) {
            onErrorStateShown(it)
        }
    }

    override fun showBuyerIdentity(person: CrossIdentity) {
        identity = person
        // The ID card number is shown only after passing through AgentUtil.getConfuseIdcardNo.
        binding.tvBuyerName.text = "${person.realName} ${AgentUtil.getConfuseIdcardNo(person.idCard)}"
        // A changed buyer changes the price query, so the price is fetched again.
        submitOrder()
    }

    override fun clearBuyerIdentity() {
        // The held identity and the label are cleared; the price is re-queried without a buyer.
        identity = null
        binding.tvBuyerName.text = ""
        submitOrder()
    }

    private fun onIdentityVerified() {
        presenter?.loadIdentity()
    }

    private fun loadDefaultAddress() {
        presenter?.loadDefaultAddress()
    }

    // Re-queries express fee and price; a missing address or buyer is sent as -1
    private fun submitOrder() {
        val addressId = if (address == null) -1L else address!!.id
        val identityId = identity?.attestationId ?: -1L
        // The current remark text is sent with each price query, not only when the order is
        // submitted.
        val remark = binding.etRemark.text.toString().trim()
        presenter?.loadExpressPrice(addressId, identityId, goods.specId, goods.buyNum, remark)
    }

    private fun showRealNameDialog() {
        // The dialog is built once and reused; its title, message and button action are set again
        // each time it is shown.
        if (authDialog == null) {
            authDialog = CrossDialogBuilder(this).build()
        }
        authDialog?.setTitle("购买跨境商品需要订购人实名认证")
            ?.setMessage("放弃")
            ?.setPositiveButton("前往认证") {
                openIdentityPage()
            }
        authDialog?.show()
    }

    override fun initData() {
        skeleton?.showSkeleton()
        // If the extra is absent, the method returns with the skeleton still showing and nothing
        // loaded.
        goods = intent.getParcelableExtra<CrossConfirmOrderGoods>("EXTRA_BUY_GOODS") ?: return
        loadDefaultAddress()
        binding.ivGoods.setUrl(goods.imageUrl)
        binding.tvGoodsName.text = goods.goodsName
        binding.tvSpecInfo.text = goods.specInfo
        binding.tvPrice.text = ProductUtil.getMoneyShowTrimZero(goods.price)
        binding.tvBuyNum.text = "x${goods.buyNum}"

        setupTagList(goods.tagList)
    }

    private fun setupTagList(tags: List<String>) {
        // Each tag string is wrapped in a CrossProductTag and shown in a horizontal list.
        val tagList = tags.map { CrossProductTag(it) }
        val adapter = CrossTagAdapter()
        adapter.setData(tagList)
        binding.rvTags.adapter = adapter
        binding.rvTags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun initToolBarTitle() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClicked)
        binding.titleBar.tvTitle.text = "确认订单"
    }

    override fun initView() {
        setupStateViews()
        binding.flAddress.onClick { onAddressClicked(it) }
        binding.clBuyPerson.onClick { onIdentityClicked(it) }
        setupAgreement()
        binding.tvConfirm.onClick { onConfirmClicked(it) }
    }

    override fun showAddress(address: AddressBean, isEmpty: Boolean) {
        this.address = address
        binding.clEmptyAddress.gone()
        binding.clAddress.visible()
        binding.tvContacter.text = address.contacter
        binding.tvPhone.text = AgentUtil.getConfusePhone(address.phone)
        // The address parts are joined with no separator, for example province + city + area +
        // street.
        binding.tvAddress.text = address.province + address.city + address.area + address.address
    }

    override fun showEmptyAddressView() {
        binding.clEmptyAddress.visible()
        binding.clAddress.gone()
    }

    override fun showOrderPrice(expressAndPrice: CrossExpressAndPrice) {
        // The first price response replaces the skeleton with the real content and switches to the
        // success state.
        skeleton?.showOriginal()
        multiStateContainer?.show<SuccessState>(true) {
            onSuccessStateShown(it)
        }

        payAmount = expressAndPrice.payAmount

        binding.tvGoodsTotal.text = ProductUtil.getMoneyShowTrimZero(expressAndPrice.goodsTotalAmount)
        // A positive discount is shown with a leading minus, for example "-" followed by the
        // formatted welfareMoney. Zero or a negative value shows the literal "¥0".
        if (expressAndPrice.welfareMoney > 0) {
            binding.tvWelfare.text = "-${ProductUtil.getMoneyShowTrimZero(expressAndPrice.welfareMoney)}"
        } else {
            binding.tvWelfare.text = "¥0"
        }

        binding.tvShippingFee.text = ProductUtil.getMoneyShowTrimZero(expressAndPrice.shippingFee)
        binding.tvTax.text = ProductUtil.getMoneyShowTrimZero(expressAndPrice.totalTax)

        binding.tvQuantity.text = "共${expressAndPrice.quantity}件"
        binding.tvPayAmount.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(expressAndPrice.payAmount)

        // A non-null limitRule shows its remark as an error under the address; otherwise that
        // error line is hidden.
        expressAndPrice.limitRule?.let {
            binding.tvAddressLimitError.visible()
            binding.tvAddressLimitError.text = it.remark
        } ?: run {
            binding.tvAddressLimitError.gone()
        }


        // Called after every price update, but showPriceTip displays the dialog only once.
        showPriceTip()
    }


    override fun onOrderCreated(orderResp: CrossCreateOrderResp) {
        // createDate is turned into a timestamp by TimeUtil and passed to the pay screen along
        // with the order id, order number and a fixed pay type string.
        val time = TimeUtil.getTimeStampFromDateStr(orderResp.createDate)
        val param = CrossPayLocalParam.CrossPayLocalParamBuilder.aCrossPayLocalParam()
            .withOrderId(orderResp.orderId)
            .withOrderNo(orderResp.orderNo)
            .withPayType("W06SYT")
            .withCreateTimeStamp(time)
            .withTotalPrice(payAmount)
            .build()
        CrossPayActivity.start(this, param)
        // The screen closes so that going back from payment does not return to this confirmed
        // order.
        finish()
    }

    // The tip dialog is shown only the first time a price arrives
    private fun showPriceTip() {

        // Built lazily on the first price response and reused after that.
        if (priceTipDialog == null) {
            priceTipDialog = BottomDialog(this).build()
        }
        if (!tipShown) {
            priceTipDialog?.show()
            tipShown = true
        }
    }

    private fun setupAgreement() {
        binding.ivAgree.onClick { onAgreeClicked(it) }
        // The first span toggles the agreement just like the checkbox; the second span opens the
        // agreement web page.
        SpanUtils.with(binding.tvAgreement)
            .append("阅读并接受")
            .setClickSpan(Color.parseColor("#ff999999"), false, this::toggleAgreement)
            .append("《服务协议》、 《进口个人委托申请协议》")
            .setClickSpan(Color.parseColor("#ff273E56"), false, this::openAgreementPage)
            .create()
    }

    override fun onStop() {
        // Any open dialog is dismissed when the screen stops; authDialog keeps its instance and
        // can be shown again later.
        priceTipDialog?.dismiss()
        authDialog?.dismiss()
        super.onStop()
    }
}

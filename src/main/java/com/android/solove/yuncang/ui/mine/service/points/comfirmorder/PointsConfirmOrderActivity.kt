/*
 * Shows a confirmation screen for exchanging one points item: the goods passed in through start
 * are drawn once, then the presenter is handed the goods, the remark and the entered password
 * while view callbacks update the page. Address selection goes out to AddressListActivity and
 * comes back through onActivityResult, which feeds the chosen AddressBean to both the presenter
 * and showAddressList. Freight results recompute the total and may block the commit button.
 * Committing leads through a two-button dialog into a reused password dialog, and the screen
 * finishes once it hands off to PayActivity or the exchange order detail page.
 */
package com.android.solove.yuncang.ui.mine.service.points.comfirmorder

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.ActivityPointsConfirmOrderBinding
import app.mvp.points.PointsAddressView
import app.mvp.points.PointsExchangeModel
import app.mvp.points.PointsOrderPresenter
import app.mvp.points.PointsOrderView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.PayLocal
import com.android.solove.yuncang.entity.points.PointAddressFreight
import com.android.solove.yuncang.entity.points.PointsGoodsDetail
import com.android.solove.yuncang.entity.user.AddressBean
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.buycar.pay.PayActivity
import com.android.solove.yuncang.ui.mine.service.address.AddressListActivity
import com.android.solove.yuncang.ui.mine.service.points.record.exchange.detail.PointsExchangeOrderDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.view.dialog.PasswordInputDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog

class PointsConfirmOrderActivity : BaseMVPActivity<ActivityPointsConfirmOrderBinding,
        PointsOrderView>(),
    PointsAddressView {
    /**
     * Built lazily in showPayDialog and reused on later calls; showPointsToast clears its text,
     * and it is dismissed when an order number arrives or the activity is destroyed.
     */
    private var passwordDialog: PasswordInputDialog? = null
    /**
     * Built once in showOrderSummary and re-filled on each call, so every call replaces its title,
     * texts and confirm action.
     */
    private var twoButtonDialog: TwoButtonBlackDialog? = null
    override fun createPresenter(): PointsOrderView {
        return PointsOrderPresenter(this, PointsExchangeModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPointsConfirmOrderBinding {
        return ActivityPointsConfirmOrderBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(
            context: Context,
            goods: PointsGoodsDetail
        ) {
            val intent = Intent(context, PointsConfirmOrderActivity::class.java)
                .putExtra("EXTRA_GOODS_BASE", goods)
            context.startActivity(intent)
        }
    }

    override fun initToolBarTitle() {
    }

    override fun initView() {
        binding.title.content.text = "订单确认"
        binding.title.back.setOnClickListener {
            finish()
        }
        binding.address.setOnClickListener {
            // Tapping the address block only calls the presenter; the address list itself is
            // opened from showSelectedAddress.
            presenter?.hidePointsLoading()
        }
        binding.orderCommit.setOnClickListener {
            // The remark is trimmed, so a blank remark reaches the presenter as an empty string.
            val goodsRemark = binding.editRemark.text.toString().trim()
            presenter?.showPointsError(goodsRemark)
        }
    }

    fun bindGoods(goods: PointsGoodsDetail) {
        binding.storeName.text = goods.productName
        MillClubImage.load(binding.goodsImg, goods.imageUrl)
        binding.tips.text = goods.propertiesName
        // The goods count is fixed at 1, so the goods amount and the totals all come from a single
        // retailPrice.
        binding.moneyUnit.text = ProductUtil.getMoneyShowWithoutUnit(goods.retailPrice)
        binding.goodsCount.text = "x1"
        binding.goodsMoney.text = ProductUtil.getMoneyShow(goods.retailPrice)
        binding.freightFee.text = "¥0"
        // The shown discount is retailPrice minus useAmount; for example, retailPrice 5000 and
        // useAmount 2000 show "(-" plus the formatted 3000 plus ")".
        binding.activityMoney.text = "(-" + ProductUtil.getMoneyShow(goods.retailPrice - goods.useAmount) + ")"
        binding.useIntegral.text = "-${goods.useIntegral}积分"
        binding.totalPayMoney.text = ProductUtil.getMoneyShow(goods.useAmount)
        binding.totalGoodsCount.text = "共1件"
        binding.totalPayMoneyWithoutUnit.text = ProductUtil.getMoneyShowWithoutUnit(goods.useAmount)
        // Zero or negative cash means points alone cover the item, so the button reads as a plain
        // exchange rather than pay-and-exchange; showFreight repeats this test with the
        // freight-inclusive amount.
        if (goods.useAmount <= 0) {
            binding.orderCommit.text = "立即兑换"
        } else {
            binding.orderCommit.text = "立即支付并兑换"
        }
    }

    fun showPayDialog() {
        if (null == passwordDialog) {
            passwordDialog =
                PasswordInputDialog(this).builder()
        }
        // The type and listener are set again on every show, so the reused dialog always reports
        // the newest password to the presenter.
        passwordDialog?.setType(PasswordInputDialog.TYPE_PAY)
            ?.setOnPayConfirmClick(object : PasswordInputDialog.OnPayConfirmClick {
                override fun closePayDialog() {
                }

                override fun onPayPassword(passWord: String) {
                    presenter?.showPointsMessage(passWord)
                }
            })?.show()
    }

    override fun initData() {
        // Without the extra, nothing is bound, but the presenter is still called with
        // showPointsLoading.
        val goodsBase = intent.getParcelableExtra<PointsGoodsDetail>("EXTRA_GOODS_BASE")
        if (null != goodsBase) {
            // The presenter receives the goods before the views are bound and before
            // showPointsLoading runs.
            presenter?.showGoodsDetail(goodsBase)
            bindGoods(goodsBase)
        }
        presenter?.showPointsLoading()
    }

    override fun showPayInfo(payLocal: PayLocal, amount: Long) {
        PayActivity.startPay(this, payLocal, amount)
        // Finishing here means returning from the payment screen does not land back on this
        // confirmation page.
        finish()
    }

    override fun showSelectedAddress(bean: AddressBean?) {
        val intent = Intent(this, AddressListActivity::class.java)
        intent.putExtra("EXTRA_IS_CONFIRM_ORDER", true)
        intent.putExtra("EXTRA_ADDRESS_DATA", bean)
        // The request code 10001 is the same number that onActivityResult tests against the result
        // code.
        startActivityForResult(intent, 10001)
    }

    /**
     * This overwrites the freight, the total and the button text that bindGoods set, using the
     * amount passed in rather than goods.useAmount.
     */
    override fun showFreight(freight: PointAddressFreight, amount: Long) {

        if (amount <= 0) {
            binding.orderCommit.text = "立即兑换"
        } else {
            binding.orderCommit.text = "立即支付并兑换"
        }
        binding.freightFee.text = ProductUtil.getMoneyShow(freight.totalFreight)
        binding.totalPayMoney.text = ProductUtil.getMoneyShow(amount)
        binding.totalPayMoneyWithoutUnit.text = ProductUtil.getMoneyShowWithoutUnit(amount)

        // Only the first area limit is read. An empty list restores the same unrestricted state as
        // limitType 0.
        if (NetUtil.isListNotEmpty(freight.productAreaLimits)) {
            val limits = freight.productAreaLimits[0]

            if (limits.limitType == 0) {
                binding.layGoodsBottomMask.visibility = View.GONE
                binding.layTip.alpha = 1F
                binding.tipLayout.visibility = View.GONE
                binding.orderCommit.isEnabled = true
            } else {
                binding.tipLayout.visibility = View.VISIBLE
                // Type 1 shows a warning but keeps ordering allowed, and it falls back to a
                // default text when the remark is empty.
                if (limits.limitType == 1) {
                    binding.layGoodsBottomMask.visibility = View.GONE
                    binding.layTip.alpha = 1F
                    val tip =
                        if (TextUtils.isEmpty(
                                limits.remark
                            )
                        ) "商品配送及时性受到该地区物流管控影响，不影响下单" else limits.remark
                    binding.txtTip.text = tip
                    binding.txtTip.setTextColor(BaseUtil.getColor(2131100635))
                    binding.imgTip.setImageResource(2131231005)
                    binding.orderCommit.isEnabled = true

                } else if (limits.limitType == 2) {
                    binding.layGoodsBottomMask.visibility = View.VISIBLE
                    binding.layTip.alpha = 0.5F
                    val tip =
                        if (TextUtils.isEmpty(
                                limits.remark
                            )
                        ) "受该地区物流管控影响，商品暂时无法下单" else limits.remark
                    binding.txtTip.text = tip
                    binding.txtTip.setTextColor(BaseUtil.getColor(2131100635))
                    binding.imgTip.setImageResource(2131231005)
                    binding.orderCommit.isEnabled = false
                }
            }

        } else {
            binding.layGoodsBottomMask.visibility = View.GONE
            binding.layTip.alpha = 1F
            binding.tipLayout.visibility = View.GONE
            binding.orderCommit.isEnabled = true
        }


    }

    override fun showOrderSummary(title: String, content: String, cancelMsg: String, confirmMsg: String) {
        if (twoButtonDialog == null) {
            twoButtonDialog = TwoButtonBlackDialog(this).builder()
        }
        twoButtonDialog?.setTitle(title)
            ?.setContent(content)
            ?.setCancelText(cancelMsg)
            ?.setConfirmText(confirmMsg) { showPayDialog() }
            ?.show()
    }

    override fun showPointsToast(error: String) {
        // The error text is not displayed here; only the password input is cleared so the user can
        // type it again.
        passwordDialog?.clearText()
    }

    override fun showAddressList(bean: AddressBean?) {

        // With no address, the prompt to add one replaces the address details, and the address
        // block's own visibility is left as it was.
        if (bean == null) {
            binding.actionToAddress.visibility = View.VISIBLE
            binding.layAddressInfo.visibility = View.GONE
        } else {
            binding.address.visibility = View.VISIBLE
            binding.actionToAddress.visibility = View.GONE
            binding.layAddressInfo.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(bean.contacter)) {
                binding.txtName.text = bean.contacter
            }

            if (!TextUtils.isEmpty(bean.phone)) {
                binding.txtPhone.text = bean.phone
            }

            // Province, city, area and street are joined with no separators; a field is written
            // only when it is non-empty, so earlier text stays otherwise.
            val fullAddress = StringBuilder()
                .append(bean.province)
                .append(bean.city)
                .append(bean.area)
                .append(bean.address).toString()
            if (!TextUtils.isEmpty(fullAddress)) {
                binding.txtAddress.text = fullAddress
            }
        }
    }

    override fun showAddressError(orderNo: String) {
        // The password dialog is closed before the detail page opens, and this screen then
        // finishes.
        passwordDialog?.dismiss()
        PointsExchangeOrderDetailActivity.start(this, orderNo)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch runs only when the result code is 10001. If a result carries no "address"
        // extra, the presenter is called with showPointsLoading instead.
        if (resultCode == 10001) {
            data?.let {
                val bean = data.getParcelableExtra<AddressBean>("address")
                bean?.let {
                    presenter?.showAddress(bean)
                    showAddressList(bean)
                } ?: presenter?.showPointsLoading()
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive its activity.
        passwordDialog?.dismiss()
        super.onDestroy()
    }
}

/*
 * Shows the detail screen for one fund transfer record. The start helper packs a flag and a
 * TransferRecord into the launch intent. initView reads them back into transferId and
 * sendThirdFlag, and initData then shows the loading state and asks the presenter for the detail
 * using those two values. The presenter answers through showTransferDetail, which formats the
 * amount and puts "--" in empty text fields. It then hides every optional row and re-shows rows
 * and sets the status text according to the pair of transType and status. The back arrow in the
 * title bar closes the screen.
 */
package com.android.solove.yuncang.ui.mine.wallet.transferdetail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.MoneyDetailBinding
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.TransferDetail
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import transfer.MoneyDetailPresenter
import transfer.MoneyDetailView
import transfer.TransferDetailModel
import transfer.TransferDetailPresenterImpl

/**
 * Acts as the MoneyDetailView for its own presenter and as the click listener for the title bar
 * back arrow.
 */
class MoneyDetailActivity : BaseMVPActivity<MoneyDetailBinding, MoneyDetailPresenter>(), MoneyDetailView,
    View.OnClickListener {
    /*资金流转详情*/
    var transferId: Long = 0
    /**
     * initView fills this and transferId from the launch intent. When the flag extra is absent
     * this becomes -1, not the initial 0, and a missing record leaves transferId at 0. Both are
     * passed unchanged to the presenter.
     */
    var sendThirdFlag = 0
    /**
     * The base class calls this to get the presenter. The presenter is given this activity as its
     * view, which is how showTransferDetail and hideLoading get called back, and each call builds
     * a new TransferDetailModel.
     */
    override fun createPresenter(): MoneyDetailPresenter {
        return TransferDetailPresenterImpl(this, TransferDetailModel())
    }

    /**
     * Inflates the layout whose rows, title bar and loading layout the other methods reach through
     * binding.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater): MoneyDetailBinding {
        return MoneyDetailBinding.inflate(layoutInflater)
    }

    /**
     * The presenter calls this with the loaded record. It fills the shared fields first, then
     * picks one of five transType groups. Within that group a status of 0, 1 or 3 decides which
     * rows are visible, the handle time label and the status text. Example: transType ORDER_SK,
     * status 3, inOutType 2 gives a minus-prefixed amount and shows store, type, order number,
     * serial number and remark, with the handle time row hidden and status 在途. A status outside a
     * group's cases leaves all six rows hidden and tvStatus untouched.
     */
    override fun showTransferDetail(dataBean: TransferDetail) {
        // The loading indicator gives way to content before any field is filled, so the screen
        // leaves the loading state even when no branch below matches.
        binding.loadingLayout.showContent()
        // ProductUtil formats the amount. The minus sign is added only here, based on inOutType.
        val money = ProductUtil.getMoneyShow(dataBean.transFee)
        /*1入账 2出账*/
        when (dataBean.inOutType) {
            // An inOutType other than 1 or 2 leaves tvMoney unchanged.
            1 -> binding.tvMoney.text = money
            2 -> binding.tvMoney.text = "-$money"
            else -> {
            }
        }
        // Every optional row starts hidden, so each branch below only turns on the rows it needs,
        // and an unmatched transType/status pair shows none of them.
        binding.layoutStore.visibility = View.GONE
        binding.layoutType.visibility = View.GONE
        binding.layoutOrderNo.visibility = View.GONE
        binding.layoutSerialNo.visibility = View.GONE
        binding.layoutHandleTime.visibility = View.GONE
        binding.layoutRemark.visibility = View.GONE
        /*仓库名称*/
        var cloudStoreName = CloudStoreUtils.findStoreNameById(dataBean.cwareStoreId)
        // A store id that the lookup reports as 未知仓 is shown as 母婴仓 instead. Any other name is
        // shown as returned.
        if (cloudStoreName == "未知仓") {
            cloudStoreName = "母婴仓"
        }
        // The store name is written even for branches that keep the store row hidden.
        binding.tvStoreName.text = cloudStoreName
        /*创建时间*/
        var createTime = dataBean.createTime
        // Each optional text below becomes "--" when null or empty, since TextUtils.isEmpty covers
        // both, so no row shows a blank value. Remark is defaulted separately inside each branch.
        if (TextUtils.isEmpty(createTime)) {
            createTime = "--"
        }
        /*入账/撤销时间*/
        var inOrCancelTime = dataBean.inOrCancelTime
        if (TextUtils.isEmpty(inOrCancelTime)) {
            inOrCancelTime = "--"
        }
        /*订单号*/
        var relateOrderNo = dataBean.relateOrderNo
        if (TextUtils.isEmpty(relateOrderNo)) {
            relateOrderNo = "--"
        }
        /*流水号*/
        var cnsmrSeqNo = dataBean.cnsmrSeqNo
        if (TextUtils.isEmpty(cnsmrSeqNo)) {
            cnsmrSeqNo = "--"
        }
        /*流转类型*/
        var transTypeNote = dataBean.transTypeNote
        if (TextUtils.isEmpty(transTypeNote)) {
            transTypeNote = "--"
        }
        // 明细类型
        binding.tvTransType.text = transTypeNote
        // The title is built from the already defaulted note, so an empty note gives the title
        // --详情.
        binding.titleBar.tvTitle.text = "${transTypeNote}详情"
        /*备注*/
        val remark = dataBean.remark
        // Only statuses 0, 1 and 3 are handled. Their label and status text differ by group: for
        // example, in the DJGZ group status 1 gives 交易成功 rather than 入账成功.
        val status = dataBean.status
        /*多个条目*/
        when (dataBean.transType) {
            "AGENT_YUE_KOUKUAN", "ORDER_AS_TK", "ORDER_AS_PTJ_KK" -> if (status == 0 ||
                status == 1 || status == 3
            ) {
                /*收到平台扣款*/
                binding.layoutStore.visibility = View.GONE
                // For the three deduction types, statuses 0, 1 and 3 all render the same way: no
                // store, order number or handle time, only type, serial number and remark, with
                // status 平台扣回. Any other status falls past the if and leaves every optional row
                // hidden.
                binding.layoutType.visibility = View.VISIBLE
                binding.layoutOrderNo.visibility = View.GONE
                binding.layoutSerialNo.visibility = View.VISIBLE
                binding.layoutHandleTime.visibility = View.GONE
                binding.layoutRemark.visibility = View.VISIBLE
                binding.tvSerialNo.text = cnsmrSeqNo
                binding.tvTransType.text = transTypeNote
                // Create time is written in every branch, but no branch toggles a row for it.
                binding.tvCreateTime.text = createTime
                if (!TextUtils.isEmpty(remark)) {
                    binding.tvRemark.text = remark
                } else {
                    binding.tvRemark.text = "--"
                }
                binding.tvStatus.text = "平台扣回"
                return
            }
            "YEJI_PRIZE", "AGENT_QUIT_YE_IN", "FIRST_ORDER_PRIZE", "AGENT_KJ_COMMISSION_IN", "PTJ", "CMALL_ORDER_SK", "ORDER_SK" -> when (status) {
                // Income-type group: status 1 shows every row with the handle time labelled 入账时间.
                // Status 3 hides only the handle time row. Status 0 shows every row with the label
                // switched to 撤销时间.
                1 -> {
                    /*展示全部条目*/
                    binding.layoutStore.visibility = View.VISIBLE
                    binding.layoutType.visibility = View.VISIBLE
                    binding.layoutOrderNo.visibility = View.VISIBLE
                    binding.layoutSerialNo.visibility = View.VISIBLE
                    binding.layoutHandleTime.visibility = View.VISIBLE
                    binding.layoutRemark.visibility = View.VISIBLE
                    binding.tvOrderNo.text = relateOrderNo
                    binding.tvSerialNo.text = cnsmrSeqNo
                    binding.tvTransType.text = transTypeNote
                    binding.tvCreateTime.text = createTime
                    // One handle time row is reused for credit, cancellation and trade times. Its
                    // label must be set in every branch that shows the row, or it keeps whatever
                    // the layout or an earlier call left there.
                    binding.tvHandleTimeLabel.text = "入账时间"
                    binding.tvHandleTime.text = inOrCancelTime
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvRemark.text = remark
                    } else {
                        binding.tvRemark.text = "--"
                    }
                    binding.tvStatus.text = "入账成功"
                    return
                }
                3 -> {
                    /*隐藏入账/撤销时间*/
                    binding.layoutStore.visibility = View.VISIBLE
                    binding.layoutType.visibility = View.VISIBLE
                    binding.layoutOrderNo.visibility = View.VISIBLE
                    binding.layoutSerialNo.visibility = View.VISIBLE
                    // For status 3 the handle time row is hidden, so neither its label nor its
                    // value is written.
                    binding.layoutHandleTime.visibility = View.GONE
                    binding.layoutRemark.visibility = View.VISIBLE
                    binding.tvOrderNo.text = relateOrderNo
                    binding.tvSerialNo.text = cnsmrSeqNo
                    binding.tvTransType.text = transTypeNote
                    binding.tvCreateTime.text = createTime
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvRemark.text = remark
                    } else {
                        binding.tvRemark.text = "--"
                    }
                    binding.tvStatus.text = "在途"
                }
                0 -> {
                    /*展示全部条目*/
                    binding.layoutStore.visibility = View.VISIBLE
                    binding.layoutType.visibility = View.VISIBLE
                    binding.layoutOrderNo.visibility = View.VISIBLE
                    binding.layoutSerialNo.visibility = View.VISIBLE
                    binding.layoutHandleTime.visibility = View.VISIBLE
                    binding.layoutRemark.visibility = View.VISIBLE
                    binding.tvOrderNo.text = relateOrderNo
                    binding.tvSerialNo.text = cnsmrSeqNo
                    binding.tvTransType.text = transTypeNote
                    binding.tvCreateTime.text = createTime
                    binding.tvHandleTimeLabel.text = "撤销时间"
                    binding.tvHandleTime.text = inOrCancelTime
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvRemark.text = remark
                    } else {
                        binding.tvRemark.text = "--"
                    }
                    binding.tvStatus.text = "已撤销"
                    return
                }
                else -> {
                }
            }
            "DJGZ" -> {
                // DJGZ renders statuses 0 and 3 like the income group. Only status 1 differs.
                when (status) {
                    0 -> {
                        /*展示全部条目*/
                        binding.layoutStore.visibility = View.VISIBLE
                        binding.layoutType.visibility = View.VISIBLE
                        binding.layoutOrderNo.visibility = View.VISIBLE
                        binding.layoutSerialNo.visibility = View.VISIBLE
                        binding.layoutHandleTime.visibility = View.VISIBLE
                        binding.layoutRemark.visibility = View.VISIBLE
                        binding.tvOrderNo.text = relateOrderNo
                        binding.tvSerialNo.text = cnsmrSeqNo
                        binding.tvTransType.text = transTypeNote
                        binding.tvCreateTime.text = createTime
                        binding.tvHandleTimeLabel.text = "撤销时间"
                        binding.tvHandleTime.text = inOrCancelTime
                        if (!TextUtils.isEmpty(remark)) {
                            binding.tvRemark.text = remark
                        } else {
                            binding.tvRemark.text = "--"
                        }
                        binding.tvStatus.text = "已撤销"
                        return
                    }
                    3 -> {
                        /*隐藏入账/撤销时间*/
                        binding.layoutStore.visibility = View.VISIBLE
                        binding.layoutType.visibility = View.VISIBLE
                        binding.layoutOrderNo.visibility = View.VISIBLE
                        binding.layoutSerialNo.visibility = View.VISIBLE
                        binding.layoutHandleTime.visibility = View.GONE
                        binding.layoutRemark.visibility = View.VISIBLE
                        binding.tvOrderNo.text = relateOrderNo
                        binding.tvSerialNo.text = cnsmrSeqNo
                        binding.tvTransType.text = transTypeNote
                        binding.tvCreateTime.text = createTime
                        if (!TextUtils.isEmpty(remark)) {
                            binding.tvRemark.text = remark
                        } else {
                            binding.tvRemark.text = "--"
                        }
                        binding.tvStatus.text = "在途"
                    }
                    1 -> {
                        binding.layoutStore.visibility = View.VISIBLE
                        binding.layoutType.visibility = View.VISIBLE
                        binding.layoutOrderNo.visibility = View.VISIBLE
                        // This is the only branch in the method that hides the serial number row,
                        // even though tvSerialNo is still written just below.
                        binding.layoutSerialNo.visibility = View.GONE
                        binding.layoutHandleTime.visibility = View.VISIBLE
                        binding.layoutRemark.visibility = View.VISIBLE
                        binding.tvOrderNo.text = relateOrderNo
                        binding.tvSerialNo.text = cnsmrSeqNo
                        binding.tvTransType.text = transTypeNote
                        binding.tvCreateTime.text = createTime
                        // This label is used by no other branch.
                        binding.tvHandleTimeLabel.text = "交易时间"
                        binding.tvHandleTime.text = inOrCancelTime
                        if (!TextUtils.isEmpty(remark)) {
                            binding.tvRemark.text = remark
                        } else {
                            binding.tvRemark.text = "--"
                        }
                        binding.tvStatus.text = "交易成功"
                        return
                    }
                    else -> {
                    }
                }
            }
            "XIAOSHOU_ZHEKOU" -> {
                // XIAOSHOU_ZHEKOU renders statuses 0, 3 and 1 like the default group, but keeps
                // the store row hidden in all of them.
                when (status) {
                    0 -> {
                        binding.layoutStore.visibility = View.GONE
                        binding.layoutType.visibility = View.VISIBLE
                        binding.layoutOrderNo.visibility = View.VISIBLE
                        binding.layoutSerialNo.visibility = View.VISIBLE
                        binding.layoutHandleTime.visibility = View.VISIBLE
                        binding.layoutRemark.visibility = View.VISIBLE
                        binding.tvOrderNo.text = relateOrderNo
                        binding.tvSerialNo.text = cnsmrSeqNo
                        binding.tvTransType.text = transTypeNote
                        binding.tvCreateTime.text = createTime
                        binding.tvHandleTimeLabel.text = "撤销时间"
                        binding.tvHandleTime.text = inOrCancelTime
                        if (!TextUtils.isEmpty(remark)) {
                            binding.tvRemark.text = remark
                        } else {
                            binding.tvRemark.text = "--"
                        }
                        binding.tvStatus.text = "已撤销"
                        return
                    }
                    3 -> {
                        /*隐藏入账/撤销时间*/
                        binding.layoutStore.visibility = View.GONE
                        binding.layoutType.visibility = View.VISIBLE
                        binding.layoutOrderNo.visibility = View.VISIBLE
                        binding.layoutSerialNo.visibility = View.VISIBLE
                        binding.layoutHandleTime.visibility = View.GONE
                        binding.layoutRemark.visibility = View.VISIBLE
                        binding.tvOrderNo.text = relateOrderNo
                        binding.tvSerialNo.text = cnsmrSeqNo
                        binding.tvTransType.text = transTypeNote
                        binding.tvCreateTime.text = createTime
                        if (!TextUtils.isEmpty(remark)) {
                            binding.tvRemark.text = remark
                        } else {
                            binding.tvRemark.text = "--"
                        }
                        binding.tvStatus.text = "在途"
                    }
                    1 -> {
                        binding.layoutStore.visibility = View.GONE
                        binding.layoutType.visibility = View.VISIBLE
                        binding.layoutOrderNo.visibility = View.VISIBLE
                        binding.layoutSerialNo.visibility = View.VISIBLE
                        binding.layoutHandleTime.visibility = View.VISIBLE
                        binding.layoutRemark.visibility = View.VISIBLE
                        binding.tvOrderNo.text = relateOrderNo
                        binding.tvSerialNo.text = cnsmrSeqNo
                        binding.tvTransType.text = transTypeNote
                        binding.tvCreateTime.text = createTime
                        binding.tvHandleTimeLabel.text = "入账时间"
                        binding.tvHandleTime.text = inOrCancelTime
                        if (!TextUtils.isEmpty(remark)) {
                            binding.tvRemark.text = remark
                        } else {
                            binding.tvRemark.text = "--"
                        }
                        binding.tvStatus.text = "入账成功"
                        return
                    }
                    else -> {
                    }
                }
            }
            else -> when (status) {
                // Every transType not listed above lands here. Its three statuses render like the
                // income group, and any other status leaves the optional rows hidden.
                0 -> {
                    /*展示全部条目*/
                    binding.layoutStore.visibility = View.VISIBLE
                    binding.layoutType.visibility = View.VISIBLE
                    binding.layoutOrderNo.visibility = View.VISIBLE
                    binding.layoutSerialNo.visibility = View.VISIBLE
                    binding.layoutHandleTime.visibility = View.VISIBLE
                    binding.layoutRemark.visibility = View.VISIBLE
                    binding.tvOrderNo.text = relateOrderNo
                    binding.tvSerialNo.text = cnsmrSeqNo
                    binding.tvTransType.text = transTypeNote
                    binding.tvCreateTime.text = createTime
                    binding.tvHandleTimeLabel.text = "撤销时间"
                    binding.tvHandleTime.text = inOrCancelTime
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvRemark.text = remark
                    } else {
                        binding.tvRemark.text = "--"
                    }
                    binding.tvStatus.text = "已撤销"
                }
                1 -> {
                    /*展示全部条目*/
                    binding.layoutStore.visibility = View.VISIBLE
                    binding.layoutType.visibility = View.VISIBLE
                    binding.layoutOrderNo.visibility = View.VISIBLE
                    binding.layoutSerialNo.visibility = View.VISIBLE
                    binding.layoutHandleTime.visibility = View.VISIBLE
                    binding.layoutRemark.visibility = View.VISIBLE
                    binding.tvOrderNo.text = relateOrderNo
                    binding.tvSerialNo.text = cnsmrSeqNo
                    binding.tvTransType.text = transTypeNote
                    binding.tvCreateTime.text = createTime
                    binding.tvHandleTimeLabel.text = "入账时间"
                    binding.tvHandleTime.text = inOrCancelTime
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvRemark.text = remark
                    } else {
                        binding.tvRemark.text = "--"
                    }
                    binding.tvStatus.text = "入账成功"
                }
                3 -> {
                    /*隐藏入账/撤销时间*/
                    binding.layoutStore.visibility = View.VISIBLE
                    binding.layoutType.visibility = View.VISIBLE
                    binding.layoutOrderNo.visibility = View.VISIBLE
                    binding.layoutSerialNo.visibility = View.VISIBLE
                    binding.layoutHandleTime.visibility = View.GONE
                    binding.layoutRemark.visibility = View.VISIBLE
                    binding.tvOrderNo.text = relateOrderNo
                    binding.tvSerialNo.text = cnsmrSeqNo
                    binding.tvTransType.text = transTypeNote
                    binding.tvCreateTime.text = createTime
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvRemark.text = remark
                    } else {
                        binding.tvRemark.text = "--"
                    }
                    binding.tvStatus.text = "在途"
                }
            }
        }
    }

    /**
     * This presenter callback only stops the loading indicator. Unlike showTransferDetail, it does
     * not switch the loading layout to content.
     */
    override fun hideLoading() {
        binding.loadingLayout.hideLoading()
    }

    /**
     * Shows the loading state, then requests the detail. It relies on initView having already set
     * transferId and sendThirdFlag; otherwise the request goes out with 0 and 0. Because presenter
     * is accessed with a safe call, a null presenter means nothing loads and the loading state
     * stays.
     */
    override fun initData() {
        binding.loadingLayout.showLoading()
        presenter?.loadTransferDetail(transferId, sendThirdFlag)
    }

    /**
     * Only wires the back arrow. showTransferDetail sets the title text later, from the transfer
     * type note.
     */
    override fun initToolBarTitle() {
        binding.titleBar.ivBack.setOnClickListener(this)
    }

    override fun initView() {
        val intent = intent
        // A missing flag extra yields -1, which is sent to the presenter as is.
        sendThirdFlag = intent.getIntExtra(EXTRA_IS_SEND_THIRD, -1)
        // The record is read as a Parcelable under the key that start uses. Only its id is kept,
        // and a missing record gives transferId 0.
        val accountRecord = intent.getParcelableExtra<TransferRecord>(EXTRA_MONEY_ACCOUNT)
        transferId = accountRecord?.id ?: 0
    }

    override fun onClick(v: View) {
        // This check limits closing to the back arrow, so any other view given this listener does
        // nothing.
        if (v == binding.titleBar.ivBack) {
            finish()
        }
    }

    /**
     * The two keys are private, so start is the only way shown to build an intent this screen can
     * read.
     */
    companion object {
        private const val EXTRA_IS_SEND_THIRD = "EXTRA_IS_SEND_THIRD"
        private const val EXTRA_MONEY_ACCOUNT = "EXTRA_MONEY_ACCOUNT"
        /**
         * Launches the screen with the flag and record that initView reads back. A null record is
         * allowed and leads to a detail request for id 0.
         */
        fun start(context: Context, isSendThirdFlag: Int, accountRecord: TransferRecord?) {
            val intent = Intent(context, MoneyDetailActivity::class.java)
            intent.putExtra(EXTRA_IS_SEND_THIRD, isSendThirdFlag)
            intent.putExtra(EXTRA_MONEY_ACCOUNT, accountRecord)
            context.startActivity(intent)
        }
    }
}

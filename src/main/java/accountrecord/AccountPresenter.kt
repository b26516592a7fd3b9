/*
 * Drives the account screen: it builds request bodies, asks the AccountDataSource model for the
 * account summary and for pages of transfer records, and turns the replies into AccountView calls.
 * Account info is saved through ShareUtil before it is shown, and its failures are dropped
 * silently. Transfer pages go through a TransferListCallback that remembers the requested
 * startIndex. A reply for offset 0 replaces the list, while later offsets append to it or report
 * that there are no more records.
 */
package accountrecord

import android.text.TextUtils

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.ShareUtil

import okhttp3.RequestBody

/**
 * Business Logic Types:
 * 1. loadAccountInfo()
 *      - Load account info
 * 2. loadTransferList()
 *      - Load transfer list
 */
class AccountPresenter(view: AccountView?, model: AccountDataSource?) :
    BasePresenter<AccountView, AccountDataSource>(view, model), AccountPresenterContract {

    fun loadAccountInfo(showLoading: Boolean) {
        model?.fetchAccountInfo(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // A null payload skips both saving and showing, so the view gets no call at all.
                val accountInfo = data as AccountInfo?
                if (accountInfo != null) {
                    ShareUtil.saveAccountInfo(accountInfo)
                    view?.showAccountInfo(accountInfo)
                }
            }

            // A failed account request changes nothing on screen: there is no toast and no failure
            // callback, unlike the transfer list path.
            override fun onFailed(msg: String?) {
                // ignore
            }
        }, showLoading)
    }

    override fun loadTransferList(startIndex: Int, acctType: String, isSendThird: Boolean, transType: String,
                         cwareStoreId: Long, beginCreateTime: String, endCreateTime: String, relateOrderNo: String, showLoading: Boolean) {
        // The callback captures this call's startIndex, so each reply is read against the offset
        // it was requested for.
        model?.fetchTransferList(
            buildTransferRequest(startIndex, acctType, isSendThird, transType, cwareStoreId, beginCreateTime, endCreateTime, relateOrderNo),
            TransferListCallback(startIndex, this), showLoading
        )
    }

    // ************************************************************
    //  Request Body
    // ************************************************************

    fun buildTransferRequest(startIndex: Int, acctType: String, isSendThird: Boolean, transType: String,
                                     cwareStoreId: Long, beginCreateTime: String, endCreateTime: String, relateOrderNo: String): RequestBody =
        ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            // Each request asks for 10 records starting at startIndex; this code sends the offset
            // exactly as the caller passed it.
            put("startIndex", startIndex)
            put("size", 10)
            put("acctType", acctType)
            // The flag is sent as a number, e.g. true becomes isSendThird=1 and false becomes 0.
            if (isSendThird) put("isSendThird", 1) else put("isSendThird", 0)
            // A store id of zero or below leaves the key out, so the store filter applies only to
            // positive ids.
            if (cwareStoreId > 0) put("cwareStoreId", cwareStoreId)
            // Empty optional filters omit their key entirely rather than sending an empty value.
            if (!TextUtils.isEmpty(transType)) put("transType", transType)
            if (!TextUtils.isEmpty(beginCreateTime)) put("beginCreateTime", beginCreateTime)
            if (!TextUtils.isEmpty(endCreateTime)) put("endCreateTime", endCreateTime)
            if (!TextUtils.isEmpty(relateOrderNo)) put("relateOrderNo", relateOrderNo)
        })

    /**
     * Each instance belongs to one request, and its startIndex decides between replacing the list
     * and appending to it.
     */
    class TransferListCallback(private val startIndex: Int, private val presenter: AccountPresenter) : ApiBaseCallback<Any?> {

        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(data: Any?) {
            onTransferListLoaded(data as MutableList<TransferRecord>?)
        }

        // Failures are reported the same way on every page: onLoadFailed first, then the message,
        // which may be null.
        override fun onFailed(msg: String?) {
            presenter.view?.onLoadFailed()
            presenter.view?.showToastMsg(msg)
        }

        fun onTransferListLoaded(data: MutableList<TransferRecord>?) {
            // Worked cases: offset 0 with records calls showTransferList, while an empty or null
            // list at offset 0 calls showEmptyTransferList. At startIndex 10, records call
            // appendTransferList, and none calls showNoMoreTransfers.
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(data)) {
                    presenter.view?.showTransferList(data!!)
                } else {
                    presenter.view?.showEmptyTransferList()
                }
            } else {
                if (NetUtil.isListNotEmpty(data)) {
                    presenter.view?.appendTransferList(data!!)
                } else {
                    presenter.view?.showNoMoreTransfers()
                }
            }
        }
    }

    /**
     * start() triggers no request; loading happens only through the load methods.
     */
    override fun start() {}
}

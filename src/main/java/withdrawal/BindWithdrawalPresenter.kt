package withdrawal

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** Sends the SMS code for binding a withdrawal card, then binds the card with it. */
interface BindWithdrawalPresenter : MvpPresenter {
    fun submitBindCard(smsCode: String, bankNo: String, name: String, bankAddress: String, phone: String, bankId: Long)

    fun sendBindSms(mobile: String)
}

package app.account4

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** Loads the bound card and the signing agreement, and submits the card with both ID images. */
interface BankCardContractPresenter : MvpPresenter {
    fun loadBankCard(refresh: Boolean)

    fun loadPandaSignPrivacy()

    fun submitBankCard(bankCardNo: String, idcardImg1: String, idcardImg2: String)
}

package app.account

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * The deposit screen's presenter (DepositPresenter): fills the deposit from the balance.
 */
interface DepositPresenterContract : MvpPresenter {
    fun requestFill()
}

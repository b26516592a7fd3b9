package account6

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** Loads the record types that BalanceRecordTypeView shows as tags. */
interface BalanceRecordTypePresenterContract : MvpPresenter {
    fun loadBalanceRecordTypes()
}

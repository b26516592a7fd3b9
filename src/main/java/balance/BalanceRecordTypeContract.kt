package balance

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** Loads the record types that BalanceRecordTypeView shows as tags. */
interface BalanceRecordTypeContract : MvpPresenter {
    fun loadRecordTypes()
}

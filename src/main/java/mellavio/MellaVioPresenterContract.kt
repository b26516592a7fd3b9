package mellavio

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * The sale records screen's presenter (MellaVioPresenter): page 0 of a month replaces the list,
 * later pages are added to it.
 */
interface MellaVioPresenterContract : MvpPresenter {
    fun loadRecords(yearMonth: String, page: Int)
}

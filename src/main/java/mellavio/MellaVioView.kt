package mellavio

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.account.SaleMellaVio

/**
 * The month's sales records screen: the first page replaces the list, later pages append to it.
 */
interface MellaVioView : MvpView {
    fun showRecords(records: List<SaleMellaVio>)

    fun onEmpty()

    fun appendRecords(records: List<SaleMellaVio>)

    fun onNoMoreData()
}

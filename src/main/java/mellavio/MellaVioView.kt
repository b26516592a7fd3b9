package mellavio

import com.android.solove.yuncang.architecture.mvp.MvpView

/**
 * The month's sales records screen: the first page replaces the list, later pages append to it.
 */
interface MellaVioView : MvpView {
    fun showRecords(records: List<Any>)

    fun onEmpty()

    fun appendRecords(records: List<Any>)

    fun onNoMoreData()
}

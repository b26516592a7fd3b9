package app.renbetor

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Signs the agent up for an event: the city picker's data and the form's submission.
 */
interface BrarotraApplyPresenter : MvpPresenter {
    fun selectAddress(provinceIndex: Int, cityIndex: Int)

    fun submitForm(activityId: Long, groupName: String, expectCount: String, expectTrans: String, address: String)
}

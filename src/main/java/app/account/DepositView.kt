package app.account

import com.android.solove.yuncang.architecture.mvp.MvpView

/**
 * The deposit screen as its presenter sees it: told when the balance fill has gone through.
 */
interface DepositView : MvpView {
    fun onFillComplete()
}

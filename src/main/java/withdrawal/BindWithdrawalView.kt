package withdrawal

import com.android.solove.yuncang.architecture.mvp.MvpView

/** The screen that binds a withdrawal bank card: SMS code countdown and the bound result. */
interface BindWithdrawalView : MvpView {
    /** true starts the SMS code countdown, false leaves the code button usable. */
    fun setSmsCountdown(sent: Boolean)

    fun onBindSuccess()
}

package app.identity

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.cross.CrossIdentity

/**
 * The buyer identity screen of cross-border orders: shows the saved identity, or an empty form
 * when there is none, and hears when a save went through.
 */
interface IdentityView : MvpView {
    fun showIdentity(identity: CrossIdentity)

    fun showEmptyIdentity()

    fun showSuccess()

    fun dismissLoading()
}

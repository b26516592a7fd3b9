package app.identity

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads, creates and modifies the buyer identity (real name and ID card number).
 */
interface IdentityPresenter : MvpPresenter {
    fun initialize()

    fun queryIdentity()

    fun createIdentity(realName: String, idcardNo: String)

    fun modifyIdentity(realName: String, idcardNo: String, attestationId: Long)
}

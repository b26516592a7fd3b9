/*
 * Fills the MvpPresenter role for UserInfoActivity with empty lifecycle methods.
 */
package com.android.solove.yuncang.ui.mine.usersetting

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

class UserInfoPresenter : MvpPresenter {
    override fun destroy() {

    }

    override fun stop() {

    }

    override fun start() {
    }
}

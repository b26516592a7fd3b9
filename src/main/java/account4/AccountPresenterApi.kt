package account4

import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import java.io.File

/**
 * What the commission screen asks of its presenter, step by step towards a withdrawal.
 */
interface AccountPresenterApi : MvpPresenter {
    fun loadBalanceTypes()

    fun loadBankCard(isShowDialog: Boolean = true)

    fun loadFaceInfo()

    fun verifyFace()

    fun checkLevySubject()

    fun checkLevySubjectAlt()

    fun verifyPassword(password: String)

    fun uploadImage(file: File?)

    fun submitWithdrawal(password: String, tixianFee: Long, cwareStoreId: Long, taskImg: String)

    fun onDestroy()
}

package renbetor

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads a punch-in record by its id.
 */
interface BrarotraPunchDetailPresenter : MvpPresenter {
    fun loadPunchDetail(checkId: Long)
}

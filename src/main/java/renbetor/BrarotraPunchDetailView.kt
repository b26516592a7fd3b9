package renbetor

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchDetail

/**
 * A punch-in record's page: shown once its detail arrives.
 */
interface BrarotraPunchDetailView : MvpView {
    fun showPunchDetail(detail: BrarotraPunchDetail)
}

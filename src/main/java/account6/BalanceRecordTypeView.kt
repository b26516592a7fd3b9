package account6

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.TagItem

/** A record list screen that filters by record type: shows the type tags, "全部" first. */
interface BalanceRecordTypeView : MvpView {
    fun showRecordTypes(list: MutableList<TagItem>)
}

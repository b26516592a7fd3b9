package statepage

import com.android.solove.yuncang.R

/**
 * Settings of the app's state pages: the theme whose message and icon a state page starts from
 * when its view is created.
 */
object StateConfig {

    private val theme = Theme()

    fun theme(): Theme = theme

    class Theme {
        /** Message of a page that has nothing to show. */
        fun emptyMsg(): String = "暂无内容"

        /** Icon of a page that has nothing to show. */
        fun emptyIcon(): Int = R.drawable.ic_empty_data

        /** Message of a list that loaded no data. */
        fun noDataMsg(): String = "暂无数据"
    }
}

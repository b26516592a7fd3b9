package search.history

import com.android.solove.yuncang.architecture.mvp.Clearable

/**
 * The search page's model: the keywords searched before, newest first.
 */
interface SearchHistoryModel : Clearable {
    fun getSearchHistory(): MutableList<String>
    fun clearSearchHistory()
    fun addSearchHistory(keyword: String)
}

package search.history

import com.android.solove.yuncang.architecture.mvp.MvpView

/**
 * The search page: shows the searched keywords and reloads its results for a submitted keyword.
 */
interface BrarotraSearchView : MvpView {
    fun showSuggestions(list: List<String>)
    fun onKeywordChanged(keyword: String)
}

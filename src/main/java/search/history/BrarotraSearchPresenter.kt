package search.history

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * The search page's presenter: the history of searched keywords and the keyword submitted.
 */
interface BrarotraSearchPresenter : MvpPresenter {
    fun loadSearchHistory()
    fun clearHistory()
    fun submitKeyword(keyword: String)
}

/*
 * Connects the search screen to the stored search history. Loading and clearing both push a list
 * into the view's suggestions. Submitting a keyword records it first and then tells the view the
 * keyword changed.
 */
package search.history

import com.android.solove.yuncang.architecture.mvp.BasePresenter

class SearchHistoryPresenterImpl : BasePresenter<BrarotraSearchView, SearchHistoryModel>, BrarotraSearchPresenter {
    constructor(view: BrarotraSearchView, model: SearchHistoryModel) : super(view, model)

    override fun start() {

    }

    /**
     * With no model the view still gets an empty list, but with no view the model is never read.
     */
    override fun loadSearchHistory() {
        (view as BrarotraSearchView?)?.run {
            val historyList = (model as SearchHistoryModel?)?.getSearchHistory() ?: arrayListOf()
            showSuggestions(historyList)
        }
    }

    override fun clearHistory() {
        (model as SearchHistoryModel?)?.clearSearchHistory()
        (view as BrarotraSearchView?)?.showSuggestions(arrayListOf())
    }

    override fun submitKeyword(keyword: String) {
        (model as SearchHistoryModel?)?.addSearchHistory(keyword)
        (view as BrarotraSearchView?)?.onKeywordChanged(keyword)
    }
}

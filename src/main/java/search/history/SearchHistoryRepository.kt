/*
 * Keeps recent search keywords as one JSON array string in the default SPUtils preferences, newest
 * first, with at most MAX_HISTORY_COUNT entries after each add.
 */
package search.history

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.blankj.utilcode.util.SPUtils

class SearchHistoryRepository : BaseModel(), SearchHistoryModel {

    companion object {
        const val MAX_HISTORY_COUNT = 6
        const val EXTRA_SEARCH_HISTORY = "EXTRA_BRAROTRA_SEARCH_HISTORY_TAGS"
    }

    override fun clearSearchHistory() {
        SPUtils.getInstance().put(EXTRA_SEARCH_HISTORY, "")
    }

    override fun getSearchHistory(): MutableList<String> {
        val historyStr = SPUtils.getInstance().getString(EXTRA_SEARCH_HISTORY)
        val historyList = JSON.parseArray(historyStr, String::class.java)
        // A null parse result becomes a new empty list, so callers get a list instead of null.
        return if (historyList == null) ArrayList() else historyList
    }

    override fun addSearchHistory(keyword: String) {
        // Empty keywords are ignored and leave the stored history unchanged.
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        val historyList = getSearchHistory()
        // Removing the keyword and then inserting it at index 0 moves a repeated keyword to the
        // front instead of storing it twice.
        historyList.remove(keyword)
        historyList.add(0, keyword)

        // Example: with six stored keywords and a new one, the list grows to seven and the last,
        // oldest entry is dropped, leaving six.
        if (historyList.size > MAX_HISTORY_COUNT) {
            historyList.remove(historyList[historyList.size - 1])
        }
        val historyStr = JSON.toJSONString(historyList)
        SPUtils.getInstance().put(EXTRA_SEARCH_HISTORY, historyStr)
    }
}

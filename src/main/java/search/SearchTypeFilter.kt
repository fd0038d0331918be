package search

import app.livedata.ObservableValue

/**
 * A search page's history: the keywords searched on it (newest first), shown as labels to search
 * again, and the keyword picked from them.
 */
interface SearchTypeFilter {
    val history: ObservableValue<List<String>>

    /** The history as the labels show it. */
    val labels: ObservableValue<List<String>> get() = history

    val keyword: ObservableValue<String>

    /** The keyword picked from the history, to search again. */
    val selectedKeyword: ObservableValue<String>

    fun setKeyword(keyword: String)

    fun addHistory(keyword: String)

    fun clearHistory()

    val isEnabled: Boolean

    /** A page without history hides its history part. */
    val isHidden: Boolean get() = !isEnabled
}

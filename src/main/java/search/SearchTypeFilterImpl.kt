package search

import app.livedata.ObservableValue

/**
 * The history of one search page, kept for the run of the app under [historyKey] (pages of the
 * same key share it), at most [MAX] keywords, newest first.
 */
class SearchTypeFilterImpl(
    private val hidden: Boolean = false,
    private val historyKey: String? = null
) : SearchTypeFilter {

    /** The form Java callers use for the defaults: [mask] bit 1 defaults [hidden], bit 2 [historyKey]. */
    constructor(hidden: Boolean, historyKey: String?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) false else hidden, if (mask and 2 != 0) null else historyKey)

    private val store: MutableList<String> = stores.getOrPut(historyKey ?: DEFAULT_KEY) { mutableListOf() }

    override val history = ObservableValue<List<String>>(store.toList())

    override val keyword = ObservableValue<String>()

    override val selectedKeyword = ObservableValue<String>()

    override fun setKeyword(keyword: String) {
        this.keyword.value = keyword
    }

    override fun addHistory(keyword: String) {
        val word = keyword.trim()
        if (word.isEmpty()) return
        store.remove(word)
        store.add(0, word)
        while (store.size > MAX) store.removeAt(store.size - 1)
        history.value = store.toList()
    }

    override fun clearHistory() {
        store.clear()
        history.value = emptyList()
    }

    override val isEnabled: Boolean get() = !hidden

    companion object {
        const val MAX = 20
        private const val DEFAULT_KEY = "search"
        private val stores = HashMap<String, MutableList<String>>()
    }
}

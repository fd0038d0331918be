package paging

/**
 * One page of a list as the server sends it: the items, the page number, how many pages and items
 * there are in all.
 */
open class PageData<T> {
    var list: List<T>? = null
    var page: Int? = null
    var pages: Int? = null
    var total: Int? = null

    val items: List<T>? get() = list

    fun items(): List<T>? = list

    /**
     * More pages follow while this page comes before the last one.
     */
    fun hasMore(): Boolean {
        val page = page ?: return false
        val pages = pages ?: return false
        return page < pages
    }
}

package paging

import com.vector.design.ui.delegate.LoadMore

/**
 * Keeps the page of a paged list: a load without a state (a refresh) asks for the first page,
 * a load-more for the page after the last one asked. A failed page is given back with rollback,
 * so the next load-more asks for it again.
 */
class PageLoader(private val firstPage: Int = 1) {
    /**
     * The page to ask for.
     */
    var page: Int = firstPage
        private set
    private var previous: Int = firstPage - 1

    /**
     * Whether the page asked is the first one, so its items replace the list: the value the list
     * binders take as their refresh flag, under all the names below.
     */
    @get:JvmName("getIsFirstPage")
    val isFirstPage: Boolean get() = page == firstPage

    @get:JvmName("getIsRefresh")
    val isRefresh: Boolean get() = isFirstPage

    @get:JvmName("getIsFirstLoad")
    val isFirstLoad: Boolean get() = isFirstPage

    val pages: Boolean get() = isFirstPage

    /**
     * Whether a page is being loaded, from load until finish.
     */
    var isLoading: Boolean = false
        private set

    fun load(state: LoadMore.State?): PageLoader {
        previous = if (state == null) firstPage - 1 else page
        page = if (state == null) firstPage else page + 1
        isLoading = true
        return this
    }

    fun page(): Int = page

    fun isFirstPage(): Boolean = isFirstPage

    fun isRefresh(): Boolean = isFirstPage

    /**
     * Gives back a page that failed.
     */
    fun rollback() {
        page = maxOf(previous, firstPage)
        previous = page - 1
        isLoading = false
    }

    fun finish() {
        isLoading = false
    }

    fun finishLoading() = finish()

    /**
     * The page as a query: page=<page>.
     */
    fun toParams(): Map<String, Int> = mapOf("page" to page)

    fun params() = toParams()

    fun getParams() = toParams()

    fun reset() = rollback()

    fun fail() = rollback()

    fun onLoadFailed() = rollback()

    fun loadFailed() = rollback()

    fun showError() = rollback()

    fun request(state: LoadMore.State?) = load(state)

    fun prepare(state: LoadMore.State?) = load(state)

    fun update(state: LoadMore.State?) = load(state)

    fun resolve(state: LoadMore.State?) = load(state)

    fun forState(state: LoadMore.State?) = load(state)

    fun applyState(state: LoadMore.State?) = load(state)

    fun pageFor(state: LoadMore.State?) = load(state)

    fun withState(state: LoadMore.State?) = load(state)

    fun getPageable(state: LoadMore.State?) = load(state)

    fun pageNumber(): Int = page

    fun currentPage(): Int = page

    fun nextPage(): Int = page

    fun pageIndex(): Int = page

    fun hasMore(): Boolean = isFirstPage

    fun loadMore(): Boolean = isFirstPage

    fun loadMoreState(): Boolean = isFirstPage

    fun status(): Boolean = isFirstPage

    fun pageMode(): Boolean = isFirstPage

    fun loadState(): Boolean = isFirstPage

    fun canLoadMore(): Boolean = isFirstPage

    /*
     * The members above under the other names that view models use.
     */

    /** The page to ask for, as an index. */
    val index: Int get() = page

    fun flag(): Int = page

    fun query() = toParams()

    fun perPage() = toParams()

    fun page(state: LoadMore.State?) = load(state)

    fun of(state: LoadMore.State?) = load(state)

    fun from(state: LoadMore.State?) = load(state)

    fun pageOf(state: LoadMore.State?) = load(state)

    fun requestFor(state: LoadMore.State?) = load(state)

    fun requestState(state: LoadMore.State?) = load(state)

    /** Marks a page as being loaded, when the request starts. */
    fun onLoadStart() {
        isLoading = true
    }

    fun listener(): Boolean = isFirstPage

    fun pagingInfo(): Boolean = isFirstPage

    fun callback(): Boolean = isFirstPage

    fun isPaged(): Boolean = isFirstPage

    fun isInitialLoad(): Boolean = isFirstPage

    fun loadingEnabled(): Boolean = isFirstPage

    fun isLoadingMore(): Boolean = isFirstPage

    fun isLoadMore(): Boolean = isFirstPage

    fun getPageData(state: LoadMore.State?) = load(state)

    fun reload() = rollback()

    fun refresh() = rollback()

    fun retry() = rollback()

    fun onFailure() = rollback()

    fun onFailed() = rollback()

    fun onError() = rollback()

    fun pageConfig(): Boolean = isFirstPage
}

package entity

/**
 * A list answer without page numbers: a page shorter than the page size is the last one.
 */
open class ListData<T> {
    var list: List<T>? = null

    fun list(): List<T>? = list
}

package entity

/**
 * An answer that only tells how many items came: none means the list has ended.
 */
open class CountData {
    var count: Int = 0

    fun count(): Int = count
}

/*
 * A generic holder for a mutable list reference, which starts as an empty list.
 */
package app.error

class ItemHolder<T> {
  var items: List<T> = emptyList()
}

/*
 * Observable wrapper over any MutableList. Each mutator edits the held list in place and then
 * calls notifyChange. Calls that take a nullable list return early on null without notifying.
 * Indexed edits go straight to the list, so an invalid index throws before any notification is
 * sent.
 */
package app.livedata

class ObservableList<T>(list: MutableList<T>? = null) : ObservableValue<MutableList<T>>(list) {
    
    // Property-like accessors
    val size: Int get() = value?.size ?: 0
    /**
     * Gives false when no list is held, so here an unset list and an empty list read differently.
     */
    val isEmpty: Boolean get() = value?.isEmpty() == true
    /**
     * Gives 0 when unset and -1 when empty.
     */
    val lastIndex: Int get() = value?.lastIndex ?: 0

    fun add(item: T) {
        value?.add(item)
        notifyChange()
    }
    
    fun appendItem(item: T) = add(item)
    
    fun appendAll(items: List<T>?) {
        if (items == null) return
        value?.addAll(items)
        notifyChange()
    }
    
    fun insert(index: Int, item: T) {
        value?.add(index, item)
        notifyChange()
    }
    
    fun insertAll(index: Int, items: List<T>?) {
        if (items == null) return
        value?.addAll(index, items)
        notifyChange()
    }
    
    fun removeAt(index: Int) {
        value?.removeAt(index)
        notifyChange()
    }
    
    /**
     * Removes only the first equal element, and notifies even when the item was absent and nothing
     * was removed.
     */
    fun removeItem(item: T) {
        value?.remove(item)
        notifyChange()
    }
    
    fun removeAll(items: List<T>?) {
        if (items == null) return
        value?.removeAll(items)
        notifyChange()
    }
    
    fun clearList() {
        value?.clear()
        notifyChange()
    }
    
    /**
     * Gives null for a bad index or an unset list.
     */
    fun getItem(index: Int): T? = value?.getOrNull(index)

    // Aliases of the operations above
    fun deleteItem(item: T) = removeItem(item)
    fun deleteAllItems(items: List<T>?) = removeAll(items)
    fun appendAllItems(items: List<T>?) = appendAll(items)
}

/*
 * Observable wrapper around an ArrayList. Its mutators change the held list in place and then call
 * notifyChange, so observers hear about edits without the list reference being replaced. When no
 * list is held, the mutators change nothing but still call notifyChange.
 */
package app.livedata

class ObservableArrayList<T>(initial: ArrayList<T>? = null) : ObservableValue<ArrayList<T>>(initial) {
    
    // Property-like accessors
    val size: Int get() = value?.size ?: 0
    /**
     * Gives 0 when no list is held, but -1 for an empty list, as ArrayList.lastIndex does.
     */
    val lastIndex: Int get() = value?.lastIndex ?: 0

    fun add(element: T) {
        value?.add(element)
        notifyChange()
    }
    
    /**
     * A null argument returns early without notifying; insertAll and removeAll do the same.
     */
    fun appendAll(elements: List<T>?) {
        if (elements == null) return
        value?.addAll(elements)
        notifyChange()
    }
    
    fun insertAll(position: Int, elements: List<T>?) {
        if (elements == null) return
        value?.addAll(position, elements)
        notifyChange()
    }
    
    fun removeAll(elements: List<T>?) {
        if (elements == null) return
        value?.removeAll(elements)
        notifyChange()
    }
    
    /**
     * On an empty list, returns false and sends no notification. Otherwise it drops the element at
     * lastIndex, so [a, b] becomes [a].
     */
    fun removeLast(): Boolean {
        return if (value?.isEmpty() != true) {
            value?.removeAt(lastIndex)
            notifyChange()
            true
        } else false
    }
    
    fun clearList() {
        value?.clear()
        notifyChange()
    }
    
    /**
     * An out-of-range position or a missing list gives null instead of throwing.
     */
    fun getItem(position: Int): T? = value?.getOrNull(position)

    // Aliases of the operations above
    fun addItem(element: T) = add(element)
    fun appendAllItems(elements: List<T>?) = appendAll(elements)
    fun removeAllItems(elements: List<T>?) = removeAll(elements)
}

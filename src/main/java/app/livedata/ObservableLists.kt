/*
 * Factory that builds ObservableArrayList instances from varargs; @JvmStatic lets Java call it as
 * a static method.
 */
package app.livedata

/**
 * Helper factories for observable lists
 */
object ObservableLists {
    @JvmStatic
    fun <T> of(vararg elements: T): ObservableArrayList<T> {
        // With no arguments this uses the constructor default rather than a fresh empty ArrayList;
        // otherwise the elements are copied into a new ArrayList.
        return if (elements.isEmpty()) {
            ObservableArrayList()
        } else {
            ObservableArrayList(ArrayList(elements.toList()))
        }
    }
}

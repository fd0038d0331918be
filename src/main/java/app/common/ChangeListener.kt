/*
 * Callback for a boolean value changing at an index, which a lambda can implement.
 */
package app.common

fun interface ChangeListener {
    fun onValueChanged(index: Int, value: Boolean)
}

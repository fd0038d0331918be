/*
 * Holds at most one action; invoking before any is set does nothing.
 */
package app.factory

class ActionHolder {
    private var action: (() -> Unit)? = null

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    fun invokeAction() {
        action?.invoke()
    }
}

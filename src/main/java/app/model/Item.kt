package app.model

/**
 * Hears every raw result that a Binder receives.
 */
fun interface Item {
    fun onChanged(value: Any?)
}

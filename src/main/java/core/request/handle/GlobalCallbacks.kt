package core.request.handle

/**
 * Listeners that hear the error message of every failed request.
 */
object GlobalCallbacks {
    private val listeners = mutableListOf<(String) -> Unit>()

    fun listeners(): List<(String) -> Unit> = listeners.toList()

    fun add(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    fun remove(listener: (String) -> Unit) {
        listeners.remove(listener)
    }
}

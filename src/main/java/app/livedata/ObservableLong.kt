package app.livedata

class ObservableLong(initial: Long? = null) : ObservableValue<Long?>(initial) {
    // Non-null value, 0 when unset
    override fun get(): Long = value ?: 0L
}

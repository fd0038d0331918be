/*
 * Observable nullable Float whose arithmetic operators treat an unset value as 0. The plain
 * operators return a new Float, and the assign forms write the result back into value.
 */
package app.livedata

class ObservableFloat(initial: Float? = null) : ObservableValue<Float?>(initial) {
    operator fun plus(other: Int): Float = (value ?: 0f) + other
    operator fun plus(other: Float): Float = (value ?: 0f) + other
    
    operator fun minus(other: Float): Float = (value ?: 0f) - other
    operator fun minus(other: Int): Float = (value ?: 0f) - other
    
    /**
     * Example: on an unset value, += 2.5f stores 2.5f through the value setter.
     */
    operator fun plusAssign(other: Float) {
        value = plus(other)
    }

    operator fun plusAssign(other: Int) {
        value = plus(other)
    }
    
    operator fun minusAssign(other: Float) {
        value = minus(other)
    }

    operator fun minusAssign(other: Int) {
        value = minus(other)
    }
    
    // Non-null value, 0 when unset
    override fun get(): Float = value ?: 0f
}

/*
 * Observable nullable Int whose arithmetic operators treat an unset value as 0 and return the
 * operand's type, so mixing in a Long, Float or Double widens the result. The assign forms store
 * the result back into value and truncate any non-Int result toward zero.
 */
package app.livedata

class ObservableInt2(initial: Int? = null) : ObservableValue<Int?>(initial) {

    /**
     * An unset value gives -1 whatever that is.
     */
    fun compareTo(that: Int) = value?.compareTo(that) ?: -1

    operator fun plus(other: Long): Long = (value ?: 0) + other
    operator fun plus(other: Int): Int = (value ?: 0) + other
    operator fun plus(other: Float): Float = (value ?: 0) + other
    operator fun plus(other: Double): Double = (value ?: 0) + other
    
    operator fun minus(other: Double): Double = (value ?: 0) - other
    operator fun minus(other: Float): Float = (value ?: 0) - other
    operator fun minus(other: Int): Int = (value ?: 0) - other
    operator fun minus(other: Long): Long = (value ?: 0) - other
    
    operator fun times(other: Float): Float = (value ?: 0) * other
    /**
     * Int arithmetic wraps on overflow, so Int.MAX_VALUE * 2 gives -2.
     */
    operator fun times(other: Int): Int = (value ?: 0) * other
    operator fun times(other: Long): Long = (value ?: 0) * other
    operator fun times(other: Double): Double = (value ?: 0) * other
    
    operator fun div(other: Float): Float = (value ?: 0) / other
    /**
     * Integer division truncates, so 7 / 2 gives 3, and an Int divisor of 0 throws
     * ArithmeticException.
     */
    operator fun div(other: Int): Int = (value ?: 0) / other
    operator fun div(other: Long): Long = (value ?: 0) / other
    operator fun div(other: Double): Double = (value ?: 0) / other
    
    /**
     * toInt drops the fraction toward zero: 7 += 0.5 gives 7.5 and stores 7, and -7 += 0.5 gives
     * -6.5 and stores -6.
     */
    operator fun plusAssign(other: Double) {
        value = plus(other).toInt()
    }

    operator fun plusAssign(other: Float) {
        value = plus(other).toInt()
    }

    operator fun plusAssign(other: Int) {
        value = plus(other)
    }
    
    operator fun minusAssign(other: Double) {
        value = minus(other).toInt()
    }

    operator fun minusAssign(other: Float) {
        value = minus(other).toInt()
    }

    operator fun minusAssign(other: Int) {
        value = minus(other)
    }
    
    /**
     * Double division by 0.0 gives Infinity, which toInt turns into Int.MAX_VALUE, so value 5 /=
     * 0.0 stores Int.MAX_VALUE.
     */
    operator fun divAssign(other: Double) {
        value = div(other).toInt()
    }

    operator fun divAssign(other: Float) {
        value = div(other).toInt()
    }

    operator fun divAssign(other: Int) {
        value = div(other)
    }
    
    /**
     * Example: 7 *= 0.5 computes 3.5 and stores 3.
     */
    operator fun timesAssign(other: Double) {
        value = times(other).toInt()
    }
    
    operator fun timesAssign(other: Float) {
        value = times(other).toInt()
    }
    
    operator fun timesAssign(other: Int) {
        value = times(other)
    }
    
    // Non-null value, 0 when unset
    override fun get(): Int = value ?: 0
}

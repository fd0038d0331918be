/*
 * Observable nullable Boolean in which an unset value reads as false for get, isFalse and toggle.
 */
package app.livedata

class ObservableBoolean2(initial: Boolean? = null) : ObservableValue<Boolean?>(initial) {

    /**
     * An unset value gives -1 whatever other is.
     */
    fun compareTo(other: Boolean): Int = value?.compareTo(other) ?: -1
    fun isTrue(): Boolean = value == true

    fun isFalse(): Boolean = value != true

    /**
     * From unset or true this stores false; from false it stores true.
     */
    fun toggle() {
        value = inverted
    }
    
    val inverted: Boolean get() = value?.not() ?: false
    
    // Non-null value, false when unset
    override fun get(): Boolean = value ?: false
}

package app.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A value holder that the data bindings follow through updateLiveDataRegistration. Made without a
 * value it stays unset: observers hear nothing until a value is set.
 */
open class ObservableValue<T> : MutableLiveData<T> {
    private val initial: T?

    constructor() : super() {
        initial = null
    }

    constructor(initial: T?) : super(initial) {
        this.initial = initial
    }

    /**
     * The form that Java callers use for the call without arguments (mask bit 0 set: no value).
     */
    constructor(initial: T?, mask: Int, marker: Any?) : this() 

    open fun get(): T? = value

    fun set(value: T?) {
        this.value = value
    }

    /**
     * Sets the value; off the main thread it is posted.
     */
    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    /**
     * Hands the current value to the observers again, for changes made inside it.
     */
    fun notifyChange() {
        update(value)
    }

    fun notifyChanged() = notifyChange()

    fun update() = notifyChange()

    fun refresh() = notifyChange()

    /**
     * Back to the value given at construction.
     */
    fun reset() {
        update(initial)
    }

    fun observe(onChange: (T) -> Unit) = observeNonNull(null, onChange)

    /**
     * Observers get only non-null values; without an owner they stay for the holder's life.
     */
    fun observeNonNull(owner: LifecycleOwner? = null, onChange: (T) -> Unit): Observer<T> =
        observeValues(owner, onChange)

    fun observeValue(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
        observeNonNull(owner, onChange)

    fun observeChanges(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
        observeNonNull(owner, onChange)

    fun subscribe(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
        observeNonNull(owner, onChange)

    fun observeNotNull(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
        observeNonNull(owner, onChange)

    fun watch(onChange: (T) -> Unit) = observeNonNull(null, onChange)

    /**
     * Observers get every value, null included.
     */
    fun observeNullable(owner: LifecycleOwner? = null, onChange: (T?) -> Unit): Observer<T> {
        val observer = Observer<T> { onChange(it) }
        if (owner == null) observeForever(observer) else observe(owner, observer)
        return observer
    }

    fun post(value: T?) = postValue(value)

    fun replace(value: T?) = update(value)
}

package com.braritor.model

import androidx.lifecycle.LifecycleOwner
import app.livedata.ObservableValue

/**
 * The value a Binder fills with its request's result. The state of the request goes with it.
 */
class NLive<T> : ObservableValue<T> {
    constructor() : super()

    constructor(initial: T?) : super(initial)

    /**
     * The form that Java callers use for the call without arguments.
     */
    constructor(initial: T?, mask: Int, marker: Any?) : super()

    fun observeK(owner: LifecycleOwner, block: (T) -> Unit) = observeNonNull(owner, block)

    enum class State {
        LOADING, SUCCESS, ERROR, CANCEL
    }
}

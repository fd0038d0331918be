/*
 * BaseViewModel subclass that adds an ObservableBoolean2 state constructed with true.
 */
package app.state

import app.livedata.ObservableBoolean2

open class BooleanViewModel : BaseViewModel() {
    val state = ObservableBoolean2(true)
}

package app.state

import app.base.CoreViewModel
import app.livedata.ObservableBoolean2

open class BaseViewModel : CoreViewModel() {
    /**
     * This is a var, so replacing it leaves observers of the old instance detached.
     */
    var stateHolder = ObservableBoolean2()
}

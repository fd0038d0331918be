package app.state

import android.content.Intent
import app.base.CoreViewModel
import app.livedata.ObservableBoolean2

open class BaseViewModel : CoreViewModel() {
    /**
     * This is a var, so replacing it leaves observers of the old instance detached.
     */
    var stateHolder = ObservableBoolean2()

    /** Runs once the host activity has set up its views. */
    open fun onInit() {}

    /** Runs when the host fragment first becomes visible. */
    open fun onLazyLoad() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onResultData(requestCode: Int, resultCode: Int, data: Intent?) {}
}

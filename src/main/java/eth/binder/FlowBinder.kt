/*
 * DataBinder over one fixed Flow that starts it through launch, bound either to an optional
 * lifecycle owner or to a given scope. Each launch method returns the binder itself. On creation
 * it sends every error code to all global error listeners.
 */
package eth.binder

import androidx.lifecycle.LifecycleOwner
import api.binder.BinderConfig
import api.binder.DataBinder
import eth.model.NLive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow

class FlowBinder<T>(private val flow: Flow<T>, live: NLive<T>) : BaseFlowBinder<T>(live) {

    override fun launchWithLifecycle(owner: LifecycleOwner?, start: CoroutineStart): DataBinder<T> {
        if(owner==null){
            // With no owner and no scope, launch falls back to a new MainScope.
            launch(flow, null, null, start)
        }else {
            // With an owner, collection follows the owner's lifecycle.
            launch(flow, owner, null, start)
        }
        return this
    }

    override fun launchWithContext(scope: CoroutineScope, start: CoroutineStart): DataBinder<T> {
        launch(flow, null, scope, start)
        return this
    }

    /**
     * Each listener receives only the error code, not the whole ApiError.
     */
    init {
        //把错误码分发给全局错误监听
        onError { error ->
            BinderConfig.errorListeners().forEach {
                it(error.code)
            }
        }
    }
}

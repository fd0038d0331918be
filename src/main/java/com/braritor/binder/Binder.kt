package com.braritor.binder

import androidx.lifecycle.LifecycleOwner
import app.error.ResultError
import com.braritor.model.NLive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow

/**
 * A request whose result goes into an NLive: the callers hang their handlers on it (success, error,
 * state, completion) and then start it in a scope or with a lifecycle owner.
 */
abstract class Binder<T>(live: NLive<T>) {

    /**
     * The value the result is written into.
     */
    val state: NLive<T> = live

    /**
     * Joins the value held so far with a new result (a list that grows page by page).
     */
    fun interface Merger<T> {
        fun merge(old: T?, new: T): T
    }

    var merger: Merger<T>? = null
        private set

    private val dataObserver = Observer<T>()
    private val changeObserver = Observer<Pair<T, T>>()
    private val stateObserver = Observer<NLive.State>()
    private val errorObserver = Observer<ResultError>()
    private val completeObserver = Observer<Unit>()

    var error: ResultError? = null
        private set
    var requestState: NLive.State? = null
        private set

    fun live(): NLive<T> = state

    /** True once the request has been started in a scope or with an owner. */
    open val isStarted: Boolean get() = false

    fun merge(merger: Merger<T>) = apply { this.merger = merger }

    protected fun setState(state: NLive.State) {
        requestState = state
        stateObserver.dispatch(state)
    }

    protected fun setError(error: ResultError) {
        this.error = error
        errorObserver.dispatch(error)
    }

    /**
     * Stores the merged value and tells the observers: data handlers get the merged value, change
     * handlers the pair of merged and raw result.
     */
    protected fun update(merged: T, raw: T) {
        state.update(merged)
        dataObserver.dispatch(merged)
        changeObserver.dispatch(merged to raw)
    }

    protected fun onFlowCompleted() {
        completeObserver.dispatch(Unit)
    }

    abstract fun bindLifecycle(
        owner: LifecycleOwner?,
        start: CoroutineStart = CoroutineStart.DEFAULT
    ): Binder<T>

    abstract fun bindScope(
        scope: CoroutineScope,
        start: CoroutineStart = CoroutineStart.DEFAULT
    ): Binder<T>

    open fun cancel() {}

    fun cancelRequest() = cancel()

    fun unbind() = cancel()

    fun observeData(owner: LifecycleOwner? = null, block: (T) -> Unit) =
        apply { dataObserver.observe(owner, block) }

    fun observeDataChange(owner: LifecycleOwner? = null, block: (Pair<T, T>) -> Unit) =
        apply { changeObserver.observe(owner, block) }

    fun observeState(owner: LifecycleOwner? = null, block: (NLive.State) -> Unit) =
        apply { stateObserver.observe(owner, block) }

    fun observeError(owner: LifecycleOwner? = null, block: (ResultError) -> Unit) =
        apply { errorObserver.observe(owner, block) }

    fun observeFailure(owner: LifecycleOwner? = null, block: (ResultError) -> Unit) =
        observeError(owner, block)

    fun observeComplete(owner: LifecycleOwner? = null, block: () -> Unit) =
        apply { completeObserver.observe(owner) { block() } }

    fun onSuccess(block: (T) -> Unit) = observeData(null, block)

    fun subscribe(success: (T) -> Unit) = onSuccess(success)

    fun success(block: (T) -> Unit) = onSuccess(block)

    fun onResult(block: (T) -> Unit) = onSuccess(block)

    fun onError(block: (ResultError) -> Unit) = observeError(null, block)

    fun error(block: (ResultError) -> Unit) = onError(block)

    fun onFailure(block: (ResultError) -> Unit) = observeError(null, block)

    fun onState(block: (NLive.State) -> Unit) = observeState(null, block)

    fun onLoading(block: (Boolean) -> Unit) =
        observeState(null) { block(it == NLive.State.LOADING) }

    /**
     * Runs once the request has ended, after success, failure or cancellation.
     */
    fun onComplete(block: () -> Unit) = observeComplete(null, block)

    fun andThen(block: () -> Unit) = onComplete(block)

    fun launch(scope: CoroutineScope) = bindScope(scope)

    fun launch(owner: LifecycleOwner) = bindLifecycle(owner)

    fun start(scope: CoroutineScope) = bindScope(scope)

    fun start(owner: LifecycleOwner) = bindLifecycle(owner)

    fun bind(scope: CoroutineScope) = bindScope(scope)

    fun bind(owner: LifecycleOwner? = null) = bindLifecycle(owner)

    /** The success handler, in the form `bind { result -> }`. */
    fun bind(onSuccess: (T) -> Unit) = onSuccess(onSuccess)

    fun launchIn(scope: CoroutineScope) = bindScope(scope)

    fun runIn(scope: CoroutineScope) = bindScope(scope)

    fun attach(scope: CoroutineScope) = bindScope(scope)

    fun attach(owner: LifecycleOwner) = bindLifecycle(owner)

    fun onFinally(block: () -> Unit) = onComplete(block)

    fun doFinally(block: () -> Unit) = onComplete(block)

    /*
     * The handlers above under the other names that callers use.
     */

    fun withSuccess(block: (T) -> Unit) = onSuccess(block)

    fun bindAction(block: (T) -> Unit) = onSuccess(block)

    fun bindOf(block: (T) -> Unit) = onSuccess(block)

    fun thenDo(block: (T) -> Unit) = onSuccess(block)

    fun catch(block: (ResultError) -> Unit) = onError(block)

    fun withCatch(block: (ResultError) -> Unit) = onError(block)

    fun onApiError(block: (ResultError) -> Unit) = onError(block)

    fun showError(block: (ResultError) -> Unit) = onError(block)

    fun catchError(error: (ResultError) -> Unit) = onError(error)

    /** Runs when the request starts loading. */
    fun doOnSubscribe(block: () -> Unit) =
        observeState(null) { if (it == NLive.State.LOADING) block() }

    /** Starts the binder in the scope, under the names callers use. */
    fun bindTo(scope: CoroutineScope) = bindScope(scope)

    fun toBinder(scope: CoroutineScope) = bindScope(scope)

    fun liveResult(scope: CoroutineScope) = bindScope(scope)

    fun inScope(scope: CoroutineScope) = bindScope(scope)

    fun bindToLifecycle(owner: LifecycleOwner?) = bindLifecycle(owner)

    companion object {
        /**
         * A binder for the flow, started in the scope.
         */
        @JvmStatic
        fun <T> create(flow: Flow<T>, scope: CoroutineScope): Binder<T> =
            FlowBinder(flow, NLive()).bindScope(scope)

        @JvmStatic
        fun <T> create(flow: Flow<T>, owner: LifecycleOwner? = null): Binder<T> =
            FlowBinder(flow, NLive()).bindLifecycle(owner)

        @JvmStatic
        fun <T> create(binder: Binder<T>, scope: CoroutineScope): Binder<T> = launch(binder, scope)

        /**
         * Starts the binder in the scope.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> launch(
            binder: Binder<T>,
            scope: CoroutineScope,
            start: CoroutineStart = CoroutineStart.DEFAULT
        ): Binder<T> = binder.bindScope(scope, start)

        @JvmStatic
        @JvmOverloads
        fun <T> bind(
            binder: Binder<T>,
            scope: CoroutineScope,
            start: CoroutineStart = CoroutineStart.DEFAULT
        ): Binder<T> = launch(binder, scope, start)

        @JvmStatic
        @JvmOverloads
        fun <T> of(
            binder: Binder<T>,
            scope: CoroutineScope,
            start: CoroutineStart = CoroutineStart.DEFAULT
        ): Binder<T> = launch(binder, scope, start)

        @JvmStatic
        fun <T> start(binder: Binder<T>, scope: CoroutineScope): Binder<T> = launch(binder, scope)

        /**
         * The forms that Java callers use for the calls without a start (mask bit 1 set).
         */
        @JvmStatic
        fun <T> bind(binder: Binder<T>, scope: CoroutineScope, start: CoroutineStart?, mask: Int, marker: Any?) =
            launch(binder, scope, start ?: CoroutineStart.DEFAULT)

        @JvmStatic
        fun <T> of(binder: Binder<T>, scope: CoroutineScope, start: CoroutineStart?, mask: Int, marker: Any?) =
            launch(binder, scope, start ?: CoroutineStart.DEFAULT)

        @JvmStatic
        fun <T> onSuccess(binder: Binder<T>, block: (T) -> Unit): Binder<T> = binder.onSuccess(block)

        @JvmStatic
        fun <T> onError(binder: Binder<T>, block: (ResultError) -> Unit): Binder<T> =
            binder.onError(block)

        @JvmStatic
        fun <T> onFinally(binder: Binder<T>, block: () -> Unit): Binder<T> = binder.onFinally(block)
    }
}

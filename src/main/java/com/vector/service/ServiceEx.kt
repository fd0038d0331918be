/*
 * Makes a Service a LifecycleOwner by forwarding its start, bind, create and destroy callbacks to
 * a ServiceLifecycleDispatcher, whose lifecycle it exposes. onStartCommand passes each non-null
 * intent to InjectUtil.injectService and then to handleIntent, then returns the superclass result.
 */
package com.vector.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import com.vector.util.InjectUtil

abstract class ServiceEx : Service(), LifecycleOwner {
    private val dispatcher by lazy { ServiceLifecycleDispatcher(this) }

    override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle

    @CallSuper
    override fun onBind(intent: Intent?): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        // No binder is returned, so a bind gets no interface unless a subclass supplies one.
        return null
    }

    @CallSuper
    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
    }

    @CallSuper
    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
    }

    @CallSuper
    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.onServicePreSuperOnStart()
    }

    @CallSuper
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // Injection runs first so that whatever it sets is in place when handleIntent runs.
            InjectUtil.injectService(this, it)
            handleIntent(it)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    abstract fun handleIntent(intent : Intent)
}

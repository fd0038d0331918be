package com.vector.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val background by lazy { Executors.newCachedThreadPool() }

/** Runs [block] on the main thread after [delayMillis] ms. */
fun runDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed({ block() }, delayMillis)
}

fun runDelayed(delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS, block: () -> Unit) =
    runDelayed(unit.toMillis(delay), block)

fun runDelayedOnMain(delayMillis: Long, block: () -> Unit) = runDelayed(delayMillis, block)

fun runDelayedOnMain(delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS, block: () -> Unit) =
    runDelayed(unit.toMillis(delay), block)

fun runOnMain(delayMillis: Long = 0L, block: () -> Unit) = runDelayed(delayMillis, block)

fun postDelay(delayMillis: Long, block: () -> Unit) = runDelayed(delayMillis, block)

/** Runs [block] on the main thread after the work already queued there. */
fun postOnMain(block: () -> Unit) {
    mainHandler.post { block() }
}

/** Runs [block] on a background thread. */
fun runOnBackground(block: () -> Unit) {
    background.execute { block() }
}

fun runTask(block: () -> Unit) = runOnBackground(block)

/** Cancels this job when [owner] is destroyed; a null owner leaves it running. */
fun Job.bindLifecycle(owner: LifecycleOwner?): Job {
    owner ?: return this
    mainHandler.post {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cancel()
            return@post
        }
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = cancel()
        }
        lifecycle.addObserver(observer)
        invokeOnCompletion { mainHandler.post { lifecycle.removeObserver(observer) } }
    }
    return this
}

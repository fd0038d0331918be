/*
 * Runs flows through binders on the main scope and checks what they report: a value fills the
 * bound NLive and passes LOADING then SUCCESS, failures get an error code and the ERROR state,
 * list binders append or replace, and cancelling sets CANCEL. Each test launches a binder and then
 * pumps the Robolectric main looper through waitUntil until a callback has run.
 */
package com.braritor.binder

import android.os.Looper
import app.error.ResultError
import com.braritor.ext.toBinder
import com.braritor.ext.toListBinder
import com.braritor.model.NLive
import com.braritor.model.NetException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class BinderTest {

    /**
     * Polls done for up to five seconds, idling the main looper between polls so queued
     * main-thread work runs; on timeout it returns quietly and leaves the asserts to fail, and the
     * last idle runs work posted by the final step.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aResultFillsTheLiveAndPassesLoadingThenSuccess() {
        val live = NLive<String>()
        val states = mutableListOf<NLive.State>()
        var success: String? = null
        var completed = false
        flowOf("card").toBinder(live)
            .observeState { states.add(it) }
            .onSuccess { success = it }
            .onComplete { completed = true }
            .launch(MainScope())
        waitUntil { completed }
        assertEquals("card", live.value)
        assertEquals("card", success)
        assertEquals(listOf(NLive.State.LOADING, NLive.State.SUCCESS), states)
    }

    @Test
    fun failuresKeepTheServerCodeOrGetTheNetworkOrInternalOne() {
        // Launches a binder whose flow throws e and returns the error it reported together with
        // the request state it ended in.
        fun errorOf(e: Throwable): Pair<ResultError?, NLive.State?> {
            var error: ResultError? = null
            val binder = flow<String> { throw e }.toBinder().onError { error = it }
            binder.launch(MainScope())
            waitUntil { error != null }
            return error to binder.requestState
        }
        val (server, state) = errorOf(NetException("401", "login"))
        assertEquals("401" to "login", server!!.code to server.message)
        assertEquals(NLive.State.ERROR, state)
        // With no server code, a ConnectException is given -90002, while an IllegalStateException
        // is given -90001.
        assertEquals("-90002", errorOf(ConnectException()).first!!.code)
        assertEquals("-90001", errorOf(IllegalStateException()).first!!.code)
    }

    @Test
    fun aListBinderAppendsUnlessRefreshing() {
        val live = NLive(listOf("a"))
        var done = false
        // refresh = false appends the emitted list to the current a, giving a, b; refresh = true
        // below replaces it, leaving only c.
        flowOf(listOf("b")).toListBinder(live, refresh = false).onComplete { done = true }
            .launch(MainScope())
        waitUntil { done }
        assertEquals(listOf("a", "b"), live.value)
        done = false
        flowOf(listOf("c")).toListBinder(live, refresh = true).onComplete { done = true }
            .launch(MainScope())
        waitUntil { done }
        assertEquals(listOf("c"), live.value)
    }

    @Test
    fun cancellingSetsTheCancelState() {
        // The flow suspends until cancelled, so cancel reaches a binder that is still running; the
        // state is CANCEL at once, with no error recorded.
        val binder = flow<String> { kotlinx.coroutines.awaitCancellation() }.toBinder()
            .launch(MainScope())
        binder.cancel()
        assertEquals(NLive.State.CANCEL, binder.requestState)
        assertNull(binder.error)
    }
}

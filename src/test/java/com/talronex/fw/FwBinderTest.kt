/*
 * Checks two binder rules: how unwrapData splits a Result envelope, and that execute starts a
 * flow's request no more than once. Flows are launched on MainScope and finish asynchronously.
 * Each helper therefore polls the main looper every 5 ms until its condition holds or 5 seconds
 * pass. settle then runs 20 more rounds, so that a duplicate start would have had time to show up
 * in the request count.
 */
package com.talronex.fw

import android.os.Looper
import app.error.ResultError
import com.braritor.ext.toBinder
import com.braritor.ext.unwrapData
import com.talronex.base.ext.execute
import com.talronex.base.model.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The request rules the screens lean on: unwrapData's envelope, and execute starting a request only once. */
@RunWith(RobolectricTestRunner::class)
class FwBinderTest {

    private fun run(result: Result<String>): Pair<String?, ResultError?> {
        var data: String? = null
        var error: ResultError? = null
        var done = false
        // The chain records success data, an error, and completion separately, so the caller can
        // see which path the envelope took.
        flowOf(result).unwrapData().onSuccess { data = it }.onError { error = it }.onComplete { done = true }
            .launch(MainScope())
        val end = System.currentTimeMillis() + 5000
        // The wait ends on completion, on an error (which may arrive without completion), or at
        // the deadline.
        while (!done && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return data to error
    }

    @Test
    fun aSuccessfulEnvelopeGivesItsDataAndAFailedOneItsCodeAndMessage() {
        // With code 1, the envelope's data "token" comes through and there is no error. With code
        // 0, there is no data, and the error carries the code as the string "0" plus the msg.
        val (data, none) = run(Result<String>().apply { code = 1; this.data = "token" })
        assertEquals("token", data)
        assertNull(none)
        val (nothing, error) = run(Result<String>().apply { code = 0; msg = "no upload" })
        assertNull(nothing)
        assertEquals("0" to "no upload", error!!.code to error.message)
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A second start would have run by now too.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun executeStartsARequestOnceAndLeavesAStartedOneAlone() {
        var requests = 0
        val binder = flow { requests++; emit("page") }.toBinder()
        // Two execute calls on a binder that was never launched still make one request.
        binder.execute()
        binder.execute()
        settle { requests > 0 }
        assertEquals(1, requests)
        // launch has already started the request, so the execute after it adds none; the count
        // goes from 1 only to 2.
        flow { requests++; emit("page") }.toBinder().launch(MainScope()).execute()
        settle { requests > 1 }
        assertEquals(2, requests)
    }
}

/*
 * Gates Logcat output behind a switch that starts off. Info, debug and warn go only to Logcat, and
 * only when enabled. Error messages are always passed to FileLogger.log as well, with the stack
 * trace appended when a throwable is given.
 */
package app.util

import android.util.Log

object Logger {
    private var enabled = false
    var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    fun info(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (enabled) Log.w(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (enabled) Log.e(tag, msg)
        FileLogger.log("$tag : $msg")
    }

    fun errorWithThrowable(tag: String, msg: String, throwable: Throwable) {
        if (enabled) Log.e(tag, msg, throwable)
        FileLogger.log("$tag : $msg \n${Log.getStackTraceString(throwable)}")
    }
}

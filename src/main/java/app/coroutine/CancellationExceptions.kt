@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import java.util.concurrent.CancellationException
import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.4")
public fun reserveCancellation() {
  // Intentionally empty
}


/**
 * Java's CancellationException offers only no-arg and message constructors, so the cause is
 * attached afterwards with initCause, which can be called only once.
 */
@Suppress("FunctionName")
@InlineOnly
@SinceKotlin("1.4")
private inline fun CancellationException(message: String, cause: Throwable): CancellationException =
  CancellationException(message).also { it.initCause(cause) }

/**
 * Creates a [CancellationException] whose message is the cause's string form and whose cause is set.
 */
@Suppress("FunctionName")
@InlineOnly
@SinceKotlin("1.4")
private inline fun CancellationException(cause: Throwable?): CancellationException =
  CancellationException(cause?.toString()).also { it.initCause(cause) }

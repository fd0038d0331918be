@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contract

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl
import kotlin.internal.InlineOnly

/**
 * Contract declaration block; does nothing at runtime.
 */
@InlineOnly
@ContractsDsl
@SinceKotlin("1.3")
@ExperimentalContracts
private inline fun contract(builder: ContractBuilder.() -> Unit) {
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contract

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

/**
 * Describes an effect of a function on the program.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface Effect

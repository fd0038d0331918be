@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contract

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

/**
 * A contract effect describing a function successfully returning some value.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface ReturnsBuilder : ImpliesBuilder

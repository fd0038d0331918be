/*
 * Declares the contract DSL entry points: each returns variant yields a builder that can chain
 * implies, while callsInPlace describes how a lambda argument is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.InvocationKind
import kotlin.internal.ContractsDsl

/**
 * Contract description base.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface ContractBuilder {
  @ContractsDsl
  public fun returns(): ReturnsBuilder

  @ContractsDsl
  public fun returns(value: Any?): ReturnsBuilder

  @ContractsDsl
  public fun returnsNotNull(): ReturnsNotNullBuilder

  /**
   * Kind defaults to UNKNOWN when omitted.
   */
  @ContractsDsl
  public fun <R> callsInPlace(
    lambda: Function<R>,
    kind: InvocationKind = InvocationKind.UNKNOWN
  ): CallsInPlaceEffect
}

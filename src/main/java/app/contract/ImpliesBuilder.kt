/*
 * Lets a returns effect be tied to a condition, as in returns(true) implies (x != null).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contract

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface ImpliesBuilder : Effect {
  @ContractsDsl
  @ExperimentalContracts
  public infix fun implies(booleanExpression: Boolean): ConditionalEffect
}

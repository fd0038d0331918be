package com.vector.databinding.onBind

/**
 * A lambda of two arguments, the shape most listener classes of this package hold.
 */
typealias Block2<A, B, R> = (A, B) -> R

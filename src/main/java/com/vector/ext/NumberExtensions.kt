/*
 * Run a block only when the numeric arguments are non-null and non-zero, returning null otherwise,
 * or only when a nullable Int passes a strict bound.
 */
package com.vector.ext

fun <T : Number, R> applyIfNonZero(t: T?, block: (T) -> R): R? =
    if (t == null || t.toDouble() == 0.0) null
    else block(t)

fun <T1 : Number, T2 : Number, R> applyIfAllNonZero2(t1: T1?, t2: T2?, block: (T1, T2) -> R): R? =
    if (allNotNull(t1, t2) && allNonZero(t1, t2)) block(t1!!, t2!!) else null

fun <T1 : Number, T2 : Number, T3 : Number, R> applyIfAllNonZero3(
    t1: T1?,
    t2: T2?,
    t3: T3?,
    block: (T1, T2, T3) -> R
): R? =
    if (allNotNull(t1, t2, t3) && allNonZero(t1, t2, t3)) block(t1!!, t2!!, t3!!) else null

fun Int?.runIfGreaterThan(other: Int, block: (Int) -> Unit) {
    this?.let { value ->
        if (value > other) {
            block(value)
        }
    }
}

fun Int?.runIfLessThan(other: Int, block: (Int) -> Unit) {
    this?.let { value ->
        if (value < other) {
            block(value)
        }
    }
}

private fun <T : Number?> allNonZero(vararg ts: T): Boolean {
    for (t in ts) {
        if (t?.toDouble() == 0.0) {
            return false
        }
    }
    return true
}

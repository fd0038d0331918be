/*
 * Calls block with the key and value of each map entry.
 */
package com.vector.ext

fun <K, V> Map<K, V>.forEachEntry(block: (K, V) -> Unit) {
    for ((key, value) in entries) {
        block(key, value)
    }
}

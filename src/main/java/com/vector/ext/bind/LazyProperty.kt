package com.vector.ext.bind

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A read-only property worked out by [initializer] on its first read, and kept.
 */
class LazyProperty<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    private object Empty

    private var value: Any? = Empty

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Empty) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}

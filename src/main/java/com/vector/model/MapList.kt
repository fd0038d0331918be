package com.vector.model

/**
 * Values kept by key, several per key, in the order they were added.
 */
class MapList<K, V> {

    private val map = LinkedHashMap<K, MutableList<V>>()

    fun add(key: K, value: V) {
        map.getOrPut(key) { mutableListOf() }.add(value)
    }

    /** The first value added under [key], or null. */
    fun getByKey(key: K): V? = map[key]?.firstOrNull()

    fun getAll(key: K): List<V> = map[key].orEmpty()
}

package com.talronex.viewmodel

data class FilterInfo(val showName: String, val requestKey: String) {

    // Two filters are equal when they share the same request key; the shown name is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FilterInfo
        if (requestKey != other.requestKey) return false
        return true
    }

    /**
     * Hashes only requestKey to match equals, so same-key filters collapse in sets and maps.
     */
    override fun hashCode(): Int = requestKey.hashCode()
}

package com.vector.util

/**
 * Same values as ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so they work with any
 * layout params.
 */
const val MATCH_PARENT = -1
const val WRAP_CONTENT = -2
const val ZERO = 0
const val ONE = 1

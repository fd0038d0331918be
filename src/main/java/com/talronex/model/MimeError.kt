/*
 * Holds an optional path string, which is null by default.
 */
package com.talronex.model

data class MimeError(
    val path: String? = null
)

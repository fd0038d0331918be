/*
 * Holds optional title, data and url strings, each null by default.
 */
package com.talronex.model

data class NetFace(
    val title: String? = null,
    val data: String? = null,
    val url: String? = null
)

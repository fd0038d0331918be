/*
 * Holds an indexed group of NetFace items; name, logo and items may each be null.
 */
package com.talronex.model

data class NetFaceGroup(
    val index: Int,
    val name: String? = null,
    val logo: String? = null,
    val items: List<NetFace>? = null
)

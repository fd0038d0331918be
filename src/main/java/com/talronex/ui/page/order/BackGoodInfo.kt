/*
 * Immutable holder of two integer codes and an optional reason, every field defaulted.
 */
package com.talronex.ui.page.order

data class BackGoodInfo(
    val returnType: Int = 0,
    val goodsType: Int = 0,
    val reason: String? = null
)

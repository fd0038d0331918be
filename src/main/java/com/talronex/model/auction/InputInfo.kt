/*
 * Pairs an input type with optional text and icon values.
 */
package com.talronex.model.auction

class InputInfo(
    val type: InputType,
    val text: String? = null,
    val icon: Int? = null
)

/*
 * Bundles a shipping change's type, price, index, code and optional EditText, all nullable.
 */
package com.talronex.model

import android.widget.EditText

data class ShippingEvent(
    var type: Int? = null,
    var price: String? = null,
    var index: Int? = null,
    var code: String? = null,
    var et: EditText? = null
)

package com.rennevik.address_selector.db.entity

import app.model.NamedCode

/**
 * A city, filed under the code of its province.
 */
data class City(
    override val code: String,
    override val name: String,
    val provinceCode: String
) : NamedCode

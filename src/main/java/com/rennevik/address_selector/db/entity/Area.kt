package com.rennevik.address_selector.db.entity

import app.model.NamedCode

/**
 * A district, filed under the code of its city.
 */
data class Area(
    override val code: String,
    override val name: String,
    val cityCode: String
) : NamedCode

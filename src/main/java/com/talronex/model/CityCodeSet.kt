package com.talronex.model

import com.rennevik.address_selector.db.entity.City
import com.rennevik.address_selector.db.entity.Province

/** The provinces and, at the same index, each province's cities with their codes. */
data class CityCodeSet(
    val province: List<Province>? = null,
    val city: List<List<City>>? = null,
)

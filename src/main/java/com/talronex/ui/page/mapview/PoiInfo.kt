/*
 * A parcelable point of interest holding an optional id, name, address, coordinates and detail.
 */
package com.talronex.ui.page.mapview

import android.os.Parcelable
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiInfo(
    var id: String? = null,
    var name: String? = null,
    var address: String? = null,
    var latLng: LatLng? = null,
    var detail: String? = null
) : Parcelable {

    /**
     * Null parts count as empty, and trim drops the join space, so both null gives "".
     */
    fun getFullAddress(): String {
        return "${address ?: ""} ${detail ?: ""}".trim()
    }
}

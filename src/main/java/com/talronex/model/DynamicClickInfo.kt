/*
 * Parcelable click details; every field except the nullable name defaults to empty text or zero.
 */
package com.talronex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicClickInfo(
    var type: String = "",
    var id: Int = 0,
    var gameKey: String = "",
    var subKey: String = "",
    var url: String = "",
    var name: String? = ""
) : Parcelable

/*
 * Parcelable tab title holding a status string and a count.
 */
package com.talronex.model.auction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabTitleData(
    var status: String? = null,
    var count: Int = 0
) : Parcelable

/*
 * Parcelable wrapper for the recommended users list read from JSON, null by default.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicFollowRefresh(
    @SerializedName("recommend_follow_users")
    var users: List<User>? = null
) : Parcelable

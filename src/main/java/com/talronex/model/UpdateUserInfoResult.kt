/*
 * Maps JSON user_id, phone and avatar from a user info update; missing keys stay null.
 */
package com.talronex.model

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoResult(
    @SerializedName("user_id")
    val id: Int? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null
)

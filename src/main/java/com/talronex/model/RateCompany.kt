/*
 * Gson-mapped grading company with its id, name and list of grading values, all optional.
 */
package com.talronex.model

import com.google.gson.annotations.SerializedName

data class RateCompany(
    @SerializedName("authenticator_id")
    val id: Int? = null,
    @SerializedName("authenticator_name")
    val name: String? = null,
    @SerializedName("gradings")
    val scores: List<String>? = null
)

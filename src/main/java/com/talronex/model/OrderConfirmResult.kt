/*
 * Holds the reply to an order confirmation. Gson maps its JSON keys onto the fields, and the class
 * can be passed between Android components as a Parcelable.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmResult(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("order_id")
    val orderId: Int? = null,
    @SerializedName("pay_now")
    val payNow: Boolean? = null,
) : Parcelable

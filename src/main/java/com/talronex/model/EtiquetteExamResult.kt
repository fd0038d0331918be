/*
 * Maps one question id to the JSON "answer" value, stored in the Int field correct; Gson leaves
 * absent keys null.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EtiquetteExamResult(
    @SerializedName("etiquette_question_id")
    var id: Int? = null,
    @SerializedName("answer")
    var correct: Int? = null
) : Parcelable

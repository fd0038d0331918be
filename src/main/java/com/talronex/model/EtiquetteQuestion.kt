/*
 * An etiquette question with its text and option list, parsed by Gson; the nested EtiquetteAnswer
 * items are Parcelable too, so the whole question can travel in a Bundle.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EtiquetteQuestion(
    @SerializedName("etiquette_question_id")
    var id: Int? = null,
    @SerializedName("etiquette_question_name")
    var question: String? = null,
    @SerializedName("etiquette_question_options")
    var answer: List<EtiquetteAnswer>? = null
) : Parcelable

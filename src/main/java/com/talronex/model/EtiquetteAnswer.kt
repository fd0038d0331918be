/*
 * One option of an etiquette question, read from JSON by Gson; its id uses the same key that
 * EtiquetteCommit sends back as answerId.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EtiquetteAnswer(
    @SerializedName("etiquette_question_option_id")
    var id: Int? = null,
    @SerializedName("etiquette_question_option_name")
    var answerContent: String? = null
) : Parcelable

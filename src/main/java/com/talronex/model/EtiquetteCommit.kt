/*
 * Pairs a question id with a chosen option id, under the same JSON keys that the question and
 * option models read.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EtiquetteCommit(
    @SerializedName("etiquette_question_id")
    var questionId: Int? = null,
    @SerializedName("etiquette_question_option_id")
    var answerId: Int? = null
) : Parcelable

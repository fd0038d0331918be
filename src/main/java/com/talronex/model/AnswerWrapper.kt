/*
 * Parcelable holder that carries a list of EtiquetteCommit items together.
 */
package com.talronex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerWrapper(
    var items: List<EtiquetteCommit>
) : Parcelable

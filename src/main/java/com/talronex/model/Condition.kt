package com.talronex.model

import com.talronex.R
import com.vector.util.Res

/** The name of a card's condition (1 best to 3); other values have none. */
fun Int.getConditionStr(): String = when (this) {
    1 -> Res.string(R.string.card_detail_condition_1)
    2 -> Res.string(R.string.card_detail_condition_2)
    3 -> Res.string(R.string.card_detail_condition_3)
    else -> ""
}

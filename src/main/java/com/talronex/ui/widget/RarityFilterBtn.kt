package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The rarity filter button of the card, shop and seller lists; see ConditionFilterBtn. */
class RarityFilterBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConditionFilterBtn(context, attrs)

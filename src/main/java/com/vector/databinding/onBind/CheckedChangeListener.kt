package com.vector.databinding.onBind

import android.widget.RadioGroup

/**
 * Holds a Block2 over a RadioGroup and the id of its newly checked button.
 */
class CheckedChangeListener(val block: Block2<RadioGroup, Int, Unit>)

package com.vector.databinding.onBind

import android.widget.TextView

/**
 * Wraps a Block2 over a TextView and an Int that yields Boolean.
 */
class TextViewActionListener(val block: Block2<TextView, Int, Boolean>)

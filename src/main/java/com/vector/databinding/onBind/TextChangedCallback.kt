/*
 * Wraps one function taking a CharSequence and three Int values, returning nothing.
 */
package com.vector.databinding.onBind

class TextChangedCallback(val block: Function4<CharSequence, Int, Int, Int, Unit>)

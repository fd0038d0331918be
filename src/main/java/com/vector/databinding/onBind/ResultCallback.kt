/*
 * Wraps one function taking an Int, a String and a Boolean, returning nothing.
 */
package com.vector.databinding.onBind

class ResultCallback(val block: Function3<Int, String, Boolean, Unit>)

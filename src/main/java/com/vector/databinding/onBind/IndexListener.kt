/*
 * Wraps one function that takes an Int index and returns nothing.
 */
package com.vector.databinding.onBind

class IndexListener(val block: Function1<Int, Unit>)

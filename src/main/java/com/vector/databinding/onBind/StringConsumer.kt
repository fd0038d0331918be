/*
 * Wraps one function that receives a String and returns nothing.
 */
package com.vector.databinding.onBind

class StringConsumer(val block: Function1<String, Unit>)

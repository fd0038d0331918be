/*
 * Pairs a nullable list of items with a total count, defaulting to zero.
 */
package com.talronex.model

class BulkBuyingData<T>(val data: MutableList<T>? = null, val total: Int = 0)

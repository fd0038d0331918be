/*
 * True when the pair's second equals PRICE_TYPE[1]'s second; null gives false.
 */
package com.talronex.ext

import com.talronex.model.Constants

fun Pair<String, String>?.isDefaultPriceType() =  this?.second == Constants.PRICE_TYPE[1].second

/*
 * Two display modes for an app bar: linear or floating.
 */
package com.vector.config

enum class AppBarState {
    LINEAR, FLOATING
}

/*
 * Runs an inline action on each direct child of a ViewGroup.
 */
package com.vector.ext.view

import android.view.View
import android.view.ViewGroup

/** Iterate over every direct child of a ViewGroup. */
inline fun ViewGroup.forEachChild(action: (View) -> Unit) {
    // The count is read once, so children added or removed by action are not reflected; with zero
    // children nothing runs.
    val childCount = childCount
    if (childCount > 0) {
        var childIndex = 0
        while (true) {
            action(getChildAt(childIndex++))
            if (childIndex >= childCount) {
                break
            }
        }
    }
}

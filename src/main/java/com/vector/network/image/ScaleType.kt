/*
 * Scaling modes that callers pass to ImageRequest.scaleType.
 */
package com.vector.network.image

enum class ScaleType {
    CENTER_CROP,
    FIT_CENTER,
    CENTER_INSIDE
}

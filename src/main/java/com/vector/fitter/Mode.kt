/*
 * Fit modes: DEFAULT keeps the system density, and the others derive it from screen width, height,
 * or both.
 */
package com.vector.fitter

enum class Mode {
    DEFAULT,
    WIDTH,
    HEIGHT,
    FULL_SCREEN
}

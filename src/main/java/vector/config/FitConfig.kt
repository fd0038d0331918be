/*
 * Global fit settings whose derived densities are fixed on first read, so later input changes are
 * ignored.
 */
package vector.config

import vector.fitter.Mode

object FitConfig {
    var mode: Mode = Mode.WIDTH
    var density: Float = 3.0F
    var referenceWidth: Float = 1080F
    var referenceHeight: Float = 1920F

    val widthDensity by lazy {
        // With the defaults this is 1080 / 3 = 360.
        referenceWidth / density
    }
    val heightDensity by lazy {
        referenceHeight / density
    }
}

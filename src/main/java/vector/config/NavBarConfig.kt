/*
 * Holds navigation bar layout settings, created only through build, which makes an instance with
 * the private constructor, applies the caller's block and returns it. Setting minHeight before
 * height keeps that value, because height writes minHeight only while it is zero. Setting
 * fixedSize after shape overrides the value that shape chose.
 */
package vector.config

import c.b.l_2
import c.b.n_2
import c.b.q
import c.b.u

class NavBarConfig private constructor() {
    companion object Builder {
        @JvmStatic
        fun build(block: NavBarConfig.() -> Unit): NavBarConfig {
            val self = NavBarConfig()
            block(self)
            return self
        }
    }

    // Also seeds minHeight while it is still unset
    @q(unit = 0)
    var height: Int = 0
        set(value) {
            field = value
            // Setting height to 0 leaves minHeight at 0, so a later nonzero height still seeds it.
            if (minHeight == 0) {
                minHeight = value
            }
        }

    @q(unit = 0) var paddingStart: Int = 0
    @q(unit = 0) var paddingEnd: Int = 0
    @q(unit = 0) var paddingTop: Int = 0
    @q(unit = 0) var paddingBottom: Int = 0
    @q(unit = 1) var elevation: Int = 0
    @n_2 var titleSize: Int = 0
    @u var titleMargin: Int = 0
    @n_2 var iconPadding: Int = 0
    @n_2 var actionPadding: Int = 0
    @l_2 var contentInset: Int = 0
    @u var contentOffset: Int = 0
    @l_2 var scrollOffset: Int = 0
    @u var cornerRadius: Int = 0
    @q(unit = 0) var minHeight: Int = 0

    var shape: Shape = Shape.WRAP
        set(value) {
            field = value
            // SQUARE and INSIDE mark the size fixed, and only WRAP clears it.
            fixedSize = when (value) {
                Shape.SQUARE, Shape.INSIDE -> true
                Shape.WRAP -> false
            }
        }

    var state: NavBarState = NavBarState.LINEAR

    var fixedSize: Boolean = true

    enum class Shape {
        SQUARE, INSIDE, WRAP
    }
}

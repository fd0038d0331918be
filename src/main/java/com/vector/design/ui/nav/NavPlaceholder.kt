/*
 * Declares an empty class that takes no arguments and holds no state.
 */
package com.vector.design.ui.nav

class NavPlaceholder(
)

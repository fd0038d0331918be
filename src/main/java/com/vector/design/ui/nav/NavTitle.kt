package com.vector.design.ui.nav

/** The title item of the app bar's middle section. */
typealias NavTitle = TextNavItem

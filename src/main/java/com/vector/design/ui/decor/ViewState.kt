package com.vector.design.ui.decor

/**
 * What a screen's decor shows: its content, its loading view, or its error view.
 */
enum class ViewState {
    NORMAL,
    LOADING,
    ERROR
}

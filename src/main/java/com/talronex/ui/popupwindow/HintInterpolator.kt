package com.talronex.ui.popupwindow

import android.view.animation.AccelerateDecelerateInterpolator

/** The guide tips' nudge: it eases out of and back into rest. */
class HintInterpolator : AccelerateDecelerateInterpolator()

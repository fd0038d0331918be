/*
 * Adds square icon buttons to the end slot of an AppBar: more, search, share and confirm. Each
 * builder sizes the item to 36 scaled by FitterFactory, sets margin, mirroring, icon and
 * background, and wraps the callback in a class that does nothing when the callback is null. More
 * and share return the added view and take a background and tint. Search and confirm return
 * nothing and use fixed styling. The remaining functions only forward to these four, filling in
 * defaults.
 */
package com.talronex.ext

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import com.talronex.R
import com.vector.design.ui.nav.AppBar
import com.vector.fitter.FitterFactory
import com.vector.util.Res

/**
 * Only this button hands the clicked View to its callback; the other three take callbacks with no
 * arguments.
 */
fun AppBar.addMoreButton(
    marginEnd: Int = FitterFactory.getOrCreate().scale(0),
    backgroundRes: Int = R.drawable.jhs_button_bg_18,
    @ColorRes tintColorRes: Int = R.color.jhs_lv_1,
    onClick: ((View) -> Unit)? = null
): View {
    // Returns the item that end.addItem creates, so the caller can keep a reference to it.
    return end.addItem {
        width = FitterFactory.getOrCreate().scale(36)
        height = FitterFactory.getOrCreate().scale(36)
        this.marginEnd = marginEnd
        autoMirrored = true
        imageRes = R.drawable.svg_more
        // Res.color resolves the resource to a single colour, so the tint does not change with
        // state.
        imageTint = ColorStateList.valueOf(Res.color(tintColorRes))
        contentBackgroundRes = backgroundRes
        // With onClick null the wrapper swallows clicks rather than failing.
        clickListener = ViewClickListenerWrapper(onClick)
    }
}

/**
 * No imageTint is set, so the search icon keeps its drawable's own colours.
 */
fun AppBar.addSearchButton(
    marginEnd: Int = FitterFactory.getOrCreate().scale(0),
    action: (() -> Unit)? = null
) {
    // The result of addItem is dropped, so callers cannot get the search view back.
    end.addItem {
        width = FitterFactory.getOrCreate().scale(36)
        height = FitterFactory.getOrCreate().scale(36)
        this.marginEnd = marginEnd
        autoMirrored = true
        imageRes = R.drawable.svg_search
        contentBackgroundRes = R.drawable.jhs_button_bg_18
        clickListener = SearchClickWrapper(action)
    }
}


fun AppBar.addShareButton(
    marginEnd: Int = FitterFactory.getOrCreate().scale(0),
    backgroundRes: Int = R.drawable.jhs_button_bg_18,
    @ColorRes tintColorRes: Int = R.color.jhs_lv_1,
    action: (() -> Unit)? = null
): View {
    return end.addItem {
        width = FitterFactory.getOrCreate().scale(36)
        height = FitterFactory.getOrCreate().scale(36)
        this.marginEnd = marginEnd
        autoMirrored = true
        imageRes = R.drawable.svg_share
        imageTint = ColorStateList.valueOf(Res.color(tintColorRes))
        contentBackgroundRes = backgroundRes
        clickListener = ShareClickWrapper(action)
    }
}

fun AppBar.addConfirmButton(
    marginEnd: Int = FitterFactory.getOrCreate().scale(0),
    action: (() -> Unit)? = null
) {
    end.addItem {
        width = FitterFactory.getOrCreate().scale(36)
        height = FitterFactory.getOrCreate().scale(36)
        this.marginEnd = marginEnd
        autoMirrored = true
        imageRes = R.drawable.ic_svg_tick
        contentBackgroundRes = R.drawable.jhs_button_bg_18
        // The tick is always white, whatever the background.
        imageTint = ColorStateList.valueOf(Color.WHITE)
        clickListener = ConfirmClickWrapper(action)
    }
}

/*
 * The buttons above with their default look, under the names the pages call them by.
 */

fun AppBar.addMoreButtonWithDefaults(
    marginEnd: Int = FitterFactory.getOrCreate().scale(0),
    onClick: ((View) -> Unit)? = null
): View = addMoreButton(marginEnd, onClick = onClick)

/**
 * Arguments are passed by position, matching addSearchButton's parameter order.
 */
fun AppBar.addSearchButtonWithDefaults(
    marginEnd: Int = FitterFactory.getOrCreate().scale(0),
    action: (() -> Unit)? = null
) = addSearchButton(marginEnd, action)

fun AppBar.addShareButtonWithDefaults(
    marginEnd: Int = FitterFactory.getOrCreate().scale(0),
    action: (() -> Unit)? = null
): View = addShareButton(marginEnd, action = action)

/**
 * Uses the default margin, background and tint.
 */
fun AppBar.addShareAction(action: (() -> Unit)? = null): View = addShareButton(action = action)

/**
 * Like addSearchButton, returns Unit.
 */
fun AppBar.clickForSearch(action: (() -> Unit)? = null) = addSearchButton(action = action)

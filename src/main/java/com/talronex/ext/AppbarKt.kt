/*
 * Extension functions that each append one clickable 45x32 dp icon to the end area of an AppBar
 * and set its drawable, margin, background and click handler in the `end.add` block. Every
 * callback is optional and invoked with `?.`, so an icon added without a block does nothing when
 * clicked. Only the more and share variants let the caller pick the background and tint. Only the
 * more variant passes the clicked View to its callback.
 */
package com.talronex.ext

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import com.talronex.R
import com.vector.design.ui.nav.AppBar
import com.vector.util.Res
import com.talronex.ext.dp

fun AppBar.addSearchView(
    endDp: Int = dp(12),
    block: (() -> Unit)? = null
) {
    end.add {
        it.width = dp(45)
        it.height = dp(32)
        // endDp defaults to 12 dp and sets the gap after this icon, so icons added one after
        // another are spaced by their own margins.
        it.marginEnd = endDp
        it.autoMirrored = true
        it.imageResId = R.drawable.svg_search
        it.backgroundResId = R.drawable.bg_back_icon
        it.onClick { block?.invoke() }
    }
}

fun AppBar.addTickView(
    endDp: Int = dp(12),
    block: (() -> Unit)? = null
) {
    end.add {
        it.width = dp(45)
        it.height = dp(32)
        it.marginEnd = endDp
        it.autoMirrored = true
        it.imageResId = R.drawable.ic_svg_tick
        it.backgroundResId = R.drawable.bg_back_icon_white
        // The tint is fixed to white whatever the theme, to match the white background variant
        // used just above.
        it.imageTint = ColorStateList.valueOf(Color.WHITE)
        it.onClick { block?.invoke() }
    }
}

fun AppBar.addMoreView(
    endDp: Int = dp(12),
    bgId: Int = R.drawable.bg_back_icon,
    @ColorRes tintId: Int = R.color.black,
    block: ((View) -> Unit)? = null
) {
    end.add {
        it.width = dp(45)
        it.height = dp(32)
        it.marginEnd = endDp
        it.autoMirrored = true
        it.imageResId = R.drawable.svg_more
        // tintId must be a color resource id, not an ARGB value, because it is resolved through
        // Res.color before being wrapped.
        it.imageTint = ColorStateList.valueOf(Res.color(tintId))
        it.backgroundResId = bgId
        // Only this variant forwards the clicked view, so the caller has the actual icon view in
        // hand.
        it.onClick { view -> block?.invoke(view) }
    }
}

fun AppBar.addShareView(
    endDp: Int = dp(12),
    bgId: Int = R.drawable.bg_back_icon,
    @ColorRes tintId: Int = R.color.black,
    block: (() -> Unit)? = null
) {
    end.add {
        it.width = dp(45)
        it.height = dp(32)
        it.marginEnd = endDp
        it.autoMirrored = true
        it.imageResId = R.drawable.svg_share
        it.imageTint = ColorStateList.valueOf(Res.color(tintId))
        it.backgroundResId = bgId
        it.onClick { block?.invoke() }
    }
}

/*
 * Shows a Game received on the bus under the matching key in the activity's game row and stores it
 * in the detail. Events are skipped once the bus owner is destroyed or when their flagText differs
 * from the key.
 */
package com.talronex.ui.page.dynamic

import android.content.res.ColorStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.R
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.Game
import com.vector.util.Res

internal class GameObserver(
    private val bus: Bus,
    private val key: String,
    private val activity: DynamicActivity
) : Observer<Event> {
    override fun onChanged(value: Event) {
        if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (value == null) return
        if (value.flagText != key) return
        val game = value.anyValue as? Game

        if (game != null) {
            // A null gameName counts as no game chosen: the choosing prompt and a grey tint are
            // shown. The game is still stored in detail afterwards.
            if (game.gameName == null) {
                activity.tvGameOf.text = Res.getString(R.string.dynamic_choosing_game)
                activity.ivGameOf.imageTintList =
                    ColorStateList.valueOf(Res.getColor(R.color.black_99999b))
            } else {
                activity.tvGameOf.text = game.gameName
                activity.ivGameOf.imageTintList =
                    ColorStateList.valueOf(Res.getColor(R.color.common_color_1))
            }
            activity.detail.game = game
        }
    }
}

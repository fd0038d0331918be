/*
 * Keeps at most one offset listener and one state listener per AppBarLayout, each wrapping a
 * command and remembered so a later bind can detach it. Each setter removes the stored wrapper
 * first, then adds a new one unless the command is null. The alias methods all route to these two
 * setters, and stateOf turns each offset into a State.
 */
package com.vector.databinding.adapter

import com.google.android.material.appbar.AppBarLayout
import com.vector.databinding.onBind.AppBarOffsetCommand
import com.vector.databinding.onBind.AppBarStateCommand
import com.vector.databinding.onBind.State
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * AppBarLayout adapters: the vertical offset as it scrolls, and its state, reported only when it
 * changes.
 */
object AppBarBindingAdapter {

    /**
     * Weak keys, so an entry does not keep its view alive.
     */
    private val offsetListeners = WeakHashMap<AppBarLayout, AppBarLayout.OnOffsetChangedListener>()
    private val stateListeners = WeakHashMap<AppBarLayout, AppBarLayout.OnOffsetChangedListener>()

    @JvmStatic
    fun setOnOffsetChanged(view: AppBarLayout, listener: AppBarOffsetCommand?) {
        // Detaching first means a null command clears the listener and a rebind never stacks two.
        offsetListeners.remove(view)?.let { view.removeOnOffsetChangedListener(it) }
        if (listener == null) return
        val wrapped = AppBarLayout.OnOffsetChangedListener { layout, offset -> listener.block(layout, offset) }
        offsetListeners[view] = wrapped
        view.addOnOffsetChangedListener(wrapped)
    }

    @JvmStatic
    fun setOnOffsetChangedListener(view: AppBarLayout, listener: AppBarOffsetCommand?) = setOnOffsetChanged(view, listener)

    /**
     * Offset 0 is EXPANDED, a full scroll range COLLAPSED, anything between IDLE. The first offset
     * reported always counts as a change.
     */
    @JvmStatic
    fun setOnStateChanged(view: AppBarLayout, listener: AppBarStateCommand?) {
        stateListeners.remove(view)?.let { view.removeOnOffsetChangedListener(it) }
        if (listener == null) return
        // Each wrapper has its own copy, so after a rebind the first offset is reported again.
        var last: State? = null
        val wrapped = AppBarLayout.OnOffsetChangedListener { layout, offset ->
            val state = stateOf(offset, layout.totalScrollRange)
            if (state != last) {
                last = state
                listener.block(layout, state)
            }
        }
        stateListeners[view] = wrapped
        view.addOnOffsetChangedListener(wrapped)
    }

    @JvmStatic
    fun setAppBarListener(view: AppBarLayout, listener: AppBarStateCommand?) = setOnStateChanged(view, listener)

    @JvmStatic
    fun setStateListener(view: AppBarLayout, listener: AppBarStateCommand?) = setOnStateChanged(view, listener)

    @JvmStatic
    fun stateOf(verticalOffset: Int, totalScrollRange: Int): State = when {
        verticalOffset == 0 -> State.EXPANDED
        // Example: with a range of 200, offset -200 gives COLLAPSED and -120 gives IDLE; with a
        // range of 0, any nonzero offset counts as collapsed.
        abs(verticalOffset) >= totalScrollRange -> State.COLLAPSED
        else -> State.IDLE
    }
}

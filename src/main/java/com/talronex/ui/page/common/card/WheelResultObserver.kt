/*
 * Listens on a bus and, only for events carrying its key, turns an Int position into the chosen
 * score of the selected company, updating scoreIndex, score and scoreState together.
 */
package com.talronex.ui.page.common.card

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import common.app.base.bus.BusEvent
import common.kit.ext.Success

// Applies the position picked in the score wheel to the selected rate company.
class WheelResultObserver(
  val bus: Bus,
  val key: String,
  val impl: RateOpImpl,
) : Observer<Any> {
  override fun onChanged(t: Any) {
    handleResult(t as BusEvent)
  }

  fun handleResult(it: BusEvent) {
    // Events after the owner is destroyed, or with another key, are dropped.
    if (bus.owner().lifecycle.currentState == Lifecycle.State.DESTROYED || it.key() != key) {
      return
    }

    val value = it.value()
    if (value is Int) {
      impl.scoreIndex = value
      // A position outside the scores list yields null, which clears scoreState.
      impl.score = impl.data.value?.getOrNull(impl.adapter.selectedPosition())?.scores?.getOrNull(value)
      impl.scoreState.update(impl.currentScore)
    }

    Success()
  }
}

/*
 * Shows a DynamicAddress received on the bus in the activity's address row and stores it in the
 * detail. An event is ignored once the bus owner is destroyed, or when its flagText differs from
 * this observer's key, so each observer handles only its own channel. Non-address payloads are
 * dropped without changing anything.
 */
package com.talronex.ui.page.dynamic

import android.content.res.ColorStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.R
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.DynamicAddress
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.util.Res

internal class AddressObserver(
    private val bus: Bus,
    private val key: String,
    private val activity: DynamicActivity
) : Observer<Event> {
    override fun onChanged(value: Event) {
        if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (value == null) return
        if (value.flagText != key) return

        val address = value.anyValue as? DynamicAddress
        if (address != null) {
            // A null name counts as no address chosen: the add prompt, a grey tint and the tip are
            // shown. The address object is still stored in detail below.
            if (address.name == null) {
                activity.tvAddressOf.text = Res.getString(R.string.dynamic_add_address)
                activity.ivAddressOf.imageTintList =
                    ColorStateList.valueOf(Res.getColor(R.color.black_99999b))

                activity.tvAddressTipOf.show()
            } else {
                activity.tvAddressOf.text = address.name
                activity.ivAddressOf.imageTintList =
                    ColorStateList.valueOf(Res.getColor(R.color.common_color_1))
                activity.tvAddressTipOf.hide()
            }
            activity.detail.address = address
        }
    }
}

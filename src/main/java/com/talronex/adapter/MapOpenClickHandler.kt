/*
 * Opens the map screen for the BrickStoreInfo tagged on the clicked view, passing its coordinates,
 * name and address.
 */
package com.talronex.adapter

import android.view.View
import com.talronex.model.BrickStoreInfo
import com.talronex.ui.page.mapview.MapActivityCreator

object MapOpenClickHandler : (View) -> Unit {

    override fun invoke(view: View) {
        // The tag is keyed by the view's own id; if it is absent or of another type, nothing
        // starts.
        view.getTag(view.id)?.let { it as? BrickStoreInfo }?.let {
            MapActivityCreator.create(it.longitude, it.latitude, it.name).address(it.address).start(view.context)
        }
    }
}

/*
 * Opens the phone dialer with the number of the BrickStoreInfo tagged on the clicked view under
 * that view's own id.
 */
package com.talronex.adapter

import android.view.View
import com.talronex.model.BrickStoreInfo
import com.vector.util.IntentAction

object CallPhoneClickHandler : (View) -> Unit {

    override fun invoke(view: View) {
        val item = view.getTag(view.id) as? BrickStoreInfo
        // A missing tag, a tag of another type or a null phone ends the click silently.
        val phone = item?.phone ?: return
        IntentAction.dial().phoneNumber(phone).start()
    }
}

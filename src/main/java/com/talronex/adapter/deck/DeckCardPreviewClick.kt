/*
 * Opens a photo preview dialog for the tapped card's image in the fragment activity found from the
 * view's context. The clicked view must itself be the ImageView and must carry its DeckCard as a
 * tag keyed by its id, or a cast throws.
 */
package com.talronex.adapter.deck

import android.view.View
import android.widget.ImageView
import app.ext.findFragmentActivity
import com.talronex.model.DeckCard
import com.talronex.ui.page.preview.PhotoPreviewDialog

internal object DeckCardPreviewClick : (View) -> Unit {
    override fun invoke(v: View) {
        val card = v.getTag(v.id) as DeckCard
        PhotoPreviewDialog(
            v.context.findFragmentActivity(),
            card.image,
            v as ImageView
        ).show()
    }
}

package v4

import android.content.res.Resources
import com.talronex.ext.dp

/**
 * The columns of the deck editor's card grid: how many 54dp thumbnails fit across the screen
 * once 24dp of margin is taken off and 6dp of gap given back.
 */
fun deckSpanCount(): Int {
    val width = Resources.getSystem().displayMetrics.widthPixels - 24.dp + 6.dp
    return width / 54.dp
}

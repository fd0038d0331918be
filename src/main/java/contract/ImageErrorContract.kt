package contract

import androidx.lifecycle.LifecycleCoroutineScope
import com.braritor.binder.Binder

/**
 * Files a card's error report: the reason picked, the text written and the uploaded images, for
 * one card version of a game.
 */
interface ImageErrorContract {
    fun createRequest(
        versionId: Int,
        reason: String,
        content: String,
        images: List<String>,
        gameKey: String,
        scope: LifecycleCoroutineScope,
    ): Binder<Unit>
}

package plugins

import androidx.lifecycle.LifecycleCoroutineScope
import com.braritor.binder.Binder

/**
 * The request behind a card's error report (ProductSearchImpl sends it): the version, the reason,
 * the text, the uploaded images and the game, bound to the caller's scope.
 */
interface ImageErrorContract {
    fun submitErrorReport(
        versionId: Int,
        reason: String,
        content: String,
        images: List<String>,
        gameKey: String,
        scope: LifecycleCoroutineScope,
    ): Binder<Unit>
}

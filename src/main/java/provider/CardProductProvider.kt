package provider

import androidx.lifecycle.LifecycleCoroutineScope
import com.braritor.binder.Binder
import com.talronex.model.CardProductNew

/**
 * Looks up the products on sale of one card version (a page of them, by seller), for the screens
 * that list or edit products; the view models hand it on to their lookup.
 */
interface CardProductProvider {
    fun requestBySellerCardVersionID(
        page: Int,
        versionId: Int,
        limit: Int,
        gameKey: String,
        scope: LifecycleCoroutineScope
    ): Binder<CardProductNew>
}

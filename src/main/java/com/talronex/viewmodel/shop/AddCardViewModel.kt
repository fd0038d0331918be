/*
 * Loads a game's shop categories and flattens them into one display list. The fetched categories
 * go into categories through the binder, and on success listItems receives each category followed
 * by its packages. Errors are only logged, and both lists are left as they were.
 */
package com.talronex.viewmodel.shop

import androidx.lifecycle.viewModelScope
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.bindToLiveWithFlag
import com.braritor.model.NLive
import com.talronex.model.Category
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import app.util.Logger

class AddCardViewModel : BaseViewModel() {
    val categories = NLive<List<Category>>()
    val listItems = NLive<List<Any>>()

    fun loadPackages(game: Game): Binder<*> {
        return ShopRepository.fetchCategories(game)
            .bindToLiveWithFlag(categories, true)
            .onSuccess {
                // Each category is followed by its card packages
                listItems.value = ArrayList<Any>().apply {
                    // A null result publishes an empty list, and a category with a null plist adds
                    // only itself. For example, A with packages a1 and a2, then B with none, gives
                    // A, a1, a2, B.
                    it?.forEach { item ->
                        add(item)
                        addAll(item.plist ?: listOf())
                    }
                }
            }
            .onError {
                Logger.error(TAG, it.message.toString())
            }
            .launch(viewModelScope)
    }

    companion object {
        private val TAG = "AddCardViewModel"
    }
}

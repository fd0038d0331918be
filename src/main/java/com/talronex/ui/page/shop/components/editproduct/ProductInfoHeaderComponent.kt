/*
 * Binds a product header, inflated from a view stub, to a card product view model shared through
 * the given store owner. Its two click commands read the current product: one opens the card
 * detail screen for its version, and the other previews its default image.
 */
package com.talronex.ui.page.shop.components.editproduct

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ext.findFragmentActivity
import com.talronex.databinding.ProductHeaderBinding
import com.talronex.ui.LifecycleHook
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.viewmodel.shop.components.editproduct.CardProductViewModel
import com.vector.App
import com.vector.databinding.onBind.OnBindHelper

class ProductInfoHeaderComponent(
    val viewStub: ViewStubProxy,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val game: String,
    val language: String
) :
    LifecycleHook {
    val viewModel: CardProductViewModel by lazy {
        ViewModelProvider(viewModelStoreOwner).get(CardProductViewModel::class.java)
    }

    /**
     * Does nothing until a product is loaded, and the detail screen is started from the
     * application context.
     */
    val detailClickBinding = OnBindHelper.command<View> {
        viewModel.cardProductLive.value?.let { it ->
            CardDetailActivityCreator.create(it.cardVersionId, game, language).run { start(App.instance) }
        }
    }

    /**
     * The bound view must be an ImageView because it is cast for the preview. Nothing opens when
     * there is no product or no default image.
     */
    val imageClickBinding = OnBindHelper.command<View> { view ->
        viewModel.cardProductLive.value?.let {
            it.cardVersionDefaultImage?.let { url ->
                PhotoPreviewDialog(view.context.findFragmentActivity(), url, view as ImageView).show()
            }
        }
    }

    private var binding: ProductHeaderBinding? = null

    override fun onHostReady(lifecycleOwner: LifecycleOwner) {
        // The listener is set before inflating, so the new binding receives this component and the
        // lifecycle owner.
        viewStub.setOnInflateListener { _, view ->
            binding = DataBindingUtil.bind(view)
            binding?.component = this
            binding?.lifecycleOwner = lifecycleOwner
        }
        if (!viewStub.isInflated) {
            viewStub.viewStub?.inflate()
        }
    }
}

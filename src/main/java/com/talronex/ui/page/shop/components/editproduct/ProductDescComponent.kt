/*
 * Binds the inflated description layout to this component and relays its title and description
 * fields between that layout and the activity-scoped view models. onHostReady sets the inflate
 * listener before inflating the stub, so the binding gets this component and the owner as its
 * lifecycle owner. Until that binding exists, both getters return null and setTexts does nothing.
 * Both text watchers push every edit into ProductTextLimitViewModel. Every view model here comes
 * from ViewModelProvider on the activity, so other components on the same activity share the same
 * instances.
 */
package com.talronex.ui.page.shop.components.editproduct

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.talronex.databinding.ProductEditBinding
import com.talronex.databinding.ProductEditDescBinding
import com.talronex.ui.BaseComponent
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.viewmodel.shop.AuctionViewModel
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel
import com.talronex.viewmodel.shop.components.editproduct.ProductTextLimitViewModel
import com.talronex.viewmodel.shop.components.editproduct.ShippingRateViewModel
import com.vector.databinding.onBind.OnBindHelper

class ProductDescComponent(
    activity: ProductEditActivity,
    private val componentBinding: ProductEditBinding,
) : BaseComponent<AuctionViewModel, ProductEditBinding>(activity, activity, componentBinding) {
    private lateinit var descBinding: ProductEditDescBinding

    val descViewModel by lazy {
        ViewModelProvider(activity).get(ProductTextLimitViewModel::class.java)
    }

    val editViewModel by lazy {
        ViewModelProvider(activity).get(AuctionCardVersionViewModel::class.java)
    }

    val componentViewModel by lazy {
        ViewModelProvider(activity).get(ShippingRateViewModel::class.java)
    }

    override fun onHostReady(owner: LifecycleOwner) {
        componentBinding.viewStub2.setOnInflateListener { _, inflated ->
            descBinding = DataBindingUtil.bind<ProductEditDescBinding>(inflated)!!.apply {
                descComponent = this@ProductDescComponent
                lifecycleOwner = owner
            }
        }

        // If the stub was already inflated, the listener never fires, so descBinding stays unset
        // and the getters keep returning null.
        if (!componentBinding.viewStub2.isInflated) {
            componentBinding.viewStub2.viewStub?.inflate()
        }
    }

    override fun createViewModel(): AuctionViewModel {
        return ViewModelProvider(activity).get(AuctionViewModel::class.java)
    }

    fun getDescription(): String? {
        return if (::descBinding.isInitialized) {
            descBinding.descInput.text?.toString()
        } else {
            null
        }
    }

    fun getTitle(): String? {
        return if (::descBinding.isInitialized) {
            descBinding.extraInput.text?.toString()
        } else {
            null
        }
    }

    fun setTexts(title: String?, description: String?) {
        // A null argument leaves that field's current text in place rather than clearing it.
        title?.let { if (::descBinding.isInitialized) descBinding.extraInput.setText(it) }
        description?.let { if (::descBinding.isInitialized) descBinding.descInput.setText(it) }
    }

    val descriptionWatcher = OnBindHelper.TextChangedBinder.create { s, _, _, _ ->
        descViewModel.setDescriptionAndCount(s.toString())
    }

    val titleWatcher =
        OnBindHelper.TextChangedBinder.create { s, _, _, _ ->
            descViewModel.setTitleAndRemaining(s.toString())
        }
}

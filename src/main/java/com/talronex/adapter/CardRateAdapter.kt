/*
 * Binds GameCard rows into the item_card_rate layout and gives that layout a circular shaper and a
 * click command that opens a full-screen image preview. Each row gets the adapter, its card and
 * the host activity as binding variables. Through the adapter variable the layout reaches the
 * shared click command and shaper.
 */
package com.talronex.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import app.image.CircleShaper

class CardRateAdapter(val activity: Activity) : SingleTypeAdapter<GameCard>() {
    val layoutConfig = CircleShaper()
    val previewClickListener: BindingCommand = OnBindHelper.onClick(CardRateImagePreviewClick)

    /**
     * A stateless singleton shared by every adapter instance. It finds the card through the tag
     * stored under the clicked view's own id, so the layout must set that tag. The view's context
     * must be an Activity, or the cast throws.
     */
    object CardRateImagePreviewClick : Function1<View, Unit> {
        override fun invoke(view: View) {
            when (val item = view.getTag(view.id)) {
                is GameCard -> {
                    val imageInfo = listOf(ImageViewInfo(item.image))
                    GPreviewBuilder.from(view.context as Activity)
                        .setCurrentIndex(0)
                        .setSingleFling(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .setData(imageInfo)
                        .start()
                }
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_card_rate
    }

    override fun onBind(item: GameCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.activity, activity)
    }
}

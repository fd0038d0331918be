/*
 * Binds product cards into item_edit_product rows, handing each row its card, the adapter and the
 * row position under numeric variable ids. It also keeps a settable selected index and one
 * grayscale image interceptor for the row layout to read.
 */
package com.talronex.adapter

import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.GameCard
import com.talronex.utils.BitmapFilters
import com.vector.design.ui.adapter.SingleTypeAdapter
import interceptor.ImageInterceptor

class EditProductAdapter(
    private val compact: Boolean = false
) : SingleTypeAdapter<GameCard>() {

    var selectedIndex: Int = 0
        set(value) {
            field = value
            // Every assignment, even of an unchanged value, rebinds all rows, not just the old and
            // new selection.
            notifyDataSetChanged()
        }

    val isCompact get() = compact

    val transforms: List<ImageInterceptor> = listOf(object : ImageInterceptor {
        override fun intercept(bitmap: Bitmap): Bitmap {
            return BitmapFilters.toGrayscaleBoosted(bitmap, 0.1f, 180)
        }
    })

    override fun onBind(data: GameCard, binding: ViewDataBinding) {
        binding.setVariable(12, data)
        binding.setVariable(2, this)
        binding.setVariable(17, position)
    }

    override val layoutId: Int
        get() = R.layout.item_edit_product
}

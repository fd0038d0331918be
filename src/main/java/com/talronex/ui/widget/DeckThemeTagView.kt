/*
 * Shows a row of tag labels, one inflated TextView for each MarketCategories entry, wrapped by
 * FlexboxLayout. Assigning labels rebuilds every child: the first label gets white text and tint
 * with a highlighted background, and the rest get gray text and tint. Taps on a label go to
 * onLabelClickListener, and taps on the layout itself go to onLayoutClickListener.
 */
package com.talronex.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.TextViewCompat
import com.google.android.flexbox.FlexboxLayout
import com.talronex.R
import com.talronex.model.MarketCategories
import com.vector.util.Res

class DeckThemeTagView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attributeSet, defStyleAttr) {

    var onLabelClickListener: OnLabelClickListener? = null
    var onLayoutClickListener: View.OnClickListener? = null

    /**
     * These are read only while labels are built, so set them before assigning labels; changing
     * them later does not restyle existing views. When null, drawable resources are used.
     */
    var firstLabelBackground: Drawable? = null
    var otherLabelBackground: Drawable? = null

    /**
     * Every assignment removes all child views and rebuilds from the new list, even if it is the
     * same list; an empty list leaves the layout empty.
     */
    var labels = emptyList<MarketCategories>()
        set(value) {
            field = value
            removeAllViews()
            buildLabels()
        }

    @LayoutRes
    private val labelLayout = R.layout.label_item

    init {
        // The listener is looked up at click time, so it can be set after construction.
        setOnClickListener {
            onLayoutClickListener?.onClick(this)
        }
    }

    private fun buildLabels() {
        labels.forEachIndexed { index, model ->
            val labelView = createLabelView()
            labelView.text = model.name
            // The first label is highlighted, the rest use the normal style.
            if (index == 0) {
                labelView.setTextColor(Res.getColor(R.color.white))
                labelView.background = firstLabelBackground ?: Res.getDrawable(R.drawable.bg_deck_theme_first_ygo)
                TextViewCompat.setCompoundDrawableTintList(labelView, ColorStateList.valueOf(
                    Res.getColor(R.color.white)
                ))
            } else {
                labelView.setTextColor(Res.getColor(R.color.black_99999b))
                labelView.background = otherLabelBackground ?: Res.getDrawable(R.drawable.bg_deck_theme_normal)
                TextViewCompat.setCompoundDrawableTintList(labelView, ColorStateList.valueOf(
                    Res.getColor(R.color.black_99999b)
                ))
            }
            // Each label captures its own index and model.
            labelView.setOnClickListener {
                onLabelClickListener?.onLabelClick(index, model)
            }
            addView(labelView)
        }
    }

    /**
     * Passing attachToRoot false gives layout params for this FlexboxLayout without adding the
     * view; addView adds it later. The cast fails unless the layout's root is a TextView.
     */
    private fun createLabelView() = LayoutInflater.from(context).inflate(labelLayout, this, false) as TextView

    interface OnLabelClickListener {
        fun onLabelClick(index: Int, model: MarketCategories)
    }
}

/*
 * Shows a horizontal strip of card-package views built from the list given to setData. Each
 * rebuild puts every card into one new horizontal LinearLayout and marks the first card selected.
 * Tapping a card moves the selected flag to it and reports its index to listener. It then scrolls
 * so the card's centre sits 30% of the width from the left edge. When firstType is 1, the first
 * card uses a separate layout. firstType is read only during a rebuild, so set it before setData.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import app.image.CircleShaper
import com.talronex.R
import com.talronex.databinding.ViewCardPackageBinding
import com.talronex.databinding.ViewCardPackageFirstBinding
import com.talronex.model.CardPackage
import com.vector.fitter.FitterFactory

class CPHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * Private copy of the cards; setData replaces its contents and does not append to them.
     */
    private val data by lazy { ArrayList<CardPackage>() }

    /**
     * One CircleShaper instance is handed to every card binding.
     */
    private val shape by lazy { CircleShaper() }

    var listener: ((Int) -> Unit)? = null

    private fun createCardView(itemData: CardPackage): View {
        return ViewCardPackageBinding.inflate(LayoutInflater.from(context)).apply {
            cardPackage = itemData
            packageViewModel = shape

            val cardImage = itemData.image

            // The match is case-sensitive and can occur anywhere in the string. Such images get
            // scaled padding, FIT_XY scaling and the card background; other images keep the layout
            // defaults.
            if (cardImage != null && cardImage.contains("svg")) {
                cardImage.run {
                    this@apply.cardImage.setPadding(
                        FitterFactory.getFitter().scale(12),
                        FitterFactory.getFitter().scale(10),
                        FitterFactory.getFitter().scale(12),
                        FitterFactory.getFitter().scale(10)
                    )
                    this@apply.cardImage.scaleType = ImageView.ScaleType.FIT_XY
                    this@apply.cardImage.setBackgroundResource(R.drawable.bg_card_package)
                }
            }
        }.root
    }

    private fun createFirstCardView(itemData: CardPackage): View {
        return ViewCardPackageFirstBinding.inflate(LayoutInflater.from(context)).apply {
            cardPackage = itemData
            holder = shape
        }.root
    }

    var firstType: Int = 0

    /**
     * Index into the current row's children, which matches the index in data. It is reset to 0 on
     * every rebuild.
     */
    private var selectedIndex: Int = 0

    private fun rebuildCards() {
        scrollTo(0, 0)
        // HorizontalScrollView accepts only one direct child, so the old row has to be removed
        // before the new one is added.
        this@CPHorizontalScrollView.removeAllViews()
        selectedIndex = 0
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }.let { container ->
            data.forEachIndexed { index, pair ->
                val cardView = if(firstType == 1) {
                    if (index == 0) {
                        createFirstCardView(pair)
                    } else {
                        createCardView(pair)
                    }
                } else {
                    createCardView(pair)
                }

                cardView.setOnClickListener {
                    // Clears the flag on the previously selected card before setting it on the
                    // tapped one, so only one card shows as selected.
                    container.getChildAt(selectedIndex).isSelected = false
                    cardView.isSelected = true

                    selectedIndex = index
                    listener?.invoke(selectedIndex)

                    // Example: width 1000 and a card with left 1200 and width 200 gives a target
                    // of 1200 + 100 - 300 = 1000.
                    smoothScrollTo((cardView.left + cardView.width / 2 - width * 0.3f).toInt(), 0)
                }

                container.addView(
                    cardView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }

            // Safe-call because empty data leaves the row without children. An empty row is still
            // added.
            container.getChildAt(selectedIndex)?.isSelected = true

            this@CPHorizontalScrollView.addView(
                container, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    fun setFirstType2(type: Int?) {
        // Null becomes 0, which gives every card the regular layout.
        firstType = type ?: 0
    }

    fun setData(newData: List<CardPackage>?) {
        // Null keeps the current cards; an empty list clears them.
        if (newData == null) return
        data.clear()
        data.addAll(newData)
        rebuildCards()
    }
}

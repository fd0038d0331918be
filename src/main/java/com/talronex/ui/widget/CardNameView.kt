/*
 * Shows up to three labelled names, each made of a tag and name TextView pair plus a center
 * TextView at the same index. The constructor inflates the layout, collects the views, then
 * applies text sizes and line mode from XML. setData later fills or hides the rows from a list of
 * CardName. Row 0 takes the main text size, and rows 1 and 2 take the sub size.
 */
package com.talronex.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronex.R
import com.talronex.model.CardName
import com.vector.ext.view.gone
import com.vector.ext.view.invisible
import com.vector.ext.view.visible

class CardNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Index i here lines up with index i in centerTextViews and in the list passed to setData.
     * Each list holds three entries.
     */
    private val namePairs = mutableListOf<Pair<TextView, CopyTextView>>()
    private val centerTextViews = mutableListOf<TextView>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_card_name, this)

        namePairs.add(findViewById<TextView>(R.id.officialTagTv) to findViewById(R.id.officialNameTv))
        namePairs.add(findViewById<TextView>(R.id.nwTagTv) to findViewById(R.id.nwNameTv))
        namePairs.add(findViewById<TextView>(R.id.originTagTv) to findViewById(R.id.originTv))
        centerTextViews.add(findViewById(R.id.centerTv1))
        centerTextViews.add(findViewById(R.id.centerTv2))
        centerTextViews.add(findViewById(R.id.centerTv3))


        // Sizes and line mode are applied only when XML attributes are present. A view built in
        // code keeps its layout defaults until the setters are called. The defaults read here are
        // 10, 12 and 14.
        attrs?.let {
            // setTextSize(Float) takes sp.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CardNameView, 0, 0)
            setTagTextSize(array.getInteger(R.styleable.CardNameView_tagTextSize, 10))
            setSubTextSize(array.getInteger(R.styleable.CardNameView_subTextSize, 12))
            setMainTextSize(array.getInteger(R.styleable.CardNameView_mainTextSize, 14))
            setShowAll(array.getBoolean(R.styleable.CardNameView_showAll, false))
            array.recycle()
        }
    }


    /**
     * Names beyond the third are ignored. Example: two names fill rows 0 and 1 and hide row 2
     * completely. A null or empty list hides all three rows.
     */
    fun setData(names: List<CardName>?) {
        if (names.isNullOrEmpty()) {
            namePairs.forEachIndexed { index, pair ->
                pair.first.gone()
                pair.second.gone()
                centerTextViews[index].gone()
            }
        } else {
            namePairs.forEachIndexed { index, pair ->
                if (index < names.size) {
                    names[index].let { name ->
                        pair.second.visible()
                        // The center view is made invisible rather than gone, so a filled row
                        // still keeps that view's space in the layout.
                        centerTextViews[index].invisible()
                        if (name.isShowTag) {
                            pair.first.visible()
                        } else {
                            pair.first.gone()
                        }
                        // The tag text is set even when the tag view is hidden.
                        pair.first.text = name.tag
                        pair.second.text = name.name
                    }
                } else {
                    pair.first.gone()
                    pair.second.gone()
                    centerTextViews[index].gone()
                }
            }
        }
    }

    fun setMainTextSize(textSize: Int?) {
        if (textSize == null) return
        namePairs[0].second.setTextSize(textSize.toFloat())
        centerTextViews[0].setTextSize(textSize.toFloat())
    }

    /**
     * Only false has an effect: the names become single-line with an end ellipsis. Passing true
     * later does not undo this.
     */
    fun setShowAll(showAll: Boolean) {
        if (!showAll) {
            namePairs.forEach {
                it.second.run {
                    setSingleLine()
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
    }

    fun setSubTextSize(textSize: Int?) {
        if (textSize == null) return
        namePairs.forEachIndexed { index, pair ->
            if (index > 0) {
                pair.second.setTextSize(textSize.toFloat())
                centerTextViews[index].setTextSize(textSize.toFloat())
            }
        }
    }

    fun setTagTextSize(size: Int?) {
        if (size == null) return
        namePairs.forEach {
            it.first.setTextSize(size.toFloat())
        }
    }

    /**
     * Strips long-click handling from the three name views only; the tag views keep theirs.
     */
    fun clearClickListeners() {
        namePairs.forEach {
            it.second.setOnLongClickListener(null)
            it.second.isClickable = false
            it.second.isLongClickable = false
        }
    }


}

/*
 * A bottom-bar tab built entirely in code from a TabItemConfig. A normal tab has a label at the
 * bottom with an icon above it. A large tab has no label and puts its icon in a frame over a
 * background. Both kinds get a red dot and a red count badge pinned to the icon box's top-end
 * corner. Taps report the config to the OnSelectListener. The badge and dot follow the config's
 * observables through one shared callback, while the owner sets the selected look with
 * updateSelectedState.
 */
package com.talronex.ui.widget.bottomtab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.talronex.R
import com.vector.util.Res

class BottomTabItemView(context: Context?, private val config: TabItemConfig) :
    RelativeLayout(context) {
    private var textView: TextView? = null
    private var badgeView: TextView? = null
    private var dotView: View? = null

    /**
     * Set only for large tabs, to the frame holding bigBg and the icon; the dot and badge then
     * anchor to this frame instead of the icon.
     */
    var bigView: FrameLayout? = null
        private set
    var bigBg: View? = null
        private set
    var iconView: ImageView? = null
        private set

    private var selectListener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(config: TabItemConfig)
    }

    companion object {
        const val smallIconSize = 34f
        const val largeIconSize = 54f
        const val cornerRadius = 9f

        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1
    }

    /**
     * Held in a field so the same instance is registered on both observables; a change to either
     * one refreshes the badge and the dot together.
     */
    private val privateCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            refreshOnChange(sender, propertyId)
        }
    }

    /**
     * Selected: the label takes selectedTextColor, then the icon uses selectedIconRes if set,
     * otherwise tintColor if set, otherwise stays unchanged. Any other state clears the tint and
     * restores iconRes, so neither a selected icon nor a tint remains afterwards. Example: with
     * selectedIconRes 0 and a tint, selecting tints the plain icon and deselecting removes the
     * tint. Both text colors are color resource ids, which is why they are resolved here.
     */
    fun updateSelectedState(state: Int) {
        textView?.setTextColor(
            ContextCompat.getColor(
                context,
                if (state == STATE_SELECTED) config.selectedTextColor else config.textColor
            )
        )
        if (state == STATE_SELECTED) {
            when {
                config.selectedIconRes != 0 -> iconView?.setImageResource(config.selectedIconRes)

                config.tintColor != 0 -> iconView?.imageTintList =
                    ColorStateList.valueOf(config.tintColor)
            }
        } else {
            iconView?.imageTintList = null
            iconView?.setImageResource(config.iconRes)
        }
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        selectListener = listener
    }

    init {
        initViews()
    }

    private fun initViews() {
        // Order matters. The icon's ABOVE rule reads textView's id, and the dot and badge align to
        // the id of the icon's box (the frame for a large tab). Both of those views must exist
        // before the later steps run.
        addLabelView()
        addIconView()
        addDotView()
        addBadgeView()
        updateBadgeAndDot()

        // Normal tabs respond to taps anywhere on the item; large tabs respond only on the icon
        // itself.
        if (!config.large) {
            setOnClickListener {
                selectListener?.onSelect(config)
            }
        } else {
            iconView?.setOnClickListener {
                selectListener?.onSelect(config)
            }
        }

        config.badgeCountObservable.addOnPropertyChangedCallback(privateCallback)
        config.dotVisibleObservable.addOnPropertyChangedCallback(privateCallback)
    }

    private fun addIconView() {
        AppCompatImageView(context).apply {
            // The frame takes bigBg first and the icon second, so the icon is drawn over the
            // background.
            if (config.large) {
                bigView = FrameLayout(context).also {
                    it.id = generateViewId()
                    bigBg = View(context).apply {
                        setBackgroundResource(R.drawable.svg_bg_plus)
                    }
                    it.addView(bigBg)
                    it.addView(this)
                }

                scaleType = ImageView.ScaleType.CENTER_INSIDE

                // Only large tabs get the tint at creation; a normal tab is tinted only while it
                // is selected.
                if (config.tintColor != 0) {
                    imageTintList = ColorStateList.valueOf(config.tintColor)
                }
            }
            id = generateViewId()
            setImageResource(config.iconRes)
            val padding = DensityUtil.dpToPx(5f)
            setPadding(padding, padding, padding, padding)
        }.also { iconView = it }

        // The same square box, 54 dp for large tabs and 34 dp otherwise, goes to the frame or to
        // the bare icon.
        val iconSize = DensityUtil.dpToPx(if (config.large) largeIconSize else smallIconSize)

        // The large tab is wrapped in a frame holding its background
        val targetView = bigView ?: iconView
        LayoutParams(iconSize, iconSize).apply {
            addRule(CENTER_HORIZONTAL)
            // A normal icon sits just above the label. A large tab has no vertical rule, so it
            // aligns to the top, and the negative margin lifts it 5 dp above that.
            if (!config.large) {
                addRule(ABOVE, textView!!.id)
            } else {
                topMargin = -DensityUtil.dpToPx(5f)
            }
        }.also { addView(targetView, it) }
    }

    private fun addBadgeView() {
        TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            includeFontPadding = false

            // RoundRectShape takes an x and a y radius for each of the four corners, so filling
            // eight entries rounds every corner by the same 9 dp.
            val radius = DensityUtil.dpToPx(cornerRadius).toFloat()
            val ratio = FloatArray(8) { radius }
            background = ShapeDrawable(RoundRectShape(ratio, null, null)).apply {
                paint.color = Color.RED
            }

        }.also { badgeView = it }
            .let {
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    // The dot uses the same two rules, so both views share the corner; the dot is
                    // added first, so the badge draws over it whenever both are visible.
                    addRule(ALIGN_TOP, (bigView ?: iconView)!!.id)
                    addRule(ALIGN_END, (bigView ?: iconView)!!.id)
                }
                addView(it, params)
            }
    }

    private fun addDotView() {
        View(context)
            .apply {
                background = ShapeDrawable(OvalShape()).also { it.paint.color = Color.RED }
            }.also { dotView = it }
            .let {
                val params = LayoutParams(DensityUtil.dpToPx(8f), DensityUtil.dpToPx(8f)).apply {
                    addRule(ALIGN_TOP, (bigView ?: iconView)!!.id)
                    addRule(ALIGN_END, (bigView ?: iconView)!!.id)
                }
                addView(it, params)
            }
    }

    private fun addLabelView() {
        // A large tab keeps textView null, so the later null-safe label calls in
        // updateSelectedState do nothing.
        if (config.large) {
            return
        }

        TextView(context).apply {
            id = generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            text = config.text
            setPadding(0, 0, 0, DensityUtil.dpToPx(10f))
            setTextColor(Res.color(config.textColor))
        }.also { textView = it }.let {
            it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    addRule(CENTER_HORIZONTAL)
                    addRule(ALIGN_PARENT_BOTTOM)
                }

            addView(it)
        }
    }

    private fun updateBadgeAndDot() {
        badgeView?.apply {
            // Examples: a count of 0 or below hides the badge and clears its text, 7 shows "7",
            // and 150 shows "99+".
            visibility = if (config.badgeCount > 0) View.VISIBLE else View.GONE
            setPadding(
                DensityUtil.dpToPx(5f),
                DensityUtil.dpToPx(1f),
                DensityUtil.dpToPx(5f),
                DensityUtil.dpToPx(1f)
            )
            text = when {
                config.badgeCount > 99 -> "99+"
                config.badgeCount > 0 -> config.badgeCount.toString()
                else -> ""
            }
        }

        dotView?.apply {
            visibility = if (config.dotVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both arguments are ignored; any change to either observable refreshes both views.
     */
    private fun refreshOnChange(observable: Observable?, propertyId: Int) {
        updateBadgeAndDot()
    }
}

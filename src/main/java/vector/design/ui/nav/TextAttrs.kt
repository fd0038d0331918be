/*
 * Holds the settings for a text item in the app bar. Its init fills text size, color resource,
 * padding and icon size and padding from AppBar.defaults, callers override properties, and
 * buildView applies them to a new centered TextView. Color, width limits, boldness, enabled state,
 * click action and text are each applied only when set, and start and end icons are sized to
 * iconSize when it is nonzero.
 */
package vector.design.ui.nav

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import n.k.a.h.a
import n.l.d0.d
import n.l.d0.e
import vector.ext.view.onClick
import com.vector.util.Res

class TextAttrs(context: Context) : a(context) {

    @ColorInt
    var textColor: Int? = null

    @ColorRes
    var textColorRes: Int = 0

    var text: CharSequence? = null

    @StringRes
    var textRes: Int? = null

    @Dimension(unit = Dimension.PX)
    var textSize: Int = 0
    @Dimension(unit = Dimension.PX)
    var iconSize: Int = 0
    @Dimension(unit = Dimension.PX)
    var iconPadding: Int = 0
    @Dimension(unit = Dimension.PX)
    var padding: Int = 0
    /**
     * Null leaves the TextView's own enabled state unchanged.
     */
    var enabled: Boolean? = null

    /**
     * Defaults true
     */
    var fakeBold: Boolean? = true

    @DrawableRes
    var endIconRes: Int? = null

    @DrawableRes
    var startIconRes: Int? = null

    @Dimension(unit = Dimension.PX)
    var maxWidth: Int = 0

    /**
     * This is counted in text-size units, not font ems: with textSize 40 px and maxEms 5, the max
     * width becomes 200 px.
     */
    @Dimension(unit = Dimension.PX)
    var maxEms: Int = 0

    var marquee: Boolean? = null

    init {
        AppBar.defaults.apply {
            iconPadding = a(values().iconPadding())
            iconSize = a(values().iconSize())
            textColorRes = values().textColorRes()
            textSize = a(values().textSize())
            padding = a(values().padding())
        }
    }

    fun buildView(context: Context): TextView {

        val textView = TextView(context).apply {
            gravity = (Gravity.CENTER)
            if (this@TextAttrs.textSize != 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextAttrs.textSize.toFloat())
            }
            // An explicit color int wins. The resource is used only when textColor is null and
            // textColorRes is nonzero, and textColorRes already holds the default from init.
            this@TextAttrs.textColor?.also {
                setTextColor(it)
            } ?: let {
                if (textColorRes != 0) {
                    setTextColor(Res.resolver.color(textColorRes))

                }
            }
            if (padding != 0) {
                setPadding(
                        padding, 0, padding, 0
                )
            }
            if (this@TextAttrs.maxEms > 0) {
                maxWidth = this@TextAttrs.textSize * this@TextAttrs.maxEms
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
            }
            // When maxEms and maxWidth are both positive, this block runs second, so maxWidth
            // replaces the ems-derived width.
            if (this@TextAttrs.maxWidth > 0) {
                maxWidth = this@TextAttrs.maxWidth
                setSingleLine()
                // The marquee scrolls only while the view is selected, so focusable and isSelected
                // are set here as well. A repeat limit of -1 makes it repeat indefinitely; when
                // marquee is not true the text is cut with an ellipsis instead.
                ellipsize = if (marquee == true) {
                    TextUtils.TruncateAt.MARQUEE
                } else {
                    TextUtils.TruncateAt.END
                }
                marqueeRepeatLimit = -1
                isFocusable = true
                isSelected = true
                setHorizontallyScrolling(true)
                setTextIsSelectable(false)
            }
            fakeBold?.also {
                paint.isFakeBoldText = it
            }
            enabled?.also {
                isEnabled = it
            }

            this@TextAttrs.e()?.also { l ->
                onClick {
                    l(it)
                }
            }

            // A non-null, nonzero textRes wins over text. Otherwise the text property is applied
            // as is, null included.
            textRes.takeIf { it ?: 0 != 0 }?.also {
                setText(it!!)
            } ?: also {
                text = this@TextAttrs.text
            }

            // This is applied even when no icon is set, and it uses the iconPadding value seeded
            // from defaults.
            setCompoundDrawablePadding(iconPadding)

            // With iconSize nonzero, each icon is loaded as a drawable with square bounds of
            // iconSize before being passed to d(). Otherwise the raw nullable resource ids go to
            // e() unchanged.
            if (iconSize != 0) {
                val startIcon = startIconRes.takeIf { it ?: 0 != 0 }?.let {
                    Res.resolver.drawable(context, it!!)
                }
                val endIcon = endIconRes.takeIf { it ?: 0 != 0 }?.let {
                    Res.resolver.drawable(context, it!!)
                }
                startIcon?.also {
                    it.setBounds(0, 0, iconSize, iconSize)
                }
                endIcon?.also {
                    it.setBounds(0, 0, iconSize, iconSize)
                }
                d(
                        startIcon,
                        null,
                        endIcon,
                        null
                )
            } else {
                e(
                        startIconRes,
                        null,
                        endIconRes,
                        null
                )
            }

        }

        // Applied after the view is fully configured, using the text-specific start and end
        // margins from the defaults.
        textView.f(
                AppBar.defaults.values().textMarginStart(),
                AppBar.defaults.values().textMarginEnd()
        )

        return textView
    }

}

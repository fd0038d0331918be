/*
 * Builds a two-part bottom button: a left area with top and bottom texts, and a right area with
 * one text. The constructor reads layoutStyle first to choose the layout, inflates it and binds
 * the child views by id. It then applies the remaining XML attributes to those views. Each text
 * setter hides its TextView for null or empty text and shows it otherwise. The click setters
 * forward taps to a BindingCommand's action.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talronex.R
import com.vector.databinding.onBind.BindingCommand
import com.vector.ext.view.gone
import com.vector.ext.view.onClick
import com.vector.ext.view.visible

class BottomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var leftBackground: View? = null
    private var rightBackground: View? = null
    private var topTextView: TextView? = null
    private var bottomTextView: TextView? = null
    private var rightTextView: TextView? = null
    /**
     * 1 selects view_bottom_button_1; any other value, including the default 0, selects
     * view_bottom_button.
     */
    private var layoutStyle: Int = 0

    init {
        attrs.run {

            context.theme.obtainStyledAttributes(
                this, R.styleable.BottomButton, 0, 0
            ).run {
                // indexes into R.styleable.BottomButton, by name: their order follows the attribute ids
                layoutStyle = getInteger(R.styleable.BottomButton_layoutStyle, 0)
                // Must run before the attribute loop, because the loop writes into the views that
                // bindViews looks up.
                inflateLayout()
                try {
                    // Walks only the attributes that are actually present, via getIndex.
                    // layoutStyle has no branch here because it was already read above.
                    repeat(indexCount) { i ->
                        val index = getIndex(i)
                        when (index) {

                            R.styleable.BottomButton_leftBackground -> {
                                // The fallback drawable is used only when the attribute is not a
                                // resource reference.
                                leftBackground?.setBackgroundResource(
                                    getResourceId(index, R.drawable.jhs_bg_lv_1_left_27)
                                )
                            }
                            R.styleable.BottomButton_rightBackground -> {
                                rightBackground?.setBackgroundResource(
                                    getResourceId(index, R.drawable.jhs_bg_light_right_27)
                                )
                            }
                            R.styleable.BottomButton_leftTopText -> {
                                setLeftTopText(getString(index))

                            }
                            R.styleable.BottomButton_leftBottomText -> {
                                setLeftBottomText(getString(index))
                            }
                            R.styleable.BottomButton_rightText -> {
                                setRightText(getString(index))
                            }
                            R.styleable.BottomButton_rightTextColor -> {
                                // Read with getResourceId, so a color resource reference is
                                // expected. A literal color value gets the fallback color instead.
                                rightTextView?.setTextColor(
                                    ContextCompat.getColor(context, getResourceId(index, R.color.jhs_lv_1))
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    // The catch swallows any exception, which skips the attributes after the
                    // failing one. The finally still recycles the array on every path.
                    recycle()
                }
            }
        }
    }

    private fun inflateLayout() {
        when (layoutStyle) {
            1 -> {
                LayoutInflater.from(context).inflate(R.layout.view_bottom_button_1, this)
            }
            else -> LayoutInflater.from(context).inflate(R.layout.view_bottom_button, this)
        }
        bindViews()
    }

    /**
     * findViewById gives null for an id the chosen layout lacks. Every later use is null-safe, so
     * a missing view is simply skipped.
     */
    private fun bindViews() {
        leftBackground = findViewById(R.id.leftBg)
        rightBackground = findViewById(R.id.rightBg)
        topTextView = findViewById(R.id.topTv)
        bottomTextView = findViewById(R.id.bottomTv)
        rightTextView = findViewById(R.id.rightTv)
    }

    fun setLeftOnClickListener(binder: BindingCommand?) {
        // With a null binder the click listener is still installed but does nothing.
        leftBackground?.onClick {
            binder?.action()?.invoke(it)
        }
    }

    fun setLeftTopText(text: String?) {
        if (text.isNullOrEmpty()) {
            topTextView?.gone()
        } else {
            topTextView?.visible()
            topTextView?.text = text
        }
    }

    fun setLeftBottomText(text: String?) {
        if (text.isNullOrEmpty()) {
            bottomTextView?.gone()
        } else {
            bottomTextView?.visible()
            bottomTextView?.text = text
        }
    }

    /**
     * Only the background's enabled state changes; the right text is left untouched.
     */
    fun setRightEnable(enable: Boolean) {
        rightBackground?.isEnabled = enable
    }

    fun setRightOnClickListener(binder: BindingCommand?) {
        rightBackground?.onClick {
            binder?.action()?.invoke(it)
        }
    }

    fun setRightText(text: String?) {
        if (text.isNullOrEmpty()) {
            rightTextView?.gone()
        } else {
            rightTextView?.visible()
            rightTextView?.text = text
        }
    }
}

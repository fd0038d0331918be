/*
 * Shows a game card image clipped to rounded corners and sized by the aspect ratio of a Game.
 * setGame stores the game. Inside a ConstraintLayout it writes width:height into dimensionRatio so
 * the parent sizes the view. Elsewhere it calls requestLayout, and onMeasured then sets the height
 * from the measured width. onDraw rebuilds one shared Path on every draw and clips to it before
 * the image is drawn.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageRequest
import com.talronex.model.Game
import com.vector.network.image.NImageView

class CardImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NImageView(context, attrs) {
    private var game: Game? = null
    val path = Path()


    // Outside a ConstraintLayout the height follows the game's card aspect ratio
    override fun onMeasured() {
        if (isInEditMode or (layoutParams is ConstraintLayout.LayoutParams)) return
        game?.let {
            // A zero or negative card width would make the ratio infinite or NaN, so the measured
            // size is left alone. Example: a 300x420 card measured 600px wide gives ratio 1.4 and
            // a height of 840.
            if (it.width <= 0) return@let
            val ratio = (it.height * 1.0f / it.width)
            setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (isInEditMode) {
            super.onDraw(canvas)
            return
        }
        game?.takeIf { it.width > 0 }?.let {
            // Corner radius scaled from the game's card width to the view width
            val radius = it.corner * 1.0f * measuredWidth / it.width
            // Each corner is a quadratic curve whose control point sits at the view's corner.
            // Example: corner 12 on a 300-wide card shown 600px wide gives a 24px radius.
            path.reset()
            path.moveTo(radius, 0f)
            path.lineTo(width - radius, 0f)
            path.quadTo(width.toFloat(), 0f, width.toFloat(), radius)
            path.lineTo(width.toFloat(), height - radius)
            path.quadTo(width.toFloat(), height.toFloat(), width - radius, height.toFloat())
            path.lineTo(radius, height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, height - radius)
            path.lineTo(0f, radius)
            path.quadTo(0f, 0f, radius, 0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    fun setGame(data: Game) {
        if (game == data) return
        game = data
        if (layoutParams is ConstraintLayout.LayoutParams && data.width > 0 && data.height > 0) {
            (layoutParams as ConstraintLayout.LayoutParams).run {
                dimensionRatio = "${data.width}:${data.height}"
            }
        }
        requestLayout()
    }

    fun shaper(h: ImageRequest): NImageView {
        return this
    }
}

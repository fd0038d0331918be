/*
 * Compound avatar view: it inflates view_avatar into itself and, outside the layout editor, finds
 * a frame image and a network image that starts on the default avatar drawable. setFrame shows or
 * hides the frame overlay, and loadAvatar passes a URL on with the same default as placeholder.
 * Both methods use views that are only looked up outside edit mode, so they must not run in the
 * layout previewer.
 */
package com.talronex.ui.widget.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronex.R
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.network.image.NImageView

class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private lateinit var frameView: ImageView
    private lateinit var avatarView: NImageView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_avatar, this, true)

        // Edit mode skips the lookups, so the previewer shows only the inflated XML.
        if (!isInEditMode) {
            frameView = findViewById<ImageView>(R.id.frameIv)
            avatarView = findViewById<NImageView>(R.id.avatarIv)
            avatarView.apply {
                setImageResource(R.drawable.svg_default_avatar)
            }
        }
    }

    fun setFrame(frameRes: Int?) {
        if (frameRes == null) {
            frameView.hide()
        } else {
            frameView.show()
            frameView.setImageResource(frameRes)
        }
    }

    fun loadAvatar(url: String) {
        avatarView.apply {
            placeholderRes(R.drawable.svg_default_avatar)
            url(url)
        }
    }
}

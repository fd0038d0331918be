package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.image.CircleShaper
import app.livedata.ObservableBoolean2
import app.livedata.ObservableValue
import com.talronex.databinding.UserBarBinding
import com.talronex.model.User
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

/**
 * The author shown in a detail page's bar: a round avatar and the name, hidden while [hideUser]
 * is true; tapping the avatar runs the user click.
 */
class UserBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val user = ObservableValue<User>()
    val hideUser = ObservableBoolean2(true)
    val shape = CircleShaper()

    private var userClick: (() -> Unit)? = null

    val onClickUser: BindingCommand = OnBindHelper.create { _ -> userClick?.invoke() }

    private val binding: UserBarBinding = UserBarBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.setUserBar(this)
        (context as? LifecycleOwner)?.let { owner -> it.lifecycleOwner = owner }
    }

    /** The image at the bar's start (such as a back arrow). */
    val backImage: ImageView? get() = binding.imageView

    val tvName: TextView? get() = binding.nameView

    fun setUserClick(block: () -> Unit) {
        userClick = block
    }
}

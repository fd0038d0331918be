/*
 * Base for error views. The constructor inflates the layout that a subclass names and fills this
 * view with it. Any view bound as a retry target forwards its clicks to listener, passing this
 * error view rather than the tapped child.
 */
package com.vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.vector.ext.inflate
import com.vector.ext.view.click
import com.vector.util.LayoutParamsBuilder.relativeLayoutParams

abstract class ErrorViewEx @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    // getLayoutId runs from the base constructor, before subclass properties are initialised, so
    // an override must not read subclass state.
    init {
        addView(context.inflate(getLayoutId()), relativeLayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    abstract fun getLayoutId(): Int

    var listener: View.OnClickListener? = null

    // listener is read at click time, so it may be assigned after binding. A missing id binds
    // nothing.
    fun bindRetryById(@IdRes retryBtnId: Int) {
        this.findViewById<View>(retryBtnId)?.click {
            listener?.onClick(this)
        }
    }

    fun bindRetry(view: View?) {
        view?.click {
            listener?.onClick(this)
        }
    }
}

/*
 * Gives a RecyclerView one shared item-click and long-click handler. The instance stores itself in
 * the view's tag, so get returns the same one. Listeners are set on each child when it attaches to
 * the window and cleared when it detaches. Each handler gets the child and its layout position,
 * which can be RecyclerView.NO_POSITION.
 */
package vector.design.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vector.R
import vector.ext.view.onClick
import vector.ext.view.onLongClick

class RecyclerClickSupport private constructor(private val recyclerView: RecyclerView) :
        RecyclerView.OnChildAttachStateChangeListener {

    init {
        // The tag is what lets get find this instance again, and the attach listener wires every
        // child from now on.
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    var onItemClick: ((View, Int) -> Unit)? = null

    var onItemLongClick: ((View, Int) -> Boolean)? = null

    companion object {
        // Reuses the instance kept in the view's tag, otherwise attaches a new one.
        @JvmStatic
        fun get(view: RecyclerView): RecyclerClickSupport {
            return view.getTag(R.id.item_click_support) as RecyclerClickSupport?
                    ?: RecyclerClickSupport(view)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        view.apply {
            setOnClickListener(null)
            this.setOnLongClickListener(null)
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        view.onClick {
            onItemClick?.invoke(it, recyclerView.getChildLayoutPosition(it))
        }
        view.onLongClick {
            // Without a long-click handler the result is false, so the long press is not consumed.
            onItemLongClick?.invoke(it, recyclerView.getChildLayoutPosition(it)) ?: false
        }
    }
}

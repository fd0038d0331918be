package com.vector.ext.bind

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Views found by id when the property is first read, so read them once the content is set.
 * A missing view fails the read, naming the id and the property.
 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
    required(id) { activity, _ -> activity.findViewById(id) }

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> =
    required(id) { view, _ -> view.findViewById(id) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> =
    required(id) { dialog, _ -> dialog.findViewById(id) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    required(id) { holder, _ -> holder.itemView.findViewById(id) }

/**
 * Looked up in the fragment's view (or its dialog's, for a dialog fragment without one), and
 * looked up again when the fragment gets a new view.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = FragmentViewProperty(id)

fun <V : View> Activity.bind(id: Int): ReadOnlyProperty<Activity, V> = bindView(id)

fun <V : View> Fragment.bind(id: Int): ReadOnlyProperty<Fragment, V> = bindView(id)

fun <V : View> View.bind(id: Int): ReadOnlyProperty<View, V> = bindView(id)

fun <V : View> Dialog.bind(id: Int): ReadOnlyProperty<Dialog, V> = bindView(id)

/**
 * The same lookups called with their owner as the first argument.
 */
object BindExt {
    fun <V : View> bindView(activity: Activity, id: Int): ReadOnlyProperty<Activity, V> = activity.bindView(id)

    fun <V : View> bindView(fragment: Fragment, id: Int): ReadOnlyProperty<Fragment, V> = fragment.bindView(id)

    fun <V : View> bindView(view: View, id: Int): ReadOnlyProperty<View, V> = view.bindView(id)

    fun <V : View> bindView(dialog: Dialog, id: Int): ReadOnlyProperty<Dialog, V> = dialog.bindView(id)
}

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(id: Int, finder: (T, Int) -> View?) =
    LazyProperty { t: T, desc -> finder(t, id) as V? ?: viewNotFound(id, desc) }

private class FragmentViewProperty<V : View>(private val id: Int) : ReadOnlyProperty<Fragment, V> {
    private var root: View? = null
    private var value: V? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
        val view = thisRef.view ?: (thisRef as? page.PageHost)?.pageRoot()
        val found = value
        if (found != null && view != null && view === root) return found
        @Suppress("UNCHECKED_CAST")
        val next = (view?.findViewById<View>(id) ?: (thisRef as? DialogFragment)?.dialog?.findViewById(id)) as V?
            ?: viewNotFound(id, property)
        root = view
        value = next
        return next
    }
}

package com.talronex.feed

/**
 * Row clicks closer than 500 ms to the last accepted one are dropped, and the last click time is
 * shared by the whole process while Robolectric's clock starts over in each test: forget it, so a
 * test's first click is not dropped for another test's click.
 */
fun forgetLastClick() {
    Class.forName("com.vector.ext.view.DebouncedClickListener").getDeclaredField("lastClickTime").apply {
        isAccessible = true
        setLong(null, 0L)
    }
}

/**
 * The list row (the child of its RecyclerView) that shows [text] in [view] (as the whole of a text,
 * or in one when not [whole]); a row not laid out yet is scrolled to, as a user would.
 */
fun rowShowing(view: android.view.View, text: String, whole: Boolean = true): android.view.View {
    fun all(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    fun find() = all(view).firstOrNull { it is android.widget.TextView && it.text.toString().let { t -> if (whole) t == text else t.contains(text) } }
    var found = find()
    for (list in all(view).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()) {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            if (found != null) break
            list.scrollToPosition(position)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            found = find()
        }
    }
    var row = found!!
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
    return row
}

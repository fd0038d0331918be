package com.talronex.feed

/**
 * Row clicks closer than 500 ms to the last accepted one are dropped, and the last click time is
 * shared by the whole process while Robolectric's clock starts over in each test and stands still
 * between taps: forget it, as long ago as can be, so a click is not dropped for an earlier one.
 */
fun forgetLastClick() {
    Class.forName("com.vector.ext.view.DebouncedClickListener").getDeclaredField("lastClickTime").apply {
        isAccessible = true
        setLong(null, Long.MIN_VALUE / 2)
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

/** The post titled [title], as its row on the launcher's trend tab opens it (the main screen closed); its controller goes into [opened]. */
fun postFromLauncher(title: String, opened: MutableList<org.robolectric.android.controller.ActivityController<*>>): com.talronex.ui.page.dynamic.DynamicDetailsActivity {
    val main = com.talronex.start.Launch.mainScreen()
    com.talronex.start.Launch.idleUntil(15_000) { com.talronex.im.texts(main.window.decorView).contains(title) }
    com.talronex.start.tap(rowShowing(main.window.decorView, title))
    val intent = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
    close(main)
    return org.robolectric.Robolectric.buildActivity(com.talronex.ui.page.dynamic.DynamicDetailsActivity::class.java, intent).also { opened += it }.setup().visible().get()
}

/** Taps the tag that reads [label] in [view]'s text: a touch where the tag lies, which the text's link movement hands to the tag. */
fun tapTag(view: android.widget.TextView, label: String) {
    check(view.isShown && view.width > 0 && view.height > 0) { "the text holding $label is not shown" }
    val text = view.text as android.text.Spanned
    val span = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == label }
    val line = view.layout.getLineForOffset(text.getSpanStart(span))
    // The first point of the line that the text's layout places within the tag.
    val x = (0 until view.width).first { view.layout.getOffsetForHorizontal(line, it.toFloat()) in text.getSpanStart(span) until text.getSpanEnd(span) }
    val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action,
            view.totalPaddingLeft + x - view.scrollX.toFloat(), view.totalPaddingTop + y - view.scrollY, 0))
    }
    com.talronex.start.Launch.settle(300)
}

/**
 * The device's photo library as the media store serves it to the album: two pictures on disk
 * (random pixels, so each is a real PNG over the album's smallest size), newest first.
 */
class DevicePhotos : android.content.ContentProvider() {
    private val files = (1..2).map { n ->
        java.io.File.createTempFile("photo$n", ".png").apply {
            val bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
            val random = java.util.Random(n.toLong())
            for (x in 0 until 64) for (y in 0 until 64) bitmap.setPixel(x, y, random.nextInt() or 0xFF000000.toInt())
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            deleteOnExit()
        }
    }

    override fun onCreate() = true

    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
        val columns = projection ?: arrayOf("_id", "_data")
        return android.database.MatrixCursor(columns).apply {
            files.forEachIndexed { i, file ->
                addRow(columns.map { column ->
                    when (column) {
                        "_id" -> i + 1L
                        "_data" -> file.path
                        "_display_name" -> file.name
                        "date_modified" -> 100L - i
                        "mime_type" -> "image/png"
                        "_size" -> file.length()
                        "bucket_display_name" -> "Screenshots"
                        "width", "height" -> 64
                        else -> 0
                    }
                })
            }
        }
    }

    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], android.os.ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: android.net.Uri) = "image/png"
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** Puts the photos on the device and lets the app read them. */
        fun install() {
            org.robolectric.Robolectric.setupContentProvider(DevicePhotos::class.java, android.provider.MediaStore.AUTHORITY)
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}

/** The launcher's main screen with the bottom bar's tab at [index] tapped (0 trend, 1 shop, 3 chat, 4 me) and its [shows] text come. */
fun mainScreenOnTab(index: Int, shows: String): com.talronex.ui.page.main.MainActivity {
    val main = com.talronex.start.Launch.mainScreen()
    com.talronex.start.tap(main.findViewById<com.talronex.ui.widget.bottomtab.BottomTabLayout>(com.talronex.R.id.bottomTab).getChildAt(index))
    com.talronex.start.Launch.idleUntil { com.talronex.user.viewWithText(main.window.decorView, shows) != null }
    return main
}

/** The texts under [root] that the user sees: shown, with a size, and (in part) on the screen. */
fun seenTexts(root: android.view.View): List<String> {
    fun all(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    val screen = android.graphics.Rect(0, 0, root.resources.displayMetrics.widthPixels, root.resources.displayMetrics.heightPixels)
    return all(root).filterIsInstance<android.widget.TextView>().filter { view ->
        val seen = android.graphics.Rect()
        view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen) && android.graphics.Rect.intersects(seen, screen)
    }.map { it.text.toString() }
}

/**
 * Closes [screens] as the system does when they go (paused, stopped, destroyed), so that their
 * observers of the app's bus don't outlive the test; finish() alone leaves them observing.
 */
fun close(vararg screens: android.app.Activity?) {
    val system = android.app.Instrumentation()
    for (screen in screens.filterIsInstance<androidx.activity.ComponentActivity>()) {
        val state = screen.lifecycle.currentState
        if (state == androidx.lifecycle.Lifecycle.State.DESTROYED) continue
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) system.callActivityOnPause(screen)
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) system.callActivityOnStop(screen)
        system.callActivityOnDestroy(screen)
    }
}

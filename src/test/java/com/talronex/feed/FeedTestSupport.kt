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

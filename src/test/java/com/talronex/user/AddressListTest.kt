package com.talronex.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.talronex.ui.page.order.AddAddressActivity
import com.talronex.ui.page.order.AddressActivity
import com.talronex.ui.page.order.AddressActivityCreator
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.talronex.im.texts

/** The address list, opened from the settings screen (manager mode): its rows, and a row's edit button. */
@RunWith(RobolectricTestRunner::class)
class AddressListTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() = stand.stop()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun theUsersAddressIsListedAndItsEditButtonOpensTheEditor() {
        val app = RuntimeEnvironment.getApplication()
        AddressActivityCreator.create().manager(true).start(app)
        val screen = Robolectric.buildActivity(AddressActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { screen.adapter.itemCount == 1 }
        fun recycler(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }
        val list = recycler(screen.findViewById(android.R.id.content))!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0) as ViewGroup
        assertTrue(texts(row).toString(), texts(row).any { it.contains("文三路 100 号") })

        // The row's edit button opens the editor on this address.
        fun find(view: View): View? = if (view is android.widget.ImageView && view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(row)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AddAddressActivity::class.java.name, next.component?.className)
    }
}

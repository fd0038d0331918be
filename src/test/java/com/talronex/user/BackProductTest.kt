package com.talronex.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.mmkv.KvStore
import com.talronex.model.OrderDetailInfo
import com.talronex.ui.page.order.BackGoodInfo
import com.talronex.ui.page.order.BackProductActivity
import com.talronex.ui.page.order.BackProductActivityCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Asking to return an order's goods: a reason is required, the choice goes out on the app bus. */
@RunWith(RobolectricTestRunner::class)
class BackProductTest {
    private val heard = mutableListOf<Any?>()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppBus.bind(owner).observe("back_good") { heard += it }
    }

    private fun open(): BackProductActivity {
        val app = RuntimeEnvironment.getApplication()
        BackProductActivityCreator.create(OrderDetailInfo()).start(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(BackProductActivity::class.java, intent).setup().get()
    }

    @Test
    fun withoutAReasonNothingIsSent() {
        val screen = open()
        screen.submitClickListener.action()(screen.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(heard.isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun chosenReasonIsSentAndTheScreenCloses() {
        val screen = open()
        screen.findViewById<View>(R.id.textReason).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reason = screen.getString(R.string.reason_back_money_2)
        findByText(screen.window.decorView, reason)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(reason, screen.findViewById<TextView>(R.id.textReason).text.toString())

        screen.submitClickListener.action()(screen.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(BackGoodInfo(1, 1)), heard)
        assertTrue(screen.isFinishing)
    }

    private fun findByText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findByText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}

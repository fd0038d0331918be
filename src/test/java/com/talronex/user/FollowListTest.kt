package com.talronex.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.FollowApi
import com.talronex.databinding.ItemFollowBinding
import com.talronex.net.ApiClient
import com.talronex.ui.page.user.RelationshipActivity
import com.talronex.ui.page.user.RelationshipActivityCreator
import com.talronex.ui.page.user.RelationshipFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** My follows, opened from the Me tab (its Creator, type 0): the users followed, and unfollowing from a row. */
@RunWith(RobolectricTestRunner::class)
class FollowListTest {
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
    fun theFollowedUserIsListedAndTheRowsButtonUnfollows() {
        runBlocking { ApiClient.create(FollowApi::class.java, true, false, false, true, 60L, true).follow(1002).first() }

        val app = RuntimeEnvironment.getApplication()
        RelationshipActivityCreator.create(0).start(app)
        val screen = Robolectric.buildActivity(RelationshipActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun adapter() = screen.supportFragmentManager.fragments.filterIsInstance<RelationshipFragment>().firstOrNull()?.adapter
        waitUntil { (adapter()?.itemCount ?: 0) > 0 }
        fun recycler(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }
        val list = recycler(screen.findViewById(android.R.id.content))!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = androidx.databinding.DataBindingUtil.getBinding<ItemFollowBinding>(list.getChildAt(0))!!
        assertEquals("宝可梦训练家", row.nameText.text.toString())

        row.followText.performClick()
        waitUntil { !stand.server.state.follows(1001, 1002) }
        assertFalse(stand.server.state.follows(1001, 1002))
    }
}

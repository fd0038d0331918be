/*
 * Tests the mention picker reached from a post's comment bar. The page lists the users that the
 * signed-in user follows, and a name search narrows it. Tapping a row returns that user as the
 * activity result and finishes the page. Each test calls open(), which also starts the server.
 * tearDown then runs the lifecycle down on the picker pages, destroys the launcher's controllers
 * in reverse order, and stops the server.
 */
package com.talronex.feed

import com.talronex.start.tap
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.model.User
import com.talronex.ui.page.detail.AtUserActivity
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.talronex.im.texts

/** Picking whom a comment mentions: the followed users, a search by name, the pick handed back. */
@RunWith(RobolectricTestRunner::class)
class AtUserTest {
    private val stand = UserTestServer()

    /**
     * Picker pages built by hand in open() are kept here so tearDown can close them through pause,
     * stop and destroy.
     */
    private val shown = mutableListOf<android.app.Activity>()
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper run until [shown] holds (the answers come from another thread). */
    private fun waitUntil(shown: () -> Boolean) {
        // A five-second budget; if the condition never holds, the loop just returns and the
        // caller's next assertion reports the failure.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Idling runs whatever the background answers posted to the main looper; the 20 ms
            // sleep gives that thread time between checks.
            idle()
            if (shown()) return
            Thread.sleep(20)
        }
    }

    /** The list row that shows [text]. */
    private fun rowShowing(view: View, text: String): View {
        // Depth-first; the match must be a TextView whose whole text equals text.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Throws if no such text exists, then climbs parents until the direct child of the
        // RecyclerView, the row itself.
        var row = find(view)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    private fun open(): AtUserActivity {
        stand.start(signIn = true)
        // 1001 (signed in) follows 1002 and 1003.
        stand.server.state.follows += listOf("1001:1002", "1001:1003")
        // Post 1 from the launcher: its comment bar, then the bar's @.
        val post = postFromLauncher("开了一盒决斗者连结", opened)
        waitUntil { post.viewModel.detail.value != null }
        tap(post.findViewById<View>(R.id.dateView))
        tap(post.remarkView.findViewById<View>(R.id.closeIcon))
        // The @ starts the picker for a result; Robolectric does not launch it, so the recorded
        // intent is taken and the activity is built from it.
        val intent = shadowOf(post).nextStartedActivityForResult.intent
        val page = Robolectric.buildActivity(AtUserActivity::class.java, intent).setup().visible().get().also { shown += it }
        // The follow list loads asynchronously; this waits until a followed user's row is drawn.
        waitUntil { texts(page.findViewById(R.id.listView)).contains("新手决斗者") }
        return page
    }

    @Test
    fun showsTheUsersOneFollows() {
        val page = open()
        val shown = texts(page.findViewById(R.id.listView))
        assertTrue(shown.toString(), shown.contains("宝可梦训练家"))
        assertTrue(shown.toString(), shown.contains("新手决斗者"))
    }

    @Test
    fun searchingANameShowsTheMatchingUsersAndAPickGoesBack() {
        val page = open()
        val edit = page.findViewById<EditText>(R.id.edit)
        edit.setText("卡牌")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = page.findViewById<View>(R.id.listView)
        waitUntil { texts(list).contains("卡牌小王") }
        // Keeps only the known user names, so other row texts do not count, and checks that the
        // search left just the one match.
        assertEquals(listOf("卡牌小王"), texts(list).filter { it.isNotEmpty() && it in setOf("卡牌小王", "宝可梦训练家", "新手决斗者") })
        forgetLastClick()
        tap(rowShowing(list, "卡牌小王"))
        idle()
        val result = shadowOf(page)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The pick comes back as a parcelable User under "at_user", with the id of that row's
        // user.
        assertEquals(1001, (result.resultIntent.getParcelableExtra<User>("at_user"))!!.id)
        assertTrue(page.isFinishing)
    }
}

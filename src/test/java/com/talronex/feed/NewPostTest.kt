package com.talronex.feed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.talronex.R
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.model.AlbumPhoto
import com.talronex.start.Launch
import com.talronex.ui.page.dynamic.DynamicActivity
import com.talronex.ui.page.dynamic.DynamicAddressActivity
import com.talronex.ui.page.dynamic.DynamicGameActivity
import com.talronex.ui.widget.bottomtab.BottomTabItemView
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A first post: the bottom bar's plus tab opens the editor, and the post goes out with its place. */
@RunWith(RobolectricTestRunner::class)
class NewPostTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().visible().get()
    }

    /** The editor as the plus tab opens it; the main screen's shown tab stays. */
    private fun openEditor(): DynamicActivity {
        val main = Launch.mainScreen()
        val tabs = main.findViewById<BottomTabLayout>(R.id.bottomTab)
        // The large plus tab answers a tap on its icon.
        (tabs.getChildAt(2) as BottomTabItemView).iconView!!.performClick()
        assertEquals(0, tabs.selectedIndex)
        return next(main, DynamicActivity::class.java)
    }

    @Test
    fun thePlusTabOpensThePostEditorAndKeepsTheShownTab() {
        stand.start(signIn = true)
        // A new post, not a saved draft.
        assertEquals(-1, openEditor().posDrafts)
    }

    /** Fills the editor: title, text, a photo from the album, the game and the place nearest the device. */
    private fun fill(editor: DynamicActivity) {
        editor.findViewById<EditText>(R.id.contentEdit).setText("今天的开包")
        editor.findViewById<EditText>(R.id.tagInput).setText("出了一张青眼白龙")
        forgetLastClick()
        editor.findViewById<View>(R.id.topicList).findViewById<View>(R.id.constraintA).performClick()
        val album = shadowOf(editor).nextStartedActivity
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(editor).receiveResult(album, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("result", arrayListOf(AlbumPhoto(uri = Uri.fromFile(photo)))))

        forgetLastClick()
        editor.findViewById<View>(R.id.tagLayout).performClick()
        val games = next(editor, DynamicGameActivity::class.java)
        waitUntil { texts(games.window.decorView).contains("游戏王") }
        forgetLastClick()
        rowShowing(games.findViewById(R.id.listView), "游戏王").performClick()

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2350; longitude = 121.4790 })
        forgetLastClick()
        editor.findViewById<View>(R.id.headerLayout).performClick()
        val places = next(editor, DynamicAddressActivity::class.java)
        val list = places.findViewById<View>(R.id.addressList)
        waitUntil { texts(list).contains("决斗者俱乐部") }
        forgetLastClick()
        rowShowing(list, "决斗者俱乐部").performClick()
        waitUntil { editor.findViewById<android.widget.TextView>(R.id.tvAddress).text.toString() == "决斗者俱乐部" }
    }

    private fun submit(editor: DynamicActivity) {
        forgetLastClick()
        (editor.findViewById<View>(R.id.optionLayout).parent as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.first { it is AppCompatButton }.performClick()
        }
    }

    @Test
    fun aPostGoesOutWithItsPlacesCoordinatesAndTheServersRefusalShows() {
        stand.start(signIn = true)
        val editor = openEditor()
        fill(editor)

        // Signed out on the server meanwhile: the refusal's reason shows, and nothing is posted.
        val before = stand.server.state.posts.size
        val tokens = HashMap(stand.server.state.tokens)
        stand.server.state.tokens.clear()
        submit(editor)
        waitUntil { ShadowToast.getLatestToast()?.view?.let { texts(it).contains("请先登录") } == true }
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains("请先登录"))
        assertEquals(before, stand.server.state.posts.size)

        stand.server.state.tokens.putAll(tokens)
        submit(editor)
        waitUntil { stand.server.state.posts.size > before }
        val post = stand.server.state.posts.last()
        assertEquals("今天的开包", post.get("title").asString)
        assertEquals("all", post.get("type").asString)
        assertEquals(31.2356, post.get("latitude").asDouble, 1e-6)
        assertEquals(121.4801, post.get("longitude").asDouble, 1e-6)
        waitUntil { editor.isFinishing }
        assertTrue(editor.isFinishing)
    }
}

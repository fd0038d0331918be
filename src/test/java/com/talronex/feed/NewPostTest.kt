/*
 * Tests the post editor opened from the bottom bar's plus tab against a local test server. A
 * helper reads each started intent, checks its target class and builds that activity. Results flow
 * back to the opener through Robolectric's receiveResult, so album picks, the game and the place
 * reach the editor without real result plumbing. One test feeds album results directly to check
 * the photo cap. The other fills a whole post and submits it twice: first with the server's tokens
 * cleared, which must be refused, then with the tokens restored. It then checks the stored post's
 * fields.
 */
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
import com.talronex.R
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.model.AlbumPhoto
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.dynamic.DynamicActivity
import com.talronex.ui.page.dynamic.DynamicAddressActivity
import com.talronex.ui.page.dynamic.DynamicGameActivity
import com.talronex.ui.page.photo.AlbumActivity
import com.talronex.ui.page.photo.PreviewAlbumPhotoActivity
import com.talronex.ui.widget.bottomtab.BottomTabItemView
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.UserTestServer
import com.talronex.user.tapText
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

/** A first post: the bottom bar's plus tab opens the editor, and the post goes out with its game, its place and two photos from the album. */
@RunWith(RobolectricTestRunner::class)
class NewPostTest {
    /**
     * Each test starts the server signed in, and tearDown stops it.
     */
    private val stand = UserTestServer()
    /**
     * Controllers for every page built through next, so tearDown can destroy them.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * The main screen, kept so tearDown can close it.
     */
    private var main: Activity? = null

    @After
    fun tearDown() {
        // Pages are destroyed newest first. runCatching keeps one failing teardown from skipping
        // the rest and the server stop.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        close(main)
        stand.stop()
    }

    /**
     * Takes the next started intent from the opener's shadow, falling back to the application's,
     * and asserts its target class before building it. Reading the intent consumes it, so each
     * start can be opened only once.
     */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().visible().get()
    }

    /**
     * Depth-first flattening of a view tree, each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Hands what [page] finished with back to [to], which opened it for a result. */
    private fun giveBack(page: Activity, to: Activity) {
        assertTrue(page.isFinishing)
        // receiveResult finds the request code from the intent the opener started, so page.intent
        // must be that same intent.
        shadowOf(to).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    /** The editor as the plus tab opens it; the main screen's shown tab stays. */
    private fun openEditor(): DynamicActivity {
        // Stored in the field so tearDown can close it.
        val main = Launch.mainScreen().also { this.main = it }
        val tabs = main.findViewById<BottomTabLayout>(R.id.bottomTab)
        // The large plus tab answers a tap on its icon.
        tap((tabs.getChildAt(2) as BottomTabItemView).iconView!!)
        // The selected tab index is still 0 after the tap, so the plus tab opens the editor
        // without switching the shown tab.
        assertEquals(0, tabs.selectedIndex)
        return next(main, DynamicActivity::class.java).also { assertEquals(-1, it.posDrafts) }
    }

    /** Fills the editor: title, text, two photos from the album, the game and the place nearest the device. */
    private fun fill(editor: DynamicActivity) {
        // This text comes back as the stored post's title in the submit test.
        editor.findViewById<EditText>(R.id.contentEdit).setText("今天的开包")
        editor.findViewById<EditText>(R.id.tagInput).setText("出了一张青眼白龙")

        DevicePhotos.install()
        forgetLastClick()
        tapText(editor, "+ Photo", onParent = true)
        val album = next(editor, AlbumActivity::class.java)
        val grid = album.findViewById<View>(R.id.listView)
        // A local function, so each call reads the grid again instead of holding views from an
        // earlier layout.
        fun cells() = views(grid).filter { it.id == R.id.selectBtn }
        // The album must show exactly two select buttons before any is tapped.
        waitUntil { cells().size == 2 }
        for (position in 0..1) {
            forgetLastClick()
            tap(cells()[position])
        }
        // The button's label carries the pick count, so it only matches after both cells are
        // selected.
        tapText(album, "Next (2)")
        val preview = next(album, PreviewAlbumPhotoActivity::class.java)
        tapText(preview, "Next (2)")
        // The preview's result goes to the album first. The album must then be finishing before
        // its own result can be handed to the editor, so the two hand-backs cannot be swapped.
        giveBack(preview, album)
        giveBack(album, editor)

        forgetLastClick()
        // The row is found by its resource string, so the label follows the app's locale.
        tapText(editor, editor.getString(R.string.dynamic_choosing_game), onParent = true)
        val games = next(editor, DynamicGameActivity::class.java)
        waitUntil { texts(games.window.decorView).contains("游戏王") }
        forgetLastClick()
        tap(rowShowing(games.findViewById(R.id.listView), "游戏王"))
        // The game's name appearing in the editor shows the picker's choice reached it.
        waitUntil { editor.findViewById<android.widget.TextView>(R.id.tvGame).text.toString() == "游戏王" }

        val app = RuntimeEnvironment.getApplication()
        // The permissions and the fix are set before the place picker opens, so its nearest places
        // come from this fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2350; longitude = 121.4790 })
        forgetLastClick()
        tapText(editor, editor.getString(R.string.dynamic_add_address), onParent = true)
        val places = next(editor, DynamicAddressActivity::class.java)
        val list = places.findViewById<View>(R.id.addressList)
        waitUntil { texts(list).contains("决斗者俱乐部") }
        forgetLastClick()
        // Tapping the row picks the place, and the editor's address text then shows its name.
        tap(rowShowing(list, "决斗者俱乐部"))
        waitUntil { editor.findViewById<android.widget.TextView>(R.id.tvAddress).text.toString() == "决斗者俱乐部" }
    }

    /**
     * Clears the last-click record before each tap on Submit.
     */
    private fun submit(editor: DynamicActivity) {
        forgetLastClick()
        tapText(editor, "Submit")
    }

    /** Photos picked in two goes stop at the cap: with 5 held, 6 more picked leave 9 photos and the add cell. */
    @Test
    fun photosPickedPastTheCapStopAtIt() {
        stand.start(signIn = true)
        val editor = openEditor()
        fun pick(count: Int) {
            forgetLastClick()
            tapText(editor, "+ Photo", onParent = true)
            val asked = shadowOf(editor).nextStartedActivityForResult
            assertEquals(AlbumActivity::class.java.name, asked.intent.component?.className)
            // Builds count photos and hands them back under the result key with RESULT_OK, as if
            // the album had returned them, without opening it.
            val picked = ArrayList((1..count).map { AlbumPhoto(Uri.parse("content://media/external/images/media/${'$'}it"), "${'$'}it.jpg") })
            shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result", picked))
        }
        pick(5)
        // Five picked photos plus the add cell give 6 entries.
        assertEquals(6, editor.viewModel.photos.value!!.size)
        pick(6)
        // Adding six to five would make 11, which is capped at 9 photos; the add cell makes 10.
        assertEquals(10, editor.viewModel.photos.value!!.size)
    }

    @Test
    fun aPostGoesOutWithItsGamePlaceAndPhotosAndTheServersRefusalShows() {
        stand.start(signIn = true)
        val editor = openEditor()
        fill(editor)

        // Signed out on the server meanwhile: the refusal's reason shows, and nothing is posted.
        val before = stand.server.state.posts.size
        // The tokens are copied before the clear so the same sign-ins can be restored afterwards.
        val tokens = HashMap(stand.server.state.tokens)
        stand.server.state.tokens.clear()
        submit(editor)
        waitUntil { ShadowToast.getLatestToast()?.view?.let { texts(it).contains("请先登录") } == true }
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains("请先登录"))
        // The post count is unchanged, so the refused submit stored nothing.
        assertEquals(before, stand.server.state.posts.size)

        // Restoring the tokens lets the second submit through with the same filled editor.
        stand.server.state.tokens.putAll(tokens)
        submit(editor)
        waitUntil { stand.server.state.posts.size > before }
        val post = stand.server.state.posts.last()
        assertEquals("今天的开包", post.get("title").asString)
        assertEquals("all", post.get("type").asString)
        assertEquals("ygo", post.get("game_key").asString)
        // These coordinates differ from the device fix set in fill (31.2350, 121.4790). The post
        // carries other coordinates than the raw fix.
        assertEquals(31.2356, post.get("latitude").asDouble, 1e-6)
        assertEquals(121.4801, post.get("longitude").asDouble, 1e-6)
        // Both photos, each as the address the upload gave it.
        val images = post.getAsJsonArray("images").map { it.asString }
        // Two distinct entries mean each photo got its own address. The message prints the list
        // when this fails.
        assertEquals(images.toString(), 2, images.distinct().size)
        assertTrue(images.toString(), images.all { it.startsWith("http") })
        // The editor finishes only after a successful post.
        waitUntil { editor.isFinishing }
        assertTrue(editor.isFinishing)
    }
}

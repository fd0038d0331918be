/*
 * Follows the share link from the user's own page through three activities that Robolectric builds
 * by hand: the main screen, the user detail page and the share sheet. Each one is built from the
 * intent the previous screen started. setUp signs in against the StandInServer. Every activity
 * built is added to shown, and tearDown closes all of them before stopping the server.
 */
package com.talronex.share

import com.talronex.feed.close
import com.talronex.start.tap
import android.content.ClipboardManager
import android.content.Context
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.ui.ShareActivity2
import com.talronex.start.Launch
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.user.tapMeRow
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

/** The share sheet, opened by the share button of the user's page (the me tab's 个人主页), on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {
    private val server = StandInServer()

    @Before
    fun setUp() = startSignedIn(server)

    /**
     * Activities in the order they were built. tearDown passes all of them to close.
     */
    private val shown = mutableListOf<android.app.Activity>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        server.shutdown()
    }

    @Test
    fun copyLinkPutsTheServersLinkForTheUserOnTheClipboardAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val main = Launch.mainScreen().also { shown += it }
        tapMeRow(main, "个人主页", onParent = true)
        // nextStartedActivity is the intent that tapMeRow's tap started. Building the page from it
        // gives the page that intent's extras.
        val page = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { shown += it }
        waitUntil { page.viewModel.user.value != null }
        // The user scrolls the header away: the bar, its share button with it, comes in.
        com.talronex.card.viewsIn(page.window.decorView).filterIsInstance<com.google.android.material.appbar.AppBarLayout>().first().setExpanded(false, false)
        // The share button is taken by position, as the second child of the bar's end group.
        tap(page.appBar.end.getChildAt(1))
        val share = Robolectric.buildActivity(ShareActivity2::class.java, shadowOf(app).nextStartedActivity).setup().get().also { shown += it }
        waitUntil { share.shareInfo.value != null }
        // The sheet's link must have come from a share/generate-link request to the server.
        assertTrue(server.requests.any { it.endsWith("share/generate-link") })

        // Tapping contentLayout copies the link to the clipboard. The asserts below read it back.
        tap(share.findViewById<android.view.View>(R.id.contentLayout))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(share.shareInfo.value!!.url, clip.getItemAt(0).text.toString())
        // 1001 is the id of the user that startSignedIn signed in.
        assertTrue(clip.getItemAt(0).text.endsWith("user?user_id=1001"))
        waitUntil { share.isFinishing }
        assertTrue(share.isFinishing)
    }
}

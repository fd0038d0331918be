/*
 * Opens IllegalListActivity from the me tab's 违规记录 row as the signed-in user. It checks that the
 * view model holds the two records, newest first, and that the first record's reason is drawn on
 * screen.
 */
package com.talronex.user

import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.ui.page.user.IllegalListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The violation records (the me tab's row 违规记录), loaded as the page opens: the signed-in user's own, newest first. */
@RunWith(RobolectricTestRunner::class)
class IllegalRecordsTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.closeAll()
        stand.stop()
    }

    @Test
    fun theRecordsListsTheUsersOwnNewestFirst() {
        stand.start(signIn = true)
        val main = screens.main()
        meTab(main)
        tapText(main, "违规记录")
        val records = screens.next(IllegalListActivity::class.java)
        // The data and the drawn text are waited on separately, as the rows can appear after the
        // data.
        waitUntil { records.getViewModel().getIllegalData().value?.size == 2 }
        assertEquals(listOf("评论中发布广告", "商品图片与实物不符"), records.getViewModel().getIllegalData().value?.map { it.reason })
        waitUntil { texts(records.window.decorView).contains("评论中发布广告") }
        // The failure message lists every text on the screen.
        assertTrue(texts(records.window.decorView).toString(), texts(records.window.decorView).contains("评论中发布广告"))
    }
}

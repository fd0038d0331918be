package com.talronex.user

import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.ui.page.user.IllegalListActivity
import com.talronex.ui.page.user.IllegalListActivityCreator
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

/** The violation records (the me tab's row), loaded as the page opens: the signed-in user's own, newest first. */
@RunWith(RobolectricTestRunner::class)
class IllegalRecordsTest {
    private val stand = UserTestServer()
    private var opened: ActivityController<IllegalListActivity>? = null

    @After
    fun tearDown() {
        opened?.let { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    @Test
    fun theRecordsListsTheUsersOwnNewestFirst() {
        stand.start(signIn = true)
        IllegalListActivityCreator.create().start(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val records = Robolectric.buildActivity(IllegalListActivity::class.java, intent).also { opened = it }.setup().get()
        waitUntil { records.getViewModel().getIllegalData().value?.size == 2 }
        assertEquals(listOf("评论中发布广告", "商品图片与实物不符"), records.getViewModel().getIllegalData().value?.map { it.reason })
        waitUntil { texts(records.window.decorView).contains("评论中发布广告") }
        assertTrue(texts(records.window.decorView).toString(), texts(records.window.decorView).contains("评论中发布广告"))
    }
}

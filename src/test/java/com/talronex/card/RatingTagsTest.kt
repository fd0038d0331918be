package com.talronex.card

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.R
import com.talronex.model.Constants
import com.talronex.feed.rowShowing
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.talronex.server.areas.CardArea
import com.talronex.ui.dialog.CardCommentsDialog
import com.talronex.ui.page.detail.AtUserActivity
import com.talronex.ui.page.detail.ReviewListActivity
import com.talronex.ui.page.detail.ReviewListActivityCreator
import com.talronex.ui.page.shop.InsertCardActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A card's ratings: an @ picked while rating goes into the rating, and the reply bar's tags go out with the reply. */
@RunWith(RobolectricTestRunner::class)
class RatingTagsTest : CardScreenTest() {
    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            signIn(server, "13800000002")
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The user picker that [from] opened last answers with user 1003. */
    private fun pickUser(from: Activity) {
        val picker = shadowOf(from).nextStartedActivity
        assertEquals(AtUserActivity::class.java.name, picker.component?.className)
        shadowOf(from).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("at_user", User().apply { id = 1003; name = "新手决斗者" }))
    }

    @Test
    fun anAtPickedWhileRatingGoesIntoTheRatingAndTheReplyBarsTagsGoOut() {
        val app = RuntimeEnvironment.getApplication()
        // The ratings as the card page opens them.
        ReviewListActivityCreator.create(Constants.TYPE_CARD, 5011, null, null, "ygo", "ocg").start(app)
        val reviews = open(ReviewListActivity::class.java, shadowOf(app).nextStartedActivity)
        val list = reviews.findViewById<View>(R.id.reviewList)
        await { views(list).any { it is android.widget.TextView && it.text.toString() == "收藏必备，卡面很漂亮" }.takeIf { it } }

        // "Rate it", and an @ typed in the rating.
        reviews.findViewById<View>(R.id.root).performClick()
        val rating = views(reviews.window.decorView).filterIsInstance<CardCommentsDialog>().first()
        val words = views(rating).filterIsInstance<EditText>().first()
        words.append("@")
        pickUser(reviews)
        assertEquals("@新手决斗者 ", words.text.toString())
        assertEquals("", reviews.inputBar.editText.text.toString())
        rating.dismiss()

        // A reply: its bar's @ button, and its card button opens the card picker.
        rowShowing(list, "收藏必备，卡面很漂亮").findViewById<View>(R.id.contentText).performClick()
        val bar = reviews.inputBar
        bar.findViewById<View>(R.id.closeIcon).performClick()
        pickUser(reviews)
        bar.findViewById<View>(R.id.deleteIcon).performClick()
        assertEquals(InsertCardActivity::class.java.name, shadowOf(reviews).nextStartedActivity?.component?.className)
        bar.findViewById<View>(R.id.titleText).performClick()
        val review = server.areas.filterIsInstance<CardArea>().first().reviews.first { it.get("review_id").asInt == 1 }
        val reply = await { review.getAsJsonArray("replies")?.lastOrNull()?.asJsonObject?.get("content")?.asString }
        assertEquals("<span data-uid=\"1003\">@新手决斗者</span>", reply.trim())
    }
}

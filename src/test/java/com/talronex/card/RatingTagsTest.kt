package com.talronex.card

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.talronex.R
import com.talronex.feed.rowShowing
import com.talronex.im.signIn
import com.talronex.im.startSignedIn
import com.talronex.server.areas.CardArea
import com.talronex.ui.dialog.CardCommentsDialog
import com.talronex.ui.page.detail.AtUserActivity
import com.talronex.ui.page.detail.ReviewListActivity
import com.talronex.ui.page.shop.InsertCardActivity
import com.talronex.ui.widget.StarRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Rating a card from its page: stars, words and an @ picked in the user picker reach the stand-in,
 * and the rated card's rating button then shows its ratings; in the ratings, an @ picked while
 * rating goes into the rating, and the reply bar's tags go out with the reply.
 */
@RunWith(RobolectricTestRunner::class)
class RatingTagsTest : CardScreenTest() {
    @Before
    fun setUp() {
        startSignedIn(server)
        // 宝可梦训练家 has not rated 青眼白龙 yet.
        com.talronex.mmkv.UserSession.clear()
        signIn(server, "13800000002")
    }

    /** The user picker that [from] opened last: [name] searched and its row tapped, the pick handed back to [from]. */
    private fun pickUser(from: Activity, name: String = "新手决斗者") {
        val asked = shadowOf(from).nextStartedActivityForResult
        assertEquals(AtUserActivity::class.java.name, asked.intent.component?.className)
        val picker = Robolectric.buildActivity(AtUserActivity::class.java, asked.intent).setup().get()
        // The user's own list comes first, as a user sees it before typing (a late answer would replace the found users).
        await { picker.viewModel.users.value }
        val search = picker.findViewById<EditText>(R.id.edit)
        search.setText(name)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = picker.findViewById<View>(R.id.listView)
        await { viewsIn(list).firstOrNull { it is TextView && it.text.toString() == name } }
        tapAt(rowShowing(list, name))
        assertTrue(picker.isFinishing)
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** A finger lifted on the [n]th star of [bar] (it must be shown with a size, as a tap's view). */
    private fun touchStar(bar: StarRatingBar, n: Int) {
        check(bar.isShown && bar.width > 0 && bar.height > 0) { "the stars are not shown" }
        val x = bar.paddingLeft + (n - 0.5f) * (bar.width - bar.paddingLeft - bar.paddingRight) / bar.starCount
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
    }

    @Test
    fun aRatingWithAnAtGoesFromTheCardPageAndTheRatedCardsButtonThenShowsTheRatings() {
        val detail = cardPage()
        val rate = detail.findViewById<TextView>(R.id.costText)
        assertEquals("1人评分", rate.text.toString())
        tapAt(rate)
        val rating = await { viewsIn(detail.window.decorView).filterIsInstance<CardCommentsDialog>().firstOrNull { it.isShowing } }
        touchStar(rating.findViewById(R.id.ratingBar), 4)
        val words = rating.findViewById<EditText>(R.id.editText)
        words.append("画很美 ")
        words.append("@")
        pickUser(detail)
        assertEquals("画很美 @新手决斗者 ", words.text.toString())
        tapShown(rating, "提交")

        val sent = await { server.areas.filterIsInstance<CardArea>().first().reviews.firstOrNull { it.get("user_id").asInt == 1002 && it.get("card_id")?.asInt == 5011 } }
        // 4 of 5 stars, on the cards' scale of 10.
        assertEquals(8, sent.get("score").asInt)
        assertTrue(sent.get("content").asString, sent.get("content").asString.contains("@新手决斗者"))
        // The page loads again: two ratings now, and the card is rated.
        await { rate.text.toString().takeIf { it == "2人评分" } }

        // Rated already: the button says so and shows the ratings.
        tapAt(rate)
        val mine = next(ReviewListActivity::class.java).findViewById<StarRatingBar>(R.id.starRatingBar)
        // My rating: 4 stars again.
        await { mine.takeIf { it.isShown && it.rating == 4f } }
    }

    @Test
    fun anAtPickedWhileRatingGoesIntoTheRatingAndTheReplyBarsTagsGoOut() {
        val reviews = reviewsPage()
        val list = reviews.findViewById<View>(R.id.reviewList)
        await { viewsIn(list).firstOrNull { it is TextView && it.text.toString() == "收藏必备，卡面很漂亮" } }

        // "Rate it", and an @ typed in the rating.
        tapAt(reviews.findViewById(R.id.root))
        val rating = viewsIn(reviews.window.decorView).filterIsInstance<CardCommentsDialog>().first()
        val words = rating.findViewById<EditText>(R.id.editText)
        words.append("@")
        pickUser(reviews)
        assertEquals("@新手决斗者 ", words.text.toString())
        assertEquals("", reviews.inputBar.editText.text.toString())
        // Its close button.
        tapAt(viewsIn(rating).first { it is android.widget.ImageView && it.hasOnClickListeners() })

        // A reply: its bar's @ button, and its card button opens the card picker.
        tapAt(rowShowing(list, "收藏必备，卡面很漂亮").findViewById(R.id.contentText))
        val bar = reviews.inputBar
        tapAt(bar.findViewById(R.id.closeIcon))
        pickUser(reviews)
        tapAt(bar.findViewById(R.id.deleteIcon))
        assertEquals(InsertCardActivity::class.java.name, shadowOf(reviews).nextStartedActivity?.component?.className)
        tapAt(bar.findViewById(R.id.titleText))
        val review = server.areas.filterIsInstance<CardArea>().first().reviews.first { it.get("review_id").asInt == 1 }
        val reply = await { review.getAsJsonArray("replies")?.lastOrNull()?.asJsonObject?.get("content")?.asString }
        assertEquals("<span data-uid=\"1003\">@新手决斗者</span>", reply.trim())
    }
}

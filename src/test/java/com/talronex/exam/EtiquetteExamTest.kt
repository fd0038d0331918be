/*
 * Drives a signed-in user who has not passed the exam from a card's ratings page into the exam,
 * then back to replying. In the exam, the first submit scores one wrong answer, the retry serves
 * only that question, and then the exam closes and the reply opens. setUp starts the server with
 * no one signed in and then signs in one account. tearDown closes the screens gathered by Screens,
 * then destroys the activity controllers in reverse order of opening, and stops the server last.
 */
package com.talronex.exam

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.signIn
import com.talronex.im.waitUntil
import com.talronex.model.Constants
import com.talronex.start.tap
import com.talronex.ui.page.detail.ReviewListActivity
import com.talronex.ui.page.exam.EtiquetteExamActivity
import com.talronex.user.Screens
import com.talronex.user.UserTestServer
import com.talronex.ui.widget.exam.ExamQuizView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The etiquette exam, which a reply by a user who has not passed it opens first, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EtiquetteExamTest {
    private val stand = UserTestServer()
    /**
     * A getter, so every use reads stand.server as it is at that moment rather than a value
     * captured when the test object was built.
     */
    private val server get() = stand.server
    private val screens = Screens()
    /**
     * The launcher helper adds each controller it builds here, so tearDown can take those
     * activities down.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before
    fun setUp() {
        // Starts signed out so that the next line can sign in the one account the test needs.
        stand.start(signIn = false)
        // 新手决斗者 has not passed it.
        signIn(server, "13800000003")
    }

    @After
    fun tearDown() {
        screens.closeAll()
        // Newest first; runCatching keeps one failing teardown from skipping the rest or
        // stand.stop().
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    @Test
    fun wrongAnswersAreNamedAndRetriedUntilAllAreRightThenTheExamIsPassedAndTheReplyOpens() {
        val app = RuntimeEnvironment.getApplication()
        // 青眼白龙's ratings as its page (from the launcher) opens them; a tap on a rating's words replies to it.
        val reviews = com.talronex.card.reviewsFromLauncher(opened)
        // rowShowing throws while the row is absent, and runCatching turns that throw into false,
        // so this polls until the ratings have loaded.
        waitUntil { runCatching { rowShowing(reviews.window.decorView, "卡牌小王") }.isSuccess }
        val rating = rowShowing(reviews.window.decorView, "卡牌小王").findViewById<View>(R.id.contentText)
        tap(rating)
        // For this user the tap starts the exam instead of the reply, and Screens hands back that
        // started activity.
        val exam = screens.next(EtiquetteExamActivity::class.java)
        val quiz = exam.findViewById<ExamQuizView>(R.id.quizView)
        val action = exam.findViewById<TextView>(R.id.answerText)
        val content = exam.findViewById<View>(R.id.contentLayout)
        waitUntil { quiz.question != null }
        // The quiz content stays hidden until an option in optionLayout is tapped.
        assertEquals(View.GONE, content.visibility)
        tap(exam.findViewById<LinearLayout>(R.id.optionLayout).getChildAt(0))
        waitUntil { content.visibility == View.VISIBLE }
        assertEquals("1. 在评论区遇到不同意见时，应该怎么做？", quiz.question!!.question)
        // timeText shows progress as position/total: question 1 of 3.
        assertEquals("1/3", exam.findViewById<TextView>(R.id.timeText).text.toString())

        // The first answer is wrong, the other two are right.
        fun answer(option: Int) {
            // Options count from 0, but the quiz's children are offset by one, so option 1 taps
            // child 2.
            tap(quiz.getChildAt(option + 1))
            // The action button enables only once a choice is made; idling afterwards lets the
            // next question bind before the caller asserts.
            waitUntil { action.isEnabled }
            tap(action)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals("Next", action.text.toString())
        assertFalse(action.isEnabled)
        // Trace: question 1 is answered with option 1 (wrong), question 2 with 0 and question 3
        // with 1 (right), giving one wrong answer.
        answer(1)
        assertEquals("2. 发现有人发布违规交易信息，应该怎么做？", quiz.question!!.question)
        answer(0)
        // On the last question the action label switches from Next to Submit.
        assertEquals("Submit", action.text.toString())
        answer(1)
        // The commit is asynchronous; the label change marks its answer, and only then is the
        // request log checked.
        waitUntil { action.text.toString() == "Answer again" }
        assertTrue(server.requests.contains("POST /api/market/exams/commit"))
        val title = exam.findViewById<TextView>(R.id.titleText)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("Wrong answers: 1", title.text.toString())

        // Answering again goes back to the wrong one alone, which is now the last to submit.
        tap(action)
        // Only question id 1 was wrong, so the retry holds that single question, and Submit shows
        // at once.
        waitUntil { quiz.question?.id == 1 && quiz.visibility == View.VISIBLE }
        assertEquals("Submit", action.text.toString())
        answer(0)
        waitUntil { action.text.toString() == "Back" }
        assertEquals(View.VISIBLE, exam.findViewById<View>(R.id.resultText).visibility)
        assertEquals(View.GONE, title.visibility)
        assertTrue(server.state.users[1003]!!.get("need_exam").asBoolean)
        tap(action)
        // Back finishes the exam activity, returning to the ratings page.
        assertTrue(exam.isFinishing)

        // The reply now opens at once.
        forgetLastClick()
        // Without forgetLastClick, this second tap on the same view would fall inside the debounce
        // window of the frozen clock and be dropped.
        tap(rating)
        assertEquals(true, reviews.viewModel.showInput.value)
    }
}

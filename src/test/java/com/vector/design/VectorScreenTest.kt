package com.vector.design

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.design.ui.decor.DecorView
import com.vector.design.ui.decor.PlaceHolder
import com.vector.design.ui.decor.ViewState
import com.vector.ext.bind.bindView
import com.vector.util.InjectUtil
import inject.annotation.creator.Creator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@Creator
class ProbeActivity : Activity() {
    var uid: Int? = null
}

/** Reads the extras back the way the screens' Creators do. */
class ProbeActivityCreator {
    companion object {
        @JvmStatic
        fun inject(target: ProbeActivity, intent: Intent) {
            val extras = intent.extras ?: return
            if (extras.containsKey("uid")) target.uid = extras.getInt("uid")
        }
    }
}

class PlainActivity : Activity() {
    var uid: Int? = null
}

@RunWith(RobolectricTestRunner::class)
class VectorScreenTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun injectUtilFillsAnnotatedScreensFromTheirCreator() {
        val probe = Robolectric.buildActivity(ProbeActivity::class.java).get()
        InjectUtil.injectActivity(probe, Intent().putExtra("uid", 7))
        assertEquals(7, probe.uid)

        // Without @Creator nothing is looked up, and nothing fails.
        val plain = Robolectric.buildActivity(PlainActivity::class.java).get()
        InjectUtil.injectActivity(plain, Intent().putExtra("uid", 7))
        assertNull(plain.uid)
    }

    @Test
    fun decorShowsOneOfContentLoadingAndErrorAndRetriesFromTheError() {
        val content = TextView(context)
        var retried = 0
        val decor = DecorView(context) {
            contentView = PlaceHolder(context).also { it.replaceView = content }
        }
        decor.setErrorClickListener { retried++ }
        val holder = content.parent as View

        decor.viewState = ViewState.LOADING
        assertEquals(View.VISIBLE, decor.loadingView?.visibility)
        assertEquals(View.GONE, holder.visibility)

        decor.viewState = ViewState.ERROR
        assertEquals(View.GONE, decor.loadingView?.visibility)
        decor.errorView!!.performClick()
        assertEquals(1, retried)

        decor.viewState = ViewState.NORMAL
        assertEquals(View.VISIBLE, holder.visibility)
        assertEquals(View.GONE, decor.errorView?.visibility)
    }

    @Test
    fun lazyContentIsBuiltOnLoad() {
        var built = 0
        val decor = DecorView(context) {
            lazyLoad = true
            contentView = PlaceHolder(context).also { it.viewConstructor = { built++; TextView(context) } }
        }
        assertEquals(0, built)
        decor.loadContent()
        decor.loadContent()
        assertEquals(1, built)
    }

    @Test
    fun pagerItemGivesEachPageItsFragmentAndTitle() {
        val first = Fragment()
        val byList = PagerItem.f.a().g(listOf("a", "b")).b(listOf({ _: Int -> first }, { _: Int -> Fragment() })).a()
        assertEquals(2, byList.getCount())
        assertSame(first, byList.createFragment(0))
        assertEquals("b", byList.getTitle(1))

        val pages = mutableListOf<Int>()
        val byCount = PagerItem.ofCountFragments(3) { pages.add(it); Fragment() }
        assertEquals(3, byCount.getCount())
        byCount.createFragment(2)
        assertEquals(listOf(2), pages)
    }

    private class Holder(context: android.content.Context) : FrameLayout(context) {
        val label: TextView by bindView(42)
    }

    @Test
    fun bindViewFindsTheViewOnFirstReadAndNamesAMissingOne() {
        val holder = Holder(context)
        val label = TextView(context).apply { id = 42 }
        holder.addView(label)
        assertSame(label, holder.label)

        val empty = Holder(context)
        val error = runCatching { empty.label }.exceptionOrNull()
        assertTrue(error?.message.orEmpty().contains("label"))
    }
}

@Creator
class ProbeScreen : com.vector.design.ui.activity.SimpleActivityEx() {
    var uid: Int? = null
    val steps = mutableListOf<String>()

    override fun createBinding(): androidx.databinding.ViewDataBinding =
        androidx.databinding.DataBindingUtil.inflate(
            layoutInflater, com.talronex.R.layout.fragment_empty, android.widget.FrameLayout(this), false
        )

    override fun readExtras() {
        steps.add("extras:$uid")
    }

    override fun initAppBar() {
        steps.add("appBar")
    }

    override fun initView() {
        steps.add("view")
    }
}

class ProbeScreenCreator {
    companion object {
        @JvmStatic
        fun inject(target: ProbeScreen, intent: Intent) {
            val extras = intent.extras ?: return
            if (extras.containsKey("uid")) target.uid = extras.getInt("uid")
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class VectorActivityTest {

    @Test
    fun aScreenGetsItsExtrasThenSetsUpItsBarAndViewsInsideTheDecor() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProbeScreen::class.java).putExtra("uid", 5)
        val screen = Robolectric.buildActivity(ProbeScreen::class.java, intent).setup().get()
        assertEquals(listOf("extras:5", "appBar", "view"), screen.steps)
        assertTrue(screen.getContentView() is DecorView)

        screen.viewState2 = ViewState.LOADING
        assertEquals(View.VISIBLE, (screen.getContentView() as DecorView).loadingView?.visibility)
    }
}

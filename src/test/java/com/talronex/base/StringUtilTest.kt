/*
 * Checks StringUtil's formatting: counts shortened above 9999, prices that are empty or a
 * placeholder at zero, a length that counts non-ASCII characters double, relative login times, and
 * content markup turned into plain text whose tagged spans post click info to the app bus.
 */
package com.talronex.base

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.model.DynamicClickInfo
import com.talronex.utils.StringUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StringUtilTest {

    @Test
    fun countsPricesLengthsAndLoginTimes() {
        assertEquals("0", StringUtil.formatCount(null))
        assertEquals("9999", StringUtil.formatCount(9999))
        // 12,345 keeps one decimal as 1.2w; 30,000 drops the trailing zero and becomes 3w.
        assertEquals("1.2w", StringUtil.formatCount(12_345))
        assertEquals("3w", StringUtil.formatCount(30_000))

        assertEquals("¥12.5", StringUtil.formatPrice(12.50f, R.string.shop_price).toString())
        // Zero gives an empty string unless a placeholder is asked for: appendPlaceHolder turns
        // null into ¥0, and placeHolder substitutes the shipping_free text.
        assertEquals("", StringUtil.formatPrice(0f, R.string.shop_price).toString())
        assertEquals("¥0", StringUtil.formatPrice(null, R.string.shop_price, appendPlaceHolder = true).toString())
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.shipping_free),
            StringUtil.formatPrice(0f, R.string.shop_price, placeHolder = R.string.shipping_free).toString()
        )

        // ASCII counts one unit, other characters two
        assertEquals(5, StringUtil.length("ab卡c"))
        // sub cuts by the same units: a limit of 3 stops before 卡, which would reach 4, and a
        // limit of 4 keeps it.
        assertEquals("ab", StringUtil.sub("ab卡c", 3))
        assertEquals("ab卡", StringUtil.sub("ab卡c", 4))

        val now = 1_700_000_000_000L
        val app = RuntimeEnvironment.getApplication()
        // The login time may be given in seconds or in milliseconds: now / 1000 - 300 reads as
        // five minutes ago, now minus two hours in ms as two hours ago, and 0 as an empty string.
        assertEquals(app.getString(R.string.fw_time_minutes_ago, 5), StringUtil.formatLastLoginTime(now / 1000 - 300, now))
        assertEquals(app.getString(R.string.fw_time_hours_ago, 2), StringUtil.formatLastLoginTime(now - 2 * 3_600_000L, now))
        assertEquals("", StringUtil.formatLastLoginTime(0, now))
    }

    @Test
    fun contentTagsBecomeTapsThatReachTheBus() {
        val text = StringUtil.formatContent(
            "Hi <span data-uid=\"7\">@Ann</span> see " +
                "<span data-game-key=\"g\" data-game-sub-key=\"s\" data-type=\"pack\" data-pack-id=\"42\">「Pack」</span> &amp; <em>x</em>"
        ) as Spanned
        assertEquals("Hi @Ann see 「Pack」 & x", text.toString())
        // Only the two data spans become clickable; em just leaves its text, and &amp; is decoded
        // to &.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, spans.size)

        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val heard = mutableListOf<DynamicClickInfo>()
        AppBus.bind(owner).observeAny<DynamicClickInfo>(StringUtil.DYNAMIC_CLICKED_LABEL) { heard.add(it) }
        val view = TextView(RuntimeEnvironment.getApplication())
        // Each click posts to the bus under DYNAMIC_CLICKED_LABEL: the uid span as type user with
        // id 7, the pack span as type pack with id 42 and its game key.
        spans.forEach { it.onClick(view) }
        assertEquals(listOf("user" to 7, "pack" to 42), heard.map { it.type to it.id })
        assertEquals("g", heard[1].gameKey)
    }
}

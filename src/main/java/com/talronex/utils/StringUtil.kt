package com.talronex.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import androidx.annotation.StringRes
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.model.Constants
import com.talronex.model.DynamicClickInfo
import com.vector.App
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Text helpers: counts, prices, times, lengths, highlights, the clipboard and post content. */
object StringUtil {

    /** Bus key of a tap on a tagged part of post content; the value is a DynamicClickInfo. */
    const val DYNAMIC_CLICKED_LABEL = "dynamic_clicked_label"

    const val TYPE_USER = "user"
    const val TYPE_TOPIC = "topic"
    const val TYPE_CARD_VERSION = "card_version"
    const val TYPE_PACK = "pack"
    const val TYPE_DECK = "deck"

    private const val TAG_COLOR = 0xFF3D6FE6.toInt()

    /** "0" for none, the count itself below 10000, else tens of thousands with one decimal: 12345 gives "1.2w". */
    @JvmStatic
    fun formatCount(count: Int?): String {
        val n = count ?: 0
        if (n < 10000) return n.toString()
        return BigDecimal(n).divide(BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w"
    }

    /** The amount with up to two decimals, trailing zeros dropped: 12.50 gives "12.5". */
    @JvmStatic
    fun formatAmount(price: Float): String =
        BigDecimal(price.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    /** An amount as [formatAmount] writes it, for the prices the models hold as Double. */
    @JvmStatic
    fun formatPrice(price: Double): String =
        BigDecimal(price.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    /**
     * A price through the format resource (such as "¥%1$s"). A price of zero or less shows
     * placeHolder when given, or nothing unless appendPlaceHolder keeps it as a zero. textSize (sp)
     * makes the text before the amount (the currency sign) that size.
     */
    @JvmStatic
    @JvmOverloads
    fun formatPrice(
        price: Float?,
        @StringRes format: Int,
        appendPlaceHolder: Boolean = false,
        textSize: Int? = null,
        @StringRes placeHolder: Int? = null
    ): CharSequence {
        val value = price ?: 0f
        if (value <= 0f && !appendPlaceHolder) {
            return placeHolder?.let { App.context().getString(it) } ?: ""
        }
        val amount = formatAmount(value.coerceAtLeast(0f))
        val text = SpannableStringBuilder(App.context().getString(format, amount))
        val amountAt = text.indexOf(amount)
        if (textSize != null && amountAt > 0) {
            text.setSpan(AbsoluteSizeSpan(textSize, true), 0, amountAt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /** Each occurrence of target in text, in color. */
    @JvmStatic
    fun highlightSpan(text: String, target: String, color: Int): CharSequence {
        val builder = SpannableStringBuilder(text)
        if (target.isEmpty()) return builder
        var at = text.indexOf(target)
        while (at >= 0) {
            builder.setSpan(ForegroundColorSpan(color), at, at + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            at = text.indexOf(target, at + target.length)
        }
        return builder
    }

    /** The text from start to its end in sizeSp and color, such as a count after a title. */
    @JvmStatic
    fun spanSizeAndColor(text: String, start: Int, sizeSp: Int, color: Int): CharSequence {
        val builder = SpannableStringBuilder(text)
        val from = start.coerceIn(0, text.length)
        builder.setSpan(AbsoluteSizeSpan(sizeSp, true), from, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(color), from, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /** A duration in milliseconds in the pattern (such as "mm:ss"), in UTC so hours don't shift; null when negative. */
    @JvmStatic
    fun formatTime(durationMillis: Long, pattern: String): String? {
        if (durationMillis < 0) return null
        return SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(durationMillis))
    }

    /**
     * How long ago a last login was: just now, minutes, hours or days ago, then the date. The time
     * may be in seconds or milliseconds; 0 or less gives "".
     */
    @JvmStatic
    @JvmOverloads
    fun formatLastLoginTime(time: Long, now: Long = System.currentTimeMillis()): String {
        if (time <= 0) return ""
        val millis = if (time < 100_000_000_000L) time * 1000 else time
        val minutes = ((now - millis) / 60_000L).coerceAtLeast(0)
        val context = App.context()
        return when {
            minutes < 1 -> context.getString(R.string.fw_time_just_now)
            minutes < 60 -> context.getString(R.string.fw_time_minutes_ago, minutes.toInt())
            minutes < 60 * 24 -> context.getString(R.string.fw_time_hours_ago, (minutes / 60).toInt())
            minutes < 60 * 24 * 30 -> context.getString(R.string.fw_time_days_ago, (minutes / (60 * 24)).toInt())
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
        }
    }

    private fun units(c: Char): Int = if (c.code < 0x80) 1 else 2

    /** The text's length in units: a character of the ASCII range counts 1, any other 2. */
    @JvmStatic
    fun length(text: String?): Int = text?.sumOf { units(it) } ?: 0

    /** The longest start of text that fits in maxUnits units. */
    @JvmStatic
    fun sub(text: String?, maxUnits: Int): String {
        if (text == null) return ""
        var used = 0
        for (i in text.indices) {
            used += units(text[i])
            if (used > maxUnits) return text.substring(0, i)
        }
        return text
    }

    /** Puts text on the clipboard. */
    @JvmStatic
    fun copyToClipboard(text: CharSequence?) {
        val clipboard = App.context().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun copyText(text: CharSequence?) = copyToClipboard(text)

    @JvmStatic
    fun copy(text: CharSequence?) = copyToClipboard(text)

    private class TagSpan(val info: DynamicClickInfo) : ClickableSpan() {
        override fun onClick(widget: View) {
            AppBus.send(DYNAMIC_CLICKED_LABEL, info)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = TAG_COLOR
            ds.isUnderlineText = false
        }
    }

    private val TAG_REGEX = Regex("<(span|a|em)((?:\\s+[\\w-]+=\"[^\"]*\")*)\\s*>(.*?)</\\1>", RegexOption.DOT_MATCHES_ALL)
    private val ATTR_REGEX = Regex("([\\w-]+)=\"([^\"]*)\"")

    private val ENTITIES = mapOf("&lt;" to "<", "&gt;" to ">", "&quot;" to "\"", "&#39;" to "'", "&nbsp;" to " ", "&amp;" to "&")

    /** Decodes the entities that TextUtils.htmlEncode writes; &amp; last, so "&amp;lt;" stays "&lt;". */
    private fun unescape(text: String): String = ENTITIES.entries.fold(text) { acc, (k, v) -> acc.replace(k, v) }

    private fun clickInfo(tag: String, attrs: Map<String, String>, label: String): DynamicClickInfo? {
        val game = attrs["data-game-key"].orEmpty()
        val sub = attrs["data-game-sub-key"].orEmpty()
        return when {
            tag == "a" -> DynamicClickInfo(Constants.DYNAMIC_LINK, 0, url = attrs["href"].orEmpty(), name = label)
            attrs.containsKey("data-uid") -> DynamicClickInfo(TYPE_USER, attrs["data-uid"]?.toIntOrNull() ?: 0, name = label)
            attrs.containsKey("data-dynamic-topic-id") ->
                DynamicClickInfo(TYPE_TOPIC, attrs["data-dynamic-topic-id"]?.toIntOrNull() ?: 0, name = label)
            attrs["data-type"] == "card_version" ->
                DynamicClickInfo(TYPE_CARD_VERSION, attrs["data-card-version-id"]?.toIntOrNull() ?: 0, game, sub, name = label)
            attrs["data-type"] == "pack" ->
                DynamicClickInfo(TYPE_PACK, attrs["data-pack-id"]?.toIntOrNull() ?: 0, game, sub, name = label)
            attrs.containsKey("data-wish-list-id") ->
                DynamicClickInfo(Constants.DESIRE, attrs["data-wish-list-id"]?.toIntOrNull() ?: 0, game, sub, name = label)
            attrs.containsKey("data-market-deck-uuid") ->
                DynamicClickInfo(TYPE_DECK, 0, game, attrs["data-language"].orEmpty(), attrs["data-market-deck-uuid"].orEmpty(), label)
            else -> null
        }
    }

    /**
     * Post content as shown: the tags of users, topics, links, cards, packs, wish lists and decks
     * become tappable parts (a tap sends [DYNAMIC_CLICKED_LABEL] on the app bus), and an <em> part
     * is set in bold when toEm, or as plain text otherwise.
     */
    @JvmStatic
    @JvmOverloads
    fun formatContent(content: String?, toEm: Boolean? = true): CharSequence {
        if (content.isNullOrEmpty()) return ""
        val builder = SpannableStringBuilder()
        var last = 0
        for (match in TAG_REGEX.findAll(content)) {
            builder.append(unescape(content.substring(last, match.range.first)))
            val tag = match.groupValues[1]
            val attrs = ATTR_REGEX.findAll(match.groupValues[2]).associate { it.groupValues[1] to it.groupValues[2] }
            val label = unescape(match.groupValues[3])
            val start = builder.length
            builder.append(label)
            if (tag == "em") {
                if (toEm != false) builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                clickInfo(tag, attrs, label)?.let {
                    builder.setSpan(TagSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            last = match.range.last + 1
        }
        builder.append(unescape(content.substring(last)))
        return builder
    }

    @JvmStatic
    @JvmOverloads
    fun handleContent(content: String?, enabled: Boolean? = true): CharSequence = formatContent(content, enabled)

    @JvmStatic
    fun handle(content: String?): CharSequence = formatContent(content)

    @JvmStatic
    fun parseContent(content: String?): CharSequence = formatContent(content)
}

/*
 * Builds the HTML markup for each kind of tag the editor posts, escaping every string value with
 * htmlEncode while numeric ids go in as plain numbers. appendTaggedText goes the other way for a
 * stored string. It finds each <a>TYPE,field,...</a> marker and turns the comma-separated fields
 * into a tag object. It then rebuilds the editor by appending the plain text between markers and
 * inserting each tag in order through TagEditText.insertTag.
 */
package com.talronex.ui.widget.tagedittext

import android.text.TextUtils
import app.ui.tagedit.TagInfo
import tagmodel.AtTag
import tagmodel.CardTag
import tagmodel.DeckTag
import tagmodel.DesireTag
import tagmodel.LinkTag
import tagmodel.PackTag
import tagmodel.TopicTag
import java.util.regex.Pattern

object TagStringUtil {
    private const val TAG: String = "TagStringUtil"
    /**
     * Non-greedy, so "<a>x</a> and <a>y</a>" yields two matches instead of one spanning both.
     */
    private val TAG_PATTERN: Pattern = Pattern.compile("<a>(.*?)</a>")

    /**
     * htmlEncode escapes &, <, > and both quote marks, so names, labels and URLs cannot close the
     * attribute or element they sit in.
     */
    private fun enc(value: String): String = TextUtils.htmlEncode(value)

    /**
     * 用户
     */
    fun buildUserTag(uid: Int, name: String): String {
        // For example, uid 7 and name "A&B" give <span data-uid="7">@A&amp;B</span>.
        return "<span data-uid=\"" + uid + "\">@" +
            enc(name) +
            "</span>"
    }

    /**
     * 话题
     */
    fun buildTopicTag(topicId: Int, name: String): String {
        return "<span data-dynamic-topic-id=\"" + topicId + "\">#" +
            enc(name) +
            "</span>"
    }

    /**
     * 网址
     */
    fun buildLinkTag(text: String, url: String): String {
        return "<a href=\"" + enc(url) + "\">" +
            enc(text) +
            "</a>"
    }

    /**
     * 卡牌
     */
    fun buildCardVersionTag(versionId: Int, gameKey: String, gameSubKey: String, label: String): String {
        // Card-version and pack markup wrap the label in 「」 and set data-type, while deck and
        // wish-list markup do neither.
        return "<span data-game-key=\"" + enc(gameKey) +
            "\" data-game-sub-key=\"" + enc(gameSubKey) +
            "\" data-type=\"card_version\" data-card-version-id=\"" + versionId +
            "\">「" + enc(label) +
            "」</span>"
    }

    /**
     * 卡组
     */
    fun buildDeckTag(gameKey: String, language: String, deckUuid: String, label: String): String {
        return "<span data-game-key=\"" + enc(gameKey) +
            "\" data-language=\"" + enc(language) +
            "\" data-market-deck-uuid=\"" + enc(deckUuid) +
            "\">" + enc(label) +
            "</span>"
    }

    /**
     * 合集
     */
    fun buildPackTag(packId: Int, gameKey: String, gameSubKey: String, label: String): String {
        return "<span data-game-key=\"" + enc(gameKey) +
            "\" data-game-sub-key=\"" + enc(gameSubKey) +
            "\" data-type=\"pack\" data-pack-id=\"" + packId +
            "\">「" + enc(label) +
            "」</span>"
    }

    /**
     * 心愿单
     */
    fun buildWishListTag(wishListId: Int, gameKey: String, gameSubKey: String, label: String): String {
        return "<span data-game-key=\"" + enc(gameKey) +
            "\" data-game-sub-key=\"" + enc(gameSubKey) +
            "\" data-wish-list-id=\"" + wishListId +
            "\">" + enc(label) +
            "</span>"
    }

    fun appendTaggedText(text: TagEditText, s: String) {
        val tags: MutableList<TagInfo> = ArrayList()
        val textSegment: MutableList<String> = ArrayList()
        val matcher = TAG_PATTERN.matcher(s)
        var position = 0
        while (matcher.find()) {
            val tagString = matcher.group()
            val groupString = tagString.substring(tagString.indexOf("<a>") + 3, tagString.indexOf("</a>"))
            // Fields are split on commas with trailing empty fields dropped, so a field value
            // cannot contain a comma. A marker with fewer fields than its branch reads throws
            // ArrayIndexOutOfBoundsException.
            val group = groupString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Numeric fields that fail to parse become 0, and an unknown type becomes a default
            // AtTag, which keeps tags and text segments aligned.
            val tag = when (group[0]) {
                //@tag
                "AT" -> AtTag(group[1], group[2].toIntOrNull() ?: 0)
                //card
                "CARD" -> CardTag(group[1], group[2].toIntOrNull() ?: 0, group[3], group[4])
                "DECK" -> DeckTag(group[1], group[2], group[3], group[4])
                "LINK" -> LinkTag(group[1], group[2])
                "PACK" -> PackTag(group[1], group[2].toIntOrNull() ?: 0, group[3], group[4])
                "TOPIC" -> TopicTag(group[1], group[2].toIntOrNull() ?: 0)
                "DESIRE" -> DesireTag(group[1], group[2].toIntOrNull() ?: 0, group[3], group[4])
                else -> {
                    AtTag()
                }
            }
            tags.add(tag)
        }
        // Kotlin's split on a Pattern keeps trailing empty strings, so n markers give n + 1
        // segments: segment i goes before tag i and the last one goes after all tags.
        textSegment.addAll(s.split(TAG_PATTERN))
        // For example, "a<a>TOPIC,x,5</a>b" gives segments "a" and "b": "a" is appended, the TOPIC
        // tag is inserted, then "b" follows. With no markers the loop is skipped and the whole
        // string is appended as the last segment.
        tags.forEach {
            text.text?.append(textSegment[position])
            text.insertTag(it)
            position++
        }
        text.text?.append(textSegment.last())
    }
}

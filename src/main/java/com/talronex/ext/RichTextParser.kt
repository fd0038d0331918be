/*
 * Turns inline markup in a string into spans. Img tags become drawable spans, or their alt text
 * when no drawable matches. Rarity and sub_title labels become their inner text, styled grey or
 * black through applyExpandStyle. The passes run in a fixed order: images, then rarity, then sub
 * titles. Each pass rewrites the first match until its pattern no longer matches.
 */
package com.talronex.ext

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.talronex.R
import com.talronex.base.ext.applyExpandStyle
import com.talronex.base.ext.insertDrawable
import com.vector.App
import com.vector.util.Res

/**
 * Matches only tags written exactly this way, with src before alt and double quotes; group 1 is
 * src and group 2 is alt.
 */
val IMG_TAG_REGEX = "<img src=\"([^\"]*)\" alt=\"([^\"]*)\">".toRegex()
/**
 * The label text may not contain angle brackets, so nested markup is not matched.
 */
val RARITY_REGEX = "<label data-type=\"rarity\">([^<>]*)</label>".toRegex()
val SUB_TITLE_REGEX = "<label data-type=\"sub_title\">([^<>]*)</label>".toRegex()

// Turns inline <img> and <label> markup into styled spans.
fun String.parseRichText(): CharSequence {
    return SpannableStringBuilder(this)
        .replaceImgTags()
        .replaceRarityLabels()
        .replaceSubTitleLabels()
}

// Known drawables become image spans; unknown ones fall back to the alt text.
private fun SpannableStringBuilder.replaceImgTags(): SpannableStringBuilder {
    var builder = this
    // Each pass removes one tag, so the loop ends once none remain.
    while (IMG_TAG_REGEX.containsMatchIn(builder)) {
        val matches = IMG_TAG_REGEX.find(builder)?.groupValues
        val originTag = matches?.getOrNull(0) ?: ""
        // indexOf finds the first occurrence, which is the match that find returned.
        val start = builder.indexOf(originTag)
        val end = start + originTag.length
        // Drops the extension so that "coin.svg" looks up the drawable named coin.
        val src = matches?.getOrNull(1).orEmpty().replace(".svg", "")
        val alt = matches?.getOrNull(2).orEmpty()
        // getIdentifier returns 0 when no drawable has that name.
        val drawableId = App.context().resources.getIdentifier(src, "drawable", App.context().packageName)

        builder = if (drawableId != 0) {
            // The tag is cut out and the drawable is inserted at the same start, where the tag
            // began.
            builder.replace(start, end, "")
                .insertDrawable(drawableId, start, 0)
        } else {
            builder.replace(start, end, alt)
        }
    }

    return builder
}

private fun SpannableStringBuilder.replaceRarityLabels(): SpannableStringBuilder {
    var builder = this
    while (RARITY_REGEX.containsMatchIn(builder)) {
        val matches = RARITY_REGEX.find(builder)?.groupValues
        val originTag = matches?.getOrNull(0).orEmpty()
        val start = builder.indexOf(originTag)
        val end = start + originTag.length

        val rarity = matches?.getOrNull(1).orEmpty()
        // The styled range is exactly the replaced text: a rarity label at 0 holding SSR becomes
        // "SSR", styled from 0 to 3.
        builder = builder.replace(start, end, rarity)
            .applyExpandStyle(Res.color(R.color.color_666668), start, start + rarity.length, 1)
    }

    return builder
}

private fun SpannableStringBuilder.replaceSubTitleLabels(): SpannableStringBuilder {
    var builder = this
    while (SUB_TITLE_REGEX.containsMatchIn(builder)) {
        val matches = SUB_TITLE_REGEX.find(builder)?.groupValues
        val originTag = matches?.getOrNull(0).orEmpty()
        val start = builder.indexOf(originTag)
        val end = start + originTag.length

        val rarity = matches?.getOrNull(1).orEmpty()
        // Same span as the rarity pass, but in black instead of grey.
        builder = builder.replace(start, end, rarity)
            .applyExpandStyle(Color.BLACK, start, start + rarity.length, 1)
    }

    return builder
}

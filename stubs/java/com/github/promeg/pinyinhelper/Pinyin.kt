// A stand-in for TinyPinyin's Pinyin (com.github.promeg.pinyinhelper), written from the callers:
// init with a config holding override dictionaries, then readings of Chinese characters in upper
// case. The conversion uses the platform's ICU Han-Latin transliterator; the dictionaries win.
package com.github.promeg.pinyinhelper

import android.icu.text.Transliterator

object Pinyin {

    class Config internal constructor() {
        internal val dicts = mutableListOf<PinyinMapDict>()

        fun with(dict: PinyinMapDict?): Config = apply { if (dict != null) dicts.add(dict) }
    }

    @Volatile
    private var overrides: Map<String, Array<String>> = emptyMap()

    private val transliterator: Transliterator? by lazy {
        runCatching { Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper") }.getOrNull()
    }

    @JvmStatic
    fun newConfig(): Config = Config()

    @JvmStatic
    fun init(config: Config?) {
        val map = HashMap<String, Array<String>>()
        config?.dicts?.forEach { map.putAll(it.mapping()) }
        overrides = map
    }

    @JvmStatic
    fun isChinese(c: Char): Boolean = Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN

    /** The reading of one character in upper case; other characters come back as they are. */
    @JvmStatic
    fun toPinyin(c: Char): String {
        if (!isChinese(c)) return c.toString()
        overrides[c.toString()]?.firstOrNull()?.let { return it }
        return transliterator?.transliterate(c.toString())?.trim() ?: c.toString()
    }

    /** The readings of the characters of text, joined by separator; words in the dictionaries first. */
    @JvmStatic
    fun toPinyin(text: String, separator: String): String {
        val parts = mutableListOf<String>()
        var i = 0
        while (i < text.length) {
            val word = overrides.keys.filter { it.length > 1 && text.startsWith(it, i) }.maxByOrNull { it.length }
            if (word != null) {
                parts.addAll(overrides.getValue(word))
                i += word.length
            } else {
                parts.add(toPinyin(text[i]))
                i++
            }
        }
        return parts.joinToString(separator)
    }
}

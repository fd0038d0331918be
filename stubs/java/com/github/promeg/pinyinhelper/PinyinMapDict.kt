// A stand-in for TinyPinyin's PinyinMapDict (com.github.promeg.pinyinhelper), written from the
// callers: readings for words or characters that the default conversion gets wrong.
package com.github.promeg.pinyinhelper

abstract class PinyinMapDict {
    /** Each key (a character or a word) with its readings, upper case, one per character. */
    abstract fun mapping(): MutableMap<String, Array<String>>
}

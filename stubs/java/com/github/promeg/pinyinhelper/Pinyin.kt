// A stand-in for TinyPinyin's Pinyin (com.github.promeg.pinyinhelper), written from the callers:
// the address picker hands it a config with its override dictionaries at the start and asks it for
// no reading, so the stand-in keeps nothing.
package com.github.promeg.pinyinhelper

object Pinyin {

    class Config internal constructor() {
        fun with(dict: PinyinMapDict?): Config = this
    }

    @JvmStatic
    fun newConfig(): Config = Config()

    @JvmStatic
    fun init(config: Config?) {
    }
}

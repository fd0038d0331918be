package common.app.store.search

import com.google.gson.reflect.TypeToken
import com.talronex.mmkv.KvStore

/**
 * The keywords searched in "my selling", newest first, kept on the device.
 */
object SearchHistoryStore : KvStore() {
    private const val KEYWORDS = "selling_keywords"

    override fun getStoreKey(): String = "search_history"

    fun load(): List<String>? =
        store.decodeObject(KEYWORDS, object : TypeToken<List<String>>() {}.type)

    fun save(keywords: List<String>) = store.encode(KEYWORDS, keywords as Any)

    fun clear() = store.removeValueForKey(KEYWORDS)
}

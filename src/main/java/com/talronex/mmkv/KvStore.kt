/*
 * Backs each settings object with a Store built lazily on first use. Values go in as strings,
 * either to the app's SharedPreferences file kv_<name> or to a process-local map. They come out
 * through typed decoders that fall back to a default. Persistent stores call context() when built,
 * so initialize must run first.
 */
package com.talronex.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * A key-value store named [getStoreKey]: kept in the app's SharedPreferences when [isPersistent],
 * else in memory for the life of the process. Objects are kept as JSON. The app hands the stores
 * its context once at start with [initialize].
 */
abstract class KvStore {
    abstract fun getStoreKey(): String

    open fun isPersistent(): Boolean = true

    val store: Store by lazy { Store(getStoreKey(), isPersistent()) }

    fun putString(key: String, value: String?) = store.encode(key, value)

    fun decodeString(key: String, defaultValue: String?): String? = store.decodeString(key, defaultValue)

    fun putParcelable(key: String, value: Parcelable?) = store.encode(key, value)

    fun clearStore() = store.clearAll()

    class Store(name: String, persistent: Boolean) {
        // In-memory stores skip context(), so they work without initialize.
        private val prefs: SharedPreferences? =
            if (persistent) context().getSharedPreferences("kv_$name", Context.MODE_PRIVATE) else null
        private val memory = ConcurrentHashMap<String, String>()

        // A persistent store never writes the map, so its reads come from the preferences;
        // otherwise prefs is null and the map answers.
        private fun read(key: String): String? = prefs?.getString(key, null) ?: memory[key]

        private fun write(key: String, value: String?) {
            if (prefs != null) {
                // A null value removes the key rather than storing null. apply() updates the
                // in-memory preferences at once and writes to disk in the background.
                prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
            } else if (value == null) {
                memory.remove(key)
            } else {
                memory[key] = value
            }
        }

        fun encode(key: String, value: String?) = write(key, value)
        fun encode(key: String, value: Int) = write(key, value.toString())
        fun encode(key: String, value: Long) = write(key, value.toString())
        fun encode(key: String, value: Boolean) = write(key, value.toString())
        // Strings, numbers and booleans pick the more specific overloads; any other value,
        // Parcelables included, is written as Gson JSON.
        fun encode(key: String, value: Any?) = write(key, value?.let { gson.toJson(it) })

        fun decodeString(key: String, defaultValue: String? = null): String? = read(key) ?: defaultValue
        fun decodeInt(key: String, defaultValue: Int = 0): Int = read(key)?.toIntOrNull() ?: defaultValue
        fun decodeLong(key: String, defaultValue: Long = 0L): Long = read(key)?.toLongOrNull() ?: defaultValue
        // Only the exact strings "true" and "false" parse; anything else, such as "TRUE" or a
        // missing key, yields defaultValue.
        fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = read(key)?.toBooleanStrictOrNull() ?: defaultValue

        fun <T> decodeParcelable(key: String, clazz: Class<T>): T? = decodeObject(key, clazz)

        // Malformed JSON or a type mismatch returns null instead of throwing.
        fun <T> decodeObject(key: String, type: Type): T? =
            read(key)?.let { runCatching { gson.fromJson<T>(it, type) }.getOrNull() }

        fun containsKey(key: String): Boolean = read(key) != null

        fun removeValueForKey(key: String) = write(key, null)

        fun clearAll() {
            prefs?.edit()?.clear()?.apply()
            memory.clear()
        }
    }

    companion object {
        internal val gson = Gson()
        private var appContext: Context? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Stores the application context when there is one, else the given context.
            appContext = context.applicationContext ?: context
        }

        internal fun context(): Context =
            appContext ?: throw IllegalStateException("KvStore.initialize(context) was not called")

        internal fun cacheDir(): File? = appContext?.cacheDir

        @JvmStatic
        fun getAccessToken(): String = UserSession.getToken()
    }
}

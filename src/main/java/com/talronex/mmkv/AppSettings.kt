package com.talronex.mmkv

import java.io.File

/**
 * The app's own settings: which server it talks to, the key the server's config hands out, the
 * guides and update notices already shown, the customer-service unread mark.
 */
object AppSettings : KvStore() {
    private const val TEST_SERVICE = "test_service"
    private const val SERVER_URL = "server_url"
    private const val PK = "pk"
    private const val GUIDE_PREFIX = "guide_"
    private const val GAME_NAME = "game_name"
    private const val LAST_UPDATE_VERSION = "last_update_version"
    private const val PROMPTED_VERSION = "prompted_version"
    private const val KEFU_UNREAD = "kefu_unread"
    private const val DYNAMIC_TIP = "dynamic_tip"

    override fun getStoreKey(): String = "app_settings"

    /** The user's session (token, user) the requests go out with. */
    val session: UserSession
        get() = UserSession

    var isTestService: Boolean
        get() = store.decodeBool(TEST_SERVICE)
        set(value) = store.encode(TEST_SERVICE, value)

    /** The server's base URL kept on the device (the system property `talronex.server` goes first). */
    var serverUrl: String?
        get() = store.decodeString(SERVER_URL)
        set(value) = store.encode(SERVER_URL, value)

    fun savePk(pk: String?) = store.encode(PK, pk)

    fun readPk(): String = store.decodeString(PK) ?: ""

    /** The key the server's config hands out (the splash keeps it as `Account.pk`). */
    var pk: String?
        get() = readPk()
        set(value) = savePk(value)

    /** The signed-in user's token; empty when signed out. */
    val token: String
        get() = UserSession.getToken()

    fun hasShownGuide(type: String): Boolean = store.decodeBool(GUIDE_PREFIX + type)

    fun markGuideShown(type: String) = store.encode(GUIDE_PREFIX + type, true)

    /** The post editor's tip shows until the user closes it once. */
    fun isShowDynamicTip(): Boolean = !hasShownGuide(DYNAMIC_TIP)

    fun hideDynamicTip() = markGuideShown(DYNAMIC_TIP)

    fun saveGameName(name: String?) = store.encode(GAME_NAME, name)

    fun getGameName(): String? = store.decodeString(GAME_NAME)

    fun getLastUpdateVersion(): Long = store.decodeLong(LAST_UPDATE_VERSION)

    fun setLastUpdateVersion(version: Long) = store.encode(LAST_UPDATE_VERSION, version)

    /**
     * Records [version] as offered; true when it had been offered before, so that only the update
     * types that insist prompt again.
     */
    fun shouldPrompt(version: Long): Boolean {
        val offered = store.decodeLong(PROMPTED_VERSION) >= version
        store.encode(PROMPTED_VERSION, version)
        return offered
    }

    val hasKefuUnread: Boolean
        get() = store.decodeBool(KEFU_UNREAD)

    fun markUnreadMessage() = store.encode(KEFU_UNREAD, true)

    fun clearUnreadMessage() = store.encode(KEFU_UNREAD, false)

    /** Where the HTTP cache lives; null before the stores have a context. */
    fun cacheDir(): File? = KvStore.cacheDir()?.let { File(it, "http") }
}

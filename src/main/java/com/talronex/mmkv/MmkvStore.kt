package com.talronex.mmkv

import com.google.gson.reflect.TypeToken
import com.talronex.model.Game
import com.talronex.model.NetFaceGroup
import com.talronex.model.drafts.DraftEditor

/**
 * What the app keeps on the device between runs: the game lists, the emoji and sticker groups,
 * the post drafts, the notices already shown, the server's clock, and filters kept by key.
 */
object MmkvStore : KvStore() {
    private const val GAMES = "games"
    private const val FILTERED_GAMES = "filtered_games"
    private const val LAST_GAME = "last_game"
    private const val FACE_GROUPS = "face_groups"
    private const val STICKER_GROUPS = "sticker_groups"
    private const val DRAFTS = "drafts"
    private const val BUYER_NOTICE = "buyer_notice"
    private const val SELLER_NOTICE = "seller_notice"
    private const val IM_NOTICE_DISMISSED = "im_notice_dismissed"
    private const val SERVER_TIME = "server_time"
    private const val SERVER_TIME_OFFSET = "server_time_offset"

    @JvmField
    val instance: MmkvStore = this

    override fun getStoreKey(): String = "app_store"

    /** The post drafts, newest first. */
    @get:JvmName("draftStore")
    val drafts = Drafts()

    class Drafts internal constructor() {
        fun loadDrafts(): List<DraftEditor> = load<List<DraftEditor>>(DRAFTS, object : TypeToken<ArrayList<DraftEditor>>() {}.type) ?: ArrayList()

        fun saveDrafts(drafts: List<DraftEditor>) = store.encode(DRAFTS, drafts)
    }

    fun getDrafts(): List<DraftEditor> = drafts.loadDrafts()

    fun loadDraftList(): List<DraftEditor> = drafts.loadDrafts()

    fun saveDraftList(list: List<DraftEditor>) = drafts.saveDrafts(list)

    fun saveDraftEditors(list: List<DraftEditor>) = drafts.saveDrafts(list)

    fun save(list: List<DraftEditor>) = drafts.saveDrafts(list)

    fun loadGames(): List<Game> = load(GAMES, object : TypeToken<ArrayList<Game>>() {}.type) ?: emptyList()

    fun saveGames(games: List<Game>) = store.encode(GAMES, games)

    fun loadFilteredGames(): List<Game> = load(FILTERED_GAMES, object : TypeToken<ArrayList<Game>>() {}.type) ?: emptyList()

    fun saveFilteredGames(games: List<Game>) = store.encode(FILTERED_GAMES, games)

    /** The name of the game chosen last. */
    fun setLastGame(name: String?) = store.encode(LAST_GAME, name)

    fun saveGameName(name: String?) = setLastGame(name)

    fun getLastGame(): String? = store.decodeString(LAST_GAME)

    fun getFaceGroups(): List<NetFaceGroup> = load(FACE_GROUPS, object : TypeToken<ArrayList<NetFaceGroup>>() {}.type) ?: emptyList()

    fun saveFaceGroups(groups: List<NetFaceGroup>) = store.encode(FACE_GROUPS, groups)

    fun getStickerGroups(): List<NetFaceGroup> = load(STICKER_GROUPS, object : TypeToken<ArrayList<NetFaceGroup>>() {}.type) ?: emptyList()

    fun saveStickerGroups(groups: List<NetFaceGroup>) = store.encode(STICKER_GROUPS, groups)

    var buyerNotice: String?
        get() = store.decodeString(BUYER_NOTICE)
        set(value) = store.encode(BUYER_NOTICE, value)

    var sellerNotice: String?
        get() = store.decodeString(SELLER_NOTICE)
        set(value) = store.encode(SELLER_NOTICE, value)

    fun shouldShowImNotice(): Boolean = !store.decodeBool(IM_NOTICE_DISMISSED)

    fun dismissImNotice() = store.encode(IM_NOTICE_DISMISSED, true)

    /** The server's clock in milliseconds when it was last read; setting it also keeps its offset from this device's clock. */
    var serverTime: Long
        get() = store.decodeLong(SERVER_TIME)
        set(value) {
            store.encode(SERVER_TIME, value)
            store.encode(SERVER_TIME_OFFSET, (value - System.currentTimeMillis()) / 1000L)
        }

    /** How many seconds the server's clock runs ahead of this device's. */
    fun serverTimeOffset(): Long = store.decodeLong(SERVER_TIME_OFFSET)

    fun putObject(key: String, value: Any?) = store.encode(key, value)

    fun save(key: String, value: Any?) = store.encode(key, value)

    inline fun <reified T> load(key: String): T? = load(key, object : TypeToken<T>() {}.type)

    fun <T> load(key: String, type: java.lang.reflect.Type): T? = store.decodeObject(key, type)
}

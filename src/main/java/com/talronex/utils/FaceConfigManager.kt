/*
 * Sets up the emoji and sticker panels of the TUIKit chat UI. initialize fills
 * TUIConfig.appContext when it is empty, then starts two separate requests, one for stickers and
 * one for emoji. A returned list is stored in MmkvStore and turned into CustomFaceGroups. A null
 * body goes straight to two groups built from bundled assets and string-array resources, while a
 * failed request tries stored groups before those bundled ones. Every setup path replaces the
 * config in TUIChatConfigs first and only then calls the matching FaceManager load method.
 */
package com.talronex.utils

import api.CommonApi
import com.braritor.binder.launchIn
import com.braritor.binder.onEach
import com.braritor.binder.onError
import com.braritor.ext.bind
import com.talronex.R
import com.talronex.mmkv.MmkvStore
import com.talronex.model.NetFaceGroup
import com.talronex.net.ApiClient
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFace
import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFaceConfig
import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFaceGroup
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.vector.App
import kotlinx.coroutines.MainScope

object FaceConfigManager {

    /**
     * Both bundled groups go into the sticker config; they are built anew here, so they are
     * separate objects from those the face config receives.
     */
    private fun setupLocalStickers() {
        with(TUIChatConfigs.getConfigs()) {
            setCustomStickerConfig(CustomFaceConfig().apply {
                addFaceGroup(createJihuanwangFaceGroup())
                addFaceGroup(createTalronexFaceGroup())
            })
        }
        // Runs after the new sticker config is in place, never before it.
        FaceManager.loadSticker()
    }

    private fun setupLocalFaces() {
        with(TUIChatConfigs.getConfigs()) {
            setCustomFaceConfig(CustomFaceConfig().apply {
                addFaceGroup(createJihuanwangFaceGroup())
                addFaceGroup(createTalronexFaceGroup())
            })
        }
        FaceManager.loadFaceFiles()
    }

    /**
     * Maps each server group to a CustomFaceGroup in list order: index becomes the group id, name
     * the icon name and logo the icon URL. Faces come from URLs rather than asset paths, and each
     * face's data is kept in extra. A group whose items are null is still added, with no faces.
     */
    private fun setupNetFaces(faceGroups: List<NetFaceGroup>) {
        with(TUIChatConfigs.getConfigs()) {
            setCustomFaceConfig(CustomFaceConfig().apply {
                for (group in faceGroups) {
                    addFaceGroup(CustomFaceGroup().also {
                        it.pageColumnCount = PAGE_COLUMN_COUNT
                        it.pageRowCount = PAGE_ROW_COUNT
                        it.faceGroupId = group.index
                        it.faceIconName = group.name
                        it.iconUrl = group.logo
                        val items = group.items
                        if (null != items) {
                            for (face in items) {
                                it.addCustomFace(CustomFace().also { customFace ->
                                    customFace.extra = face.data
                                    customFace.url = face.url
                                    customFace.faceName = face.title
                                    // Every face is 80 dp square, converted to pixels with the app
                                    // context.
                                    customFace.faceWidth = FaceManager.dip2px(App.getContext(), 80f)
                                    customFace.faceHeight = FaceManager.dip2px(App.getContext(), 80f)
                                })
                            }
                        }
                    })
                }
            })
        }
        // Loads the network variant, unlike setupLocalFaces, which calls loadFaceFiles.
        FaceManager.loadFaceNet()
    }

    /**
     * Same mapping as setupNetFaces, but the result replaces the sticker config and is loaded with
     * loadStickerNet.
     */
    private fun setupNetStickers(stickerGroups: List<NetFaceGroup>) {
        with(TUIChatConfigs.getConfigs()) {
            setCustomStickerConfig(CustomFaceConfig().apply {
                for (group in stickerGroups) {
                    addFaceGroup(CustomFaceGroup().also {
                        it.pageColumnCount = PAGE_COLUMN_COUNT
                        it.pageRowCount = PAGE_ROW_COUNT
                        it.faceGroupId = group.index
                        it.faceIconName = group.name
                        it.iconUrl = group.logo
                        val items = group.items
                        if (null != items) {
                            for (face in items) {
                                it.addCustomFace(CustomFace().also { customFace ->
                                    customFace.extra = face.data
                                    customFace.url = face.url
                                    customFace.faceName = face.title
                                    customFace.faceWidth = FaceManager.dip2px(App.getContext(), 80f)
                                    customFace.faceHeight = FaceManager.dip2px(App.getContext(), 80f)
                                })
                            }
                        }
                    })
                }
            })
        }
        FaceManager.loadStickerNet()
    }

    /**
     * Group id 2 makes build look for faces under talronex/2/, one per name in
     * jihuanwang_filter_key, while the group icon still comes from folder 1.
     */
    private fun createJihuanwangFaceGroup(): CustomFaceGroup {
        return FaceGroupBuilder()
            .setGroupId(JIHUANWANG_GROUP_ID)
            .setGroupName("menu")
            .setIconPath("talronex/1/menu.png")
            .setStringArrayRes(R.array.jihuanwang_filter_key).build()
    }

    /**
     * Group id 1 puts these faces in talronex/1, the same folder as the shared menu icon.
     */
    private fun createTalronexFaceGroup(): CustomFaceGroup {
        return FaceGroupBuilder()
            .setGroupId(FILTER_GROUP_ID)
            .setGroupName("menu")
            .setIconPath("talronex/1/menu.png")
            .setStringArrayRes(R.array.talronex_filter_key).build()
    }

    // On failure the cached groups are used, and the bundled assets if nothing is cached.
    private fun fetchEmojiGroups() {
        // A new client is created for each request, with the same positional arguments as in
        // fetchStickerGroups.
        ApiClient.create(CommonApi::class.java, true, false, false, true, 60L, true)
            .getFaces()
            .bind()
            .onEach {
                // A null body skips the cache and uses the bundled groups; a non-null list, even
                // an empty one, is cached and applied as it is.
                if (it == null) {
                    setupLocalFaces()
                } else {
                    MmkvStore.saveFaceGroups(it)
                    setupNetFaces(it)
                }
            }
            .onError {
                val groups = MmkvStore.getFaceGroups()
                if (groups.isNotEmpty()) setupNetFaces(groups) else setupLocalFaces()
            }.launchIn(MainScope())
    }

    /**
     * Sticker counterpart of fetchEmojiGroups with the same three outcomes, writing and reading
     * the sticker entries of MmkvStore instead.
     */
    private fun fetchStickerGroups() {
        ApiClient.create(CommonApi::class.java, true, false, false, true, 60L, true)
            .getStickers()
            .bind()
            .onEach {
                if (it == null) {
                    setupLocalStickers()
                } else {
                    MmkvStore.saveStickerGroups(it)
                    setupNetStickers(it)
                }
            }
            .onError {
                val groups = MmkvStore.getStickerGroups()
                if (groups.isNotEmpty()) setupNetStickers(groups) else setupLocalStickers()
            }.launchIn(MainScope())
    }

    /**
     * Both requests are launched on MainScope without waiting for each other, so stickers and
     * emoji may be installed in either order.
     */
    fun initialize() {
        // Only fills the context when none is present, so one set elsewhere is kept.
        if (null == TUIConfig.appContext) {
            TUIConfig.appContext = App.getContext()
        }

        fetchStickerGroups()
        fetchEmojiGroups()
    }

    /**
     * Builds one bundled group from a string-array resource. Each string names one asset, for
     * example group 2 with "abc" gives "talronex/2/abc.png".
     */
    class FaceGroupBuilder {
        /**
         * Stays -1 until setGroupId is called; build would then point faces at talronex/-1/.
         */
        private var groupId: Int = -1
        private var groupName: String? = null
        private var iconPath: String? = null
        /**
         * Must be set before build, which dereferences it with !! and throws NullPointerException
         * otherwise.
         */
        private var stringArrayRes: Int? = null
        fun build(): CustomFaceGroup {
            val faceGroup = CustomFaceGroup()
            faceGroup.faceGroupId = groupId
            faceGroup.pageColumnCount = PAGE_COLUMN_COUNT
            faceGroup.pageRowCount = PAGE_ROW_COUNT
            faceGroup.faceIconName = groupName
            faceGroup.faceIconPath = iconPath

            // Faces keep the order of the string array; an empty array yields a group with no
            // faces.
            App.getContext().resources.getStringArray(stringArrayRes!!).forEach {
                faceGroup.addCustomFace(
                    CustomFace().also { face ->
                        face.assetPath = "talronex/$groupId/$it.png"
                        face.faceName = it
                        face.faceWidth = FaceManager.dip2px(App.getContext(), 80f)
                        face.faceHeight = FaceManager.dip2px(App.getContext(), 80f)
                    }
                )
            }
            return faceGroup
        }

        /**
         * Each setter returns the builder, so the calls chain in any order before build.
         */
        fun setGroupId(groupId: Int) = apply { this.groupId = groupId }
        fun setGroupName(groupName: String) = apply { this.groupName = groupName }
        fun setIconPath(iconPath: String) = apply { this.iconPath = iconPath }
        fun setStringArrayRes(stringArrayRes: Int) =
            apply { this.stringArrayRes = stringArrayRes }
    }

    private const val FILTER_GROUP_ID = 1
    private const val JIHUANWANG_GROUP_ID = 2

    /**
     * Shared by the bundled and network groups, so every panel page uses the same grid of 4
     * columns by 40 rows.
     */
    private const val PAGE_COLUMN_COUNT = 4
    private const val PAGE_ROW_COUNT = 40
}

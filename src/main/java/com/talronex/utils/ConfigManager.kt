package com.talronex.utils

import com.talronex.mmkv.AppSettings
import com.talronex.model.GlobalConfig
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs

/** The server's global config: the one fetched last, kept on the device for the next start. */
object ConfigManager {
    private const val KEY = "global_config"

    var config: GlobalConfig? = null
        get() = field ?: AppSettings.store.decodeObject<GlobalConfig>(KEY, GlobalConfig::class.java)?.also { field = it }
        private set

    fun update(config: GlobalConfig) {
        this.config = config
        AppSettings.store.encode(KEY, config)
        // The chat kit reads its notice from its own config.
        TUIChatConfigs.getConfigs().globalConfig =
            com.tencent.qcloud.tuikit.tuiconversation.bean.GlobalConfig(pk = config.pk, imNotice = config.imNotice)
    }

    /** Keeps [config] (the splash's `ConfigCache.save`). */
    fun save(config: GlobalConfig) = update(config)

    fun getGlobalConfig(): GlobalConfig? = config

    fun globalConfig(): GlobalConfig? = config
}

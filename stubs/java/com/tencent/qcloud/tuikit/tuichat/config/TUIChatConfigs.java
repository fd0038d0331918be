package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFaceConfig;
import com.tencent.qcloud.tuikit.tuiconversation.bean.GlobalConfig;

/**
 * A stand-in for the chat kit's TUIChatConfigs (TUIKit is not served by Maven Central): the face
 * and sticker groups and the server's global config the chat screens read.
 */
public final class TUIChatConfigs {
    private static final TUIChatConfigs configs = new TUIChatConfigs();
    private CustomFaceConfig customFaceConfig;
    private CustomFaceConfig customStickerConfig;
    private GlobalConfig globalConfig;

    private TUIChatConfigs() {
    }

    public static TUIChatConfigs getConfigs() {
        return configs;
    }

    public CustomFaceConfig getCustomFaceConfig() {
        return customFaceConfig;
    }

    public void setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
    }

    public CustomFaceConfig getCustomStickerConfig() {
        return customStickerConfig;
    }

    public void setCustomStickerConfig(CustomFaceConfig customStickerConfig) {
        this.customStickerConfig = customStickerConfig;
    }

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public void setGlobalConfig(GlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }
}

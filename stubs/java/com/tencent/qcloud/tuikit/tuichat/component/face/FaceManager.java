/*
 * Each load call clears its target list and then rebuilds it from the current config, so a null
 * config leaves the list empty. In this stub the Net loaders run the same code as the file loaders
 * and fetch nothing, so a face given only a url keeps a null bitmap. A face without extra gets its
 * filter from its name: a face named smile gets the filter "[smile]".
 */
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the chat kit's FaceManager (TUIKit is not served by Maven Central): turns the
 * configured custom face and sticker groups into FaceGroups. Faces from assets get their bitmap
 * decoded; faces from the network keep their url.
 */
public final class FaceManager {
    private static final ArrayList<FaceGroup> customFaceList = new ArrayList<>();
    private static final ArrayList<FaceGroup> customStickerList = new ArrayList<>();

    private FaceManager() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static ArrayList<FaceGroup> getCustomFaceList() {
        return customFaceList;
    }

    public static ArrayList<FaceGroup> getCustomStickerList() {
        return customStickerList;
    }

    public static void loadFaceFiles() {
        load(TUIChatConfigs.getConfigs().getCustomFaceConfig(), customFaceList);
    }

    public static void loadFaceNet() {
        load(TUIChatConfigs.getConfigs().getCustomFaceConfig(), customFaceList);
    }

    public static void loadSticker() {
        load(TUIChatConfigs.getConfigs().getCustomStickerConfig(), customStickerList);
    }

    public static void loadStickerNet() {
        load(TUIChatConfigs.getConfigs().getCustomStickerConfig(), customStickerList);
    }

    /** The bitmap of the face with this name in the custom group with this id, or null. */
    public static Bitmap getCustomBitmap(int groupId, String name) {
        for (FaceGroup group : customFaceList) {
            if (group.getGroupId() != groupId) {
                continue;
            }
            for (Emoji emoji : group.getFaces()) {
                if (TextUtils.equals(emoji.getFilter(), name) || TextUtils.equals(emoji.getDesc(), name)) {
                    return emoji.getIcon();
                }
            }
        }
        return null;
    }

    /** The bitmap of the face whose filter text (such as "[smile]") is this, or null. */
    public static Bitmap getEmoji(String filter) {
        for (FaceGroup group : customFaceList) {
            for (Emoji emoji : group.getFaces()) {
                if (TextUtils.equals(emoji.getFilter(), filter)) {
                    return emoji.getIcon();
                }
            }
        }
        return null;
    }

    private static synchronized void load(CustomFaceConfig config, List<FaceGroup> into) {
        into.clear();
        if (config == null) {
            return;
        }
        Context context = TUIConfig.getAppContext();
        for (CustomFaceGroup custom : config.getFaceGroups()) {
            FaceGroup group = new FaceGroup();
            group.setGroupId(custom.getFaceGroupId());
            group.setDesc(custom.getFaceIconName());
            group.setUrl(custom.getIconUrl());
            group.setPageRowCount(custom.getPageRowCount());
            group.setPageColumnCount(custom.getPageColumnCount());
            group.setGroupIcon(asset(context, custom.getFaceIconPath()));
            ArrayList<Emoji> faces = new ArrayList<>();
            for (CustomFace face : custom.getCustomFaceList()) {
                Emoji emoji = new Emoji();
                emoji.setDesc(face.getFaceName());
                emoji.setFilter(face.getExtra() != null ? face.getExtra() : "[" + face.getFaceName() + "]");
                emoji.setWidth(face.getFaceWidth());
                emoji.setHeight(face.getFaceHeight());
                emoji.setIconUrl(face.getUrl());
                emoji.setIcon(asset(context, face.getAssetPath()));
                faces.add(emoji);
            }
            group.setFaces(faces);
            into.add(group);
        }
    }

    private static Bitmap asset(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}

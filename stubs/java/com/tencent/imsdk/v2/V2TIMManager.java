package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.LocalIM;

import java.util.List;

/**
 * A stand-in for the IM SDK's V2TIMManager (the served SDK needs its native library and Tencent's
 * IM cloud): signs the user in and out of the in-memory IM ({@link LocalIM}) that the chat kit's
 * stand-ins send and read messages through. Only the members the app calls.
 */
public class V2TIMManager {
    /** This stand-in's error codes: a missing argument, a call it can't answer. */
    private static final int ERR_INVALID_PARAMETERS = 1;
    private static final int ERR_NO_PROFILES = 2;

    private static final V2TIMManager instance = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    /** Signs userID in with its sig; a missing user id or sig is refused. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            }
            return;
        }
        LocalIM.login(userID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        LocalIM.logout();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * The users' profiles. This IM keeps none (the SDK fills its profile objects from its cloud),
     * so a caller that asks is told so.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (callback != null) {
            callback.onError(ERR_NO_PROFILES, "this IM keeps no user profiles");
        }
    }
}

/*
 * A plain holder of a group's id, icon, page grid size and faces. Its setters store values as
 * given, with no checks, and getCustomFaceList returns the same list that addCustomFace appends
 * to.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face;

import java.util.ArrayList;

/**
 * A stand-in for the chat kit's CustomFaceGroup (TUIKit is not served by Maven Central): a
 * custom group as configured, before FaceManager loads it into a FaceGroup.
 */
public class CustomFaceGroup {
    private int faceGroupId;
    private String faceIconName;
    private String faceIconPath;
    private String iconUrl;
    private int pageRowCount;
    private int pageColumnCount;
    private final ArrayList<CustomFace> customFaceList = new ArrayList<>();

    public int getFaceGroupId() {
        return faceGroupId;
    }

    public void setFaceGroupId(int faceGroupId) {
        this.faceGroupId = faceGroupId;
    }

    public String getFaceIconName() {
        return faceIconName;
    }

    public void setFaceIconName(String faceIconName) {
        this.faceIconName = faceIconName;
    }

    public String getFaceIconPath() {
        return faceIconPath;
    }

    public void setFaceIconPath(String faceIconPath) {
        this.faceIconPath = faceIconPath;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getPageRowCount() {
        return pageRowCount;
    }

    public void setPageRowCount(int pageRowCount) {
        this.pageRowCount = pageRowCount;
    }

    public int getPageColumnCount() {
        return pageColumnCount;
    }

    public void setPageColumnCount(int pageColumnCount) {
        this.pageColumnCount = pageColumnCount;
    }

    public void addCustomFace(CustomFace face) {
        customFaceList.add(face);
    }

    public ArrayList<CustomFace> getCustomFaceList() {
        return customFaceList;
    }
}

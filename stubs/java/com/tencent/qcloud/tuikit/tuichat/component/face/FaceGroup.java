package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A stand-in for the chat kit's FaceGroup (TUIKit is not served by Maven Central): a tab of faces
 * with its icon (a bitmap, or a url for groups from the network).
 */
public class FaceGroup {
    private int groupId;
    private String desc;
    private Bitmap groupIcon;
    private String url;
    private int pageRowCount;
    private int pageColumnCount;
    private ArrayList<Emoji> faces = new ArrayList<>();

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Bitmap getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(Bitmap groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public ArrayList<Emoji> getFaces() {
        return faces;
    }

    public void setFaces(ArrayList<Emoji> faces) {
        this.faces = faces;
    }
}

package com.tencent.qcloud.tuikit.tuichat.component.face;

/**
 * A stand-in for the chat kit's CustomFace (TUIKit is not served by Maven Central): one face of
 * a custom group, from an asset path or a url.
 */
public class CustomFace {
    private String assetPath;
    private String faceName;
    private int faceWidth;
    private int faceHeight;
    private String extra;
    private String url;

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public int getFaceWidth() {
        return faceWidth;
    }

    public void setFaceWidth(int faceWidth) {
        this.faceWidth = faceWidth;
    }

    public int getFaceHeight() {
        return faceHeight;
    }

    public void setFaceHeight(int faceHeight) {
        this.faceHeight = faceHeight;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

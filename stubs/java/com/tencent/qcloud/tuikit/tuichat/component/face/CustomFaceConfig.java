package com.tencent.qcloud.tuikit.tuichat.component.face;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the chat kit's CustomFaceConfig (TUIKit is not served by Maven Central): the
 * custom face groups the app configures.
 */
public class CustomFaceConfig {
    private final List<CustomFaceGroup> faceGroups = new ArrayList<>();

    public void addFaceGroup(CustomFaceGroup group) {
        faceGroups.add(group);
    }

    public List<CustomFaceGroup> getFaceGroups() {
        return faceGroups;
    }
}

package app.ui.tagedit;

import annotations.Nullable2;

/**
 * Every getter except getTagPosition may return null.
 */
public interface TagInfo {

    @Nullable2
    String getTagName();

    @Nullable2
    String getTagText();

    int getTagPosition();

    @Nullable2
    String getTagData();
}

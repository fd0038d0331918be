package app.ui.tagedit;

import androidx.annotation.Nullable;

/**
 * Every getter except getTagPosition may return null.
 */
public interface TagInfo {

    @Nullable
    String getTagName();

    @Nullable
    String getTagText();

    int getTagPosition();

    @Nullable
    String getTagData();
}

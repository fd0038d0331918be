package app.ui.tagedit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A tag written into a TagEditText: its upload form (name), its draft form (text), its colour and
 * the text shown. The name and draft text may be null.
 */
public interface TagInfo {

    @Nullable
    String getTagName();

    @Nullable
    String getTagText();

    int getTagColor();

    @NonNull
    String getTagData();
}

/*
 * Wraps one non-null string as a ContentItem. getContent and getShowContent both return that same
 * string unchanged.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;

public final class StringContentItem implements ContentItem {
    @NonNull
    private final String content;

    public StringContentItem(@NonNull String content) {
        this.content = content;
    }

    @NonNull
    public final String getContent() {
        return content;
    }

    @Override
    @NonNull
    public String getShowContent() {
        return content;
    }
}

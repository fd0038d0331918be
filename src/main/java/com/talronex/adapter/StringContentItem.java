package com.talronex.adapter;

import annotations.NonNull2;

/**
 * Simplest ContentItem: the shown text is the given string, returned unchanged.
 */
public final class StringContentItem implements ContentItem {
    @NonNull2
    private final String content;

    public StringContentItem(@NonNull2 String content) {
        this.content = content;
    }

    @NonNull2
    public final String getContent() {
        return content;
    }

    @Override
    @NonNull2
    public String getShowContent() {
        return content;
    }
}

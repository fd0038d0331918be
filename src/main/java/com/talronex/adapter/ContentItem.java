/*
 * Contract for anything that can supply a non-null string to display.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;

public interface ContentItem {
    @NonNull
    String getShowContent();
}

/*
 * Adds a single mutable sort key to HomeRecommendViewModel; it may be null, and the getter returns
 * it unchanged.
 */
package com.talronex.viewmodel.dynamic;

import androidx.annotation.Nullable;

import com.talronex.viewmodel.main.home.HomeRecommendViewModel;

public final class DynamicSortViewModel extends HomeRecommendViewModel {
    @Nullable
    private String sortKey;


    @Nullable
    public final String getSortKey() {
        return sortKey;
    }

    public final void setSortKey(@Nullable String sortKey) {
        this.sortKey = sortKey;
    }
}

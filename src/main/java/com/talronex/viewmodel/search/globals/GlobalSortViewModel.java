/*
 * Adds a non-null sort key to HomeRecommendViewModel; it starts as the third entry of Constants'
 * DYNAMIC_SORTING list and can be replaced through setSortKey.
 */
package com.talronex.viewmodel.search.globals;

import androidx.annotation.NonNull;

import com.talronex.model.Constants;
import com.talronex.viewmodel.main.home.HomeRecommendViewModel;

public final class GlobalSortViewModel extends HomeRecommendViewModel {

    @NonNull
    private String sortKey;

    public GlobalSortViewModel() {
        // get(2) needs DYNAMIC_SORTING to hold at least three entries, otherwise construction
        // fails with an index error.
        sortKey = Constants.Companion.getDYNAMIC_SORTING().get(2);
    }


    @NonNull
    public final String getSortKey() {
        return sortKey;
    }

    public final void setSortKey(@NonNull String sortKey) {
        this.sortKey = sortKey;
    }
}

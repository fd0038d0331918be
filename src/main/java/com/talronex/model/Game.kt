package com.talronex.model

fun Game?.getMax(sellerUserId: Int? = -1): Int {
    if (sellerUserId == Constants.WAREHOUSE_SELLER_USER_ID) {
        return 999999
    }

    return this?.maxCount ?: 3
}

/**
 * A photo is needed only above the minimum price; a null price or minimum gives false.
 */
fun Game?.isNeedUploadPhoto(price: Float?): Boolean {
    return if (this?.uploadPictureMinPrice != null && price != null) {
        return this.uploadPictureMinPrice < price
    } else {
        false
    }
}

fun Game?.isSearchFilterVersion(): Boolean {
    return this?.searchFilter == "card_version"
}

fun Game?.ratio(): Float {
    // A null game or zero size uses the fixed fallback, so the division never sees zero height.
    return if (this == null || width == 0 || height == 0) {
        0.6885246f
    } else {
        (width * 1f) / height
    }
}
